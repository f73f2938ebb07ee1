/*
 * Callback with no arguments and no result, run to perform an action.
 */
package app.billing.listeners;

public interface ActionCallback {
    void perform();
}
