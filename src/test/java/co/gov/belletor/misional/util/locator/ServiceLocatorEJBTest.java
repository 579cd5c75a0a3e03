/*
 * Binds small implementations under several JNDI name shapes before the tests, then checks that
 * ServiceLocator, OperacionLocator and TrazabilidadLocator each find the right object. A lookup
 * can be driven by an interface, a bean class or an explicit JNDI name. Most bindings go through
 * the default InitialContext, and the distributed one goes straight into ContextoMemoriaFactory's
 * context for "localhost:3700". Each binding returns its own string, so every assertion shows
 * which name was resolved. Names that are not bound are expected to surface as
 * IllegalStateException. The stub's bind refuses duplicates and keeps its map in a static field,
 * so each name here can be bound only once per JVM.
 */
package co.gov.belletor.misional.util.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.gov.belletor.misional.locator.Recurso;
import co.gov.belletor.stubs.naming.ContextoMemoriaFactory;

import java.rmi.NoSuchObjectException;

import javax.ejb.EJBException;
import javax.ejb.NoSuchEJBException;
import javax.ejb.Stateless;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pruebas de localización de EJBs por JNDI contra el servicio de nombres sustituto.
 */
public class ServiceLocatorEJBTest {

    /**
     * The empty subinterfaces give each test its own type, so the interface-based lookups land on
     * different bindings.
     */
    public interface IConsulta {
        String consultar();
    }

    public interface IConsultaLocal extends IConsulta {
    }

    public interface IConsultaModulo extends IConsulta {
    }

    public interface IConsultaRemota extends IConsulta {
    }

    public interface IConsultaDistribuida extends IConsulta {
    }

    /**
     * Nothing is bound for this interface in any context, which the test at the end relies on to
     * get IllegalStateException.
     */
    public interface ISinServidor extends IConsulta {
    }

    public interface IConsultaOperacion extends IConsulta {
    }

    /**
     * This name matches the segment before "!" in the java:global binding for IConsultaOperacion,
     * which the OperacionLocator test resolves.
     */
    @Stateless(name = "ConsultaOperacion")
    public static class ConsultaOperacionBean implements IConsultaOperacion {
        @Override
        public String consultar() {
            return "operacion";
        }
    }

    public static class ConsultaLocalBean implements IConsultaLocal {
        @Override
        public String consultar() {
            return "local con bean";
        }
    }

    @BeforeClass
    public static void enlazar() throws NamingException {
        Context contexto = new InitialContext();
        // The stub's lookup returns the bound object as it is, so this lambda answers consultar
        // with "local".
        contexto.bind("IConsultaLocal", (IConsultaLocal) () -> "local");
        // The bound name is
        // "ConsultaLocalBean!co.gov.belletor.misional.util.locator.ServiceLocatorEJBTest.IConsultaLocal".
        // The canonical name of a nested type uses dots, not $.
        contexto.bind("ConsultaLocalBean!" + IConsultaLocal.class.getCanonicalName(), new ConsultaLocalBean());
        contexto.bind("java:app/publicacion-resultados-local-ejb/IConsultaModulo", (IConsultaModulo) () -> "modulo");
        contexto.bind("java:global/publicacion-resultados-ear/publicacion-resultados-local-ejb/IConsultaRemota",
                (IConsultaRemota) () -> "remota");
        contexto.bind("java:global/misional-integracion-ear/operacion-integracion-ejb/ConsultaOperacion!"
                + IConsultaOperacion.class.getCanonicalName(), new ConsultaOperacionBean());
        contexto.bind("java:global/misional-trazabilidad-ear/misional-trazabilidad-ejb/IConsultaRemota",
                (IConsultaRemota) () -> "traza");
        // This name is unrelated to any interface, so it can only be reached through the explicit
        // JNDI name in localizarPorJndi.
        contexto.bind("java:global/otra-ear/otro-ejb/Otro", (IConsultaLocal) () -> "jndi");
        // In the stub, close does nothing, and the bindings stay in its static map.
        contexto.close();
        // This goes to the "localhost:3700" context rather than the local one, so only a lookup
        // against that server can return "distribuida".
        ContextoMemoriaFactory.contexto("localhost:3700").bind(
                "java:global/publicacion-resultados-ear/publicacion-resultados-local-ejb/IConsultaDistribuida",
                (IConsultaDistribuida) () -> "distribuida");
    }

    @Test
    public void localizarLocal() {
        assertEquals("local", ServiceLocator.locate(IConsultaLocal.class).consultar());
    }

    @Test
    public void localizarLocalConBean() {
        // Getting "local con bean" rather than "local" shows that the bean-class name form was
        // used, not the bare interface name.
        IConsultaLocal bean = ServiceLocator.locate(new Recurso(ConsultaLocalBean.class, IConsultaLocal.class));
        assertEquals("local con bean", bean.consultar());
    }

    @Test
    public void localizarModulo() {
        assertEquals("modulo", ServiceLocator.locate(IConsultaModulo.class).consultar());
    }

    @Test
    public void localizarRemoto() {
        assertEquals("remota", ServiceLocator.locate(IConsultaRemota.class).consultar());
    }

    @Test
    public void localizarDistribuido() {
        assertEquals("distribuida", ServiceLocator.locate(IConsultaDistribuida.class).consultar());
    }

    @Test
    public void operacionLocatorConBean() throws Exception {
        assertEquals("operacion", OperacionLocator.locate(ConsultaOperacionBean.class, IConsultaOperacion.class)
                .consultar());
    }

    @Test
    public void trazabilidadLocatorPorInterfaz() throws Exception {
        assertEquals("traza", TrazabilidadLocator.locate(IConsultaRemota.class).consultar());
    }

    @Test
    public void localizarPorJndi() {
        // The result "jndi" comes from the binding under this name, even though the interface
        // alone would resolve to "local".
        assertEquals("jndi", ServiceLocator.locate(IConsultaLocal.class, "java:global/otra-ear/otro-ejb/Otro").consultar());
    }

    @Test(expected = IllegalStateException.class)
    public void nombreNoEnlazado() {
        // The stub throws NameNotFoundException for this name, and the locator is expected to turn
        // that into IllegalStateException.
        ServiceLocator.locate(IConsultaLocal.class, "java:global/otra-ear/otro-ejb/NoExiste");
    }

    @Test(expected = IllegalStateException.class)
    public void distribuidoSinObjetosEnElServidor() {
        ServiceLocator.locate(ISinServidor.class);
    }

    @Test
    public void validarExcepcionDeConexionRemota() {
        // The check reads through the chain EJBException, then NoSuchEJBException, then
        // NoSuchObjectException. It is true only for this cause message, and false both for the
        // message "otro" and for an exception with no cause.
        NoSuchEJBException perdida = new NoSuchEJBException("EJB no disponible",
                new NoSuchObjectException("CORBA OBJECT_NOT_EXIST 9998 No"));
        assertTrue(ServiceLocator.validateRemoteLookupException(new EJBException(perdida)));
        NoSuchEJBException otra = new NoSuchEJBException("EJB no disponible", new NoSuchObjectException("otro"));
        assertFalse(ServiceLocator.validateRemoteLookupException(new EJBException(otra)));
        assertFalse(ServiceLocator.validateRemoteLookupException(new EJBException("sin causa")));
    }
}
