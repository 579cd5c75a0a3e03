package co.gov.belletor.interoperabilidad.autenticacion.dto;

import co.gov.belletor.seguridad.modelo.dto.PermisoUsuarioDTO;

import java.util.List;

/**
 * Datos del usuario autenticado: los de {@link AutenticacionSSODTO} y el correo alterno, además
 * de los roles y su información asociada.
 *
 */
public class AutenticacionMovilDTO extends AutenticacionSSODTO {

	/**
	 * Kept fixed so serialized instances stay compatible. It is separate from the parent class's
	 * own serialVersionUID.
	 */
	private static final long serialVersionUID = 6284503957130734126L;
	/**
	 * Correo alterno del usuario
	 */
	private String correoAlterno;
	/**
	 * Roles del usuario con su información asociada
	 */
	private List<PermisoUsuarioDTO> roles;

	/**
	 * @return the correoAlterno
	 */
	public String getCorreoAlterno() {
		return correoAlterno;
	}

	/**
	 * @param correoAlterno the correoAlterno to set
	 */
	public void setCorreoAlterno(String correoAlterno) {
		this.correoAlterno = correoAlterno;
	}

	/**
	 * @return the roles
	 */
	public List<PermisoUsuarioDTO> getRoles() {
		// Returns the stored list itself, possibly null. Ejemplo iterates it directly, so a null
		// here would throw there.
		return roles;
	}

	/**
	 * @param roles the roles to set
	 */
	public void setRoles(List<PermisoUsuarioDTO> roles) {
		this.roles = roles;
	}

}
