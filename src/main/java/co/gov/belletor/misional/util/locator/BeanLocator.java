/*
 * Looks up a bean by a name built from its classes and location. Every overload passes nulls for
 * the parts it omits to the six-argument locate. That method settles the bean and interface names,
 * has LocatorUtils.asString build the lookup name, and returns what LocatorUtils.lookup finds.
 */
package co.gov.belletor.misional.util.locator;

final class BeanLocator {

    private BeanLocator() {
    }

    public static <T> T locate(Class<T> interfaceClass) {
        return locate(null, null, interfaceClass, null, null, null);
    }

    public static <T> T locate(String beanName, Class<T> interfaceClass,
            String moduleName) {
        return locate(beanName, null, interfaceClass, moduleName, null, null);
    }

    public static <T> T locate(Class<T> interfaceClass, String moduleName,
            String appName) {
        return locate(null, null, interfaceClass, moduleName, appName, null);
    }

    public static <T> T locate(Class<? extends T> beanClass,
            Class<T> interfaceClass) {
        return locate(null, beanClass, interfaceClass, null, null, null);
    }

    public static <T> T locate(Class<? extends T> beanClass,
            Class<T> interfaceClass, String moduleName, String appName) {
        return locate(null, beanClass, interfaceClass, moduleName, appName,
                null);
    }

    public static <T> T locate(Class<T> interfaceClass, String moduleName,
            String appName, String ipServer) {
        return locate(null, null, interfaceClass, moduleName, appName, ipServer);
    }

    /**
     * A beanClass wins over any beanName passed in, and both of those cases add the interface's
     * canonical name; with neither, the bean name comes from interfaceClass and the interface name
     * stays null.
     */
    public static <T> T locate(String beanName, Class<? extends T> beanClass,
            Class<T> interfaceClass, String moduleName, String appName,
            String ipServer) {
        String interfaceName = null;
        if (beanClass != null) {
            beanName = LocatorUtils.computeBeanName(beanClass);
            interfaceName = interfaceClass.getCanonicalName();
        } else if (beanName != null) {
            interfaceName = interfaceClass.getCanonicalName();
        } else {
            beanName = LocatorUtils.computeBeanName(interfaceClass);
        }

        String jndiName = LocatorUtils.asString(ipServer, appName, moduleName, beanName,
                interfaceName);

        return LocatorUtils.lookup(interfaceClass, jndiName);
    }
}
