package z3;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates GlideModule implementations by class name.
 */
@Deprecated
public final class e {
    /**
     * Loads the named class and calls its no-argument constructor. A missing class raises
     * IllegalArgumentException; other reflective failures and a result that is no GlideModule raise
     * RuntimeException.
     */
    public static c_2 a(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            b(clazz, e);
            // b always throws, so this return is never reached.
            return null;
        } catch (IllegalAccessException e) {
            b(clazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            b(clazz, e);
            return null;
        } catch (InvocationTargetException e) {
            b(clazz, e);
            return null;
        }

        if (!(module instanceof c_2)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (c_2) module;
    }

    /**
     * Always throws and never returns normally.
     */
    public static void b(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
