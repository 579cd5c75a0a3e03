package co.gov.belletor.interoperabilidad.trazabilidad.modelo;

import java.io.Serializable;

/**
 * Calcular la cantidad de registros para la trazabilidad.
 */
public interface IConteoTrazabilidad extends Serializable {
	
	/**
	 * Calcular la cantidad de registros que se enviarán a informar la trazabilidad.
	 * @return la cantidad de registros afectados
	 */
	public int calcularCantidadRegistros();	

}
