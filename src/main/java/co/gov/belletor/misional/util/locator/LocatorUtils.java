/*
 * Builds and resolves EJB JNDI names, and derives WSDL locations and SOAP names from the
 * @WebService annotation, reading server, application and module settings through
 * LocatorProperties. asString composes a name that lookup later takes apart. When the name
 * contains the "corbaname:iiop" marker, lookup opens a remote InitialContext whose ORB host and
 * port come from the text before '#', and it looks up only the part after '#'. Each lookup opens
 * and closes its own context, so calls share no naming state. Every property read tries the value
 * for the specific interface first and falls back to the default for the service type.
 */
package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.enumeracion.EnumAplicacionLocator;
import co.gov.belletor.misional.core.enumeracion.EnumModuloLocator;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.locator.IWS;
import co.gov.belletor.misional.util.comun.JavaUtils;

import java.util.Properties;

import javax.ejb.Singleton;
import javax.ejb.Stateful;
import javax.ejb.Stateless;
import javax.jws.WebService;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

final class LocatorUtils {
    /**
     * A name containing this marker anywhere is treated as remote by getContext and parseJndiName;
     * asString writes it followed by ':', the server and '#'.
     */
    private static final String REMOTE_JNDI = "corbaname:iiop";
    private static final String PREFIX_GLOBAL = "java:global";
    private static final String PREFIX_MODULE = "java:app";
    private static final String SEPARATOR = "/";

    private LocatorUtils() {
    }

    /**
     * Obtiene el nombre del bean a partir de la clase ejb.
     *
     * @param beanType
     *            el tipo ejb.
     * @return el nombre del bean.
     */
    static String computeBeanName(Class<?> beanType) {
        // The annotations are checked in the order Stateless, Stateful, Singleton, and the first
        // one with a non-empty name wins; with none of them, or only empty names, a class FooBean
        // resolves to "FooBean".
        Stateless stateless = beanType.getAnnotation(Stateless.class);
        if (stateless != null && JavaUtils.isNotEmpty(stateless.name())) {
            return stateless.name();
        }
        Stateful stateful = beanType.getAnnotation(Stateful.class);
        if (stateful != null && JavaUtils.isNotEmpty(stateful.name())) {
            return stateful.name();
        }
        Singleton singleton = beanType.getAnnotation(Singleton.class);
        if (singleton != null && JavaUtils.isNotEmpty(singleton.name())) {
            return singleton.name();
        }
        return beanType.getSimpleName();
    }

    /**
     * Busca un ejb remoto.
     *
     * @param <T>
     *            Tipo del EJB.
     * @param clazz
     *            Tipo del EJB.
     * @param jndiName
     *            El JNDI del recurso.
     * @return la instancia de la clase recibida.
     */
    static final <T> T lookup(Class<T> clazz, String jndiName) {
        // clazz.cast throws ClassCastException when the object found is not of the requested type,
        // and lets null through.
        return clazz.cast(lookup(jndiName));
    }

    private static final <T> T lookup(String jndiName) {
        Object object;
        Context context = null;
        try {
            // getContext must see the full name with its remote prefix before parseJndiName strips
            // it; in the other order every lookup would get a local context.
            context = getContext(jndiName);
            jndiName = parseJndiName(jndiName);
            object = context.lookup(jndiName);
        } catch (NamingException ex) {
            // The wrapped cause is ex.getCause(), not ex; the NamingException itself survives only
            // as message text, and jndiName there is already stripped if parsing was reached.
            throw new IllegalStateException("Cannot connect to bean: " + jndiName + " Reason: " + ex, ex.getCause());
        } finally {
            // context is still null when getContext failed, so close is skipped; an exception
            // thrown from close takes the place of any exception already leaving the try block.
            if (context != null) {
                try {
                    context.close();
                } catch (NamingException ex) {
                    throw new IllegalStateException("Cannot close InitialContext. Reason: " + ex, ex.getCause());
                }
            }
        }
        return (T) object;
    }

