/*
 * Carries the message and detail text that SistemaExcepcion fills in; detail holds a printed stack
 * trace or, with the message-only constructor, the message repeated.
 */
package co.gov.belletor.misional.core.excepcion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the protected fields directly, with message before detail; both default to empty
 * strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SistemaFault", propOrder = { "message", "detail" })

public class SistemaFault implements Serializable{

	/**
	 * Serial de versión.
	 */
	private static final long serialVersionUID = 1L;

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
