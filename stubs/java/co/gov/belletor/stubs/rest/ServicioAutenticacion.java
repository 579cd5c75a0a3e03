/*
 * Sustituto de prueba del servicio REST de autenticación (no es código de producción ni un
 * servicio de inicio de sesión real): implementa IAutenticacionREST sobre unos pocos usuarios en
 * memoria para que el código del proyecto pueda ejecutarse.
 */
package co.gov.belletor.stubs.rest;

import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionMovilDTO;
import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionSSODTO;
import co.gov.belletor.interoperabilidad.tools.rest.IAutenticacionREST;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.seguridad.modelo.dto.PermisoUsuarioDTO;
import co.gov.belletor.seguridad.modelo.dto.ResultadoAutorizacionDTO;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstadoAutorizacion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response.Status;

/**
 * Servicio de autenticación con los usuarios de prueba en memoria.
 */
@Path("/auth")
public class ServicioAutenticacion implements IAutenticacionREST {

    /**
     * Usuario registrado con sus credenciales y sus permisos por módulo y tipo de rol.
     */
    private static final class Usuario {
        private final Long id;
        private final String correo;
        private final String tipoDocumento;
        private final String numeroDocumento;
        private final String password;
        private final String nombre;
        private final String correoAlterno;
        private final String token;
        /** Permisos por "modulo tipoRol". */
        private final Map<String, PermisoUsuarioDTO> permisos = new LinkedHashMap<String, PermisoUsuarioDTO>();

        private Usuario(Long id, String correo, String tipoDocumento, String numeroDocumento, String password,
                String nombre, String correoAlterno, String token) {
            this.id = id;
            this.correo = correo;
            this.tipoDocumento = tipoDocumento;
            this.numeroDocumento = numeroDocumento;
            this.password = password;
            this.nombre = nombre;
            this.correoAlterno = correoAlterno;
            this.token = token;
            USUARIOS.add(this);
        }

        private Usuario permiso(String modulo, String tipoRol, String aplicacion, String... roles) {
            PermisoUsuarioDTO permiso = new PermisoUsuarioDTO();
            permiso.setAplicacion(aplicacion);
            permiso.setRolesOrigen(Arrays.asList(roles));
            permisos.put(modulo + " " + tipoRol, permiso);
            return this;
        }
    }

    private static final List<Usuario> USUARIOS = new ArrayList<Usuario>();

    static {
        new Usuario(1L, "ana.perez@correo.com", "CC", "52000111", "clave-ana", "Ana Pérez",
                "ana.alterna@correo.com", "token-ana")
                .permiso("resultados", "TPER", "publicacion-resultados", "EVALUADO")
                .permiso("inscripcion", "TPER", "inscripcion", "ASPIRANTE", "PAGADOR")
                .permiso("resultados", "TORG", "publicacion-resultados", "CONSULTOR_INSTITUCION");
        new Usuario(2L, "luis.gomez@correo.com", "TI", "1020300", "clave-luis", "Luis Gómez", null,
                "token-luis").permiso("inscripcion", "TPER", "inscripcion", "ASPIRANTE");
    }

    @Override
    public AutenticacionSSODTO autenticarSSO(String correoElectronico, String password) throws AplicacionExcepcion {
        return llenar(new AutenticacionSSODTO(), autenticarCorreo(correoElectronico, password));
    }

    @Override
    public AutenticacionSSODTO autenticarSSO(String tipoDocumento, String numeroDocumento, String password)
            throws AplicacionExcepcion {
        return llenar(new AutenticacionSSODTO(), autenticarDocumento(tipoDocumento, numeroDocumento, password));
    }

    @Override
    public Map<String, ResultadoAutorizacionDTO> autorizar(String service, String origen, String modulo)
            throws AplicacionExcepcion {
        Usuario usuario = null;
        for (Usuario registrado : USUARIOS) {
            if (registrado.token.equals(service)) {
                usuario = registrado;
            }
        }
        if (usuario == null) {
            throw new AplicacionExcepcion("Token no válido", Status.UNAUTHORIZED);
        }
        Map<String, ResultadoAutorizacionDTO> autorizaciones = new LinkedHashMap<String, ResultadoAutorizacionDTO>();
        for (Map.Entry<String, PermisoUsuarioDTO> permiso : usuario.permisos.entrySet()) {
            String[] moduloRol = permiso.getKey().split(" ");
            if ((modulo == null || modulo.equals(moduloRol[0])) && (origen == null || origen.equals(moduloRol[1]))) {
                if (!autorizaciones.containsKey(moduloRol[0])) {
                    autorizaciones.put(moduloRol[0], new ResultadoAutorizacionDTO(usuario.correo, usuario.id,
                            new ArrayList<PermisoUsuarioDTO>(), EnumEstadoAutorizacion.VALIDO));
                }
                autorizaciones.get(moduloRol[0]).add(permiso.getValue());
            }
        }
        return autorizaciones;
    }

    @Override
    public AutenticacionMovilDTO autenticar(String correoElectronico, String password, String tipoRol)
            throws AplicacionExcepcion {
        return datosMovil(autenticarCorreo(correoElectronico, password), tipoRol);
    }

    @Override
    public AutenticacionMovilDTO autenticar(String tipoDocumento, String numeroDocumento, String password,
            String tipoRol) throws AplicacionExcepcion {
        return datosMovil(autenticarDocumento(tipoDocumento, numeroDocumento, password), tipoRol);
    }

    private static Usuario autenticarCorreo(String correo, String password) throws AplicacionExcepcion {
        for (Usuario usuario : USUARIOS) {
            if (usuario.correo.equals(correo)) {
                return validarPassword(usuario, password);
            }
        }
        throw new AplicacionExcepcion("Usuario no encontrado", Status.UNAUTHORIZED);
    }

    private static Usuario autenticarDocumento(String tipoDocumento, String numeroDocumento, String password)
            throws AplicacionExcepcion {
        for (Usuario usuario : USUARIOS) {
            if (usuario.tipoDocumento.equals(tipoDocumento) && usuario.numeroDocumento.equals(numeroDocumento)) {
                return validarPassword(usuario, password);
            }
        }
        throw new AplicacionExcepcion("Usuario no encontrado", Status.UNAUTHORIZED);
    }

    private static Usuario validarPassword(Usuario usuario, String password) throws AplicacionExcepcion {
        if (!usuario.password.equals(password)) {
            throw new AplicacionExcepcion("Usuario o contraseña no válidos", Status.UNAUTHORIZED);
        }
        return usuario;
    }

    private static <T extends AutenticacionSSODTO> T llenar(T datos, Usuario usuario) {
        datos.setNombre(usuario.nombre);
        datos.setTipoDocumento(usuario.tipoDocumento);
        datos.setNumeroDocumento(usuario.numeroDocumento);
        return datos;
    }

    private static AutenticacionMovilDTO datosMovil(Usuario usuario, String tipoRol) {
        AutenticacionMovilDTO datos = llenar(new AutenticacionMovilDTO(), usuario);
        datos.setCorreoAlterno(usuario.correoAlterno);
        List<PermisoUsuarioDTO> roles = new ArrayList<PermisoUsuarioDTO>();
        for (Map.Entry<String, PermisoUsuarioDTO> permiso : usuario.permisos.entrySet()) {
            if (permiso.getKey().endsWith(" " + tipoRol)) {
                roles.add(permiso.getValue());
            }
        }
        datos.setRoles(roles);
        return datos;
    }
}
