package co.gov.belletor.seguridad.modelo.enumeracion;

/**
 * Enumeraci&oacute;n con los tipos de usuario existentes.
 */
public enum EnumTipoUsuario {
    /** Indica el tipo de usuario interno. */
    USUARIO_INTERNO("BELLETOR", "Usuario Interno", Boolean.FALSE);

    /**
     * Public and mutable array; reassigning it changes what getEnum finds.
     */
    public static EnumTipoUsuario[] ENUM_VALUES = values();
    
    /** Nombre del tipo de usuario. */
    private String nombre;

    /** Descripci&oacute;n del tipo de usuario. */
    private String descripcion;
    
    /** Permite recuperar usuario. */
    private Boolean permiteRecuperarUsuario;

	/**
	 * Contructor .
	 * @param nombre Nombre del tipo de usuario. 
	 * @param descripcion Descripci&oacute;n del tipo de usuario.
	 * @param recuperarUsuario Indica si permite recuperar usuario.
	 */
    EnumTipoUsuario(final String nombre, final String descripcion,final boolean recuperarUsuario){
    	this.nombre = nombre;
    	this.descripcion = descripcion;
    	this.permiteRecuperarUsuario = recuperarUsuario;
    }
    
	/**
	 * @return Obtiene un String con el nombre del objeto.
	 */
	@Override
	public String toString() {
		return nombre;
	}

	/**
	 * Funci&oacute;n para traer el tipo enumerado de acuerdo a su nombre.
	 * @param abreviacion Nombre del tipo de usuario.
	 * @return El objeto tipo enumerado correspondiente al nombre.
	 */
	public static EnumTipoUsuario getEnum(final String abreviacion){
		EnumTipoUsuario tipoUSuario = null;
		for (final EnumTipoUsuario tipo : ENUM_VALUES) {
			if (tipo.nombre.equals(abreviacion)) {
				tipoUSuario = tipo;
			}
		}
		
		return tipoUSuario;
	}

	/**
	 * @return Obtiene el nombre.
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * @return Obtiene la descripcion.
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @return Obtiene si se permite recuperar usuario.
	 */
	public Boolean getPermiteRecuperarUsuario() {
		return permiteRecuperarUsuario;
	}
}
