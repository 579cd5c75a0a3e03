package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.enumeracion.EnumAplicacionLocator;
import co.gov.belletor.misional.core.enumeracion.EnumModuloLocator;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.locator.Recurso;

/**
 * Clase que ayuda a localizar servicios de aplicaciones del modulo
 * OPERACION.
 *
 */
public final class OperacionLocator {

    /**
     * Every lookup from this class is REMOTO with app INTEGRACION and module OPERACION.
     */
    private static EnumModuloLocator module = EnumModuloLocator.OPERACION;

    private static EnumAplicacionLocator app = EnumAplicacionLocator.INTEGRACION;

    /**
     * Localiza el bean especificado en el modulo OPERACION.
     *
     * @param <T>
     *            clase de la implementacion.
     * @param beanName
     *            nombre del bean.
     * @param interfaceName
     *            nombre de la interface de negocio.
     * @return el bean de la aplicacion.
     * @throws AplicacionExcepcion
     */
    public static <T> T locate(Class<? extends T> beanName, Class<T> interfaceName) throws AplicacionExcepcion {
        // ServiceLocator catches lookup failures and returns null, so callers get null rather than
        // an AplicacionExcepcion.
        return ServiceLocator
                .locate(new Recurso(EnumTipoServicioLocator.REMOTO, app, module, beanName, interfaceName));
    }

    /**
     * Localiza el bean especificado en el modulo OPERACION.
     *
     * @param <T>
     *            tipo de la implementacion.
     * @param businessInterface
     *            Clase de la implementacion.
     * @return el bean de la aplicacion.
     * @throws AplicacionExcepcion
     */
    public static <T> T locate(Class<T> businessInterface) throws AplicacionExcepcion {
        // Same fixed app and module as above; with no bean class, BeanLocator derives the bean name
        // from the interface.
        return ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REMOTO, app, module, businessInterface));
    }
}
