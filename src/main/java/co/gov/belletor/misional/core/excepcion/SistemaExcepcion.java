package co.gov.belletor.misional.core.excepcion;

import javax.ejb.ApplicationException;
import javax.xml.ws.WebFault;

/**
 * Excepción para errores que se presente en la arquitectura misma sin estar relacionada con
 * la lógica de negocio.<br>
 * Configurada como rollback = true para aplicar rollback automático por EJB.
 * 
 */
@ApplicationException(rollback = true)
@WebFault(name = "SistemaFault")

public class SistemaExcepcion extends Exception {

	/**
	 * Serial de versión.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Información propia de la excepción
	 */
	private SistemaFault faultInfo;

	/**
	 * Both message and detail of the fault get the same text when there is no cause.
	 */
	public SistemaExcepcion(String message) {
		super(message);
		faultInfo = new SistemaFault();
		faultInfo.setMessage(message);
		faultInfo.setDetail(message);
	}

	/**
	 * Constructor para atrapar los errores de aplicación.
	 * 
	 * @param cause
	 *            exepción que lanzó la excepción.
	 */
	public SistemaExcepcion(Throwable cause) {
		// Unlike AplicacionExcepcion(Throwable), the exception's message is the cause's
		// toString(), not its bare message.
		super(cause);
		faultInfo = new SistemaFault();
		faultInfo.setMessage(cause.getMessage());
		faultInfo.setDetail(ExcepcionUtils.convertStackTraceToString(cause));
	}
	
	
	/**
	 * Constructor para atrapar los errores de aplicación.
	 * 
	 * @param cause
	 *            exepción que lanzó la excepción.
	 */
	public SistemaExcepcion(String message, Throwable cause) {
		// The combined "message: cause" text is what both the exception and the fault message
		// hold, because the parameter is reassigned inside super().
		super(message = message + ": " + cause.getMessage(), cause);
		faultInfo = new SistemaFault();
		faultInfo.setMessage(message);

		StringBuilder builder = new StringBuilder();
		builder.append(message);
		builder.append(ExcepcionUtils.convertStackTraceToString(cause));
		faultInfo.setDetail(builder.toString());
	}

	/**
	 * Constructor para atrapar los errores de aplicación.
	 * 
	 * @param message
	 *            mensaje personalizado de la excepción.
	 * @param faultInfo
	 *            información propia de la excepción.
	 */
	public SistemaExcepcion(String message, SistemaFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * Constructor para atrapar los errores de aplicación.
	 * 
	 * @param message
	 *            mensaje personalizado de la excepción.
	 * @param faultInfo
	 *            información propia de la excepción.
	 * @param cause
	 *            exepción que lanzó la excepción.
	 */
	public SistemaExcepcion(String message, SistemaFault faultInfo,
			Throwable cause) {
		// The supplied faultInfo is stored as given and is not updated with the combined message.
		super(message = message + ": " + cause.getMessage(), cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * Obtiene la información propia de la excepción
	 * @return information about Sistema Fault of this exception.
	 */
	public SistemaFault getFaultInfo() {
		return faultInfo;
	}
}
