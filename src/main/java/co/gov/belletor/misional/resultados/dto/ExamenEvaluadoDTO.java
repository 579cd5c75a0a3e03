/*
 * Serializable carrier for one evaluated exam: a nui string with exam and application ids, all
 * null until set.
 */
package co.gov.belletor.misional.resultados.dto;

import java.io.Serializable;

public class ExamenEvaluadoDTO implements Serializable {

    private static final long serialVersionUID = -8989479736982011587L;

    private String nui;

    private Long idExamen;

    private Long idAplicacion;

    /**
     * The nui and idExamen accessors are final and cannot be overridden, unlike the idAplicacion
     * pair.
     */
    public final String getNui() {
        return nui;
    }

    public final void setNui(String nui) {
        this.nui = nui;
    }

    public final Long getIdExamen() {
        return idExamen;
    }

    public final void setIdExamen(Long idExamen) {
        this.idExamen = idExamen;
    }

    public Long getIdAplicacion() {
        return idAplicacion;
    }

    public void setIdAplicacion(Long idAplicacion) {
        this.idAplicacion = idAplicacion;
    }

}
