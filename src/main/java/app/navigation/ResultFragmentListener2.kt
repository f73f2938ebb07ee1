/*
 * Reacts to a fragment result for ResultFragment, ignoring the key and bundle: action 0 switches
 * the host activity's bottom navigation to the generate tab, and any other action calls
 * showCreationEditDialog(false).
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.ResultFragment

class ResultFragmentListener2(private val fragment: ResultFragment, private val action: Int) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (action) {
            0 -> {
                // The cast throws if the activity lacks SwitchBottomNavTabListener.
                fragment.run {
                    (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                }

            }
            else -> {
                fragment.run {
                    showCreationEditDialog(false)

                }

            }
        }
    }
}
