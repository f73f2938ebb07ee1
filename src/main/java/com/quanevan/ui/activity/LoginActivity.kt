/*
 * In onCreate, the screen builds the Google sign-in client, registers the Facebook login callback,
 * wires the buttons and observes loginResult. Both providers end in viewModel.login with a token,
 * the names and a provider tag. The LiveData then either starts onboarding or home and finishes
 * this screen, or shows the error. onActivityResult routes the Google result by RC_SIGN_IN and
 * hands every other result to the Facebook callback manager.
 */
package com.quanevan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogBaseBinding
import app.listeners.HiltLoginBaseActivity
import app.listeners.ViewClickListener
import app.textview.AnalyticsLogger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.quanevan.R
import com.quanevan.ui.viewModels.LoginViewModel
import com.quanevan.utils.OnBoardingAction

/**
 * Sign-in screen: Google (secondary button) or Facebook (primary button), then POST user/login,
 * then on to onboarding on a fresh install or to home.
 */
class LoginActivity : HiltLoginBaseActivity<DialogBaseBinding, LoginViewModel>() {

    /**
     * Set by the activity component when the activity's context becomes available.
     */
    lateinit var analyticsManager: AnalyticsLogger

    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * It is created with the activity so that Facebook results arriving in onActivityResult have
     * somewhere to go.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * The analytics logger once injected, or null before.
     */
    val analyticsHelper: AnalyticsLogger?
        get() = if (::analyticsManager.isInitialized) analyticsManager else null

    /**
     * Calling this before injection throws UninitializedPropertyAccessException, whereas
     * analyticsHelper returns null.
     */
    fun requireAnalyticsHelper(): AnalyticsLogger = analyticsManager

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun createViewModel(): LoginViewModel {
        // ViewModelProvider(this) uses this activity's store, so the same instance survives
        // configuration changes.
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Email and profile are requested so that the account carries the given and family names
        // passed to login.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Facebook supplies only a token here, so both names are sent as empty strings.
                viewModel.login(result.accessToken.token, "", "", "facebook")
            }

            override fun onCancel() {
                Log.d("login", "facebook login cancelled")
            }

            override fun onError(error: FacebookException) {
                // If the error has no text, the connectivity message is shown instead.
                showMessage(error.message ?: getString(R.string.please_chek_internet))
            }
        })

        binding.secondaryButton.setOnClickListener(MultiActivityClickListener(this, 0))
        binding.primaryButton.setOnClickListener(ViewClickListener(this, 1))
        binding.titleView.setOnClickListener(ActivityClickListener(this, 0))

        // A null value is ignored, so only a true or false result acts.
        viewModel.loginResult.observe(this) { success ->
            if (success == true) {
                val nextIntent = if (viewModel.isFreshInstall()) {
                    Intent(this, OnBoardingActivity::class.java).apply {
                        putExtra("target_action", OnBoardingAction.FRESH_INSTALL)
                    }
                } else {
                    Intent(this, HomeActivity::class.java)
                }
                startActivity(nextIntent)
                // Finishing takes login off the back stack, so pressing back from home or
                // onboarding does not return here.
                finish()
            } else if (success == false) {
                showMessage(viewModel.errorMessage.value ?: getString(R.string.please_chek_internet))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Google's result uses RC_SIGN_IN; every other code goes to Facebook's callback
        // manager.
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                if (account != null) {
                    // The id token is preferred. If it is missing, the account id is used, and an
                    // empty string if neither is present.
                    viewModel.login(
                        account.idToken ?: account.id ?: "",
                        account.givenName ?: "",
                        account.familyName ?: "",
                        "google"
                    )
                }
            } catch (e: ApiException) {
                Log.d("login", "google sign-in failed: " + e.statusCode)
                // Enabling the button again lets the user restart Google sign-in after the
                // failure.
                binding.secondaryButton.isEnabled = true
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showMessage(message: String) {
        showLongToast(message)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The request code GoogleSignInCompleteListener starts the Google sign-in intent with.
         */
        private const val RC_SIGN_IN = 11
    }
}
