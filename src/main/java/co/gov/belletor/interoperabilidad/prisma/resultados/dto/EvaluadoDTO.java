package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.io.Serializable;

/**
 * Datos del evaluado de un examen
 *
 */
public class EvaluadoDTO implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = -4172635418046912317L;

}
