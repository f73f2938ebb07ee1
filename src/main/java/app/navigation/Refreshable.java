/*
 * Declares one method, refresh(), with no parameters and no result, for implementers to define.
 */
package app.navigation;

public interface Refreshable {

    public abstract void refresh();
}
