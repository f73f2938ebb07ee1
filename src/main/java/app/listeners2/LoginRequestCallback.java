/*
 * Holds a login view model and implements the library's GraphRequest.d_2 type, with no methods of
 * its own.
 */
package app.listeners2;

import com.facebook.GraphRequest;
import com.quanevan.ui.viewModels.LoginViewModel;

public final class LoginRequestCallback implements GraphRequest.d_2 {

    public final LoginViewModel viewModel;

    public LoginRequestCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }
}
