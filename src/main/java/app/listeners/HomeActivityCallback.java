/*
 * Declares a callback that receives a HomeActivity to act on.
 */
package app.listeners;

import com.quanevan.ui.activity.HomeActivity;

public interface HomeActivityCallback {
    void accept(HomeActivity homeActivity);
}
