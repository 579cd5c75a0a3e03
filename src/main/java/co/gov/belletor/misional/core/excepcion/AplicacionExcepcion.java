package co.gov.belletor.misional.core.excepcion;

import java.io.Serializable;

import javax.ejb.ApplicationException;
import javax.ws.rs.core.Response.Status;
import javax.xml.ws.WebFault;

/**
 * Excepción que contiene todos los errores de lógica de negocio de la aplicación.<br>
 * Configurada como rollback = true para aplicar rollback automático por EJB.
 *  
 */
@ApplicationException(rollback = true)
@WebFault(name = "AplicacionFault")
public class AplicacionExcepcion extends Exception {

	/**
	 * Serial de versión.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Información propia de la excepción
	 */
	private AplicacionFault faultInfo;
	/**
	 * Estatus del HTTP response para manejo de errores.
	 */
	private Status status;
	/**
	 * Objeto relacionado con la excepción, cuando el caso lo amerite.
	 */
	private Serializable objectMessage;
	
	public AplicacionExcepcion(String message) {
		super(message);
		faultInfo = new AplicacionFault();
		faultInfo.setMessage(message);
		faultInfo.setDetail(message);
	}
	
	/**
	 * Delegates to the message constructor first, so faultInfo is filled in before status and
	 * objectMessage are stored.
	 */
	public AplicacionExcepcion(String message, Serializable objectMessage, Status status){
		this(message);
		this.status = status;
		this.objectMessage = objectMessage;
	}
	
	/**
	 * Status defaults to null in every constructor that does not take one;
	 * ErrorMessage(AplicacionExcepcion) then leaves its status at 0.
	 */
	public AplicacionExcepcion(String message, Status status){
		this(message);
		this.status = status;
	}

	
	/**
	 * Constructor para atrapar los errores de aplicación.
	 * @param cause exepción que lanzó la excepción.
	 */
	public AplicacionExcepcion(Throwable cause, Status status) {
		// Delegates to the single-cause constructor, so faultInfo is filled in as there.
		this(cause);
		this.status = status;
	}
	
	/**
	 * Constructor para atrapar los errores de aplicación.
	 * @param cause exepción que lanzó la excepción.
	 */
	public AplicacionExcepcion(Throwable cause) {
		// The fault's detail holds the full printed stack of the cause, while its message holds
		// only the cause's own message, which may be null.
		super(cause.getMessage(), cause);
		faultInfo = new AplicacionFault();
		faultInfo.setMessage(cause.getMessage());
		faultInfo.setDetail(ExcepcionUtils.convertStackTraceToString(cause));
	}	
	
	/**
	 * Constructor para atrapar los errores de aplicación.
	 * @param cause exepción que lanzó la excepción.
	 * @param message mensaje personalizado de la excepción.
	 */
	public AplicacionExcepcion(String message, Throwable cause) {
		// The assignment inside super() rewrites the parameter, so the fault below sees the
		// combined text, e.g. "Guardar: timeout", not just "Guardar".
		super(message = message + ": " + cause.getMessage(), cause);
		faultInfo = new AplicacionFault();
		faultInfo.setMessage(message);

		StringBuilder builder = new StringBuilder();
		// No separator is added, so the stack text follows the combined message directly.
		builder.append(message);
		builder.append(ExcepcionUtils.convertStackTraceToString(cause));
		faultInfo.setDetail(builder.toString());
	}

	/**
	 * Constructor para atrapar los errores de aplicación.
	 * @param message mensaje personalizado de la excepción.
	 * @param faultInfo información propia de la excepción.
	 */
	public AplicacionExcepcion(String message, AplicacionFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}	
	
	/**
	 * Constructor para atrapar los errores de aplicación.
	 * @param message mensaje personalizado de la excepción.
	 * @param faultInfo información propia de la excepción.
	 * @param cause exepción que lanzó la excepción.
	 */
	public AplicacionExcepcion(String message, AplicacionFault faultInfo, Throwable cause) {
		// The combined text goes only to the exception; the given faultInfo is kept unchanged.
		super(message = message + ": " + cause.getMessage(), cause);
		this.faultInfo = faultInfo;
	}	
	
	/**
	 * Obtiene la información propia de la excepción
	 * @return information about Aplicacion Fault of this exception.
	 */
	public AplicacionFault getFaultInfo() {
		return faultInfo;
	}

	public Status getStatus() {
		return status;
	}

	public Serializable getObjectMessage() {
		return objectMessage;
	}

}
