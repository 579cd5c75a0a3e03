package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.io.Serializable;

/**
 * Elemento en que se desglosa una prueba
 *
 */
public class ElementoPruebaDTO implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 1827353026455471045L;

}
