/*
 * Sustituto de prueba del cliente de nombres remoto del servidor de aplicaciones Java EE (no es
 * código de producción ni un cliente CORBA): sirve los objetos enlazados en memoria para el host y
 * el puerto que recibe, de modo que un host y puerto sin objetos falla con NamingException.
 */
package com.sun.enterprise.naming;

import co.gov.belletor.stubs.naming.ContextoMemoriaFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

/**
 * Fábrica de contextos del servidor de nombres remoto.
 */
public class SerialInitContextFactory implements InitialContextFactory {

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        // A missing host or port key becomes "null" here, whereas the application server's own
        // factory defaults to localhost and 3700.
        return ContextoMemoriaFactory.contexto(environment.get("org.omg.CORBA.ORBInitialHost") + ":"
                + environment.get("org.omg.CORBA.ORBInitialPort"));
    }
}
