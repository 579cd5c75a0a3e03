/*
 * Checks that the results DTOs fill the traceability contracts, and checks the natural order of
 * ExamenDTO. The contracts cover record counts, the business-object map and the traceability id.
 * Each DTO is cast to the interface, so the assertions go through the contract methods.
 */
package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import static org.junit.Assert.assertEquals;

import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IConteoTrazabilidad;
import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IIdentificadorTrazabilidad;
import co.gov.belletor.interoperabilidad.trazabilidad.modelo.IObjetoNegocioTrazabilidad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Pruebas de los datos de trazabilidad que entregan los DTOs de resultados.
 */
public class TrazabilidadResultadosTest {

    /**
     * Sets only the nui, which is all that the count and sort checks read.
     */
    private static ExamenDTO examen(String nui) {
        ExamenDTO examen = new ExamenDTO();
        examen.setNui(nui);
        return examen;
    }

    @Test
    public void cantidadDeRegistros() {
        PeticionResultadosUniversidadDTO peticion = new PeticionResultadosUniversidadDTO();
        // With no evaluado list set the count is zero, and after two entries are set it is two.
        assertEquals(0, ((IConteoTrazabilidad) peticion).calcularCantidadRegistros());
        peticion.setPeticionEvaluado(Arrays.asList(new PeticionEvaluadoDTO(), new PeticionEvaluadoDTO()));
        assertEquals(2, ((IConteoTrazabilidad) peticion).calcularCantidadRegistros());

        // A null exam list counts zero and a one-exam list counts one, so the count follows the
        // second constructor argument.
        IConteoTrazabilidad respuesta = new RespuestaResultadosDTO(1L, null, null);
        assertEquals(0, respuesta.calcularCantidadRegistros());
        assertEquals(1, new RespuestaResultadosDTO(1L, Arrays.asList(examen("A")), null).calcularCantidadRegistros());
    }

    @Test
    public void objetoDeNegocio() {
        AplicacionExamenDTO aplicacion = new AplicacionExamenDTO();
        aplicacion.setNui("AC202610001");
        assertEquals(Collections.singletonMap("nui", "AC202610001"),
                ((IObjetoNegocioTrazabilidad) aplicacion).getObjetoNegocio());

        // Each generated id is keyed "idGenerado " plus its one-based position, so 15 becomes
        // "idGenerado 1" and 22 becomes "idGenerado 2".
        IObjetoNegocioTrazabilidad respuesta = new RespuestaResultadosDTO(1L, null, Arrays.asList(15L, 22L));
        Map<String, Long> esperado = new HashMap<String, Long>();
        esperado.put("idGenerado 1", 15L);
        esperado.put("idGenerado 2", 22L);
        assertEquals(esperado, respuesta.getObjetoNegocio());
    }

    @Test
    public void identificadorDeTrazabilidad() {
        RespuestaResultadoDTO resultado = new RespuestaResultadoDTO();
        ((IIdentificadorTrazabilidad) resultado).setIdTrazabilidad(41L);
        // An id set through the traceability interface must read back through getId on both
        // response types.
        assertEquals(41L, resultado.getId());
        RespuestaResultadosDTO resultados = new RespuestaResultadosDTO();
        ((IIdentificadorTrazabilidad) resultados).setIdTrazabilidad(42L);
        assertEquals(42L, resultados.getId());
    }

    @Test
    public void examenesOrdenadosPorNui() {
        List<ExamenDTO> examenes = new ArrayList<ExamenDTO>(Arrays.asList(examen("C"), examen("A"), examen("B")));
        // The natural order of ExamenDTO is ascending by nui, so C, A, B sort to A, B, C.
        Collections.sort(examenes);
        assertEquals("A", examenes.get(0).getNui());
        assertEquals("C", examenes.get(2).getNui());
    }
}
