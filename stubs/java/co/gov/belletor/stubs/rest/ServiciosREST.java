/*
 * Sustituto de prueba: arranca y detiene los servicios REST sustitutos de este proyecto (no es
 * código de producción) en un puerto de loopback.
 */
package co.gov.belletor.stubs.rest;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Arrays;

/**
 * Servidor HTTP con los servicios de resultados (/resultados) y de autenticación (/auth).
 */
public final class ServiciosREST {

    private final String url;
    private final HttpServer servidor;

    /**
     * Arranca los servicios sustitutos, con los recursos adicionales que se pasen.
     *
     * @param puerto puerto de loopback.
     * @param adicionales otros recursos o proveedores que se publican en el mismo servidor.
     * @throws IOException si el servidor no puede arrancar.
     */
    public ServiciosREST(int puerto, Class<?>... adicionales) throws IOException {
        url = "http://localhost:" + puerto;
        DefaultResourceConfig configuracion = new DefaultResourceConfig(ServicioResultadosInstituciones.class,
                ServicioAutenticacion.class, ProveedorJSON.class, MapeadoresExcepcion.Aplicacion.class,
                MapeadoresExcepcion.Sistema.class);
        configuracion.getClasses().addAll(Arrays.asList(adicionales));
        servidor = HttpServerFactory.create(url + "/", configuracion);
        servidor.start();
    }

    public String getUrlResultados() {
        return url + "/resultados";
    }

    public String getUrlAutenticacion() {
        return url + "/auth";
    }

    /**
     * @return la URL base del servidor.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Detiene los servicios.
     */
    public void detener() {
        servidor.stop(0);
    }
}
