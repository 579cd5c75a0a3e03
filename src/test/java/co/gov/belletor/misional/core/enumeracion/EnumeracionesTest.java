/*
 * Checks each enum's static lookup by code. One known code must return its constant and one
 * unknown value must return null. Several of the null cases pass the constant's own name or a
 * display text, which shows that the lookup matches only the code.
 */
package co.gov.belletor.misional.core.enumeracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.gov.belletor.misional.resultados.comun.enumeracion.EnumTipoNovedad;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumAfirmativoNegativo;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstado;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstadoAutenticacion;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumEstadoAutorizacion;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumPropiedadesConfiguracionAutenticacion;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumPropiedadesMensajesAutenticacion;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumTipoRol;
import co.gov.belletor.seguridad.modelo.enumeracion.EnumTipoUsuario;

import org.junit.Test;

/**
 * Pruebas de la búsqueda por código de las enumeraciones.
 */
public class EnumeracionesTest {

    @Test
    public void busquedaPorCodigo() {
        assertEquals(EnumEstadoUsuario.PENDIENTE_CAMBIO_USUARIO, EnumEstadoUsuario.get("PCU"));
        assertNull(EnumEstadoUsuario.get("X"));
        // EnumTipoNovedad is looked up by a Long, where 15 maps to NO_IDENTIDAD_EXAMINANDO and 16
        // maps to nothing.
        assertEquals(EnumTipoNovedad.NO_IDENTIDAD_EXAMINANDO, EnumTipoNovedad.get(15L));
        assertNull(EnumTipoNovedad.get(16L));
        assertEquals(EnumAfirmativoNegativo.NO, EnumAfirmativoNegativo.get("N"));
        assertNull(EnumAfirmativoNegativo.get("SI"));
        assertEquals(EnumEstado.INACTIVO, EnumEstado.get("I"));
        assertNull(EnumEstado.get("X"));
        assertEquals(EnumEstadoAutenticacion.NO_AUTENTICADO, EnumEstadoAutenticacion.get("2"));
        assertNull(EnumEstadoAutenticacion.get("4"));
        assertEquals(EnumEstadoAutorizacion.NO_VALIDO, EnumEstadoAutorizacion.get("NO_VAL"));
        // The constant name NO_VALIDO returns null, because the key is the code "NO_VAL".
        assertNull(EnumEstadoAutorizacion.get("NO_VALIDO"));
        // The code here is the full dotted property name, while the constant name "PROVIDER_URL"
        // finds nothing.
        assertEquals(EnumPropiedadesConfiguracionAutenticacion.PROVIDER_URL,
                EnumPropiedadesConfiguracionAutenticacion.get("java.naming.provider.url"));
        assertNull(EnumPropiedadesConfiguracionAutenticacion.get("PROVIDER_URL"));
        assertEquals(EnumPropiedadesMensajesAutenticacion.MSG_ERROR_COMPONENTE,
                EnumPropiedadesMensajesAutenticacion.get("msg_error_componente"));
        // The lower-case code finds the constant, and the upper-case constant name returns null.
        assertNull(EnumPropiedadesMensajesAutenticacion.get("MSG_ERROR_COMPONENTE"));
        assertEquals(EnumTipoRol.ORGANIZACION, EnumTipoRol.get("TORG"));
        assertNull(EnumTipoRol.get("Organización"));
        // This enum is looked up through getEnum rather than get, and it also returns null for an
        // unknown value.
        assertEquals(EnumTipoUsuario.USUARIO_INTERNO, EnumTipoUsuario.getEnum("BELLETOR"));
        assertNull(EnumTipoUsuario.getEnum("EXTERNO"));
    }
}
