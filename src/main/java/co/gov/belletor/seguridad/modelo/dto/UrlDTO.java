package co.gov.belletor.seguridad.modelo.dto;

import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstado;

import java.io.Serializable;

public class UrlDTO implements Serializable {
    /**
     * Serial.
     */
	private static final long serialVersionUID = 1L;

	/** PK, Identificaci&oacute;n de la url */
	private Long idUrl;

	/** Direcci&oacute;n web de la url */
	private String urlWeb;

	/** Direcci&oacute;n del servicio de la url */
	private String urlServicio;

	/** Estado del objeto */
	private EnumEstado estado;

	/**
	 * Constructor por defecto.
	 */
	public UrlDTO() {
		super();
	}

    /**
     * Constructor con atributos.
     */
    public UrlDTO(Long idUrl, String urlWeb, String urlServicio,EnumEstado estado) {
        this.idUrl = idUrl;
        this.urlWeb = urlWeb;
        this.urlServicio = urlServicio;
        this.estado = estado;    }

    /**
	 * @return Obtiene idUrl.
	 */
	public final Long getIdUrl() {
		return idUrl;
	}

	/**
	 * @param pIdUrl idUrl a establecer.
	 */
	public final void setIdUrl(final Long pIdUrl) {
		idUrl = pIdUrl;
	}

	/**
	 * @return Obtiene urlWeb.
	 */
	public final String getUrlWeb() {
		return urlWeb;
	}

	/**
	 * @param pUrlWeb urlWeb a establecer.
	 */
	public final void setUrlWeb(final String pUrlWeb) {
		urlWeb = pUrlWeb;
	}

	/**
	 * @return Obtiene urlServicio.
	 */
	public final String getUrlServicio() {
		return urlServicio;
	}

	/**
	 * @param pUrlServicio urlServicio a establecer.
	 */
	public final void setUrlServicio(final String pUrlServicio) {
		urlServicio = pUrlServicio;
	}

	/**
	 * @return the estado
	 */
	public final EnumEstado getEstado() {
		return estado;
	}

	/**
	 * @param pEstado the estado to set
	 */
	public final void setEstado(final EnumEstado pEstado) {
		this.estado = pEstado;
	}
	
	/**
	 * Combines the four fields with the 31-multiplier scheme, null counting as 0; it must keep
	 * using the same fields as equals so equal objects hash alike.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idUrl == null) ? 0 : idUrl.hashCode());
        result = prime * result + ((estado == null) ? 0 : estado.hashCode());
        result = prime * result + ((urlWeb == null) ? 0 : urlWeb.hashCode());
        result = prime * result + ((urlServicio == null) ? 0 : urlServicio.hashCode());
        return result;
    }

    /**
     * Two instances are equal only when the classes match exactly and all four fields are equal or
     * both null; subclasses never equal this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass instead of instanceof keeps equality symmetric across subclasses.
        if (getClass() != obj.getClass())
            return false;
        UrlDTO other = (UrlDTO) obj;
        if (idUrl == null) {
            if (other.idUrl != null)
                return false;
        } else if (!idUrl.equals(other.idUrl))
            return false;
        if (estado == null) {
            if (other.estado != null)
                return false;
        } else if (!estado.equals(other.estado))
            return false;
        if (urlWeb == null) {
            if (other.urlWeb != null)
                return false;
        } else if (!urlWeb.equals(other.urlWeb))
            return false;
        if (urlServicio == null) {
            if (other.urlServicio != null)
                return false;
        } else if (!urlServicio.equals(other.urlServicio))
            return false;
        return true;
    }
}
