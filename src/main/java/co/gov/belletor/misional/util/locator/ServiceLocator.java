package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.enumeracion.EnumAplicacionLocator;
import co.gov.belletor.misional.core.enumeracion.EnumModuloLocator;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.locator.IWS;
import co.gov.belletor.misional.locator.Recurso;
import co.gov.belletor.misional.util.comun.JavaUtils;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;

import javax.ejb.NoSuchEJBException;

/**
 * Clase que se encarga de retornar una instancia del objeto remoto utilizando
 * la configuracion definida por la clase Recurso.
 *
 */
public class ServiceLocator {

    /**
     * Obtiene el proxy de la clase recibida utilizando la configuracion
     * recibida.
     *
     * @param <T>
     *            tipo de la instancia.
     * @param interfaceClass
     *            clase que se quiere localizar.
     * @return la instancia de la clase recibida.
     */
    public static <T> T locate(Class<T> interfaceClass) {
        // Failures are printed to stderr and turned into a null return; callers must check for
        // null.
        try {
            Recurso recurso = getRecurso(interfaceClass);
            return locate(recurso);
        } catch (AplicacionExcepcion e) {
            System.err.println("Error localizando: " + interfaceClass.getSimpleName());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Obtiene la instancia del objeto recibido utilizando la configuracion
     * definida en el objeto.
     *
     * @param <T>
     *            tipo de la instancia.
     * @param recurso
     *            configuracion del objeto.
     * @return la instancia del objeto.
     */
    @SuppressWarnings("incomplete-switch")
    public static <T> T locate(Recurso recurso) {
        try {
            // A null service type throws NullPointerException from the switch, which is not caught
            // here; types not listed fall through to null.
            switch (recurso.getTipoServicio()) {
                case LOCAL:
                    return locateLocal(recurso);
                case MODULO:
                    return locateModulo(recurso);
                case REMOTO:
                    return locateRemoto(recurso);
                case DISTRIBUIDO:
                    return locateDistribuido(recurso);
                case SOAP:
                    return locateSOAP(recurso);
                case REST:
                    return locateREST(recurso);
            }
        } catch (SistemaExcepcion | AplicacionExcepcion e) {
            System.err.println("Error localizando: " + recurso);
            e.printStackTrace();
        }
        return null;
    }

    private static Recurso getRecurso(Class<?> interfaceClass) throws AplicacionExcepcion {
        String tipoServicioText = LocatorProperties.getProperty(LocatorProperties.PropiedadServicio.TIPO_SERVICIO,
                interfaceClass);
        // With no configured service type the Recurso is built with its own defaults from the
        // interface alone.
        if (tipoServicioText == null) {
            return new Recurso(interfaceClass);
        }
        EnumModuloLocator modulo = null;
        EnumAplicacionLocator aplicacion = null;
        EnumTipoServicioLocator tipoServicio = EnumTipoServicioLocator.valueOf(tipoServicioText);
        // The application is read only for REMOTO and DISTRIBUIDO, which need it in the lookup;
        // the module is read for every type.
        if (EnumTipoServicioLocator.REMOTO.equals(tipoServicio)
                || EnumTipoServicioLocator.DISTRIBUIDO.equals(tipoServicio)) {
            aplicacion = LocatorUtils.getApp(interfaceClass, tipoServicio);
        }
        modulo = LocatorUtils.getModule(interfaceClass, tipoServicio);
        return new Recurso(tipoServicio, aplicacion, modulo, interfaceClass);
    }

    private static <T> T locateLocal(Recurso recurso) {
        Class<T> interfaceClass = (Class<T>) recurso.getInterface();
        // Without a bean class the name is derived from the interface.
        Class<? extends T> beanClass = (Class<? extends T>) recurso.getBean();
        return BeanLocator.locate(beanClass, interfaceClass);
    }

    private static <T> T locateModulo(Recurso recurso) {
        Class<T> interfaceClass = (Class<T>) recurso.getInterface();
        String modulo = recurso.getModulo().getNombreModulo();
        String beanName = recurso.getBeanName();
        return BeanLocator.locate(beanName, interfaceClass, modulo);
    }

    private static <T> T locateRemoto(Recurso recurso) {
        Class<T> interfaceClass = (Class<T>) recurso.getInterface();
        String app = recurso.getAplicacion().getNombreApp();
        String modulo = recurso.getModulo().getNombreModulo();
        Class<? extends T> beanClass = (Class<? extends T>) recurso.getBean();
        return BeanLocator.locate(beanClass, interfaceClass, modulo, app);
    }

    private static <T> T locateDistribuido(Recurso recurso) throws AplicacionExcepcion {
        Class<T> interfaceClass = (Class<T>) recurso.getInterface();
        String app = recurso.getAplicacion().getNombreApp();
        String modulo = recurso.getModulo().getNombreModulo();
        String ipServer = LocatorUtils.getIpServer(interfaceClass, EnumTipoServicioLocator.DISTRIBUIDO);
        String portServer = LocatorUtils.getPortServer(interfaceClass, EnumTipoServicioLocator.DISTRIBUIDO);
        // Gives "host:port", the form the corbaname prefix expects before '#'.
        String computedIp = ipServer + ":" + portServer;
        return BeanLocator.locate(interfaceClass, modulo, app, computedIp);
    }

    private static <T> T locateSOAP(Recurso recurso) throws SistemaExcepcion, AplicacionExcepcion {
        Class<IWS> interfaceClass = (Class<IWS>) recurso.getInterface();
        SOAPLocator<IWS> locator = null;
        // An explicit location on the Recurso takes precedence over the address built from
        // properties.
        if (recurso.getLocation() != null) {
            locator = SOAPLocator.locate(interfaceClass, recurso.getLocation());
        } else {
            locator = SOAPLocator.locate(interfaceClass);
        }
        return (T) locator.getPortWS();
    }

    private static <T extends Serializable> T locateREST(Recurso recurso)
            throws SistemaExcepcion, AplicacionExcepcion {
        Class<T> interfaceClass = (Class<T>) recurso.getInterface();
        String location = null;
        // An empty location is passed on as null.
        if (!JavaUtils.isEmpty(recurso.getLocation())) {
            location = recurso.getLocation();
        }
        return RESTLocator.getPortWS(interfaceClass, location);
    }

    /**
     * Obtiene el objecto remoto desde un JNDI.
     * 
     * @param <T>
     *            tipo de la instancia.
     * @param clazz
     *            clase que se quiere localizar.
     * @param jndi
     *            el JNDI del recurso.
     * @return la instancia .
     */
    public static <T> T locate(Class<T> clazz, String jndi) {
        // Unlike the other locate methods, lookup failures here propagate as
        // IllegalStateException.
        return LocatorUtils.lookup(clazz, jndi);
    }

    /**
     * Valida si la exception se produce por problemas de conexion con el
     * servidor.
     *
     * @param remoteException
     *            exception recibida.
     * @return <code>true</code> si se produjo la exception de conexion.
     */
    public static boolean validateRemoteLookupException(Throwable remoteException) {
        // True only for the chain NoSuchEJBException then NoSuchObjectException with a message
        // starting "CORBA OBJECT_NOT_EXIST"; the outer exception itself is never tested.
        Throwable cause = remoteException.getCause();
        if (cause instanceof NoSuchEJBException) {
            Throwable innerCause = cause.getCause();
            if (innerCause instanceof NoSuchObjectException) {
                String msg = innerCause.getMessage();
                return JavaUtils.isNotEmpty(msg) && msg.startsWith("CORBA OBJECT_NOT_EXIST");
            }
        }
        return false;
    }
}
