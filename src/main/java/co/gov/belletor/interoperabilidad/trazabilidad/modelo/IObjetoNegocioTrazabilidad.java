package co.gov.belletor.interoperabilidad.trazabilidad.modelo;

import java.io.Serializable;
import java.util.Map;

/**
 * Asignar un mapa al objeto de negocio que quedará representado en la trazabilidad.
 */
public interface IObjetoNegocioTrazabilidad extends Serializable{
	
	/**
	 * Debe ser invocado para que la trazabilidad asigne un mapa que represente un objeto de negocio.
	 * @return Map
	 */
	public Map<String, ? extends Serializable> getObjetoNegocio(); 
}
