/*
 * Carries the message and detail text that AplicacionExcepcion fills in, where detail is either a
 * printed stack trace or the message repeated, in a form JAXB can bind.
 */
package co.gov.belletor.misional.core.excepcion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, with message first; both start as empty
 * strings, not null, until a setter replaces them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AplicacionFault", propOrder = { "message", "detail" })

public class AplicacionFault implements Serializable{

	/**
	 * Serial de versión.
	 */
	private static final long serialVersionUID = 5890675090041525209L;

	/**
	 * Mensaje funcional de la excepción.
	 */
    protected String message = "";
    /**
	* Pila de ejecución de la excepción.
    */
    protected String detail = "";

    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String value) {
        this.message = value;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }


    
}
