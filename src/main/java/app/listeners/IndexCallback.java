/*
 * Declares a callback receiving one selected position as an int.
 */
package app.listeners;

public interface IndexCallback {
    void selectIndex(int position);
}
