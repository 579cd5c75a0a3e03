package co.gov.belletor.misional.util.locator;

/**
 * Marca que identifica los Proxys REST generados para la invocación de servicios
 */
public interface IProxyREST {

}
