/*
 * Property keys for authentication settings: getNombre yields the key string, and get maps a key
 * back to its constant or returns null when none matches.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumPropiedadesConfiguracionAutenticacion {
	MAX_INTENTOS("MAX_INTENTOS"),
	TIPO_AUTENTICACION("TIPO_AUTENTICACION"),
	LDAP_ORGANIZACION("ldap_organizacion"),
	LDAP_UNIDAD_ORGANIZACION("ldap_unidad_organizacion"),
	LDAP_PRINCIPAL("ldap_principal"),
	LDAP_INFORMACION_ATRIBUTO("ldap_informacion_atributo"),
	/**
	 * These four keys are the standard javax.naming.Context environment property names.
	 */
	INITIAL_CONTEXT_FACTORY("java.naming.factory.initial"),
	PROVIDER_URL("java.naming.provider.url"),
	SECURITY_PRINCIPAL("java.naming.security.principal"),
	SECURITY_CREDENTIALS("java.naming.security.credentials");
	
	private String nombre;
	
	EnumPropiedadesConfiguracionAutenticacion(final String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}
	
	public static EnumPropiedadesConfiguracionAutenticacion[] ENUM_VALUES = values();

	/**
	 * Comparison is case-sensitive, so get("max_intentos") returns null while
	 * get("ldap_principal") returns LDAP_PRINCIPAL.
	 */
	public static EnumPropiedadesConfiguracionAutenticacion get(final String nombre) {
		for (final EnumPropiedadesConfiguracionAutenticacion propiedadAutenticacion : ENUM_VALUES) {
			if (propiedadAutenticacion.getNombre().equals(nombre)) {
				return propiedadAutenticacion;
			}
		}
		return null;
	}
}
