package co.gov.belletor.misional.util.comun;

/**
 * <p>
 * Extiende de {@link java.lang.Cloneable} y declara el método {@link #clone()} para mantener la
 * consistencia del los DTO's (objetos de transferencia de datos).
 * </p>
 */
public interface Cloneable extends java.lang.Cloneable {
    /**
     * <p>
     * Crea y devuelve una copia de la instancia actual del objeto
     * </p>
     * 
     * @return Una copia (que puede ser hecha por medio de {@link Object#clone()}) pero que deberá
     * ser casteada al tipo correspondiente.
     */
    Cloneable clone();
}
