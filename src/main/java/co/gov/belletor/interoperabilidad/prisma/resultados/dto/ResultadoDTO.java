/*
 * Serializable holder for an exam result that declares no fields besides serialVersionUID.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.io.Serializable;

/**
 * Resultado de un examen
 *
 */
public class ResultadoDTO implements Serializable {

	private static final long serialVersionUID = -6620793185437254186L;

}
