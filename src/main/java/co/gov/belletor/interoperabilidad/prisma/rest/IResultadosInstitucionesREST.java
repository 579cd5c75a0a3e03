package co.gov.belletor.interoperabilidad.prisma.rest;

import co.gov.belletor.interoperabilidad.prisma.resultados.dto.AplicacionExamenDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.PeticionResultadosUniversidadDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadoDTO;
import co.gov.belletor.interoperabilidad.prisma.resultados.dto.RespuestaResultadosDTO;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.locator.IWS;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

/**
 * Interfaz que define los servicios REST con que el API
 * para instituciones permite la consulta de datos de 
 * aplicaciones y resultados de los evaluados
 *
 */
public interface IResultadosInstitucionesREST  extends IWS {

	/**
	 * Retorna las aplicaciones de examen que tiene el evaluado
	 * @param auth Authorization header
	 * @param tipoDocumento del evaluado
	 * @param numeroDocumento del evaluado
	 * @throws AplicacionExcepcion
	 * @throws SistemaExcepcion
	 * @return aplicaciones de examen del evaluado
	 */
	@GET
	@Path("/instituciones")
	@Produces("application/json")
	List<AplicacionExamenDTO> consultarAplicacionesExamen(@HeaderParam("Authorization") String auth, @QueryParam("tipoDocumento") String tipoDocumento, @QueryParam("numeroDocumento") String numeroDocumento)throws SistemaExcepcion, AplicacionExcepcion;
	/**
	 * Retorna un resultado
	 * @param auth Authorization header
	 * @param tipoDocumento del evaluado
	 * @param numeroDocumento del evaluado
	 * @param nui id unico del resultado
	 * @param recalificacion true indica que se debe buscar resultado recalificados.
	 *                      false (por defecto) indica que se debe buscar resultados sin recalificar.
	 * @return un resultado
	 * @throws SistemaExcepcion
	 * @throws AplicacionExcepcion
	 */
	@GET
	@Path("/instituciones/{nui}")
	@Consumes("application/json")
	@Produces("application/json")
	RespuestaResultadoDTO consultarResultado(@HeaderParam("Authorization") String auth, @QueryParam("tipoDocumento") String tipoDocumento, @QueryParam("numeroDocumento") String numeroDocumento, @PathParam("nui") String nui, @DefaultValue("false") @QueryParam("recalificacion") boolean recalificacion)throws SistemaExcepcion, AplicacionExcepcion;
	/**
	 * Retorna resultados
	 * @param correoElectronico login con que se verifican los permisos de acceso de la universidad que consulta.
	 * @param password de verificacion del acceso
	 * @param peticionResultadosUniversidad objeto con todos los datos del evaluado en sesion para los cuales las universidades pueden consultar sus resultados
	 * @param recalificacion true indica que se debe buscar resultado recalificados.
	 *                      false (por defecto) indica que se debe buscar resultados sin recalificar.
	 * @return resultados visibles por la universidad
	 * @throws SistemaExcepcion
	 * @throws AplicacionExcepcion
	 */
	@POST
	@Path("/instituciones/masivo")
	@Consumes("application/json")
	@Produces("application/json")
	RespuestaResultadosDTO consultarResultados(@HeaderParam("correoElectronico") String correoElectronico, @HeaderParam("password") String password, PeticionResultadosUniversidadDTO peticionResultadosUniversidad, @DefaultValue("false") @QueryParam("recalificacion") boolean recalificacion) throws SistemaExcepcion, AplicacionExcepcion;

}
