/*
 * Serializable carrier pairing a token string with a free-form map. The accessors store and return
 * the same references, so a caller that changes the map returned by getInformacion changes the map
 * held here, not a copy.
 */
package co.gov.belletor.seguridad.modelo.dto;

import java.io.Serializable;
import java.util.Map;

public class Data implements Serializable {
	private static final long serialVersionUID = 1L;

	private String token;

	private Map<Object, Object> informacion;

	public String getToken() {
		return this.token;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public final Map<Object, Object> getInformacion() {
		return this.informacion;
	}

	public final void setInformacion(final Map<Object, Object> informacion) {
		this.informacion = informacion;
	}

}
