/*
 * Declares a single callback asking an implementer to refresh itself.
 */
package app.navigation;

public interface Refreshable9 {
      void refresh();
}
