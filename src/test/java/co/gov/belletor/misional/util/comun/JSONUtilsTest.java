/*
 * Checks two groups of JSONUtils methods. The serializar and deserializar methods leave out
 * static, public and transient fields. The other group round-trips DTOs through their getters and
 * setters and reads JSON into the generic type that getReturnType takes from a method or a class.
 * isValidJSON is checked on a complete document and on a truncated one.
 */
package co.gov.belletor.misional.util.comun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionMovilDTO;
import co.gov.belletor.seguridad.modelo.dto.PermisoUsuarioDTO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Pruebas de JSONUtils con Gson y con Jackson.
 */
public class JSONUtilsTest {

    /** Objeto con campos que Gson debe omitir. */
    static class Muestra implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Only the private instance fields nombre and valor should reach the JSON; the static,
         * public and transient fields are there to prove they are left out.
         */
        static String estatico = "estatico";
        private String nombre;
        private Long valor;
        public String publico;
        transient String temporal;
    }

    /** Tipos de retorno para getReturnType. */
    interface Retornos {
        /**
         * These methods are only read by reflection for their declared return types: a list of
         * DTOs, a map with Long values, and a plain class.
         */
        List<PermisoUsuarioDTO> lista();

        Map<String, Long> mapa();

        PermisoUsuarioDTO plano();
    }

    @Test
    public void serializarYDeserializarObjetoOmiteCamposPublicosEstaticosYTransitorios() {
        Muestra muestra = new Muestra();
        muestra.nombre = "Ana";
        muestra.valor = 7L;
        muestra.publico = "no";
        muestra.temporal = "no";
        // Only nombre and valor are written, in declaration order, even though publico and
        // temporal hold values.
        assertEquals("{\"nombre\":\"Ana\",\"valor\":7}", JSONUtils.serializarObjeto(muestra));

        // Reading skips the same fields, so publico and temporal stay null although the JSON has
        // values for them.
        Muestra leida = JSONUtils.deserializarObjeto(
                "{\"nombre\":\"Luis\",\"valor\":3,\"publico\":\"x\",\"temporal\":\"y\"}", Muestra.class);
        assertEquals("Luis", leida.nombre);
        assertEquals(Long.valueOf(3), leida.valor);
        assertNull(leida.publico);
        assertNull(leida.temporal);
    }

    @Test
    public void serializarYDeserializarLista() {
        String json = JSONUtils.serializarList(Arrays.asList("a", "b"));
        assertEquals("[\"a\",\"b\"]", json);
        // JSONUtils.ListString supplies the element type needed to read the text back as a list of
        // strings.
        assertEquals(Arrays.asList("a", "b"), JSONUtils.deserializarList(json, JSONUtils.ListString));
    }

    @Test
    public void escribirYLeerConJackson() throws Exception {
        PermisoUsuarioDTO permiso = new PermisoUsuarioDTO();
        permiso.setAplicacion("inscripcion");
        permiso.setRolesOrigen(Arrays.asList("ASPIRANTE"));
        AutenticacionMovilDTO datos = new AutenticacionMovilDTO();
        datos.setNombre("Ana");
        datos.setRoles(Collections.singletonList(permiso));

        // The round trip keeps inherited fields such as nombre and nested lists such as each
        // role's rolesOrigen.
        AutenticacionMovilDTO leido = JSONUtils.readValueFromString(JSONUtils.writeValueAsString(datos),
                AutenticacionMovilDTO.class);
        assertEquals("Ana", leido.getNombre());
        assertEquals(Arrays.asList("ASPIRANTE"), leido.getRoles().get(0).getRolesOrigen());
    }

    @Test
    public void tipoDeRetornoDeListaMapaTipoPlanoYClase() throws Exception {
        // The generic argument of the return type is kept, so each JSON object is read as a
        // PermisoUsuarioDTO.
        List<?> lista = (List<?>) JSONUtils.readValue("[{\"aplicacion\":\"a\"}]",
                JSONUtils.getReturnType(Retornos.class.getMethod("lista")));
        assertEquals("a", ((PermisoUsuarioDTO) lista.get(0)).getAplicacion());

        Map<?, ?> mapa = (Map<?, ?>) JSONUtils.readValue("{\"uno\":1}",
                JSONUtils.getReturnType(Retornos.class.getMethod("mapa")));
        // The value 1 comes back as a Long, as the declared Map<String, Long> requires.
        assertEquals(Long.valueOf(1), mapa.get("uno"));

        PermisoUsuarioDTO plano = (PermisoUsuarioDTO) JSONUtils.readValue("{\"aplicacion\":\"b\"}",
                JSONUtils.getReturnType(Retornos.class.getMethod("plano")));
        assertEquals("b", plano.getAplicacion());

        // getReturnType also accepts a Class directly.
        PermisoUsuarioDTO porClase = (PermisoUsuarioDTO) JSONUtils.readValue("{\"aplicacion\":\"c\"}",
                JSONUtils.getReturnType(PermisoUsuarioDTO.class));
        assertEquals("c", porClase.getAplicacion());
    }

    @Test
    public void validarJSON() throws Exception {
        assertTrue(JSONUtils.isValidJSON("{\"a\":[1,2]}"));
        // A truncated document gives false, and the call does not throw.
        assertFalse(JSONUtils.isValidJSON("{\"a\":"));
    }
}
