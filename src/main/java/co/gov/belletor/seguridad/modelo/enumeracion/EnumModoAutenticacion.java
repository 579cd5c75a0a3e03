package co.gov.belletor.seguridad.modelo.enumeracion;

/**
 * Enumeraci&oacute;n con los modos de autenticaci&oacute;n.
 */
public enum EnumModoAutenticacion {
	/** Modo por nombre de usuario */
	NOMBRE_USUARIO,
	
	/** Modo por documento */
	DOCUMENTO;
	
	/**
	 * Public, non-final cache of values() that callers can reassign.
	 */
	public static EnumModoAutenticacion[] ENUM_VALUES = values();

}
