/*
 * Routes clicks from the generate screen to one of nine behaviours, chosen by the integer action
 * fixed at construction, so one listener class serves many views. Each branch reads or writes
 * state on the fragment's view model and its package and profile managers, then updates the UI,
 * navigates, or opens a bottom sheet or activity. The generate branch hides the keyboard and sends
 * users whose free images are exhausted to the plan purchase. Otherwise it starts generation only
 * when no polling is running, and it posts an event when the saved pop-up time falls on an earlier
 * local day.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import app.textview.ConsumableValue
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.activity.ManageBlendActivity
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet
import com.quanevan.ui.fragment.BlendPresetsBottomSheet
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.firstIterationInput
import com.quanevan.ui.fragment.firstIterationLayout
import com.quanevan.ui.fragment.iterationSwitch
import com.quanevan.ui.fragment.secondIterationInput
import com.quanevan.ui.fragment.secondIterationLayout
import com.quanevan.ui.fragment.selectCollectionButton
import app.navigation.GenerateToXpDailyQuestsArgs as ActionGenerateToXpDailyQuests
import com.quanevan.ui.viewModels.GenerateViewModel
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.google.android.material.chip.Chip
import java.util.Calendar
import java.util.Date

/**
 * The action picks the branch: 0 to 7 each have their own case, and any other value opens the
 * blend management activity.
 */
class GenerateClickListener(
    private val fragment: GenerateFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel as GenerateViewModel
                // The flag is flipped before setupBlendModelUI runs, so the rebuilt UI shows the
                // new state.
                viewModel.isGenerationEnabled = !viewModel.isGenerationEnabled
                fragment.setupBlendModelUI()
            }
            1 -> {
                // A null or empty collection id makes this branch click the collection button in
                // code, so the user picks a collection first; only with a collection set does the
                // image feature sheet open.
                if (fragment.viewModel.packageManager.selectedCollectionId.isNullOrEmpty()) {
                    fragment.binding.chipsLayout.selectCollectionButton.performClick()
                } else {
                    val bottomSheet = AddImageFeatureSelectBottomSheet.newInstance(
                        false,
                        sourceScreen = SourceScreen.GENERATE
                    )
                    bottomSheet.show(fragment.parentFragmentManager, bottomSheet.tag)
                }
            }
            2 -> {
                try {
                    // The unread quest XP is marked and its live data cleared before navigating;
                    // any exception from these calls or from navigation is caught, and the click
                    // then does nothing more.
                    fragment.viewModel.packageManager.setUnreadQuestXp()
                    fragment.viewModel.packageManager.unreadQuestXpLiveData.setValue(null)
                    val directions = ActionGenerateToXpDailyQuests()
                    fragment.findNavController().navigate(directions)
                } catch (e: Exception) {

                }
            }
            3 -> {
                try {
                    val bundle = Bundle()
                    val navController = fragment.findNavController()
                    // The unread notification state is reset to (false, 0L) only after navigate
                    // returns, so a throwing navigation leaves it as it was.
                    navController.navigate(R.id.action_generate_to_notification_list,bundle)
                    fragment.viewModel.packageManager.unreadNotificationLiveData.setValue(Pair(false,0L))
                }catch (e:Exception){

                }
            }
            4 -> {
                // Both inputs lose focus and the keyboard is hidden through the focused view's
                // window token, which is null when no view has focus.
                fragment.binding.descriptionInput.clearFocus()
                fragment.binding.nameInput.clearFocus()
                val activity = fragment.activity as BaseActivity<*, *>
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                //Find the currently focused view, so we can grab the correct window token from it.
                val currentFocus: View? = activity.currentFocus
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

                // Only a value of exactly 0 counts as exhausted; a null value compares false and
                // falls through to the polling check.
                val isFreeImagesExhausted =
                    fragment.viewModel.profileManager.isNonSubscriber.value == 0

                if (isFreeImagesExhausted) {
                    fragment.viewModel.analyticsManager.logEvent(
                        "cta_click",
                        "generate",
                        "open_plan"
                    )
                    fragment.openPlanPurchase(false)
                } else if (fragment.viewModel.packageManager.pollingProgressLiveData.value == PollingProgress.NO_POLLING) {
                    val description = fragment.binding.descriptionInput.text.toString()
                    val name = fragment.binding.nameInput.text.toString()
                    val isBlendModeOn = fragment.viewModel.packageManager.isBlendModeOn
                    // The iteration prompts are read but not passed on
                    val iterationPromptFirst = if (fragment.binding.menuLayout.iterationSwitch.isChecked && fragment.binding.menuLayout.firstIterationLayout.isShown) fragment.binding.menuLayout.firstIterationInput.text.toString() else null
                    val iterationPromptSecond = if (fragment.binding.menuLayout.iterationSwitch.isChecked && fragment.binding.menuLayout.secondIterationLayout.isShown) fragment.binding.menuLayout.secondIterationInput.text.toString() else null
                    fragment.viewModel.onGenerateClick(
                        description,
                        name,
                        isBlendModeOn
                    )



                    val fCalendar: Calendar = Calendar.getInstance()
                    val fSavedCalendar: Calendar = Calendar.getInstance()

                    val fNow = Date()
                    fCalendar.time = fNow
                    // A null pop-up time becomes 0, the epoch, so any current day is later and the
                    // event is posted.
                    val fsavedTime = Date(fragment.viewModel.conversionPopUpTime?.toLong() ?: 0L)
                    fSavedCalendar.time = fsavedTime

                    // Local calendar days are compared, across month and year ends. For example, a
                    // saved day of 12 and a current day of 15 give 3, so the event is posted; the
                    // same day gives 0 and nothing is posted.
                    val fdiffDay =
                        ((fCalendar.timeInMillis + fCalendar[Calendar.ZONE_OFFSET] + fCalendar[Calendar.DST_OFFSET]) / 86400000L) -
                            ((fSavedCalendar.timeInMillis + fSavedCalendar[Calendar.ZONE_OFFSET] + fSavedCalendar[Calendar.DST_OFFSET]) / 86400000L)

                    if (fdiffDay > 0) {
                        fragment.viewModel.eventLiveData.setValue(ConsumableValue(true))
                    }
                }
            }
            5 -> {
                val dialog = BlendPresetsBottomSheet()
                // This sheet is shown on the host activity's fragment manager, while the image
                // feature sheet uses the fragment's parent manager.
                dialog.show(fragment.getHostActivity().supportFragmentManager, dialog.tag)
            }
            6 -> {
                (fragment.viewModel).packageManager.negativePromptTextLiveData.setValue(
                    fragment.binding.nameInput.text.toString()
                )
                // The clicked view must be a Chip. Its label becomes the prompt text, and the name
                // input's current text is first stored as the negative prompt.
                fragment.viewModel.updatePromptText((view as Chip).text.toString())
            }
            7 -> {
                // Only the second iteration input is cleared; the first keeps its text.
                fragment.binding.menuLayout.secondIterationInput.setText("")
            }
            else->{
                // Fallback for every action value not matched above.
                val openManageBlend=  Intent(fragment.activity,ManageBlendActivity::class.java)
                fragment.startActivity(openManageBlend)
            }
        }

    }
}
