/*
 * Carries the answer for a batch result request: the list of exams found, the per-evaluado errores
 * and a tracing id. It plugs into three tracing interfaces, counting records from examenes,
 * reporting idsGenerados as the business object and receiving its id through setIdTrazabilidad.
 * idsGenerados and the two map lists are transient, so they exist only in memory and are null
 * after deserialization.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IConteoTrazabilidad;
import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IIdentificadorTrazabilidad;
import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IObjetoNegocioTrazabilidad;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Respuesta objeto de los resultados de examenes
 *
 */
public class RespuestaResultadosDTO implements IConteoTrazabilidad,IObjetoNegocioTrazabilidad, IIdentificadorTrazabilidad, Serializable{
	private static final long serialVersionUID = -1255435152202564073L;
	private long id;
	private List<ExamenDTO> examenes;
	private List<ErrorPeticionEvaluadoDTO> errores;
	private transient List<Long> idsGenerados;
	private transient List<Map<String, String>> examenesMaps;
	private transient List<Map<String, String>> examenesMapsRecalificados;

	public RespuestaResultadosDTO() {
		// constructor vacio
	}

	/**
	 * @param id identificador de la respuesta
	 * @param resultadosEvaluado examenes de la respuesta
	 * @param idProcesosCargue identificadores generados
	 */
	public RespuestaResultadosDTO(long id, List<ExamenDTO> resultadosEvaluado, List<Long> idProcesosCargue) {
		this.id = id;
		this.examenes = resultadosEvaluado;
		this.idsGenerados = idProcesosCargue;
	}

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public List<ExamenDTO> getExamenes() {
		return examenes;
	}
	public void setExamenes(List<ExamenDTO> examenes) {
		this.examenes = examenes;
	}
	public List<ErrorPeticionEvaluadoDTO> getErrores() {
		return errores;
	}
	public void setErrores(List<ErrorPeticionEvaluadoDTO> errores) {
		this.errores = errores;
	}
	public List<Map<String, String>> getExamenesMaps() {
		return examenesMaps;
	}
	public void setExamenesMaps(List<Map<String, String>> examenesMaps) {
		this.examenesMaps = examenesMaps;
	}
	
	public List<Long> getIdsGenerados() {
		return idsGenerados;
	}

	public void setIdsGenerados(List<Long> idsGenerados) {
		this.idsGenerados = idsGenerados;
	}

	public List<Map<String, String>> getExamenesMapsRecalificados() {
		return examenesMapsRecalificados;
	}
	public void setExamenesMapsRecalificados(List<Map<String, String>> examenesMapsRecalificados) {
		this.examenesMapsRecalificados = examenesMapsRecalificados;
	}
	/**
	 * Same id field as setId; a null idTraza fails when unboxed.
	 */
	@Override
	public void setIdTrazabilidad(Long idTraza) {
		this.id = idTraza;

	}
	/**
	 * Numbers each generated id from 1: for idsGenerados [10, 20] the map is {"idGenerado 1"=10,
	 * "idGenerado 2"=20}. idsGenerados must be set beforehand, as its size is read first.
	 */
	@Override
	public Map<String, ? extends Serializable> getObjetoNegocio() {
		Map<String, Number> map = new HashMap<String, Number>(idsGenerados.size());
		int i = 0;
		for(Long idGenerado : idsGenerados){
			map.put("idGenerado " + ++i, idGenerado);
		}
		return map;
	}
	/**
	 * Counts examenes and returns 0 when the list is null; errores are not counted.
	 */
	@Override
	public final int calcularCantidadRegistros() {
		return  examenes != null ? examenes.size() : 0;
	}
}
