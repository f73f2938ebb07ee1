package app.navigation;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Loadable {

    public abstract void load();
}
