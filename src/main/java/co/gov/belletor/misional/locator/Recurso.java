/*
 * Holds the description of one service to be located: its interface class plus, depending on the
 * constructor used, a service type, application, module, location string, bean class or bean name.
 * Every constructor first chains to the one that takes only the interface, which sets the service
 * type to LOCAL. Constructors that receive a service type then overwrite it, so LOCAL remains only
 * when none is given. Fields the chosen constructor does not set stay null, and the setters can
 * change any of them afterwards.
 */
package co.gov.belletor.misional.locator;

import co.gov.belletor.misional.core.enumeracion.EnumAplicacionLocator;
import co.gov.belletor.misional.core.enumeracion.EnumModuloLocator;
import co.gov.belletor.misional.core.enumeracion.EnumTipoServicioLocator;

public class Recurso {

    private EnumTipoServicioLocator tipoServicio;
    private EnumAplicacionLocator aplicacion;
    private EnumModuloLocator modulo;
    private String location;
    private Class<?> bean;
    private String beanName;
    private Class<?> interfaze;

    /**
     * Base of every constructor chain. Only this constructor and the bean/interface one keep the
     * LOCAL default.
     */
    public Recurso(final Class<?> interfaze) {
        this.interfaze = interfaze;
        this.tipoServicio = EnumTipoServicioLocator.LOCAL;
    }

    public Recurso(final Class<?> bean, final Class<?> interfaze) {
        this(interfaze);
        this.bean = bean;
    }

    /**
     * The tipoServicio argument replaces the LOCAL default, even when it is null.
     */
    public Recurso(final EnumTipoServicioLocator tipoServicio, final Class<?> interfaze, final String location) {
        this(interfaze);
        this.location = location;
        this.tipoServicio = tipoServicio;
    }

    public Recurso(final EnumTipoServicioLocator tipoServicio, final EnumAplicacionLocator aplicacion, final EnumModuloLocator modulo, final Class<?> interfaze) {
        this(interfaze);
        this.modulo = modulo;
        this.aplicacion = aplicacion;
        this.tipoServicio = tipoServicio;
    }

    /**
     * Takes a bean name instead of a bean class, so aplicacion and bean stay null.
     */
    public Recurso(final EnumTipoServicioLocator tipoServicio, final EnumModuloLocator modulo, final Class<?> interfaze, final String beanName) {
        this(interfaze);
        this.modulo = modulo;
        this.tipoServicio = tipoServicio;
        this.beanName = beanName;
    }

    public Recurso(final EnumTipoServicioLocator tipoServicio, final EnumAplicacionLocator aplicacion, final EnumModuloLocator modulo, final Class<?> bean,
            final Class<?> interfaze) {
        // Chains through the bean/interface constructor, which sets LOCAL through the base
        // constructor; the given tipoServicio then overwrites it.
        this(bean, interfaze);
        this.modulo = modulo;
        this.aplicacion = aplicacion;
        this.tipoServicio = tipoServicio;
    }

    public EnumTipoServicioLocator getTipoServicio() {
        return this.tipoServicio;
    }

    public void setTipoServicio(final EnumTipoServicioLocator tipoServicio) {
        this.tipoServicio = tipoServicio;
    }

    public EnumAplicacionLocator getAplicacion() {
        return this.aplicacion;
    }

    public void setAplicacion(final EnumAplicacionLocator aplicacion) {
        this.aplicacion = aplicacion;
    }

    public EnumModuloLocator getModulo() {
        return this.modulo;
    }

    public void setModulo(final EnumModuloLocator modulo) {
        this.modulo = modulo;
    }

    public Class<?> getBean() {
        return this.bean;
    }

    public void setBean(final Class<?> bean) {
        this.bean = bean;
    }

    public String getBeanName() {
        return this.beanName;
    }

    public void setBeanName(final String beanName) {
        this.beanName = beanName;
    }

    public Class<?> getInterface() {
        return this.interfaze;
    }

    public void setInterface(final Class<?> interfaze) {
        this.interfaze = interfaze;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        // Calls getSimpleName on the interface, so the interface must be non-null here. The bean
        // and beanName fields are not printed.
        return "Recurso [tipoServicio=" + this.tipoServicio + ", interfaze=" + this.interfaze.getSimpleName() + ", aplicacion=" + this.aplicacion + ", modulo=" + this.modulo
                + ", location=" + this.location + "]";
    }

}
