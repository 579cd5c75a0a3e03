/*
 * Checks the StringUtils text helpers with small inputs whose results can be traced by hand. The
 * inputs include empty and null text, a piece found at the start, in the middle or not at all, and
 * overlapping matches.
 */
package co.gov.belletor.misional.util.comun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Pruebas de StringUtils.
 */
public class StringUtilsTest {

    @Test
    public void eliminarTildes() {
        assertEquals("Nandu Jose", StringUtils.eliminarTildesCadena("Ñandú José"));
    }

    @Test
    public void distanciaYSimilitudLevenshtein() {
        // Turning "kitten" into "sitting" takes three edits: k becomes s, e becomes i, and a g is
        // added.
        assertEquals(3, StringUtils.calcularDistanciaLevenshtein("kitten", "sitting"));
        // One changed character out of four gives (4 − 1) / 4 × 100 = 75.0.
        assertEquals(75.0, StringUtils.porcentajeSimilitudLevenshtein("casa", "caso"), 0.001);
        // Case and spaces are ignored here, so "José Pérez" and "josepérez" score 100.
        assertEquals(100.0, StringUtils.porcentajeSimilitudLevenshtein("José Pérez", "josepérez"), 0.001);
    }

    @Test
    public void formatosDeMayusculas() {
        // Leading, trailing and repeated spaces collapse to single spaces, and each word is
        // lower-cased with one leading capital; the result is read through toString.
        assertEquals("Hola Mundo Feliz", StringUtils.convertirTipoTitulo("  hola   MUNDO feliz ").toString());
        assertEquals("Bogotá", StringUtils.formatearPrimeraMayuscula("bOGOTÁ"));
        assertEquals("", StringUtils.formatearPrimeraMayuscula(""));
        // Null gives an empty string, and the cast selects the String overload.
        assertEquals("", StringUtils.aMayuscula((String) null));
    }

    @Test
    public void textoDelimitadoConDecorador() {
        assertEquals("'1','b'", StringUtils.toDelimitedString(Arrays.<Object>asList(1, "b"), ",", "'"));
    }

    @Test
    public void enmascararCorreo() {
        // The last three characters of the local part are masked, so "usuario" keeps "usua" and
        // "ana" keeps nothing.
        assertEquals("usua***@correo.com", StringUtils.enmascararCorreo("usuario@correo.com"));
        assertEquals("***@x.com", StringUtils.enmascararCorreo("ana@x.com"));
    }

    @Test
    public void mensajesYUniones() {
        assertEquals("Hola Ana, tienes 3", StringUtils.setMensajeParametros("Hola {0}, tienes {1}", "Ana", 3));
        assertEquals("a-1-b", StringUtils.unir("-", "a", 1, "b"));
        assertTrue(StringUtils.terminaCon("informe.pdf", ".doc", ".pdf"));
        assertFalse(StringUtils.terminaCon("informe.txt", ".doc", ".pdf"));
        // Matches do not overlap, so "aa" is found in "aaaa" twice rather than three times.
        assertEquals(2, StringUtils.buscarOcurrencias("aaaa", "aa"));
    }

    @Test
    public void restarAlInicioEnMedioYSinCoincidencia() {
        // The piece is removed at the start or at the end, and in "abc-def" the dash goes with
        // "def"; when the piece is absent the result is null.
        assertEquals("def", StringUtils.restar("abcdef", "abc"));
        assertEquals("abc", StringUtils.restar("abc-def", "def"));
        assertNull(StringUtils.restar("abc", "xyz"));
    }

    @Test
    public void desplazarYValidarPatron() {
        // The last character moves to the front.
        assertEquals("dabc", StringUtils.shift("abcd"));
        assertTrue(StringUtils.validarValorPatron("12345", "\\d+"));
        assertFalse(StringUtils.validarValorPatron("12a", "\\d+"));
    }
}
