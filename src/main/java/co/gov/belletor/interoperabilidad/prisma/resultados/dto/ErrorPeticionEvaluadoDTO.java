package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

/**
 * Error de petición de un evaluado
 *
 */
public final class ErrorPeticionEvaluadoDTO extends PeticionEvaluadoDTO {

	private static final long serialVersionUID = -3779969690907847038L;

	/**
	 * Enumeración con los diferentes errores que pueden ocurrir
	 */
	public enum TipoError
	{
		/**
		 * Error por inconsistencias en los datos de petición de una universidad
		 */
		INCONSISTENCIA,
		/**
		 * No se encontraron datos para la búsqueda solicitada
		 */
		NO_ENCONTRADO,
		/**
		 * Los datos de petición de una universidad están incompletos
		 */
		ENTRADA_INCOMPLETA
	};
	/**
	 * Tipo de error generado
	 */
	private TipoError error;

	/**
	 * Constructor por defecto
	 */
	public ErrorPeticionEvaluadoDTO() {
		super();
	}

	/**
	 * @param error
	 * @param tipoDocumento
	 * @param numeroDocumento
	 * @param nuiEvaluado
	 */
	public ErrorPeticionEvaluadoDTO(TipoError error, String tipoDocumento,
			String numeroDocumento, String nuiEvaluado) {
		// The three identifiers go through the parent constructor. idAplicacionExamen and
		// recalificacion keep their defaults, null and false.
		super(tipoDocumento, numeroDocumento, nuiEvaluado);
		// The error kind may be null here; nothing checks it.
		this.error = error;
	}

	/**
	 * @return the error
	 */
	public TipoError getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(TipoError error) {
		this.error = error;
	}

}
