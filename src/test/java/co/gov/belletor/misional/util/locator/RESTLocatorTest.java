/*
 * Starts one ServiciosREST server with an extra test resource, gets three REST proxies to it from
 * ServiceLocator, and checks both normal results and how the proxies turn each kind of HTTP error
 * into AplicacionExcepcion or SistemaExcepcion. The server and proxies are static; iniciar builds
 * them once and detener stops the server after the last test, so a test must not stop the shared
 * server. The error cases go through IErroresREST, whose server-side methods in RecursoErrores
 * each fail in a different way. One test starts two servers of its own to check that a second
 * locate of the same interface follows its own URL.
 */
package co.gov.belletor.misional.util.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionMovilDTO;
import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionSSODTO;
import co.gov.belletor.interoperabilidad.prisma.rest.IResultadosInstitucionesREST;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.AplicacionExamenDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ErrorPeticionEvaluadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ErrorPeticionEvaluadoDTO.TipoError;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.PeticionEvaluadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.PeticionResultadosUniversidadDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadosDTO;
import co.gov.belletor.interoperabilidad.tools.rest.IAutenticacionREST;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.ErrorMessage;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.locator.IWS;
import co.gov.belletor.misional.locator.Recurso;
import co.gov.belletor.seguridad.modelo.dto.ResultadoAutorizacionDTO;
import co.gov.belletor.stubs.rest.ServiciosREST;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pruebas de los servicios REST localizados con ServiceLocator contra los servicios sustitutos.
 */
public class RESTLocatorTest {

    /**
     * Bearer token passed as the first argument of every results query.
     */
    private static final String TOKEN = "Bearer token-universidad";

    /**
     * Interfaz propia de la prueba para los caminos de error del proxy.
     */
    public interface IErroresREST extends IWS {
        /**
         * Each method maps to a sub-path under /errores with its declared media type; the proxy
         * and the server both work from these annotations.
         */
        @GET
        @Path("/aplicacion")
        @Produces(MediaType.APPLICATION_JSON)
        String aplicacion() throws AplicacionExcepcion, SistemaExcepcion;

        @GET
        @Path("/sistema")
        @Produces(MediaType.APPLICATION_JSON)
        String sistema() throws AplicacionExcepcion, SistemaExcepcion;

        @GET
        @Path("/texto")
        @Produces(MediaType.APPLICATION_JSON)
        String texto() throws AplicacionExcepcion, SistemaExcepcion;

        @GET
        @Path("/metodo")
        @Produces(MediaType.APPLICATION_JSON)
        String metodo() throws AplicacionExcepcion, SistemaExcepcion;

        @GET
        @Path("/caido")
        @Produces(MediaType.TEXT_PLAIN)
        String caido() throws AplicacionExcepcion, SistemaExcepcion;

        @GET
        @Produces(MediaType.TEXT_PLAIN)
        String eco(@HeaderParam("valor") String valor, @QueryParam("filtro") String filtro)
                throws AplicacionExcepcion, SistemaExcepcion;
    }

    /**
     * Recurso propio de la prueba que responde cada tipo de error.
     */
    @Path("/errores")
    public static class RecursoErrores implements IErroresREST {
        /**
         * Answers 409 with a JSON ErrorMessage that carries an objectMessage; the client joins the
         * two as "Resultado en revisión : AC202610001".
         */
        @Override
        public String aplicacion() {
            ErrorMessage error = new ErrorMessage();
            error.setStatus(Status.CONFLICT.getStatusCode());
            error.setMessage("Resultado en revisión");
            error.setObjectMessage("AC202610001");
            throw new WebApplicationException(Response.status(Status.CONFLICT).entity(error)
                    .type(MediaType.APPLICATION_JSON).build());
        }

        @Override
        public String sistema() throws SistemaExcepcion {
            // Throws a SistemaExcepcion with a cause on the server, which the client rebuilds with
            // the cause's stack.
            throw new SistemaExcepcion("Fallo interno", new IllegalStateException("sin conexión"));
        }

        @Override
        public String texto() {
            // Sends a plain-text body instead of an ErrorMessage, which the client reports as
            // SistemaExcepcion with that text and no cause.
            throw new WebApplicationException(Response.status(Status.BAD_REQUEST)
                    .entity("Petición mal formada").type(MediaType.TEXT_PLAIN).build());
        }

        @Override
        public String metodo() {
            ErrorMessage error = new ErrorMessage();
            // Answers with a bare 405; the test expects an AplicacionExcepcion that keeps the
            // message and has a null status.
            error.setStatus(405);
            error.setMessage("Método no permitido");
            throw new WebApplicationException(Response.status(405).entity(error)
                    .type(MediaType.APPLICATION_JSON).build());
        }

        @Override
        public String caido() {
            // Answers 500 with a plain-text body, which the client raises as SistemaExcepcion
            // carrying that text.
            throw new WebApplicationException(Response.serverError().entity("Servicio caído")
                    .type(MediaType.TEXT_PLAIN).build());
        }

