/*
 * Builds one ServiciosREST server, then gets REST proxies for the authentication and results
 * interfaces from ServiceLocator, each pointed at a URL that the same server hands out. The server
 * has to be created before locate is called and kept running until every call has returned. The
 * program prints the user's document and roles per application, lists the exam applications for
 * one document, and prints one recalculated result. The finally block stops the server even when a
 * call throws.
 */
package co.gov.belletor.ejemplo;

import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionMovilDTO;
import co.gov.belletor.interoperabilidad.prisma.rest.IResultadosInstitucionesREST;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.AplicacionExamenDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ExamenDTO;
import co.gov.belletor.interoperabilidad.tools.rest.IAutenticacionREST;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.locator.Recurso;
import co.gov.belletor.misional.util.locator.ServiceLocator;
import co.gov.belletor.seguridad.modelo.dto.PermisoUsuarioDTO;
import co.gov.belletor.stubs.rest.ServiciosREST;

/**
 * Ejemplo de uso: localiza las APIs REST de autenticación y de resultados con ServiceLocator,
 * autentica un usuario, lista las aplicaciones de un evaluado e imprime un resultado. Los
 * servicios que responden son los sustitutos de stubs/, arrancados en un puerto de loopback.
 */
public final class Ejemplo {

    private Ejemplo() {
    }

    public static void main(String[] args) throws Exception {
        // The port is the first argument when one is given, parsed with Integer.parseInt, so text
        // that is not a number throws NumberFormatException before any server starts; with no
        // argument the port is 18080.
        ServiciosREST servicios = new ServiciosREST(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        try {
            IAutenticacionREST autenticacion = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.REST,
                    IAutenticacionREST.class, servicios.getUrlAutenticacion()));
            // Against this server a null role type returns the roles of every type;
            // RESTLocatorTest gets two roles this way and one role with "TORG".
            AutenticacionMovilDTO usuario = autenticacion.autenticar("ana.perez@correo.com", "clave-ana", null);
            System.out.println("Usuario: " + usuario.getNombre() + " (" + usuario.getTipoDocumento() + " "
                    + usuario.getNumeroDocumento() + ")");
            for (PermisoUsuarioDTO rol : usuario.getRoles()) {
                System.out.println("  rol en " + rol.getAplicacion() + ": " + rol.getRolesOrigen());
            }

            IResultadosInstitucionesREST resultados = ServiceLocator.locate(new Recurso(
                    EnumTipoServicioLocator.REST, IResultadosInstitucionesREST.class, servicios.getUrlResultados()));
            // The same bearer token is the first argument of both results calls.
            String token = "Bearer token-universidad";
            System.out.println("Aplicaciones del evaluado CC 1010:");
            for (AplicacionExamenDTO aplicacion : resultados.consultarAplicacionesExamen(token, "CC", "1010")) {
                System.out.println("  nui " + aplicacion.getNui() + ", examen " + aplicacion.getIdExamen()
                        + ", aplicación " + aplicacion.getIdAplicacion());
            }
            // The last argument true asks for the recalculated result; RESTLocatorTest shows
            // getRecalificado is null when false is passed, and the next statement reads it
            // without a check.
            ExamenDTO examen = resultados.consultarResultado(token, "CC", "1010", "AC202620002", true)
                    .getRecalificado();
            System.out.println("Resultado " + examen.getNui() + ": periodo " + examen.getPeriodo() + ", publicado "
                    + examen.getFechaPublicacion() + ", " + examen.getObservaciones() + ", novedad "
                    + examen.getNovedad());
        } finally {
            // Stopping in finally keeps the server from outliving main when any call above throws.
            servicios.detener();
        }
    }
}
