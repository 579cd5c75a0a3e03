/*
 * Authorization outcome coded "VAL", "NO_VAL" or "3"; get compares the code exactly and returns
 * null for any other string or null.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumEstadoAutorizacion {
	VALIDO("VAL"),
	NO_VALIDO("NO_VAL"),
	/**
	 * Shares code "3" with the authentication ERROR, but each enum's get searches only its own
	 * constants.
	 */
	ERROR("3");
	
	private String nombre;
	
	EnumEstadoAutorizacion(final String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}
	
	public static final EnumEstadoAutorizacion[] ENUM_VALUES = EnumEstadoAutorizacion.values();

	public static EnumEstadoAutorizacion get(final String nombre) {
		for (final EnumEstadoAutorizacion eeEstado : ENUM_VALUES) {
			if (eeEstado.getNombre().equals(nombre)) {
				return eeEstado;
			}
		}
		return null;
	}
}
