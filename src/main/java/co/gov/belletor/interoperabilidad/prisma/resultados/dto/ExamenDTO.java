/*
 * Holds one exam result as it is returned to institutions: identifiers, evaluado, institucion,
 * resultado, novedad, both forms of the publication date and the incentive fields. It is a plain
 * serializable bean whose fields are set independently through setters and read back unchanged,
 * with no validation or derivation between them. Instances are ordered by nui alone, which lets
 * lists of exams be sorted by that identifier.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import co.gov.belletor.misional.resultados.interoperabilidad.dto.NovedadDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Objeto examen
 *
 */
public class ExamenDTO implements Serializable, Comparable<ExamenDTO> {

	private static final long serialVersionUID = -2863005312215124926L;
	private Byte estructura; 
	private Short periodo;
	private String nui;
	/**
	 * Boxed, so it is null when never set; isIndividual hands back this Boolean as is, and
	 * unboxing a null value fails in the caller.
	 */
	private Boolean individual;
	private Long idExamen;
	private Long idAplicacion;
	private EvaluadoDTO evaluado;
	private InstitucionDTO institucion;
	private ResultadoDTO resultado;
	private NovedadDTO novedad;
	/**
	 * The Date and String forms of the publication date are separate fields; setting one never
	 * updates the other, so callers must fill both if both are read.
	 */
	private Date fechaPublicacionObj;
	private String fechaPublicacion;
	private String observaciones;
	/**
	 * Primitive, so it reads false until set, unlike the boxed fields, which read null.
	 */
	private boolean recalificado;
	private String divipolaSitio;	
	private String urlImagenIncentivo;
	private Short tipoIncentivo;
	private String urlRedireccionIncentivo;

	public ExamenDTO() {
		// constructor vacio
	}

	/**
	 * Sets only estructura; every other field starts null or false.
	 */
	public ExamenDTO(Byte estructura) {
		this.estructura = estructura;
	}

	public Byte getEstructura() {
		return estructura;
	}
	public void setEstructura(Byte estructura) {
		this.estructura = estructura;
	}
	public Short getPeriodo() {
		return periodo;
	}
	public void setPeriodo(Short periodo) {
		this.periodo = periodo;
	}
	public String getNui() {
		return nui;
	}
	public void setNui(String nui) {
		this.nui = nui;
	}
	public Boolean isIndividual() {
		return individual;
	}
	public void setIndividual(Boolean individual) {
		this.individual = individual;
	}
	public Long getIdExamen() {
		return idExamen;
	}
	public void setIdExamen(Long idExamen) {
		this.idExamen = idExamen;
	}
	public Long getIdAplicacion() {
		return idAplicacion;
	}
	public void setIdAplicacion(Long idAplicacion) {
		this.idAplicacion = idAplicacion;
	}
	public EvaluadoDTO getEvaluado() {
		return evaluado;
	}
	public void setEvaluado(EvaluadoDTO evaluado) {
		this.evaluado = evaluado;
	}
	public InstitucionDTO getInstitucion() {
		return institucion;
	}
	public void setInstitucion(InstitucionDTO institucion) {
		this.institucion = institucion;
	}
	public ResultadoDTO getResultado() {
		return resultado;
	}
	public void setResultado(ResultadoDTO resultado) {
		this.resultado = resultado;
	}
	public NovedadDTO getNovedad() {
		return novedad;
	}
	public void setNovedad(NovedadDTO novedad) {
		this.novedad = novedad;
	}
	public Date getFechaPublicacionObj() {
		return fechaPublicacionObj;
	}
	public void setFechaPublicacionObj(Date fechaPublicacionObj) {
		this.fechaPublicacionObj = fechaPublicacionObj;
	}
	public String getFechaPublicacion() {
		return fechaPublicacion;
	}
	public void setFechaPublicacion(String fechaPublicacion) {
		this.fechaPublicacion = fechaPublicacion;
	}
	public boolean isRecalificado() {
		return recalificado;
	}
	public void setRecalificado(boolean recalificado) {
		this.recalificado = recalificado;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getDivipolaSitio() {
		return divipolaSitio;
	}
	public void setDivipolaSitio(String divipolaSitio) {
		this.divipolaSitio = divipolaSitio;
	}

	/**
	 * @return the urlImagenIncentivo
	 */
	public String getUrlImagenIncentivo() {
		return urlImagenIncentivo;
	}

	/**
	 * @param urlImagenIncentivo the urlImagenIncentivo to set
	 */
	public void setUrlImagenIncentivo(String urlImagenIncentivo) {
		this.urlImagenIncentivo = urlImagenIncentivo;
	}

	public Short getTipoIncentivo() {
		return tipoIncentivo;
	}

	public void setTipoIncentivo(Short tipoIncentivo) {
		this.tipoIncentivo = tipoIncentivo;
	}

	/**
	 * @return the urlRedireccionIncentivo
	 */
	public String getUrlRedireccionIncentivo() {
		return urlRedireccionIncentivo;
	}

	/**
	 * @param urlRedireccionIncentivo the urlRedireccionIncentivo to set
	 */
	public void setUrlRedireccionIncentivo(String urlRedireccionIncentivo) {
		this.urlRedireccionIncentivo = urlRedireccionIncentivo;
	}

	/**
	 * Orders by nui with String.compareTo, which is lexicographic: "A10" sorts before "A9" because
	 * '1' is less than '9'. Both nui values must be non-null, and final keeps subclasses from
	 * changing this order.
	 */
	@Override
	public final int compareTo(ExamenDTO that) {
		return this.getNui().compareTo(that.getNui());
	}

}
