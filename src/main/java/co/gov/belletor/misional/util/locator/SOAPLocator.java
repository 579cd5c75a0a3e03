package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.locator.IWS;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Service subclass bound to one IWS interface; it derives the WSDL address, service name and port
 * name from that interface's WebService annotation.
 */
@WebServiceClient
class SOAPLocator<T extends IWS> extends Service {

    private final Class<T> interfaceClass;

    /**
     * Contructor.
     *
     * @param wsdlLocationUrl
     *            La URL externa del archivo WSDL generado para la WS.
     * @param serviceName
     *            Nombre calificado del servicio en el WSDL.
     * @param interfaceClass
     *            sirve solo de referencia para obtener el objeto WSDL al crear
     *            el proxy
     */
    private SOAPLocator(URL wsdlLocationUrl, QName serviceName, Class<T> interfaceClass) {
        super(wsdlLocationUrl, serviceName);
        this.interfaceClass = interfaceClass;
    }

    /**
     * Localiza el servicio web.
     *
     * @param <T>
     *            Tipo de la clase.
     * @param interfaceClass
     *            La interface del servicio.
     * @return el servicio localizado.
     * @throws SistemaExcepcion
     * @throws AplicacionExcepcion
     */
    public static <T extends IWS> SOAPLocator<T> locate(Class<T> interfaceClass)
            throws SistemaExcepcion, AplicacionExcepcion {
        String nombreServicio = LocatorUtils.computeNameService(interfaceClass);
        // The WSDL address comes from the SOAP host and port in LocatorProperties, with the
        // interface's names placed into the URL template.
        String wsdlLocation = LocatorUtils.computeWsdlLocation(interfaceClass);
        String namespace = LocatorUtils.computeNamespace(interfaceClass);
        try {
            URL url = new URL(wsdlLocation);
            // The service QName must match the namespace and serviceName in the WSDL or the
            // Service constructor fails.
            QName qName = new QName(namespace, nombreServicio);
            return new SOAPLocator<T>(url, qName, interfaceClass);
        } catch (MalformedURLException e) {
            throw new SistemaExcepcion("Error obteniendo servicio " + nombreServicio, e);
        }
    }

    /**
     * Localiza el servicio web.
     * 
     * @param <T>
     *            El tipo de la clase.
     * @param interfaceClass
     *            La interface del servicio.
     * @param wsdlLocation
     *            Ubicacion del .WSDL
     * @return el servicio localizado.
     * @throws SistemaExcepcion
     * @throws AplicacionExcepcion
     */
    public static <T extends IWS> SOAPLocator<T> locate(Class<T> interfaceClass, String wsdlLocation)
            throws SistemaExcepcion, AplicacionExcepcion {
        String nombreServicio = LocatorUtils.computeNameService(interfaceClass);
        String namespace = LocatorUtils.computeNamespace(interfaceClass);
        try {
            // The given location is used as-is; only a malformed URL becomes SistemaExcepcion.
            URL url = new URL(wsdlLocation);
            QName qName = new QName(namespace, nombreServicio);
            return new SOAPLocator<T>(url, qName, interfaceClass);
        } catch (MalformedURLException e) {
            throw new SistemaExcepcion("Error obteniendo servicio " + nombreServicio, e);
        }
    }

    /**
     * Obtiene la referencia al servicio web.
     *
     * @return el Servicio obtenido.
     */
    @WebEndpoint
    public T getPortWS() throws AplicacionExcepcion {
        String namespace = LocatorUtils.computeNamespace(interfaceClass);
        String portName = LocatorUtils.computePortName(interfaceClass);
        // The port QName uses the annotation's portName with the same namespace as the service.
        QName qName = new QName(namespace, portName);
        return super.getPort(qName, interfaceClass);
    }
}
