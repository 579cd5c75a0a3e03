/*
 * Serializable holder for a token string and a module string, set and read only through plain
 * accessors; both fields stay null until their setters are called.
 */
package co.gov.belletor.seguridad.modelo.dto;

import java.io.Serializable;

public class FiltroPeticionDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String token;

	private String modulo;

	public String getToken() {
		return this.token;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public final String getModulo() {
		return this.modulo;
	}

	public final void setModulo(final String modulo) {
		this.modulo = modulo;
	}

}
