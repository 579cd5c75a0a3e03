package co.gov.belletor.interoperabilidad.autenticacion.dto;

import java.io.Serializable;

/**
 * Datos del usuario autenticado en SSO: nombre, tipo y número de documento.
 *
 */
public class AutenticacionSSODTO implements Serializable {

	/**
	 * Kept fixed so serialized instances, including those of AutenticacionMovilDTO, stay readable
	 * after recompiling.
	 */
	private static final long serialVersionUID = -3160512840893575522L;
	/**
	 * Nombre del usuario
	 */
	private String nombre;
	/**
	 * Tipo de documento del usuario
	 */
	private String tipoDocumento;
	/**
	 * Número de documento del usuario
	 */
	private String numeroDocumento;

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		// These getter and setter pairs are what the JSON round trip in JSONUtilsTest reads and
		// writes.
		return nombre;
	}

	/**
	 * @param nombre the nombre to set
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * @return the tipoDocumento
	 */
	public String getTipoDocumento() {
		return tipoDocumento;
	}

	/**
	 * @param tipoDocumento the tipoDocumento to set
	 */
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	/**
	 * @return the numeroDocumento
	 */
	public String getNumeroDocumento() {
		// The document number is kept as text, so it is returned exactly as set, with no numeric
		// parsing.
		return numeroDocumento;
	}

	/**
	 * @param numeroDocumento the numeroDocumento to set
	 */
	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

}
