/*
 * A callback contract with one no-argument refresh operation; each implementer decides what is
 * refreshed.
 */
package app.navigation;

public interface Refreshable7 {
    void refresh();
}
