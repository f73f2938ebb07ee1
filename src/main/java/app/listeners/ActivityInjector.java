/*
 * Declares two no-argument injection callbacks that the context listeners call on a generated
 * component.
 */
package app.listeners;

public interface ActivityInjector {
    void inject();

    void injectMembers();
}
