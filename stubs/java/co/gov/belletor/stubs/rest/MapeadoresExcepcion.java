/*
 * Sustituto de prueba: parte de los servicios REST sustitutos de este proyecto (no es código de
 * producción). Convierte las excepciones de los servicios en el ErrorMessage que
 * AbstractProxyREST lee del lado cliente.
 */
package co.gov.belletor.stubs.rest;

import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.ErrorMessage;
import co.gov.belletor.misional.core.excepcion.ExcepcionUtils;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Mapeadores de las excepciones de aplicación y de sistema.
 */
public final class MapeadoresExcepcion {

    private MapeadoresExcepcion() {
    }

    /**
     * Responde una AplicacionExcepcion con su estado y su mensaje.
     */
    @Provider
    public static class Aplicacion implements ExceptionMapper<AplicacionExcepcion> {
        @Override
        public Response toResponse(AplicacionExcepcion ex) {
            return Response.status(ex.getStatus()).entity(new ErrorMessage(ex))
                    .type(MediaType.APPLICATION_JSON).build();
        }
    }

    /**
     * Responde una SistemaExcepcion con estado 500 y su pila en developerMessage.
     */
    @Provider
    public static class Sistema implements ExceptionMapper<SistemaExcepcion> {
        @Override
        public Response toResponse(SistemaExcepcion ex) {
            ErrorMessage error = new ErrorMessage();
            error.setStatus(Status.INTERNAL_SERVER_ERROR.getStatusCode());
            error.setMessage(ex.getMessage());
            error.setDeveloperMessage(ExcepcionUtils.convertStackTraceToString(ex));
            return Response.serverError().entity(error).type(MediaType.APPLICATION_JSON).build();
        }
    }
}
