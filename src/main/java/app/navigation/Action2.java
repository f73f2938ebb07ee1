package app.navigation;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Action2 {

    public abstract void perform();
}
