/*
 * Pairs each constant with a fixed module name, which the private constructor sets once and
 * getNombreModulo returns; the constant's name() differs from that string, so callers need the
 * getter.
 */
package co.gov.belletor.misional.core.enumeracion;

/**
 * Enumeración de todos los módulos que pueden lanzar peticiones de servicios.
 */
public enum EnumModuloLocator 
{
	INSCRIPCION_LOCAL("inscripcion-local-ejb"),
	INSCRIPCION_PLAT("inscripcion-plataforma-ejb"),
	PARAMS_GEN("parametros-generales-ejb"),
	OPERACION("operacion-integracion-ejb"),
	TRAZA("misional-trazabilidad-ejb"),
	AUTENTICACION_PLAT("misional-autenticacion-plataforma"),
	NOTIFICACION_PLAT("notificacion-plataforma-ejb"),
	CITACION_PLAT("citacion-plataforma-ejb"),
	RESULTADOS_LOCAL("publicacion-resultados-local-ejb"),
	INTEGRACION_RECAUDO("IntegracionRecaudoEJB"),
	INSTRUMENTOS("instrumentos-plataforma-ejb"),
	SISTEMA_MISIONAL_PLAT("sistema-misional-plataforma-ejb"),
	INTEROPERABILIDAD_ORFEO("interoperabilidad-orfeo"),
	INTEROPERABILIDAD_PRISMA("interoperabilidad-prisma"),
	INTEROPERABILIDAD_TOOLS("interoperabilidad-tools");
	
	/**
	 * Not every value follows the lowercase -ejb form: IntegracionRecaudoEJB differs in case, and
	 * the autenticacion and interoperabilidad entries have no suffix.
	 */
	private final String nombreModulo;
	
	private EnumModuloLocator(String nombreModulo)
	{
		this.nombreModulo = nombreModulo;
	}

	public String getNombreModulo() {
		return nombreModulo;
	}
}
