package co.gov.belletor.interoperabilidad.tools.rest;

import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionMovilDTO;
import co.gov.belletor.interoperabilidad.autenticacion.dto.AutenticacionSSODTO;
import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.locator.IWS;
import co.gov.belletor.seguridad.modelo.dto.ResultadoAutorizacionDTO;

import java.util.Map;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * API REST de autenticación.
 */
public interface IAutenticacionREST extends IWS{

	/**
	 * Autentica en SSO, dependiendo el <b>correo electrónico</b> obtiene el <b>número y tipo de documento</b>.
	 * @param correoElectrónico cuenta de corero del usuario, se toma del header <code>correoElectronico</code>.
	 * @param password clave del usuario, se toma del header <code>password</code>. 
	 * @return nombre y otros datos del usuario autenticado.
	 * @throws AplicacionExcepcion, SistemaExcepcion
	 */
	@GET
	@Path("/SSO/correo")
	@Produces({MediaType.APPLICATION_JSON})
	public AutenticacionSSODTO autenticarSSO( 
			@HeaderParam("correoElectronico") String correoElectrónico,
			@HeaderParam("password") String password) throws AplicacionExcepcion, SistemaExcepcion;

	/**
	 * Autentica en SSO por medio de 3 headers obligatorios
	 * @param tipoDocumento tipo de documento del ciudadano a autenticar, se toma del header <code>tipoDocumento</code>.
	 * @param numeroDocumento número de documento del ciudadano a autenticar, se toma del header <code>numeroDocumento</code>.
	 * @param password clave del usuario, se toma del header <code>password</code>. 
	 * @return nombre y otros datos del usuario autenticado.
	 * @throws AplicacionExcepcion, SistemaExcepcion
	 */
	@GET
	@Path("/SSO/documento")
	@Produces(MediaType.APPLICATION_JSON)
	public AutenticacionSSODTO autenticarSSO(
			@HeaderParam("tipoDocumento") String tipoDocumento,
			@HeaderParam("numeroDocumento") String numeroDocumento,
			@HeaderParam("password") String password)throws AplicacionExcepcion, SistemaExcepcion;

	/**
	 * Obtiene los permisos del usuario autenticado, se obtiene del header <code>Authorization</code>.
	 * @param service valor del header <code>Authorization</code>.
	 * @return Mapa con la siguiente estructura:<br>
	 * Clave mapa: modulo índice 0<br>
	 * Valor mapa: {@link ResultadoAutorizacionDTO}, campo aplicacion índice 00<br>
	 * Valor mapa: {@link ResultadoAutorizacionDTO}, campo rolesOrigen índice 01<br>
	 * @throws AplicacionExcepcion, SistemaExcepcion
	 */
	@GET
	@Path("/SSO/autorizacion")
	@Produces(MediaType.APPLICATION_JSON)
	Map<String, ResultadoAutorizacionDTO> autorizar( 
			@HeaderParam("Authorization") String service, 
			@QueryParam("tipoRol") String origen,
			@QueryParam("modulo") String modulo
			) throws AplicacionExcepcion, SistemaExcepcion;	
	
	
	/**
	 * Autentica en SSO el correo electrónico dado y obtiene los datos del usuario.
	 * @param correoElectronico cuenta de correo del usuario, se toma del header <code>correoElectronico</code>
	 * @param password clave del usuario, se toma del header <code>password</code>
	 * @param tipoRol codigo del tipo de rol con el que se encuentra registrado el usuario, si ninguno viene por defecto asumirá TPER. Se toma del queryParam <code>tipoRol</code>
	 * @return nombre, tipo y número de documento y correo alterno, además de los roles y su información asociada, del usuario asociado al correo dado.
	 * @throws AplicacionExcepcion, SistemaExcepcion
	 */
	@GET
	@Path("/correo")
	@Produces({MediaType.APPLICATION_JSON}) 
	public AutenticacionMovilDTO autenticar( 
			@HeaderParam("correoElectronico") String correoElectronico,
			@HeaderParam("password") String password,
			@DefaultValue("TPER") @QueryParam("tipoRol") String tipoRol)
			throws AplicacionExcepcion, SistemaExcepcion;	

	/**
	 * Autentica en el SSO el usuario cuyo documento se pasa por entrada y obtiene sus datos.
	 * @param tipoDocumento código del tipo de documento, se toma del header <code>tipoDocumento</code>
	 * @param numeroDocumento número de documento, se toma del header <code>numeroDocumento</code> 
	 * @param password clave del usuario, se toma del header <code>password</code>
	 * @param tipoRol codigo del tipo de rol con el que se encuentra registrado el usuario, si ninguno viene por defecto asumirá TPER. Se toma del queryParam <code>tipoRol</code>
	 * @return nombre, tipo y número de documento y correo alterno, además de los roles y su información asociada, del usuario asociado al documento dado.
	 * @throws AplicacionExcepcion, SistemaExcepcion
	 */
	@GET
	@Path("/documento")
	@Produces({MediaType.APPLICATION_JSON})
	public AutenticacionMovilDTO autenticar( 
			@HeaderParam("tipoDocumento") String tipoDocumento, 
			@HeaderParam("numeroDocumento") String numeroDocumento,
			@HeaderParam("password") String password,
			@DefaultValue("TPER") @QueryParam("tipoRol") String tipoRol)
			throws AplicacionExcepcion, SistemaExcepcion;

}
