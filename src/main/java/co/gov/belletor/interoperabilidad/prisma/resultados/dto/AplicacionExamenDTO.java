/*
 * Wraps an exam application for tracing: it copies the identifiers of an ExamenEvaluadoDTO and
 * reports its nui as the single entry of the tracing map.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IObjetoNegocioTrazabilidad;
import co.gov.belletor.misional.resultados.dto.ExamenEvaluadoDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Transfer Object de la Aplicacion del Examen
 *
 */
public class AplicacionExamenDTO extends ExamenEvaluadoDTO implements IObjetoNegocioTrazabilidad {

	private static final long serialVersionUID = -2863005312215124929L;

	public AplicacionExamenDTO() {
		//constructor por defecto
	}

	/**
	 * Copy contructor
	 * @param that objeto a copiar
	 */
	public AplicacionExamenDTO(ExamenEvaluadoDTO that){
		// Only nui, idExamen and idAplicacion are copied; other inherited fields keep their
		// defaults, and a null argument fails here.
		this.setNui(that.getNui());
		this.setIdExamen(that.getIdExamen());
		this.setIdAplicacion(that.getIdAplicacion());
	}

	@Override
	public Map<String, ? extends Serializable> getObjetoNegocio() {
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("nui", this.getNui());
		return map;
	}

}
