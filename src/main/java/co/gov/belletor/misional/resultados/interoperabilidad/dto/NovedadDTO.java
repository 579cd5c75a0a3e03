/*
 * Serializable carrier for one novelty: its EnumTipoNovedad type, a text id and a publish flag.
 */
package co.gov.belletor.misional.resultados.interoperabilidad.dto;

import co.gov.belletor.misional.resultados.comun.enumeracion.EnumTipoNovedad;

import java.io.Serializable;

public class NovedadDTO implements Serializable {

    private static final long serialVersionUID = -2048447867610154296L;

    private EnumTipoNovedad idNovedad;
    private Long idTexto;
    /**
     * The no-argument constructor leaves this at true. The full constructor stores whatever it
     * receives, including null.
     */
    private Boolean publicar = true;

    public NovedadDTO() {}

    public NovedadDTO(EnumTipoNovedad idNovedad, Long idTexto, Boolean publicar) {
        this.idNovedad = idNovedad;
        this.idTexto = idTexto;
        this.publicar = publicar;
    }

    /**
     * Returns the Boolean wrapper, so the result can be null, and unboxing it in a condition would
     * then throw.
     */
    public Boolean isPublicar() {
        return publicar;
    }

    public void setPublicar(Boolean publicar) {
        this.publicar = publicar;
    }

    public EnumTipoNovedad getIdNovedad() {
        return idNovedad;
    }

    public void setIdNovedad(EnumTipoNovedad idNovedad) {
        this.idNovedad = idNovedad;
    }

    public Long getIdTexto() {
        return idTexto;
    }

    public void setIdTexto(Long idTexto) {
        this.idTexto = idTexto;
    }

    @Override
    public String toString() {
        // Joins the three fields with " - ", for example "PUBLICAR - 7 - true".
        return idNovedad + " - " + idTexto + " - " + publicar;
    }

}
