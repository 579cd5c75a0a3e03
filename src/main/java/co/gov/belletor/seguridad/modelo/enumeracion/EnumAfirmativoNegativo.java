/*
 * Yes/no constant carrying a one-letter code, a display word, and Boolean and Integer equivalents;
 * get turns a stored code back into the constant.
 */
package co.gov.belletor.seguridad.modelo.enumeracion;

public enum EnumAfirmativoNegativo {

    SI("S", "SI", Boolean.TRUE, 1),
    NO("N", "NO", Boolean.FALSE, 0);

    /**
     * get scans this array, which avoids the copy that values() makes on every call.
     */
    public static EnumAfirmativoNegativo[] ENUM_VALUES = values();
    
    private final String nombre;
    private final String descripcion;
    private final Boolean valorBoolean;
    private final Integer valorInteger;

    EnumAfirmativoNegativo(
    		final String nombre, 
    		final String descripcion, 
    		final Boolean valorBoolean,
    		final Integer valorInteger) {
		this.nombre = nombre;
		this.descripcion = descripcion;
        this.valorBoolean = valorBoolean;
        this.valorInteger = valorInteger;
	}
    
    /**
	 * @return Obtiene nombre.
	 */
	public final String getNombre() {
		return nombre;
	}

	/**
	 * @return Obtiene descripcion.
	 */
	public final String getDescripcion() {
		return descripcion;
	}	
	
    /**
	 * @return Obtiene valorBoolean.
	 */
	public final Boolean getValorBoolean() {
		return valorBoolean;
	}

	/**
	 * @return Obtiene valorInteger.
	 */
	public final Integer getValorInteger() {
		return valorInteger;
	}

	/**
	 * Returns the short code, so concatenating or logging the constant prints "S" or "N" rather
	 * than SI or NO.
	 */
	@Override
	public String toString() {
		return nombre;
	}

	/**
	 * Matches only the code, and case-sensitively: get("S") gives SI, while get("SI"), get("s") or
	 * get(null) give null.
	 */
	public static EnumAfirmativoNegativo get(final String pNombre) {
		for (final EnumAfirmativoNegativo estado : ENUM_VALUES) {
			if (estado.getNombre().equals(pNombre)) {
				return estado;
			}
		}
		return null;
	}
}