        @Override
        public String eco(String valor, String filtro) {
            // Joins both values with "|", so a value that was not sent shows as "null".
            return valor + "|" + filtro;
        }
    }

    /**
     * Set once in iniciar and shared by every test; only detener stops servicios.
     */
    private static ServiciosREST servicios;
    private static IResultadosInstitucionesREST resultados;
    private static IAutenticacionREST autenticacion;
    private static IErroresREST errores;

    @BeforeClass
    public static void iniciar() throws IOException {
        // RecursoErrores.class is registered as an extra resource and is reached through getUrl()
        // plus "/errores".
        servicios = new ServiciosREST(puertoLibre(), RecursoErrores.class);
        resultados = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST,
                IResultadosInstitucionesREST.class, servicios.getUrlResultados()));
        autenticacion = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST, IAutenticacionREST.class,
                servicios.getUrlAutenticacion()));
        errores = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST, IErroresREST.class,
                servicios.getUrl() + "/errores"));
    }

    @AfterClass
    public static void detener() {
        servicios.detener();
    }

    /**
     * Binding port 0 lets the system pick a free port; the socket is closed on return so the
     * server can bind that number.
     */
    private static int puertoLibre() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void consultarAplicacionesExamen() throws Exception {
        List<AplicacionExamenDTO> aplicaciones = resultados.consultarAplicacionesExamen(TOKEN, "CC", "1010");
        // These expectations come from the server's data: two applications, where the second has
        // nui AC202620002 and id 12.
        assertEquals(2, aplicaciones.size());
        assertEquals("AC202620002", aplicaciones.get(1).getNui());
        assertEquals(Long.valueOf(12), aplicaciones.get(1).getIdAplicacion());
    }

    @Test
    public void consultarResultadoConYSinRecalificacion() throws Exception {
        // With false the recalculated part is null; with true it is present and flags itself as
        // recalculated.
        RespuestaResultadoDTO original = resultados.consultarResultado(TOKEN, "CC", "1010", "AC202620002", false);
        assertEquals("AC202620002", original.getExamen().getNui());
        assertEquals(Short.valueOf((short) 20262), original.getExamen().getPeriodo());
        assertNull(original.getRecalificado());
        RespuestaResultadoDTO recalificado = resultados.consultarResultado(TOKEN, "CC", "1010", "AC202620002", true);
        assertTrue(recalificado.getRecalificado().isRecalificado());
    }

    @Test
    public void consultarResultadosEnBloque() throws Exception {
        PeticionResultadosUniversidadDTO peticion = new PeticionResultadosUniversidadDTO();
        // Each of the four requests follows its own path: a valid nui, a null nui, an unknown nui
        // and an inconsistent one; only the first yields an exam.
        peticion.setPeticionEvaluado(Arrays.asList(new PeticionEvaluadoDTO("CC", "1010", "AC202610001"),
                new PeticionEvaluadoDTO("CC", "1010", null), new PeticionEvaluadoDTO("CC", "1010", "AC999"),
                new PeticionEvaluadoDTO("CC", "1010", "AC202610003")));
        RespuestaResultadosDTO respuesta = resultados.consultarResultados("admisiones@universidad.edu.co",
                "clave-universidad", peticion, false);
        assertEquals(1, respuesta.getExamenes().size());
        assertEquals("AC202610001", respuesta.getExamenes().get(0).getNui());
        List<ErrorPeticionEvaluadoDTO> errores = respuesta.getErrores();
        // Errors keep the order of the requests: ENTRADA_INCOMPLETA for the null nui,
        // NO_ENCONTRADO for AC999 and INCONSISTENCIA for AC202610003.
        assertEquals(TipoError.ENTRADA_INCOMPLETA, errores.get(0).getError());
        assertEquals(TipoError.NO_ENCONTRADO, errores.get(1).getError());
        assertEquals(TipoError.INCONSISTENCIA, errores.get(2).getError());
        assertEquals("AC202610003", errores.get(2).getNuiEvaluado());
    }

    @Test
    public void autenticarSSOPorCorreo() throws Exception {
        // With two arguments, autenticarSSO takes an email and a password; the three-argument form
        // below takes a document type, a number and a password.
        AutenticacionSSODTO usuario = autenticacion.autenticarSSO("ana.perez@correo.com", "clave-ana");
        assertEquals("Ana Pérez", usuario.getNombre());
        assertEquals("52000111", usuario.getNumeroDocumento());
    }

    @Test
    public void autenticarSSOPorDocumento() throws Exception {
        AutenticacionSSODTO usuario = autenticacion.autenticarSSO("TI", "1020300", "clave-luis");
        assertEquals("Luis Gómez", usuario.getNombre());
    }

    @Test
    public void autorizarPorModulo() throws Exception {
        // The result map is keyed by the module name passed as the third argument.
        Map<String, ResultadoAutorizacionDTO> permisos = autenticacion.autorizar("token-ana", "TPER", "inscripcion");
        assertEquals(1, permisos.size());
        ResultadoAutorizacionDTO autorizacion = permisos.get("inscripcion");
        assertEquals("ana.perez@correo.com", autorizacion.getUsuario());
        assertEquals(Arrays.asList("ASPIRANTE", "PAGADOR"), autorizacion.getPermisosUsuario().get(0).getRolesOrigen());
    }

    @Test
    public void autenticarPorCorreoConRolYLuegoConRolPorDefecto() throws Exception {
        // The role type "TORG" yields one role, while null yields both roles and also fills the
        // alternate email.
        assertEquals(1, autenticacion.autenticar("ana.perez@correo.com", "clave-ana", "TORG").getRoles().size());
        AutenticacionMovilDTO usuario = autenticacion.autenticar("ana.perez@correo.com", "clave-ana", null);
        assertEquals("ana.alterna@correo.com", usuario.getCorreoAlterno());
        assertEquals(2, usuario.getRoles().size());
    }

    @Test
    public void autenticarPorDocumentoConTipoRol() throws Exception {
        AutenticacionMovilDTO usuario = autenticacion.autenticar("CC", "52000111", "clave-ana", "TORG");
        assertEquals("Ana Pérez", usuario.getNombre());
        assertEquals(Arrays.asList("CONSULTOR_INSTITUCION"), usuario.getRoles().get(0).getRolesOrigen());
    }

    @Test
    public void segundaUbicacionDeLaMismaInterfaz() throws Exception {
        // Each server gets its own free port, so the two proxies below point at different URLs.
        ServiciosREST primero = new ServiciosREST(puertoLibre());
        ServiciosREST segundo = new ServiciosREST(puertoLibre());
        try {
            IAutenticacionREST enPrimero = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST,
                    IAutenticacionREST.class, primero.getUrlAutenticacion()));
            assertEquals("Luis Gómez", enPrimero.autenticarSSO("TI", "1020300", "clave-luis").getNombre());
            IAutenticacionREST enSegundo = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST,
                    IAutenticacionREST.class, segundo.getUrlAutenticacion()));
            // The first server is stopped before the second proxy is called, so the second call
            // succeeds only if that proxy uses its own URL and not the first one.
            primero.detener();
            assertEquals("Luis Gómez", enSegundo.autenticarSSO("TI", "1020300", "clave-luis").getNombre());
        } finally {
            segundo.detener();
        }
    }

    @Test
    public void contrasenaErradaEsNoAutorizado() throws Exception {
        try {
            autenticacion.autenticarSSO("ana.perez@correo.com", "otra");
            fail();
        } catch (AplicacionExcepcion e) {
            // A wrong password arrives as AplicacionExcepcion with UNAUTHORIZED status and the
            // server's message.
            assertEquals(Status.UNAUTHORIZED, e.getStatus());
            assertEquals("Usuario o contraseña no válidos", e.getMessage());
        }
    }

    @Test
    public void errorDeAplicacionConObjeto() throws Exception {
        try {
            errores.aplicacion();
            fail();
        } catch (AplicacionExcepcion e) {
            assertEquals(Status.CONFLICT, e.getStatus());
            assertEquals("Resultado en revisión : AC202610001", e.getMessage());
        }
    }

    @Test
    public void errorDeSistemaReconstruyeLaPila() throws Exception {
        try {
            errores.sistema();
            fail();
        } catch (SistemaExcepcion e) {
            // Only the start is checked: the server's message and the cause's message joined by ":
            // ".
            assertTrue(e.getMessage().startsWith("Fallo interno: sin conexión"));
            // The cause's stack is rebuilt from the server's text, so its top frame names
            // RecursoErrores.sistema instead of client code.
            StackTraceElement origen = e.getCause().getStackTrace()[0];
            assertEquals(RecursoErrores.class.getName(), origen.getClassName());
            assertEquals("sistema", origen.getMethodName());
        }
    }

    @Test
    public void respuestaQueNoEsErrorMessage() throws Exception {
        try {
            errores.texto();
            fail();
        } catch (SistemaExcepcion e) {
            assertEquals("Petición mal formada", e.getMessage());
            // A body that is not an ErrorMessage produces an exception with no cause.
            assertNull(e.getCause());
        }
    }

    @Test
    public void estadoFueraDeStatusEsErrorDeAplicacion() throws Exception {
        try {
            errores.metodo();
            fail();
        } catch (AplicacionExcepcion e) {
            assertEquals("Método no permitido", e.getMessage());
            // The message is kept but the status is null, although the server sent 405.
            assertNull(e.getStatus());
        }
    }

    @Test
    public void errorEnRespuestaDeTextoNoEsResultado() throws Exception {
        try {
            errores.caido();
            fail();
        } catch (SistemaExcepcion e) {
            // Even for a TEXT_PLAIN method, a 500 body is raised as SistemaExcepcion and is never
            // returned as the String result.
            assertEquals("Servicio caído", e.getMessage());
        }
    }

    @Test
    public void sinPathCadaLlamadaLlevaSoloSusParametros() throws Exception {
        // The second call sends neither header nor query and gets "null|null", so the values from
        // the first call are not carried over.
        assertEquals("uno|x", errores.eco("uno", "x"));
        assertEquals("null|null", errores.eco(null, null));
    }
}
