/*
 * Single-method callback: implementers put the work to run in onDone, which takes no arguments and
 * returns nothing.
 */
package app.navigation;

public interface DoneListener {
    void onDone();
}
