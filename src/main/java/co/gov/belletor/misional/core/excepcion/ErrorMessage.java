package co.gov.belletor.misional.core.excepcion;

import java.io.Serializable;

/**
 * Entidad para crear un JSON para capturar los mensajes de error
 * envidos por los microservicios
 * 
 *
 */
public class ErrorMessage implements Serializable{
	
	private static final long serialVersionUID = 7465969023254366053L;
	private int status; 
	private String message;
	private String developerMessage;
	private Serializable objectMessage;
	
	public ErrorMessage(){
	}
	
	public ErrorMessage(AplicacionExcepcion ex){
		// An exception built without a Status leaves status at 0.
		if (ex.getStatus() != null) {
			this.status = ex.getStatus().getStatusCode();
		}
		this.message = ex.getMessage();
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDeveloperMessage() {
		return developerMessage;
	}

	public void setDeveloperMessage(String developerMessage) {
		this.developerMessage = developerMessage;
	}

	public Serializable getObjectMessage() {
		return objectMessage;
	}

	public void setObjectMessage(Serializable objectMessage) {
		this.objectMessage = objectMessage;
	}

	/**
	 * Método encargado de analizar el objeto ErrorMessage en formato JSON y retornar el elemento de objectMessage
	 * @param errMsg2JSON ErrorMessage en formato JSON
	 * @return {@link String} valor del JSON asociado al parámetro de objectMessage
	 */
	public static String parseObjectMessage(final String errMsg2JSON) {
		// Matches only a string value written with no whitespace around the colon; a numeric,
		// object or spaced value is not found and null is returned.
		String objMsg = "\"objectMessage\":\"";
		String objMsgValue = null;
		if (errMsg2JSON.contains(objMsg)) {
			objMsgValue = errMsg2JSON.substring(errMsg2JSON.indexOf(objMsg)
					+ objMsg.length());
			// Stops at the first double quote, so an escaped quote inside the value cuts it short.
			objMsgValue = objMsgValue.substring(0, objMsgValue.indexOf('\"'));
		}
		return objMsgValue;
	}
	
	/**
	 * Método encargado de retirar el elemento del objectMessage que viene en un JSON tipo ErrorMessage
	 * @param errMsg2JSON JSON del objeto ErrorMessage
	 * @param objMsgValue Valor del objectMessage dentro del JSON
	 * @return {@link String} String formato JSON sin el item asociado al objectMessage
	 */
	public static String parseErrorMessage2JSON(String errMsg2JSON, final String objMsgValue) {
		String objMsg = "\"objectMessage\":\"";
		if (errMsg2JSON.contains(objMsg)) {
			String part1 = errMsg2JSON.substring(0,
					errMsg2JSON.indexOf(objMsg));
			// Finds objMsgValue right after its own key, so the same text earlier in the JSON, or an
			// empty value, does not move the cut.
			String part2 = errMsg2JSON.substring(errMsg2JSON
					.indexOf(objMsgValue, part1.length() + objMsg.length()) + objMsgValue.length());

			// When the property is the last one, the trailing comma before it is dropped and the
			// object closed, e.g. {"a":1,"objectMessage":"x"} becomes {"a":1}.
			if (part1.endsWith(",") && !part2.contains(":"))
			{
				errMsg2JSON = part1.substring(0, part1.length() - 1) + "}";
			}
			else{
				// Otherwise the closing quote and any comma after the value are dropped, so the
				// remaining properties, or the closing brace, follow part1 directly.
				errMsg2JSON = part1 + part2.substring(part2.startsWith("\",") ? 2 : 1);
			}
		}
		return errMsg2JSON;
	}

	@Override
	public String toString() {
		return "ErrorMessage [status=" + status + ", message=" + message
				+ ", developerMessage=" + developerMessage + ", objectMessage="
				+ objectMessage + "]";
	}
	
}
