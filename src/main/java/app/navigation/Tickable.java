/*
 * Declares one method, tick(), with no parameters and no result, for implementers to define.
 */
package app.navigation;

public interface Tickable {

    public abstract void tick();
}
