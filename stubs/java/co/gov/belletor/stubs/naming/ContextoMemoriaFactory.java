/*
 * Sustituto de prueba del servicio de nombres JNDI del servidor de aplicaciones Java EE (no es
 * código de producción ni un servidor de nombres real): guarda en memoria los objetos enlazados,
 * por servidor, para que los localizadores de EJB del proyecto puedan ejecutarse. jndi.properties
 * lo hace el contexto inicial por defecto.
 */
package co.gov.belletor.stubs.naming;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Fábrica de contextos en memoria; solo atiende bind, lookup y close.
 */
public class ContextoMemoriaFactory implements InitialContextFactory {

    /** Objetos enlazados por servidor ("host:puerto"); el servidor local es "". */
    private static final Map<String, Map<String, Object>> SERVIDORES = new ConcurrentHashMap<String, Map<String, Object>>();

    /**
     * The environment is ignored here, so PROVIDER_URL selects no server.
     */
    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return contexto("");
    }

    /**
     * Obtiene el contexto con los objetos enlazados en un servidor.
     *
     * @param servidor "host:puerto" del servidor, o "" para el local.
     * @return el contexto del servidor.
     */
    public static Context contexto(String servidor) {
        final Map<String, Object> enlaces = SERVIDORES.computeIfAbsent(servidor,
                clave -> new ConcurrentHashMap<String, Object>());
        return (Context) Proxy.newProxyInstance(ContextoMemoriaFactory.class.getClassLoader(),
                new Class<?>[] { Context.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "bind":
                        if (enlaces.putIfAbsent(String.valueOf(args[0]), args[1]) != null) {
                            throw new NameAlreadyBoundException(String.valueOf(args[0]));
                        }
                        return null;
                    case "lookup":
                        Object objeto = enlaces.get(String.valueOf(args[0]));
                        if (objeto == null) {
                            throw new NameNotFoundException(args[0] + " no está enlazado en '" + servidor + "'");
                        }
                        return objeto;
                    case "close":
                        return null;
                    // Only bind, lookup and close work; rebind, unbind and list, part of JNDI
                    // Context, throw here.
                    default:
                        throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
