/*
 * Sustituto de prueba del servicio REST de resultados para instituciones (no es código de
 * producción): implementa IResultadosInstitucionesREST sobre unos pocos evaluados en memoria.
 */
package co.gov.belletor.stubs.rest;

import co.gov.belletor.interoperabilidad.prisma.rest.IResultadosInstitucionesREST;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.AplicacionExamenDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ErrorPeticionEvaluadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ErrorPeticionEvaluadoDTO.TipoError;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.ExamenDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.PeticionEvaluadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.PeticionResultadosUniversidadDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadosDTO;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.resultados.comun.enumeracion.EnumTipoNovedad;
import co.gov.belletor.misional.resultados.interoperabilidad.dto.NovedadDTO;
import co.gov.belletor.misional.util.comun.JavaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response.Status;

/**
 * Servicio de resultados para instituciones con los datos de prueba en memoria.
 */
@Path("/resultados")
public class ServicioResultadosInstituciones implements IResultadosInstitucionesREST {

    /** Valores del header Authorization que el servicio acepta. */
    public static final List<String> TOKENS = Arrays.asList("Bearer token-universidad");
    /** Login de la universidad que consulta resultados en bloque. */
    public static final String CORREO_UNIVERSIDAD = "admisiones@universidad.edu.co";
    public static final String PASSWORD_UNIVERSIDAD = "clave-universidad";

    /** Exámenes por nui, en el orden en que se registran. */
    private static final Map<String, ExamenDTO> EXAMENES = new LinkedHashMap<String, ExamenDTO>();
    /** Exámenes recalificados por nui. */
    private static final Map<String, ExamenDTO> RECALIFICADOS = new HashMap<String, ExamenDTO>();
    /** Documento ("tipo numero") del evaluado de cada nui. */
    private static final Map<String, String> DOCUMENTOS = new HashMap<String, String>();

    private static final AtomicLong SECUENCIA = new AtomicLong();

    static {
        registrar("CC", "1010", "AC202610001", 1L, 11L, (short) 20261, false);
        registrar("CC", "1010", "AC202620002", 2L, 12L, (short) 20262, true);
        registrar("TI", "2020", "AC202610003", 1L, 11L, (short) 20261, false);
    }

    private static void registrar(String tipoDocumento, String numeroDocumento, String nui,
            Long idExamen, Long idAplicacion, short periodo, boolean conRecalificacion) {
        DOCUMENTOS.put(nui, tipoDocumento + " " + numeroDocumento);
        EXAMENES.put(nui, crearExamen(nui, idExamen, idAplicacion, periodo, false));
        if (conRecalificacion) {
            RECALIFICADOS.put(nui, crearExamen(nui, idExamen, idAplicacion, periodo, true));
        }
    }

    private static ExamenDTO crearExamen(String nui, Long idExamen, Long idAplicacion, short periodo,
            boolean recalificado) {
        ExamenDTO examen = new ExamenDTO((byte) 1);
        examen.setNui(nui);
        examen.setIdExamen(idExamen);
        examen.setIdAplicacion(idAplicacion);
        examen.setPeriodo(periodo);
        examen.setIndividual(Boolean.TRUE);
        examen.setRecalificado(recalificado);
        examen.setFechaPublicacion(recalificado ? "2026-12-01" : "2026-11-02");
        examen.setObservaciones(recalificado ? "Resultado recalificado" : "Resultado publicado");
        examen.setNovedad(new NovedadDTO(EnumTipoNovedad.PUBLICAR, 1L, Boolean.TRUE));
        return examen;
    }

    @Override
    public List<AplicacionExamenDTO> consultarAplicacionesExamen(String auth, String tipoDocumento,
            String numeroDocumento) throws AplicacionExcepcion {
        validarToken(auth);
        List<AplicacionExamenDTO> aplicaciones = new ArrayList<AplicacionExamenDTO>();
        for (ExamenDTO examen : EXAMENES.values()) {
            if (esDelEvaluado(examen.getNui(), tipoDocumento, numeroDocumento)) {
                AplicacionExamenDTO aplicacion = new AplicacionExamenDTO();
                aplicacion.setNui(examen.getNui());
                aplicacion.setIdExamen(examen.getIdExamen());
                aplicacion.setIdAplicacion(examen.getIdAplicacion());
                aplicaciones.add(aplicacion);
            }
        }
        return aplicaciones;
    }

    @Override
    public RespuestaResultadoDTO consultarResultado(String auth, String tipoDocumento, String numeroDocumento,
            String nui, boolean recalificacion) throws AplicacionExcepcion {
        validarToken(auth);
        if (!esDelEvaluado(nui, tipoDocumento, numeroDocumento)) {
            throw new AplicacionExcepcion("No se encontró el resultado " + nui, Status.NOT_FOUND);
        }
        RespuestaResultadoDTO respuesta = new RespuestaResultadoDTO();
        respuesta.setId(SECUENCIA.incrementAndGet());
        respuesta.setExamen(EXAMENES.get(nui));
        if (recalificacion) {
            respuesta.setRecalificado(RECALIFICADOS.get(nui));
        }
        return respuesta;
    }

    @Override
    public RespuestaResultadosDTO consultarResultados(String correoElectronico, String password,
            PeticionResultadosUniversidadDTO peticionResultadosUniversidad, boolean recalificacion)
            throws AplicacionExcepcion {
        if (!CORREO_UNIVERSIDAD.equals(correoElectronico) || !PASSWORD_UNIVERSIDAD.equals(password)) {
            throw new AplicacionExcepcion("Credenciales de la universidad no válidas", Status.UNAUTHORIZED);
        }
        List<ExamenDTO> examenes = new ArrayList<ExamenDTO>();
        List<ErrorPeticionEvaluadoDTO> errores = new ArrayList<ErrorPeticionEvaluadoDTO>();
        for (PeticionEvaluadoDTO peticion : peticionResultadosUniversidad.getPeticionEvaluado()) {
            String nui = peticion.getNuiEvaluado();
            TipoError error = null;
            if (JavaUtils.isEmpty(peticion.getTipoDocumento()) || JavaUtils.isEmpty(peticion.getNumeroDocumento())
                    || JavaUtils.isEmpty(nui)) {
                error = TipoError.ENTRADA_INCOMPLETA;
            } else if (!EXAMENES.containsKey(nui)) {
                error = TipoError.NO_ENCONTRADO;
            } else if (!esDelEvaluado(nui, peticion.getTipoDocumento(), peticion.getNumeroDocumento())) {
                error = TipoError.INCONSISTENCIA;
            }
            if (error != null) {
                errores.add(new ErrorPeticionEvaluadoDTO(error, peticion.getTipoDocumento(),
                        peticion.getNumeroDocumento(), nui));
            } else if ((recalificacion || peticion.isRecalificacion()) && RECALIFICADOS.containsKey(nui)) {
                examenes.add(RECALIFICADOS.get(nui));
            } else {
                examenes.add(EXAMENES.get(nui));
            }
        }
        RespuestaResultadosDTO respuesta = new RespuestaResultadosDTO(SECUENCIA.incrementAndGet(), examenes, null);
        respuesta.setErrores(errores);
        return respuesta;
    }

    private static void validarToken(String auth) throws AplicacionExcepcion {
        if (!TOKENS.contains(auth)) {
            throw new AplicacionExcepcion("Token no válido", Status.UNAUTHORIZED);
        }
    }

    private static boolean esDelEvaluado(String nui, String tipoDocumento, String numeroDocumento) {
        return (tipoDocumento + " " + numeroDocumento).equals(DOCUMENTOS.get(nui));
    }
}
