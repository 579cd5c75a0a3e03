/*
 * Sustituto de prueba: parte de los servicios REST sustitutos de este proyecto (no es código de
 * producción). Lee el cuerpo JSON de las peticiones con Jackson y escribe las respuestas con
 * JSONUtils.serializarObjeto, que escribe los campos de los DTOs tal como el cliente los lee.
 */
package co.gov.belletor.stubs.rest;

import co.gov.belletor.misional.util.comun.JSONUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;

/**
 * Lector y escritor JSON de los servicios sustitutos.
 */
@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ProveedorJSON extends JacksonJsonProvider {

    @Override
    public void writeTo(Object value, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
        // Writes with JSONUtils instead of Jackson's mapper, ignoring type, annotations and
        // headers.
        entityStream.write(JSONUtils.serializarObjeto(value).getBytes(StandardCharsets.UTF_8));
    }
}
