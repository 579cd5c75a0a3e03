package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.io.Serializable;

/**
 * Identificadores de búsqueda de evaluados
 *
 */
public class PeticionEvaluadoDTO implements Serializable {

	private static final long serialVersionUID = -5935837784243819345L;
	/**
	 * Tipo de documento del evaluado
	 */
	private String tipoDocumento;
	/**
	 * Número de documento del evaluado
	 */
	private String numeroDocumento;
	/**
	 * Número Único de Identidad de un Evaluado (Registro), dada su 
	 * aplicación de una Estructura de Examen, en una Aplicación de 
	 * Examen y su Participación en un Programa de Examen.
	 */
	private String nuiEvaluado;
	/**
	 * Identificador de la aplicación del examen del evaluado
	 */
	private Long idAplicacionExamen;
	/**
	 * Indica si se debe o no buscar el resultado recalificado del evaluado
	 */
	private transient boolean recalificacion;

	/**
	 * Constructor por defecto
	 */
	public PeticionEvaluadoDTO() {
		super();
	}

	/**
	 * Constructor 
	 * @param tipoDocumento
	 * @param numeroDocumento
	 * @param nuiEvaluado
	 */
	public PeticionEvaluadoDTO(String tipoDocumento, String numeroDocumento,
			String nuiEvaluado) {
		// idAplicacionExamen stays null and recalificacion stays false until they are set
		// separately.
		super();
		this.tipoDocumento = tipoDocumento;
		this.numeroDocumento = numeroDocumento;
		this.nuiEvaluado = nuiEvaluado;
	}
	
	/**
	 * @return the tipoDocumento
	 */
	public String getTipoDocumento() {
		return tipoDocumento;
	}

	/**
	 * @param tipoDocumento the tipoDocumento to set
	 */
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	/**
	 * @return the numeroDocumento
	 */
	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	/**
	 * @param numeroDocumento the numeroDocumento to set
	 */
	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	/**
	 * @return the nuiEvaluado
	 */
	public String getNuiEvaluado() {
		return nuiEvaluado;
	}

	/**
	 * @param nuiEvaluado the nuiEvaluado to set
	 */
	public void setNuiEvaluado(String nuiEvaluado) {
		this.nuiEvaluado = nuiEvaluado;
	}
	/**
	 * @return the idAplicacionExamen
	 */
	public Long getIdAplicacionExamen() {
		return idAplicacionExamen;
	}

	/**
	 * @param idAplicacionExamen the idAplicacionExamen to set
	 */
	public void setIdAplicacionExamen(Long idAplicacionExamen) {
		this.idAplicacionExamen = idAplicacionExamen;
	}
	/**
	 * @return true o false
	 */
	public boolean isRecalificacion() {
		return recalificacion;
	}

	/**
	 * @param recalificacion true o false
	 */
	public void setRecalificacion(boolean recalificacion) {
		this.recalificacion = recalificacion;
	}

	/**
	 * Only the three identifiers appear in the output. idAplicacionExamen and recalificacion are
	 * left out, and the method is final so subclasses such as the error DTO print the same text.
	 */
	@Override
	public final String toString() {
		return new StringBuilder("PeticionEvaluadoDTO [tipoDocumento=")
			.append(this.tipoDocumento)
			.append(", numeroDocumento=")
			.append(this.numeroDocumento)
			.append(", nuiEvaluado=")
			.append(this.nuiEvaluado)
			.append("]")
			.toString();
	}

}
