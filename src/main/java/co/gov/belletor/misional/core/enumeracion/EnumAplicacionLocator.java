/*
 * Pairs each constant with a fixed application name, which the private constructor sets once and
 * getNombreApp returns; callers should pass that string on, not the constant's name().
 */
package co.gov.belletor.misional.core.enumeracion;

/**
 * Enumeración de todas las aplicaciones que pueden lanzar peticiones de servicios.
 */
public enum EnumAplicacionLocator 
{

	INTEGRACION("misional-integracion-ear"),
	INSCRIPCION("inscripcion-ear"),
	TRAZA("misional-trazabilidad-ear"),
	MISIONAL("misional-plataforma-ear"),
	CITACION("citacion-ear"),
	INSTRUMENTOS("instrumentos-ear"),
	INSTRUMENTOS_DIAGRAMACION("instrumentos-diagramacion-ear"),
	APROVISIONAMIENTO("aprovisionamiento-ear"),
	RESULTADOS("publicacion-resultados-ear"),
	SISTEMA_MISIONAL("sistema-misional-ear"),
	DIVULGACION("DivulgacionEAR"),
	BELLETOR_ADMINISTRACION("belletor-administracion-ear"),
	BELLETOR_GESTION("gestion-belletor-ear"),
	INTEROPERABILIDAD("interoperabilidad-ear"),
	SENAFSE("SENAFSE"),
	INFORME_APLICACION("informe-aplicacion-ear");
	
	/**
	 * The values are used exactly as written: SENAFSE and DivulgacionEAR do not follow the
	 * lowercase -ear form that the other values use.
	 */
	private final String nombreApp;
	
	private EnumAplicacionLocator(String nombreApp)
	{
		this.nombreApp = nombreApp;
	}

	public String getNombreApp() {
		return nombreApp;
	}
}
