/*
 * Handles the result of a task on the login screen. On success, it checks for a Wi-Fi or mobile
 * connection and then launches the Google sign-in intent, or shows a no-connection message if
 * there is none.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import com.quanevan.R
import com.quanevan.ui.activity.LoginActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GoogleSignInCompleteListener(val activity: LoginActivity) : OnCompleteListener<Void> {

    override fun onComplete(result: Task<Void>) {
        if (result.isSuccessful) {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                val signInIntent = activity.mGoogleSignInClient.signInIntent
                // The sign-in result returns to the activity's activity-result callback under
                // RC_SIGN_IN.
                activity.startActivityForResult(signInIntent, RC_SIGN_IN)
            } else {
                activity.showMessage(activity.getString(R.string.please_chek_internet))
            }
        }
        // This line sits outside the success check, so a failed task also re-enables the button.
        activity.binding.secondaryButton.isEnabled = true
    }

    companion object {
        private const val RC_SIGN_IN = 11
    }
}
