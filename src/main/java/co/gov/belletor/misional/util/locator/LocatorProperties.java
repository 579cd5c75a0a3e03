/*
 * Reads the locator.properties resource from the context class loader once, when the class loads,
 * and answers lookups from it. Each getProperty first checks that the property may be used with
 * the given service type. It then reads the key "property.resource", or the bare property name
 * when the resource is empty, and returns null if the key is absent.
 */
package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.util.comun.JavaUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class LocatorProperties {
	
	private static final String PROPERTY_FILE = "locator";

	/**
	 * Each constant holds a key prefix and, for the typed ones, the only service type it may be
	 * read for.
	 */
	enum PropiedadServicio {
		TIPO_SERVICIO("tipo.servicio"),
		MODULE_NAME("module.name"),
		APP_NAME("application.name"),
		IP_SERVER_EJB("ip.server.ejb",EnumTipoServicioLocator.DISTRIBUIDO),
		PORT_SERVER_EJB("port.iiop",EnumTipoServicioLocator.DISTRIBUIDO),
		IP_SERVER_SOAP("ip.server.soap",EnumTipoServicioLocator.SOAP),
		PORT_SERVER_SOAP("port.wsdl",EnumTipoServicioLocator.SOAP),
		WSDL_LOCATION("wsdl.location",EnumTipoServicioLocator.SOAP),
		SERVICE_NAME("service.name",EnumTipoServicioLocator.SOAP),
		NAMESPACE("namespace",EnumTipoServicioLocator.SOAP);
		
		private final String propiedad;
		private final EnumTipoServicioLocator tipoServicio;
		
		private PropiedadServicio(String propiedad){
			this.propiedad = propiedad;
			this.tipoServicio = null;
		}
		
		private PropiedadServicio(String propiedad, EnumTipoServicioLocator tipoServicio){
			this.propiedad = propiedad;
			this.tipoServicio = tipoServicio;
		}

		private String getPropiedad() {
			return propiedad;
		}

		/**
		 * Una propiedad sin tipo de servicio es válida para cualquiera.
		 */
		private boolean isValido(EnumTipoServicioLocator tipoServicio) {	
			return this.tipoServicio != null ? this.tipoServicio.equals(tipoServicio) : true;
		}
	}
	
	private static final Properties properties = new Properties();
	
	static {
		// An IOException here is only printed, so the table stays empty or partial and later
		// lookups return null.
		try (InputStream locator = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROPERTY_FILE+".properties")) {
			properties.load(locator);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * For MODULE_NAME and resource "Cliente" the key is "module.name.Cliente"; a typed property
	 * asked for with another type throws AplicacionExcepcion instead.
	 */
	static String getProperty(final EnumTipoServicioLocator tipoServicio, final PropiedadServicio propiedad, final String recurso)
		throws AplicacionExcepcion {
		if (propiedad.isValido(tipoServicio)) {
			return getProperty(getKey(propiedad, recurso));
		} else {
			throw new AplicacionExcepcion("La propiedad "+propiedad+" no está parametrizada para el tipo de servicio "+tipoServicio);
		}
	}
	
	static String getProperty(final EnumTipoServicioLocator tipoServicio, final PropiedadServicio propiedad, final Class<?> recurso)
		throws AplicacionExcepcion {
		return getProperty(tipoServicio, propiedad, recurso.getSimpleName());
	}
	
	static String getProperty(final EnumTipoServicioLocator tipoServicio, final PropiedadServicio propiedad) 
		throws AplicacionExcepcion {
		// An empty resource makes getKey return just the property name, such as "tipo.servicio".
		return getProperty(tipoServicio, propiedad, "");
	}
	
	
	static String getProperty(final PropiedadServicio propiedad, final Class<?> recurso) 
		throws AplicacionExcepcion {
		// With no service type only the untyped properties pass; IP_SERVER_EJB or any other typed
		// one throws.
		return getProperty(null, propiedad, recurso.getSimpleName());
	}

	private static String getProperty(final String key) {
		if(properties.containsKey(key)){
			return properties.getProperty(key);
		}
		return null;
	}
	
	private static String getKey(PropiedadServicio propiedad, final String recurso){
		if(JavaUtils.isNotEmpty(recurso)) {
			StringBuilder key = new StringBuilder(propiedad.getPropiedad());
			key.append(".");
			key.append(recurso);
			return key.toString();
		}
		return propiedad.getPropiedad();
	}
}
