package co.gov.belletor.misional.core.enumeracion;

/**
 * Enumeración de los diferentes estados de un usuario: activo, inactivo,
 * pendiente, inhabilitado, pendiente de cambio de usuario, bloqueado y
 * bloqueado por tiempo.
 */
public enum EnumEstadoUsuario {
	/**
	 * Each state is kept as a short code, and get() looks states up only by that exact code, so
	 * the codes must stay distinct.
	 */
	ACTIVO("A"),

	INACTIVO("I"),
	
	PENDIENTE("P"),
	
	INHABILITADO("H"),

	PENDIENTE_CAMBIO_USUARIO("PCU"),
	
	BLOQUEO("BLOQ"),
	
	BLOQUEADOTIEMPO("BLOQT");

	private final String nombre;
	
	/**
	 * Public and not final, so any caller can replace or alter the array that get() scans.
	 */
	public static EnumEstadoUsuario[] ENUM_VALUES = EnumEstadoUsuario.values();
	
	private EnumEstadoUsuario(String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}

	@Override
	public String toString() {
		// Returns the code rather than the constant name, so string concatenation shows "A", not
		// "ACTIVO".
		return this.nombre;
	}
	
	/**
	 * Permite obtener el EnumEstadoUsuario asociado al nombre de prámetro
	 */

	public static EnumEstadoUsuario get(String nombre) {
		// Matching is exact and case sensitive; a code not in the list, or null, finds nothing and
		// gives null.
		for (EnumEstadoUsuario estadoUsuario : EnumEstadoUsuario.ENUM_VALUES) {
			if(estadoUsuario.getNombre().equals(nombre))
				return estadoUsuario;
		}
		return null;
	}

}
