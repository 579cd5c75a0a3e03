package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds dynamic proxies that turn interface calls into REST calls; each proxy also implements
 * IProxyREST.
 */
class RESTLocator extends AbstractProxyREST implements InvocationHandler {
    private ConfigEndpoint endpoint;
    /**
     * The endpoint cache and the last endpoint belong to each proxy, so each calls the location it
     * was made for, and invoke's synchronization on its own instance covers them.
     */
    private Map<Method, ConfigEndpoint> endpoints = new HashMap<Method, ConfigEndpoint>();

    public RESTLocator(String URL) {
        super(URL);
    }

    public static <T extends Serializable> T getPortWS(Class<T> typeInterface, String location)
            throws AplicacionExcepcion {
        RESTLocator proxyTemplate = new RESTLocator(location);
        Class[] interfaces = new Class[] { typeInterface, IProxyREST.class };
        // The proxy uses the interface's class loader, which must be able to see IProxyREST as
        // well.
        return (T) Proxy.newProxyInstance(typeInterface.getClassLoader(), interfaces, proxyTemplate);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
     * java.lang.reflect.Method, java.lang.Object[])
     */
    public synchronized Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
        endpoint = getEndpoint(method);
        buildRequest(endpoint, params);
        return callService(endpoint, params);
    }

    private ConfigEndpoint getEndpoint(Method method) {
        // The endpoint for each Method is configured once and then taken from the cache.
        if (!endpoints.containsKey(method)) {
            endpoint = configEndpoint(method);
            endpoints.put(method, endpoint);
        }
        return endpoints.get(method);
    }

}