    private static Context getContext(String jndiName) throws NamingException {
        if (jndiName.contains(REMOTE_JNDI)) {
            // Formato: corbaname:iiop:host:puerto#nombreJndi
            Properties props = new Properties();
            // For "corbaname:iiop:srv:3700#Bean" the provider part splits into corbaname, iiop,
            // srv, 3700, so index 2 is the host and index 3 the port; without a '#', indexOf gives
            // -1 and substring throws.
            String providerURL = jndiName.substring(0, jndiName.indexOf('#'));
            String[] providerParts = providerURL.split(":");
            props.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.sun.enterprise.naming.SerialInitContextFactory");
            props.setProperty(Context.URL_PKG_PREFIXES, "com.sun.enterprise.naming");
            props.setProperty(Context.STATE_FACTORIES,
                    "com.sun.corba.ee.impl.presentation.rmi.JNDIStateFactoryImpl");
            props.setProperty("org.omg.CORBA.ORBInitialHost", providerParts[2]);
            props.setProperty("org.omg.CORBA.ORBInitialPort", providerParts[3]);
            return new InitialContext(props);
        } else {
            // Non-remote names use the default InitialContext configured by the environment.
            return new InitialContext();
        }
    }

    private static String parseJndiName(String jndiName) {
        if (jndiName.contains(REMOTE_JNDI)) {
            // Keeps everything after the first '#', which is the name passed to context.lookup.
            return jndiName.substring(jndiName.indexOf('#') + 1, jndiName.length());
        } else {
            return jndiName;
        }
    }

    /**
     * Obtiene el JNDI del recurso.
     *
     * @param ipServer
     *            IP remota del servidor.
     * @param appName
     *            Nombre de la aplicacion a al cual pertenece.
     * @param moduleName
     *            Ubicacion exacta dentro del modulo ejb. Puede ser en subpackagetes.
     * @param beanName
     *            Nombre del bean.
     * @param businessInterfaceName
     *            Interface de negocio.
     * @return el JNDI del recurso.
     */
    static String asString(String ipServer, String appName, String moduleName, String beanName,
            String businessInterfaceName) {
        // With server "srv:3700", app "A", module "M", bean "B" and interface "I" the result is
        // "corbaname:iiop:srv:3700#java:global/A/M/B!I"; without app it is "java:app/M/B!I", and
        // with neither app nor module it is just "B!I".
        StringBuilder builder = new StringBuilder();
        if (JavaUtils.isNotEmpty(ipServer)) {
            builder.append(REMOTE_JNDI).append(":").append(ipServer).append("#");
        }
        if (JavaUtils.isNotEmpty(appName)) {
            builder.append(PREFIX_GLOBAL).append(SEPARATOR);
            builder.append(appName).append(SEPARATOR);
            builder.append(moduleName).append(SEPARATOR);
        } else if (JavaUtils.isNotEmpty(moduleName)) {
            builder.append(PREFIX_MODULE).append(SEPARATOR);
            builder.append(moduleName).append(SEPARATOR);
        }
        builder.append(beanName);
        // Only null omits the "!" suffix; an empty interface name still appends "!".
        if (businessInterfaceName != null) {
            builder.append("!").append(businessInterfaceName);
        }
        return builder.toString();
    }

    static <T extends IWS> String computeWsdlLocation(Class<T> businessInterface) throws AplicacionExcepcion {
        String url = "http://ipServer:portServer/nameService/nameWS?wsdl";
        String ipServer = getIpServer(businessInterface, EnumTipoServicioLocator.SOAP);
        String portServer = getPortServer(businessInterface, EnumTipoServicioLocator.SOAP);
        // Both values come from getProperty, so each may be set per interface or as the SOAP
        // default; if either is missing, the exception names the interface.
        if (ipServer == null || portServer == null) {
            throw new AplicacionExcepcion("No está parametrizado ip.server.soap o port.wsdl para "
                    + businessInterface.getSimpleName());
        }
        return url.replace("ipServer", ipServer).replace("portServer", portServer)
                .replace("nameService", computeNameService(businessInterface))
                .replace("nameWS", computeNameWS(businessInterface));
    }

