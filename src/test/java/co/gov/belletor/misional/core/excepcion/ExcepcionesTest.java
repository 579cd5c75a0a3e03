/*
 * Checks how both exception types fill their fault info from a message, a cause or both. It also
 * checks how ErrorMessage takes status and message from an exception and strips objectMessage from
 * JSON text. The last test turns a stack trace into text with ExcepcionUtils and rebuilds it. All
 * tests share one cause whose message is "timeout", and the expected detail is built from that
 * cause's own stack text.
 */
package co.gov.belletor.misional.core.excepcion;

import static org.junit.Assert.assertEquals;

import javax.ws.rs.core.Response.Status;

import org.junit.Test;

/**
 * Pruebas de las excepciones, ErrorMessage y ExcepcionUtils.
 */
public class ExcepcionesTest {

    private final IllegalStateException causa = new IllegalStateException("timeout");

    @Test
    public void faultDeAplicacionExcepcion() {
        // With only a message, the fault's message and its detail both equal that message.
        AplicacionFault mensaje = new AplicacionExcepcion("Guardar").getFaultInfo();
        assertEquals("Guardar", mensaje.getMessage());
        assertEquals("Guardar", mensaje.getDetail());

        // With only a cause, the fault message is the cause's message, and the detail is the
        // cause's stack trace as text.
        AplicacionFault conCausa = new AplicacionExcepcion(causa).getFaultInfo();
        assertEquals("timeout", conCausa.getMessage());
        assertEquals(ExcepcionUtils.convertStackTraceToString(causa), conCausa.getDetail());

        // With both, the message becomes "Guardar: timeout", and the detail is that text followed
        // directly by the cause's stack text, with no separator.
        AplicacionExcepcion ambos = new AplicacionExcepcion("Guardar", causa);
        assertEquals("Guardar: timeout", ambos.getMessage());
        assertEquals("Guardar: timeout", ambos.getFaultInfo().getMessage());
        assertEquals("Guardar: timeout" + ExcepcionUtils.convertStackTraceToString(causa),
                ambos.getFaultInfo().getDetail());
    }

    @Test
    public void faultDeSistemaExcepcion() {
        SistemaFault mensaje = new SistemaExcepcion("Leer").getFaultInfo();
        assertEquals("Leer", mensaje.getMessage());
        assertEquals("Leer", mensaje.getDetail());

        SistemaExcepcion conCausa = new SistemaExcepcion(causa);
        // The exception's own getMessage with only a cause is cause.toString(), which includes the
        // class name, while the fault message is just "timeout".
        assertEquals(causa.toString(), conCausa.getMessage());
        assertEquals("timeout", conCausa.getFaultInfo().getMessage());
        assertEquals(ExcepcionUtils.convertStackTraceToString(causa), conCausa.getFaultInfo().getDetail());

        SistemaFault ambos = new SistemaExcepcion("Leer", causa).getFaultInfo();
        assertEquals("Leer: timeout", ambos.getMessage());
        assertEquals("Leer: timeout" + ExcepcionUtils.convertStackTraceToString(causa), ambos.getDetail());
    }

    @Test
    public void errorMessageDeAplicacionExcepcion() {
        ErrorMessage error = new ErrorMessage(new AplicacionExcepcion("No existe", Status.NOT_FOUND));
        // The status comes from the Status given to the exception, so NOT_FOUND gives 404.
        assertEquals(404, error.getStatus());
        assertEquals("No existe", error.getMessage());
        // With no message of its own, ErrorMessage takes the cause's message.
        assertEquals("timeout", new ErrorMessage(new AplicacionExcepcion(causa)).getMessage());
    }

    @Test
    public void objectMessageAlFinalEnMedioYUnico() {
        // objectMessage is found whether it is the last field or sits between others, and removing
        // it also drops the comma next to it, so the rest stays well-formed JSON.
        String alFinal = "{\"status\":409,\"message\":\"m\",\"objectMessage\":\"AC1\"}";
        assertEquals("AC1", ErrorMessage.parseObjectMessage(alFinal));
        assertEquals("{\"status\":409,\"message\":\"m\"}", ErrorMessage.parseErrorMessage2JSON(alFinal, "AC1"));

        String enMedio = "{\"status\":409,\"objectMessage\":\"AC1\",\"message\":\"m\"}";
        assertEquals("AC1", ErrorMessage.parseObjectMessage(enMedio));
        assertEquals("{\"status\":409,\"message\":\"m\"}", ErrorMessage.parseErrorMessage2JSON(enMedio, "AC1"));

        // When objectMessage is the only field, removing it leaves "{}".
        assertEquals("{}", ErrorMessage.parseErrorMessage2JSON("{\"objectMessage\":\"AC1\"}", "AC1"));
    }

    @Test
    public void pilaATextoYDeVuelta() {
        String texto = ExcepcionUtils.convertStackTraceToString(causa);
        // The rebuilt throwable takes its message from the first line of the text, the cause's
        // class and message, and keeps every frame's class, method, file and line number.
        Throwable reconstruida = ExcepcionUtils.setStackTraceFromString(texto);
        assertEquals("java.lang.IllegalStateException: timeout", reconstruida.getMessage());
        StackTraceElement original = causa.getStackTrace()[0];
        StackTraceElement leido = reconstruida.getStackTrace()[0];
        assertEquals(original.getClassName(), leido.getClassName());
        assertEquals(original.getMethodName(), leido.getMethodName());
        assertEquals(original.getFileName(), leido.getFileName());
        assertEquals(original.getLineNumber(), leido.getLineNumber());
        assertEquals(causa.getStackTrace().length, reconstruida.getStackTrace().length);
    }
}
