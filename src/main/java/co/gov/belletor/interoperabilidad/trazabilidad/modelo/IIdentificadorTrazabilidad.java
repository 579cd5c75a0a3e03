package co.gov.belletor.interoperabilidad.trazabilidad.modelo;

import java.io.Serializable;

/**
 * Asignar un identificador (id) y que este quede representado en la trazabilidad.
 */
public interface IIdentificadorTrazabilidad extends Serializable {	

	/**
	 * Debe ser invocado para que la trazabilidad asigne el identificador al movimiento que está siendo enviado.
	 * @param idTrazabilidad identificador asignado al movimiento.
	 */
	public void setIdTrazabilidad(Long idTrazabilidad);
	
}
