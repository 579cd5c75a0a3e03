package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IConteoTrazabilidad;

import java.io.Serializable;
import java.util.List;

/**
 * Petición de resultados de las universidades
 *
 */
public final class PeticionResultadosUniversidadDTO implements IConteoTrazabilidad, Serializable {

	private static final long serialVersionUID = -5247763771327034718L;
	/**
	 * Nombre de usuario de la universidad en la API de interoperabilidad
	 */
	private transient String username;
	/**
	 * Contraseña de la universidad en la API de interoperabilidad
	 */
	private transient String password;
	/**
	 * Identificador de universidad
	 */
	private Long idUniversidad;
	/**
	 * Identificadores de búsqueda del(los) evaluado(s) de los cuales se 
	 * desea obtener resultados.
	 */
	private List<PeticionEvaluadoDTO> peticionEvaluado;
	/**
	 * Indica si se debe o no buscar directamente resultados recalificados
	 * No debe ser persistida esta informacion
	 */
	private transient boolean recalificacion;
	/**
	 * Indica la lista de errores al intentar hacer la validacion de permiso previa
	 */
	private transient List<ErrorPeticionEvaluadoDTO> errores;
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Long getIdUniversidad() {
		return idUniversidad;
	}
	public void setIdUniversidad(Long idUniversidad) {
		this.idUniversidad = idUniversidad;
	}
	public List<PeticionEvaluadoDTO> getPeticionEvaluado() {
		return peticionEvaluado;
	}
	public void setPeticionEvaluado(List<PeticionEvaluadoDTO> peticionEvaluado) {
		this.peticionEvaluado = peticionEvaluado;
	}
	
	public boolean isRecalificacion() {
		return recalificacion;
	}
	/**
	 * The parameter name differs from the field, but it is assigned directly to recalificacion.
	 */
	public void setRecalificacion(boolean recalificado) {
		this.recalificacion = recalificado;
	}
	public List<ErrorPeticionEvaluadoDTO> getErrores() {
		return errores;
	}
	public void setErrores(List<ErrorPeticionEvaluadoDTO> errores) {
		this.errores = errores;
	}
	/**
	 * A null list counts as 0 records, and an empty list does too. Duplicate entries are each
	 * counted.
	 */
	@Override
	public int calcularCantidadRegistros() {
		return peticionEvaluado != null ? peticionEvaluado.size() : 0;
	}
	/**
	 * The output leaves out username and password, and so does not print the credentials.
	 */
	@Override
	public final String toString() {
		return new StringBuilder("PeticionResultadosUniversidadDTO ")
			.append("[  ")
			.append("peticionEvaluado=")
			.append(this.peticionEvaluado)
			.append("]")
			.toString();
	}
}
