package co.gov.belletor.misional.core.enumeracion;

/**
 * Tipos de interfaces con las que se quiere invocar un servicio.
 */
public enum EnumTipoServicioLocator {

	/**
	 * Interfaces locales
	 */
	LOCAL,
	
	/**
	 * Interfaces locales invocados desde un modulo
	 */
	MODULO,
	
	/**
	 * Interfaces remotas
	 */
	REMOTO,
	
	/**
	 * Interfaces remotas distribuidas
	 */
	DISTRIBUIDO,

	/**
	 * WebService SOAP
	 */
	SOAP,
	
	/**
	 * WebService REST
	 */
	REST
}
