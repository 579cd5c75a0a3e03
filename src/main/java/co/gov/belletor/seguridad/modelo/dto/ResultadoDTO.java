/*
 * Serializable result pairing a token with an authentication state; both start null until set. The
 * state's own get maps the codes "1", "2" and "3" to AUTENTICADO, NO_AUTENTICADO and ERROR.
 */
package co.gov.belletor.seguridad.modelo.dto;

import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstadoAutenticacion;

import java.io.Serializable;

public class ResultadoDTO implements Serializable {
	private static final long serialVersionUID = 1L;
		
	private String token;
	
	private EnumEstadoAutenticacion enumEstadoAutenticacion;

	public String getToken() {
		return token;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public EnumEstadoAutenticacion getEnumEstadoAutenticacion() {
		return enumEstadoAutenticacion;
	}

	public void setEnumEstadoAutenticacion(final EnumEstadoAutenticacion enumEstadoAutenticacion) {
		this.enumEstadoAutenticacion = enumEstadoAutenticacion;
	}
	
}
