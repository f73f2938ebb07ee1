/*
 * Declares a login callback that receives the LoginActivity as argument.
 */
package app.listeners;

import com.quanevan.ui.activity.LoginActivity;

public interface LoginActivityCallback {
    void onLogin(LoginActivity loginActivity);
}
