package co.gov.belletor.seguridad.modelo.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Clase que contiene los permisos de un usuario en una aplicaci&oacute;n.
 */
public class PermisoUsuarioDTO implements Serializable {
	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Aplicaci&oacute;n a la que aplican los permisos.
	 */
	private String aplicacion;

	/**
	 * Roles de origen del usuario en la aplicaci&oacute;n.
	 */
	private List<String> rolesOrigen;

	/**
	 * @return Obtiene la aplicaci&oacute;n.
	 */
	public final String getAplicacion() {
		// Accessors are final, so subclasses cannot change what the JSON mapping reads or writes.
		return aplicacion;
	}

	/**
	 * @param pAplicacion aplicaci&oacute;n a establecer.
	 */
	public final void setAplicacion(final String pAplicacion) {
		this.aplicacion = pAplicacion;
	}

	/**
	 * @return Obtiene los roles de origen.
	 */
	public final List<String> getRolesOrigen() {
		// Returns the stored list, not a copy, so changes made through it show in this object.
		return rolesOrigen;
	}

	/**
	 * @param pRolesOrigen roles de origen a establecer.
	 */
	public final void setRolesOrigen(final List<String> pRolesOrigen) {
		this.rolesOrigen = pRolesOrigen;
	}

}
