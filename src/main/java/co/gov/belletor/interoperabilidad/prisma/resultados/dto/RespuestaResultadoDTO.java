/*
 * Carries the answer for one exam result: the examen, the recalificado exam and an error, plus an
 * id that the tracing interface assigns through setIdTrazabilidad. Two string maps travel
 * alongside the exams only in memory, since they are transient.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IIdentificadorTrazabilidad;

import java.io.Serializable;
import java.util.Map;

/**
 * Respuesta objeto de un resultado de un examen 
 *
 */
public class RespuestaResultadoDTO  implements IIdentificadorTrazabilidad, Serializable {
	private static final long serialVersionUID = -1255435152202564073L;
	private long id;
	private ExamenDTO examen;
	private ExamenDTO recalificado;
	private ErrorPeticionEvaluadoDTO error;
	/**
	 * Being transient, both maps are skipped by Java serialization and come back null after a
	 * round trip.
	 */
	private transient Map<String, String> examenMap;
	private transient Map<String, String> examenMapRecalificado;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public ExamenDTO getExamen() {
		return examen;
	}
	public void setExamen(ExamenDTO examen) {
		this.examen = examen;
	}
	public ExamenDTO getRecalificado() {
		return recalificado;
	}
	public void setRecalificado(ExamenDTO recalificado) {
		this.recalificado = recalificado;
	}
	public ErrorPeticionEvaluadoDTO getError() {
		return error;
	}
	public void setError(ErrorPeticionEvaluadoDTO error) {
		this.error = error;
	}
	/**
	 * Writes the same id field as setId; the Long is unboxed, so a null idTraza throws
	 * NullPointerException.
	 */
	@Override
	public final void setIdTrazabilidad(Long idTraza) {
		this.id = idTraza;
	}
	public Map<String, String> getExamenMap() {
		return examenMap;
	}
	public void setExamenMap(Map<String, String> examenMap) {
		this.examenMap = examenMap;
	}
	public Map<String, String> getExamenMapRecalificado() {
		return examenMapRecalificado;
	}
	public void setExamenMapRecalificado(Map<String, String> examenMapRecalificado) {
		this.examenMapRecalificado = examenMapRecalificado;
	}
}
