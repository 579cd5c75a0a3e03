package co.gov.belletor.misional.util.comun;

import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * Clase auxiliar con utilidades para validar si un texto, un arreglo, una colección o un mapa
 * están vacíos. Uso estático únicamente.
 * </p>
 */
public final class JavaUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private JavaUtils() {
    }

    /**
     * Indica si un texto es nulo o no tiene caracteres.
     * 
     * @param texto El texto a evaluar.
     * @return {@code true} si el texto es nulo o vacío.
     */
    public static boolean isEmpty(String texto) {
        // The null test comes first so isEmpty() is never called on null. A blank string such as "
        // " is not empty.
        return texto == null || texto.isEmpty();
    }

    /**
     * Indica si un texto tiene al menos un caracter.
     * 
     * @param texto El texto a evaluar.
     * @return {@code true} si el texto no es nulo ni vacío.
     */
    public static boolean isNotEmpty(String texto) {
        // A bare null literal matches all four overloads of isEmpty and isNotEmpty and does not
        // compile; cast the argument to the intended type.
        return !isEmpty(texto);
    }

    /**
     * Indica si un arreglo es nulo o no tiene elementos.
     * 
     * @param arreglo El arreglo a evaluar.
     * @return {@code true} si el arreglo es nulo o vacío.
     */
    public static boolean isEmpty(Object[] arreglo) {
        // Only length counts: an array holding just a null, like {null}, is not empty.
        return arreglo == null || arreglo.length == 0;
    }

    /**
     * Indica si un arreglo tiene al menos un elemento.
     * 
     * @param arreglo El arreglo a evaluar.
     * @return {@code true} si el arreglo no es nulo ni vacío.
     */
    public static boolean isNotEmpty(Object[] arreglo) {
        return !isEmpty(arreglo);
    }

    /**
     * Indica si una colección es nula o no tiene elementos.
     * 
     * @param coleccion La colección a evaluar.
     * @return {@code true} si la colección es nula o vacía.
     */
    public static boolean isEmpty(Collection<?> coleccion) {
        // A collection whose only element is null still has size 1 and is not empty.
        return coleccion == null || coleccion.isEmpty();
    }

    /**
     * Indica si una colección tiene al menos un elemento.
     * 
     * @param coleccion La colección a evaluar.
     * @return {@code true} si la colección no es nula ni vacía.
     */
    public static boolean isNotEmpty(Collection<?> coleccion) {
        return !isEmpty(coleccion);
    }

    /**
     * Indica si un mapa es nulo o no tiene entradas.
     * 
     * @param mapa El mapa a evaluar.
     * @return {@code true} si el mapa es nulo o vacío.
     */
    public static boolean isEmpty(Map<?, ?> mapa) {
        return mapa == null || mapa.isEmpty();
    }

    /**
     * Indica si un mapa tiene al menos una entrada.
     * 
     * @param mapa El mapa a evaluar.
     * @return {@code true} si el mapa no es nulo ni vacío.
     */
    public static boolean isNotEmpty(Map<?, ?> mapa) {
        return !isEmpty(mapa);
    }

}
