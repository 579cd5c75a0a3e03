/*
 * Message keys for authentication errors; each constant holds a lowercase key that spells its own
 * name, and get turns such a key back into the constant.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumPropiedadesMensajesAutenticacion {
	MSG_ERROR_USUARIO_NO_ENCONTRADO("msg_error_usuario_no_encontrado"),
	MSG_ERROR_USUARIO_CONTRASENA("msg_error_usuario_contrasena"),
	MSG_ERROR_USUARIO_NO_ACTIVO("msg_error_usuario_no_activo"),
	MSG_ERROR_CAMBIAR_CONTRENA("msg_error_cambiar_contrena"),
	MSG_ERROR_USUARIO_YA_UTILIZADO("msg_error_usuario_ya_utilizado"),
	MSG_ERROR_USUARIO_DOCUMENTO_DUPLICADO("msg_error_usuario_documento_duplicado"),
	/**
	 * The four msg_error_componente keys form one group: a plain key plus _al_autenticar,
	 * _al_modificar, _al_crear and _al_eliminar variants.
	 */
	MSG_ERROR_COMPONENTE("msg_error_componente"),
	MSG_ERROR_COMPONENTE_AL_AUTENTICAR("msg_error_componente_al_autenticar"),
	MSG_ERROR_COMPONENTE_AL_MODIFICAR("msg_error_componente_al_modificar"),
	MSG_ERROR_COMPONENTE_AL_CREAR("msg_error_componente_al_crear"),
	MSG_ERROR_COMPONENTE_AL_ELIMINAR("msg_error_componente_al_eliminar");
	
	private String nombre;
	
	EnumPropiedadesMensajesAutenticacion(final String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}
	
	public static final EnumPropiedadesMensajesAutenticacion[] ENUM_VALUES = EnumPropiedadesMensajesAutenticacion.values();

	/**
	 * Exact, case-sensitive match on the key: an unknown key, an upper-case constant name such as
	 * "MSG_ERROR_COMPONENTE", or null all yield null.
	 */
	public static EnumPropiedadesMensajesAutenticacion get(final String nombre) {
		for (final EnumPropiedadesMensajesAutenticacion propiedadAutenticacion : ENUM_VALUES) {
			if (propiedadAutenticacion.getNombre().equals(nombre)) {
				return propiedadAutenticacion;
			}
		}
		return null;
	}
}
