/*
 * Handles two clicks on the creations screen. Action 0 empties the selection, then refreshes the
 * done button and every row; any other action leaves the screen for the generate tab.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.MyCreationsRepoFragment

class MyCreationsClickListener3(
    private val fragment: MyCreationsRepoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.run {
                    viewModel.selectedCreations.clear()
                    updateDoneButton()
                    myCreationsRepoAdapter.notifyDataSetChanged()

                }

            }
            else -> {
                fragment.run {
                    // Any exception, such as an activity without SwitchBottomNavTabListener, is
                    // swallowed and the remaining steps are skipped.
                    try {
                        findNavController().navigateUp()
                        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                        // Passing false keeps generate itself on the stack.
                        findNavController().popBackStack(R.id.generate, false)
                    } catch (e: Exception) {
                    }

                }

            }
        }
    }
}
