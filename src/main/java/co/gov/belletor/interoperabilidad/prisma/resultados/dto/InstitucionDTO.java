package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.io.Serializable;

/**
 * Institución asociada a un examen
 *
 */
public class InstitucionDTO implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 3846162934185720664L;

}
