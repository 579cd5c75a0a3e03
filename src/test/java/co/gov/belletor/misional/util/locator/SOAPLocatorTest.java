/*
 * Publishes two JAX-WS endpoints on localhost once for the whole class, checks that
 * ServiceLocator.locate returns proxies whose calls reach them, and stops both endpoints
 * afterwards. The calculator is found once through a Recurso that carries its WSDL address and
 * once by interface alone. The greeting service is found only by interface. For the interface-only
 * tests to pass, the paths given to Endpoint.publish must equal the addresses the locator builds
 * for each interface.
 */
package co.gov.belletor.misional.util.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;
import co.gov.belletor.misional.locator.IWS;
import co.gov.belletor.misional.locator.Recurso;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pruebas de localización de servicios SOAP publicados en loopback (puerto de locator.properties
 * de pruebas).
 */
public class SOAPLocatorTest {

    /**
     * The interfaces and their implementations share this namespace, so the service and port names
     * a client builds agree with the published WSDL.
     */
    private static final String NAMESPACE = "http://prueba.belletor.gov.co/";
    /**
     * Both published addresses and the explicit WSDL URL in the first test are built on this base.
     */
    private static final String SERVIDOR = "http://localhost:18091/";

    /**
     * This interface declares a name, and publicar publishes it under serviceName/name, which is
     * the path the interface-only lookup has to reach.
     */
    @WebService(name = "Calculadora", serviceName = "CalculadoraService", portName = "CalculadoraPort",
            targetNamespace = NAMESPACE)
    public interface ICalculadora extends IWS {
        int sumar(int a, int b);
    }

    /** Interfaz sin name: se publica en serviceName + "Bean". */
    @WebService(serviceName = "SaludoService", portName = "SaludoPort", targetNamespace = NAMESPACE)
    public interface ISaludo extends IWS {
        String saludar(String nombre);
    }

    /**
     * The endpoint interface is given by its binary name, with $, because the interface is nested
     * and the name is resolved by class loading.
     */
    @WebService(endpointInterface = "co.gov.belletor.misional.util.locator.SOAPLocatorTest$ICalculadora",
            serviceName = "CalculadoraService", portName = "CalculadoraPort", targetNamespace = NAMESPACE)
    public static class Calculadora implements ICalculadora {
        @Override
        public int sumar(int a, int b) {
            return a + b;
        }
    }

    @WebService(endpointInterface = "co.gov.belletor.misional.util.locator.SOAPLocatorTest$ISaludo",
            serviceName = "SaludoService", portName = "SaludoPort", targetNamespace = NAMESPACE)
    public static class Saludo implements ISaludo {
        @Override
        public String saludar(String nombre) {
            return "Hola " + nombre;
        }
    }

    /**
     * These are static so that detener can stop the endpoints that publicar opened.
     */
    private static Endpoint calculadora;
    private static Endpoint saludo;

    @BeforeClass
    public static void publicar() {
        calculadora = Endpoint.publish(SERVIDOR + "CalculadoraService/Calculadora", new Calculadora());
        saludo = Endpoint.publish(SERVIDOR + "SaludoService/SaludoServiceBean", new Saludo());
    }

    @AfterClass
    public static void detener() {
        calculadora.stop();
        saludo.stop();
    }

    @Test
    public void localizarPorUbicacionDelRecurso() {
        ICalculadora servicio = ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.SOAP, ICalculadora.class,
                SERVIDOR + "CalculadoraService/Calculadora?wsdl"));
        // 2 + 3 = 5 shows that the proxy call reached Calculadora.sumar.
        assertEquals(5, servicio.sumar(2, 3));
    }

    @Test
    public void localizarPorPropiedades() {
        // No location is given here, so the locator has to derive the calculator's address on its
        // own.
        ICalculadora servicio = ServiceLocator.locate(ICalculadora.class);
        assertEquals(12, servicio.sumar(5, 7));
    }

    @Test
    public void localizarSinNombreUsaServicioBean() {
        ISaludo servicio = ServiceLocator.locate(ISaludo.class);
        assertEquals("Hola Ana", servicio.saludar("Ana"));
    }

    @Test
    public void ubicacionQueNoEsURLDevuelveNull() {
        // The SOAP location "sin-url" is not a URL, so locate is expected to return null rather
        // than throw.
        assertNull(ServiceLocator.locate(new Recurso(EnumTipoServicioLocator.SOAP, ICalculadora.class, "sin-url")));
    }
}
