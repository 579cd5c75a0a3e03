package co.gov.belletor.misional.locator;

/**
 * Interface marcadora de los Web Services expuestos del mundo externo del proyecto.
 */
public interface IWS {

}
