/*
 * Single-method type that ChooserInjectListener casts the generated component to before calling
 * injectMembers.
 */
package app.listeners;

public interface ChooserInjector {
    void injectMembers();
}
