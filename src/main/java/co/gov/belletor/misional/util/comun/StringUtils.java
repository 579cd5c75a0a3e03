package co.gov.belletor.misional.util.comun;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * <b> Descripcion: </b> Clase auxiliar con utilidades para el manejo de cadenas de texto <br/>
 * 
 */
public class StringUtils {

    public static final String CARACTER_ESPACIO = " ";

    /**
     * Elimina las tildes de una cadena de texto.
     * 
     * @param cadena La cadena a modificar las tildes.
     * @return La cadena sin tildes, ñ y ç.
     */
    public static String eliminarTildesCadena(String cadena) {
        // NFD splits accented letters into a base letter plus combining marks, which are then
        // removed: "ñ" becomes "n" and "é" becomes "e". Letters with no decomposition stay as they
        // are.
        String cadenaNormalizada = Normalizer.normalize(cadena, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(cadenaNormalizada).replaceAll("");
    }

    /**
     * Calcula la distancia de Levenshtein entre dos cadenas.
     * 
     * @param cadenaA 1era cadena
     * @param cadenaB 2nda cadena.
     * 
     * @return La distancia de leveshtein entre las cadenas.
     */
    public static int calcularDistanciaLevenshtein(String cadenaA, String cadenaB) {
        return calcularDistanciaLevenshtein(cadenaA.toCharArray(), cadenaB.toCharArray());
    }

    /**
     * Porcentaje del similitudr de una cadena basado en la distancia de leveshtein.
     * 
     * @param cadenaA 1era cadena
     * @param cadenaB 2nda cadena.
     * 
     * @return El porcentaje de similitud basado en la distancia de leveshtein.
     */
    public static double porcentajeSimilitudLevenshtein(String cadenaA, String cadenaB) {

        // Spaces, case and accents are ignored, so "José Pérez" and "josepérez" score 100. Two
        // strings that are empty after this step are equal and score 100 as well.
        cadenaA = cadenaA.replace(" ", "");
        cadenaB = cadenaB.replace(" ", "");

        cadenaA = eliminarTildesCadena(cadenaA.toLowerCase());
        cadenaB = eliminarTildesCadena(cadenaB.toLowerCase());

        Integer distanciaLevenshtein = calcularDistanciaLevenshtein(cadenaA, cadenaB);
        // For example, "casa" against "caso" has distance 1 and a longest length of 4, giving (1 -
        // 1/4) * 100 = 75.0.
        double porcentajeSimilitud = (1 - distanciaLevenshtein.doubleValue() / Math.max(Math.max(cadenaA.length(), cadenaB.length()), 1)) * 100;

        return porcentajeSimilitud;
    }

    /**
     * Calcula la distancia de Levenshtein entre dos cadenas.
     * 
     * @param cadenaA 1era cadena
     * @param cadenaB 2nda cadena.
     * 
     * @return La distancia de leveshtein entre las cadenas.
     */
    public static int calcularDistanciaLevenshtein(char[] cadenaA, char[] cadenaB) {
        // Keeps only two rows of the table, using O(length of B) memory. anterior[j] holds the
        // distance from the prefix of A read so far to the first j characters of B.
        int[] anterior = new int[cadenaB.length + 1];
        for (int j = 0; j < cadenaB.length + 1; j++) {
            anterior[j] = j;
        }
        for (int i = 1; i < cadenaA.length + 1; i++) {
            int[] actual = new int[cadenaB.length + 1];
            actual[0] = i;
            for (int j = 1; j < cadenaB.length + 1; j++) {
                // d1 is a deletion, d2 an insertion and d3 a substitution, which is free when the
                // characters match.
                int d1 = anterior[j] + 1;
                int d2 = actual[j - 1] + 1;
                int d3 = anterior[j - 1];
                if (cadenaA[i - 1] != cadenaB[j - 1]) {
                    d3++;
                }
                actual[j] = Math.min(Math.min(d1, d2), d3);
            }
            anterior = actual;
        }
        return anterior[cadenaB.length];
    }

    public static StringBuilder convertirTipoTitulo(String cadenaInicial) {
        StringBuilder bl = new StringBuilder("");
        if (cadenaInicial != null) {
            // Splitting on single spaces yields empty pieces for repeated spaces; those pieces are
            // skipped, so runs of spaces collapse to one.
            String[] cadenas = cadenaInicial.split(" ");
            boolean paso = false;
            for (String cadena : cadenas) {
                if (cadena.length() > 0) {
                    if (!paso) {
                        paso = true;
                    } else {
                        bl.append(" ");
                    }
                    String primeraLetra = cadena.substring(0, 1);
                    primeraLetra = primeraLetra.toUpperCase();
                    String complemento = "";
                    if (cadena.length() > 1) {
                        complemento = cadena.substring(1, cadena.length());
                        complemento = complemento.toLowerCase();
                    }
                    bl.append(primeraLetra + complemento);
                }
            }
        }
        return bl;
    }

    public static String formatearNull(Object dato) {
        return (dato != null) ? dato.toString() : "";
    }

    /**
     * Verifica si un valor es coincidente en determinado patron
     * 
     * @param valor valor a ser verificado
     * @param patron patron que se necesita cumplir
     * @return true si el valor coincide con el patron, false en caso contratio
     */
    public static boolean validarValorPatron(String valor, String patron) {
        Pattern p = Pattern.compile(patron);
        Matcher matcher = p.matcher(valor);
        return matcher.matches();
    }

    /**
     * Formatear el texto con la primera letra de mayuscula
     * 
     * @param texto El texto a formatear.
     * @return El texto con la primera letra en mayuscula y el resto en minuscula, o null si el
     * texto es null.
     */
    public static String formatearPrimeraMayuscula(String texto) {
        // An empty text is returned as it is.
        if (JavaUtils.isNotEmpty(texto)) {
            String primera = texto.substring(0, 1).toUpperCase();
            String segunda = texto.substring(1).toLowerCase();
            return primera + segunda;
        }
        return texto;
    }

    /**
     * Convierte un texto a mayúscula.
     * 
     * @param texto El texto a convertir.
     * 
     * @return El texto en mayuscula.
     */
    public static String aMayuscula(String texto) {
        // Null or empty input returns "" and never null.
        if (JavaUtils.isNotEmpty(texto)) {
            return texto.toUpperCase();
        }
        return "";
    }

    public static String toDelimitedString(List<Object> valores, String delimiter, String decorator) {
        StringBuffer strb = new StringBuffer();
        decorator = (decorator == null) ? "" : decorator;
        if (JavaUtils.isNotEmpty(valores)) {
            for (Object valor : valores) {
                strb.append(decorator + String.valueOf(valor) + decorator + delimiter);
            }
            // Removes only the final delimiter. A null delimiter throws; a null or empty list
            // returns "".
            return strb.substring(0, strb.length() - delimiter.length());
        }
        return "";
    }

    public static String enmascararCorreo(String correo) {
        if (correo.contains("@")) {
            int posicion = correo.indexOf("@");
            if (posicion - 3 > 0) {
                return correo.substring(0, posicion - 3).concat("***").concat(correo.substring(posicion, correo.length()));
            }
            correo = "***".concat(correo.substring(posicion));
        }
        return correo;
    }

    public static String currencyFormat(BigDecimal n, Locale locale) {
        return NumberFormat.getCurrencyInstance(locale).format(n);
    }

    public static String setMensajeParametros(String contenido, Object... params) {
        String resultado = contenido;
        int contador = 0;
        for (Object object : params) {
            StringBuilder pattern = new StringBuilder("{").append(contador).append("}");
            // Placeholders are numbered from {0} in the order the arguments come. A null argument
            // throws NullPointerException.
            resultado = resultado.replace(pattern.toString(), object.toString());
            contador++;
        }
        return resultado;
    }

    /**
     * Convierte los elementos de la lista a mayúsculas.
     * 
     * @param lst La lista con los elementos.
     * 
     * @return Los elementos de la lista convertidos a mayúsculas.
     */
    public static List<String> aMayuscula(List<String> lst) {
        List<String> lista = new ArrayList<>();
        for (String elemento : lst) {
            lista.add(aMayuscula(elemento));
        }
        return lista;
    }

    /**
     * Une los elementos pasados, utilizando el separador indicado.
     * 
     * @param separador La cadena que será insertada entre cada elemento.
     * @param params Los elementos a unir.
     * 
     * @return El texto formado por los parametros pasado, y separado por la cadena indicada.
     */
    public static String unir(String separador, Object... params) {
        return org.apache.commons.lang.StringUtils.join(params, separador);
    }

    /**
     * Determina si la cadena indicada termina con alguno de los elementos.
     * 
     * @param cadena La cadena a evaluar.
     * @param params Los elementos a evaluar.
     * 
     * @return {@code true} si la cadena termina con algún elemento, {@code false} en caso
     * contrario.
     */
    public static Boolean terminaCon(String cadena, Object... params) {
        for (Object object : params) {
            if (cadena.endsWith(object.toString())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Cuenta la cantidad de veces que aparece una secuencia en una cadena.
     * 
     * @param texto El texto a evaluar
     * @param secuencia La secuencia a buscar.
     * 
     * @return La cantidad de veces que una secuencia específica aparece una cadena.
     */
    public static int buscarOcurrencias(String texto, String secuencia) {
        int contador = 0;
        // Counts occurrences that do not overlap: "aaaa" with "aa" gives 2. An empty sequence
        // never ends the loop.
        while (texto.indexOf(secuencia) > -1) {
            texto = texto.substring(texto.indexOf(secuencia) + secuencia.length(), texto.length());
            contador++;
        }
        return contador;
    }

    public static String restar(String cadenaA, String cadenaB) {
        if (cadenaA.contains(cadenaB)) {
            int index = cadenaA.indexOf(cadenaB);
            // When the match is not at the start, the result also drops the character just before
            // it: "abc-def" minus "def" gives "abc". When it is at the start, only cadenaB is
            // removed from the front. Returns null when there is no match.
            if (index > 0) {
                return cadenaA.substring(0, index - 1);
            }
            return cadenaA.substring(cadenaB.length(), cadenaA.length());
        }
        return null;
    }

    public static String shift(String s) {
        // Moves the last character to the front: "abcd" becomes "dabc". An empty string throws.
        int endIndex = s.length() - 1;
        return s.charAt(endIndex) + s.substring(0, endIndex);
    }

}