    static String computePortName(Class<? extends IWS> businessInterface) {
        // getAnnotation returns null when the annotation is absent, so this method and the other
        // compute methods require @WebService on the interface or they throw NullPointerException.
        WebService webService = businessInterface.getAnnotation(WebService.class);
        return webService.portName();
    }

    static String computeNameService(Class<? extends IWS> businessInterface) {
        WebService webService = businessInterface.getAnnotation(WebService.class);
        return webService.serviceName();
    }

    static String computeNameWS(Class<? extends IWS> businessInterface) {
        WebService webService = businessInterface.getAnnotation(WebService.class);
        String nameWS = webService.name();
        // When the annotation has no name, the port path falls back to the service name plus
        // "Bean".
        if (JavaUtils.isEmpty(nameWS)) {
            return computeNameService(businessInterface) + "Bean";
        } else {
            return nameWS;
        }
    }

    static String computeNamespace(Class<? extends IWS> businessInterface) {
        WebService webService = businessInterface.getAnnotation(WebService.class);
        return webService.targetNamespace();
    }

    static String getIpServer(Class<?> businessInterface, EnumTipoServicioLocator tipoServicio)
            throws AplicacionExcepcion {
        LocatorProperties.PropiedadServicio propiedad = null;
        // Only SOAP and DISTRIBUIDO map to a property; any other type passes a null propiedad on
        // to getProperty.
        if (EnumTipoServicioLocator.SOAP == tipoServicio) {
            propiedad = LocatorProperties.PropiedadServicio.IP_SERVER_SOAP;
        } else if (EnumTipoServicioLocator.DISTRIBUIDO == tipoServicio) {
            propiedad = LocatorProperties.PropiedadServicio.IP_SERVER_EJB;
        }
        return getProperty(tipoServicio, propiedad, businessInterface);
    }

    static String getPortServer(Class<?> businessInterface, EnumTipoServicioLocator tipoServicio)
            throws AplicacionExcepcion {
        LocatorProperties.PropiedadServicio propiedad = null;
        if (EnumTipoServicioLocator.SOAP == tipoServicio) {
            propiedad = LocatorProperties.PropiedadServicio.PORT_SERVER_SOAP;
        } else if (EnumTipoServicioLocator.DISTRIBUIDO == tipoServicio) {
            propiedad = LocatorProperties.PropiedadServicio.PORT_SERVER_EJB;
        }
        return getProperty(tipoServicio, propiedad, businessInterface);
    }

    static EnumAplicacionLocator getApp(Class<?> businessInterface, EnumTipoServicioLocator tipoServicio)
            throws AplicacionExcepcion {
        String appNameText = getProperty(tipoServicio, LocatorProperties.PropiedadServicio.APP_NAME,
                businessInterface);
        // valueOf throws IllegalArgumentException for text that matches no constant exactly, while
        // a missing property yields null.
        return appNameText != null ? EnumAplicacionLocator.valueOf(appNameText) : null;
    }

    static EnumModuloLocator getModule(Class<?> businessInterface, EnumTipoServicioLocator tipoServicio)
            throws AplicacionExcepcion {
        String moduleNameText = getProperty(tipoServicio, LocatorProperties.PropiedadServicio.MODULE_NAME,
                businessInterface);
        return moduleNameText != null ? EnumModuloLocator.valueOf(moduleNameText) : null;
    }

    private static String getProperty(EnumTipoServicioLocator tipoServicio,
            LocatorProperties.PropiedadServicio propiedad, Class<?> businessInterface) throws AplicacionExcepcion {
        // The value for this interface is tried first; a null or empty result falls back to the
        // value keyed only by service type and property.
        String property = LocatorProperties.getProperty(tipoServicio, propiedad, businessInterface);
        if (JavaUtils.isEmpty(property)) {
            property = LocatorProperties.getProperty(tipoServicio, propiedad);
        }
        return property;
    }
}
