/*
 * Authentication outcome coded "1", "2" or "3". get compares the code exactly and returns null for
 * any other string, including null and surrounding spaces.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumEstadoAutenticacion {
	AUTENTICADO("1"),
	NO_AUTENTICADO("2"),
	ERROR("3");
	
	private String nombre;
	
	EnumEstadoAutenticacion(final String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}
	
	public static final EnumEstadoAutenticacion[] ENUM_VALUES = EnumEstadoAutenticacion.values();

	public static EnumEstadoAutenticacion get(final String nombre) {
		for (final EnumEstadoAutenticacion eeEstado : ENUM_VALUES) {
			if (eeEstado.getNombre().equals(nombre)) {
				return eeEstado;
			}
		}
		return null;
	}
}
