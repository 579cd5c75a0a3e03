package co.gov.belletor.seguridad.modelo.dto;

import java.io.Serializable;

/**
 * Serializable audit record; every field is a nullable string and only the two-argument
 * constructor sets more than one at once.
 */
public class InfoAuditoriaDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nombreUsuario;
	
	private String ipEntrada;
	
	private String descripcionUsuario;
	
	private String tipoIngreso;
	
	private String tipoExcepcion;
	
	private String identificacionAuditoria;
	
	private String estadoUsuario;

    /** Login del usuario autenticado */
	private String loginUsuario;
	 
	
	/**
	 * Leaves every field null, including the description that the other constructor fills.
	 */
	public InfoAuditoriaDTO() {
	}
	
    /** Almacena el nombre del usuario, que tambi&eacute;n se usa como descripci&oacute;n, y la ip de entrada. */
	public InfoAuditoriaDTO(String nombreUsuario, String ipEntrada) {
		this.nombreUsuario = nombreUsuario;
		this.descripcionUsuario = nombreUsuario;
		this.ipEntrada = ipEntrada;	
	}
    
	
	
   
    /**
     * @return Obtiene nombre usuario.
     */
   public final String getNombreUsuario() {
        return this.nombreUsuario;
    }

    /**
     * @param pNombreUsuario establece nombre usuario.
     */
   public final void setNombreUsuario(final String pNombreUsuario) {
        this.nombreUsuario = pNombreUsuario;
    }
	
    /**
     * @return Obtiene ip entrada.
     */
    public final String getIpEntrada() {
        return this.ipEntrada;
    }

    /**
     * @param pIpEntrada establece ip entrada.
     */
    public final void setIpEntrada(final String pIpEntrada) {
        this.ipEntrada = pIpEntrada;
    }

    /**
     * @return Obtiene descripcion usuario.
     */
    public final String getDescripcionUsuario() {
        return this.descripcionUsuario;
    }

    /**
     * @param pDescripcionUsuario establece descripcion usuario.
     */
    public final void setDescripcionUsuario(final String pDescripcionUsuario) {
        this.descripcionUsuario = pDescripcionUsuario;
    }

    /**
     * @return Obtiene tipo ingreso.
     */
    public final String getTipoIngreso() {
        return this.tipoIngreso;
    }

    /**
     * @param pTipoIngreso establece tipo ingreso.
     */
    public final void setTipoIngreso(final String pTipoIngreso) {
        this.tipoIngreso = pTipoIngreso;
    }

    /**
     * @return Obtiene tipo excepcion.
     */
    public final String getTipoExcepcion() {
        return this.tipoExcepcion;
    }

    /**
     * @param pTipoExcepcion establece tipo excepcion.
     */
    public final void setTipoExcepcion(final String pTipoExcepcion) {
        this.tipoExcepcion = pTipoExcepcion;
    }

    /**
     * @return Obtiene identificacion auditoria.
     */
    public final String getIdentificacionAuditoria() {
        return this.identificacionAuditoria;
    }

    /**
     * @param pIdentificacionAuditoria establece identificacion auditoria.
     */
    public final void setIdentificacionAuditoria(final String pIdentificacionAuditoria) {
        this.identificacionAuditoria = pIdentificacionAuditoria;
    }

	/**
	 * @return Obtiene estadoUsuario.
	 */
    public final String getEstadoUsuario() {
		return this.estadoUsuario;
	}

	/**
	 * @param pEstadoUsuario establece estadoUsuario.
	 */
    public final void setEstadoUsuario(final String pEstadoUsuario) {
		this.estadoUsuario = pEstadoUsuario;
	}

	/**
	 * @return the loginUsuario
	 */
	public final String getLoginUsuario() {
		return loginUsuario;
	}

	/**
	 * @param pLoginUsuario the loginUsuario to set
	 */
	public final void setLoginUsuario(final String pLoginUsuario) {
		this.loginUsuario = pLoginUsuario;
	}
	
	
}
