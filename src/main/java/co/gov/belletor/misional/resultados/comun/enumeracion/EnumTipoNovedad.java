/*
 * Lists novelty types, each tied to a distinct numeric code from 1 to 15, and get translates a
 * code back to its constant.
 */
package co.gov.belletor.misional.resultados.comun.enumeracion;

public enum EnumTipoNovedad {

    PUBLICAR(Long.valueOf(1)),
    EN_PROCESO_CALIFICACION(Long.valueOf(2)),
    PARCIAL_PRIMERA_SESION(Long.valueOf(3)),
    EVALUADO_NO_ASISTIO(Long.valueOf(4)),
    ANULACION_SITIO(Long.valueOf(5)),
    PARCIAL_SEGUNDA_SESION(Long.valueOf(6)),
    PRESENTE_SIN_RESPUESTA(Long.valueOf(7)),
    PRESENTE_CON_LECTURA_TARDIA(Long.valueOf(8)),
    VALIDEZ_POR_OFICINA_JURIDICA(Long.valueOf(9)),
    PRUEBA_INCALIFICABLE(Long.valueOf(10)),
    CUADERNILLO_TROCADO(Long.valueOf(11)),
    SOLICITUD_ESPECIAL(Long.valueOf(12)),
    RESULTADO_INVALIDADO(Long.valueOf(13)),
    RESULTADO_ANULADO(Long.valueOf(14)),
    NO_IDENTIDAD_EXAMINANDO(Long.valueOf(15));

    public static EnumTipoNovedad[] ENUM_VALUES = values();

    private Long codigo;

    private EnumTipoNovedad(Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodigo() {
        return this.codigo;
    }

    /**
     * Changes the code on the shared constant, which also changes what get matches for every
     * caller.
     */
    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, or null if none does. For example, get(3L) gives PARCIAL_PRIMERA_SESION, while
     * get(16L) or get(null) gives null.
     */
    public static EnumTipoNovedad get(Long codigo) {
        for (EnumTipoNovedad tipoNovedad : ENUM_VALUES) {
            if (tipoNovedad.getCodigo().equals(codigo)) {
                return tipoNovedad;
            }
        }
        return null;
    }

}
