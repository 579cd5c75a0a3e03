package co.gov.belletor.seguridad.modelo.enumeracion;

/**
 * Enumeraci&oacute;n con los tipos de rol existentes.
 */
public enum EnumTipoRol {
    /** Indica el tipo de rol de persona. */
    PERSONA("TPER", "Persona"),
    /** Indica el tipo de rol de organizaci&oacute;n. */
    ORGANIZACION("TORG", "Organizaci\u00f3n");

    /** Identificaci&oacute;n del tipo de rol. */
    private final String identificacion;

    /** Nombre del tipo de rol. */
    private final String nombre;

    /**
     * Constructor.
     *
     * @param identificacion
     *            Identificaci&oacute;n del tipo de rol.
     * @param nombre
     *            Nombre del tipo de rol.
     */
    EnumTipoRol(final String identificacion, final String nombre) {
        this.identificacion = identificacion;
        this.nombre = nombre;
    }

    /**
     * @return Obtiene identificaci&oacute;n
     */
    public final String getIdentificacion() {
        return identificacion;
    }

    /**
     * @return the nombre
     */
    public final String getNombre() {
        // Display name, which may contain non-ASCII characters such as the accented
        // "Organización".
        return this.nombre;
    }

    /** Valores de todas las constantes del enum. */
    public static final EnumTipoRol[] ENUM_VALUES = EnumTipoRol.values();

    /**
     * Obtiene el enum de acuerdo a la identificaci&oacute;n.
     *
     * @param pIdentificacion
     *            Identificaci&oacute;n del enum.
     * @return Enum apartir de la identificaci&oacute;n.
     */
    public static EnumTipoRol get(final String pIdentificacion) {
        // Matches on the code ("TPER" or "TORG"), not on the display name; unknown codes and null
        // return null.
        for (final EnumTipoRol eTipoRol : ENUM_VALUES) {
            if (eTipoRol.getIdentificacion().equals(pIdentificacion)) {
                return eTipoRol;
            }
        }
        return null;
    }
}
