package co.gov.belletor.interoperabilidad.prisma.resultados.dto;

import java.util.List;

/**
*
* Prueba con sus respectivos elementos
* 
*/
public final class PruebaDTO extends ElementoPruebaDTO {

	private static final long serialVersionUID = -7478313919064950461L;
	
	/**
    *  Lista con los elementos en que se desglosa una prueba si están definidos
    */
	private List<ElementoPruebaDTO> elementosPrueba;

	/**
	 * @return the elementosPrueba
	 */
	public List<ElementoPruebaDTO> getElementosPrueba() {
		return elementosPrueba;
	}

	/**
	 * @param elementosPrueba the elementosPrueba to set
	 */
	public void setElementosPrueba(List<ElementoPruebaDTO> elementosPrueba) {
		this.elementosPrueba = elementosPrueba;
	}
}
