/*
 * Active/inactive status holding a one-letter code; getNombre and getValor both return that code,
 * and get maps "A" or "I" back to its constant and anything else to null.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumEstado {
	ACTIVO("A"),
	INACTIVO("I");
	
	
	public static EnumEstado[] ENUM_VALUES = values();
	 
	private final String valor;
	
	private EnumEstado(final String valor) {
        this.valor = valor;
    }

	public String getNombre() {
		return valor;
	}

	public String getValor() {
        return valor;
	}
	
	public static EnumEstado get(final String pValor) {
		for (final EnumEstado id : ENUM_VALUES) {
			if (id.getValor().equals(pValor)) {
				return id;
			}
		}
		return null;
	}
}
