package co.gov.belletor.seguridad.modelo.dto;

import co.gov.belletor.misional.core.enumeracion.EnumEstadoUsuario;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstadoAutorizacion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase que contiene informaci&oacute;n acerca de la autorizaci&oacute;n de un
 * usuario.
 */
public class ResultadoAutorizacionDTO implements Serializable {
	 /**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nombre del usuario.
	 */
	private String usuario;

	/**
	 * Identificador del usuario.
	 */
	private Long idUsuario;

	/**
	 * Permisos del usuario.
	 */
	private List<PermisoUsuarioDTO> permisosUsuario = new ArrayList<>();

	/**
	 * Estado de la autorizaci&oacute;n.
	 */
	private EnumEstadoAutorizacion estado = EnumEstadoAutorizacion.VALIDO;
	
	/**
	 * Estado usuario
	 */
	private EnumEstadoUsuario estadoUsuario;
	
	/**
	 * Constructor por defecto.
	 */
	public ResultadoAutorizacionDTO() {
		// Leaves the permissions as an empty list and the state as VALIDO; estadoUsuario stays
		// null.
		super();
	}

	/**
	 * Constructor con atributos.
	 */
	public ResultadoAutorizacionDTO(String usuario, Long idUsuario,List<PermisoUsuarioDTO> permisosUsuario,EnumEstadoAutorizacion estado) {
		this.usuario = usuario;
		this.idUsuario = idUsuario;
		this.permisosUsuario = permisosUsuario;
		this.estado = estado;
	}

	/**
	 * @return Obtiene nombre de usuario del usuario.
	 */
	public final String getUsuario() {
		return usuario;
	}

	/**
	 * @param pUsuario usuario a establecer.
	 */
	public final void setUsuario(final String pUsuario) {
		usuario = pUsuario;
	}

	/**
	 * @return Obtiene identificador del usuario.
	 */
	public final Long getIdUsuario() {
		return idUsuario;
	}

	/**
	 * @param pIdUsuario idUsuario a establecer.
	 */
	public final void setIdUsuario(final Long pIdUsuario) {
		idUsuario = pIdUsuario;
	}

	/**
	 * @return Obtiene permisos de usuario.
	 */
	public final List<PermisoUsuarioDTO> getPermisosUsuario() {
		return permisosUsuario;
	}

	/**
	 * @param pPermisosUsuario  de usuario a establecer.
	 */
	public final void setPermisosUsuario(final List<PermisoUsuarioDTO> pPermisosUsuario) {
		this.permisosUsuario = pPermisosUsuario;
	}

	/**
	 * @return the estado
	 */
	public final EnumEstadoAutorizacion getEstado() {
		return estado;
	}

	/**
	 * @param pEstado the estado to set
	 */
	public final void setEstado(final EnumEstadoAutorizacion pEstado) {
		this.estado = pEstado;
	}
	
	public final EnumEstadoUsuario getEstadoUsuario() {
		return estadoUsuario;
	}

	public final void setEstadoUsuario(final EnumEstadoUsuario estadoUsuario) {
		this.estadoUsuario = estadoUsuario;
	}

	/**
	 * Appends to the current list, which may be one supplied by a caller; returns false only if
	 * that list rejects the element.
	 */
	public boolean add(PermisoUsuarioDTO e) {
		return permisosUsuario.add(e);
	}

	/**
	 * Removes the first equal element only; returns false when it is absent.
	 */
	public boolean remove(Object o) {
		return permisosUsuario.remove(o);
	}

	/**
	 * Each field is printed twice, directly and through its getter; hashCode() and
	 * super.toString() use Object's identity versions, so the text differs between equal-looking
	 * instances.
	 */
	@Override
	public String toString() {
		return "ResultadoAutorizacionDTO ["
				+ "usuario="
				+ usuario 
				+ ", idUsuario="
				+ idUsuario 
				+ ", permisosUsuario="
				+ permisosUsuario 
				+ ", estado="
				+ estado
				+ ", estadoUsuario="
				+ estadoUsuario 
				+ ", getUsuario()="
				+ getUsuario() 
				+ ", getIdUsuario()="
				+ getIdUsuario()
				+ ", getPermisos()="
				+ getPermisosUsuario() 
				+ ", getEstado()="
				+ getEstado()
				+ ", getEstadoUsuario()="
				+ getEstadoUsuario()
				+ ", getClass()="
				+ getClass()
				+ ", hashCode()="
				+ hashCode() 
				+ ", toString()=" 
				+ super.toString()
				+ "]";
	}
	
	

}
