/*
 * Runs an onboarding choice screen that shows a list of options from the launch intent, plus a
 * card whose editable text box stands for a free-text choice. onCreate takes any item flagged with
 * input out of the incoming list, makes it the view model's selected result, and sends the rest
 * through the view model's LiveData into the adapter. Listener classes call back into the activity
 * through accessViewModel and its public state and launch methods. Both continue paths record the
 * choice in the view model, mark the chooser as chosen on the profile manager, copy extras from
 * the launch intent, then start the next screen and finish.
 */
package com.quanevan.ui.activity

import app.ui.adapters.ChooserAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanevan.R
import com.quanevan.models.UserIntentResult
import com.quanevan.ui.viewModels.OnboardingChooserViewModel
import com.quanevan.utils.IntentChooser
import com.quanevan.utils.OnBoardingAction
import com.quanevan.utils.OnBoardingChooser
import com.quanevan.utils.hideView
import com.quanevan.utils.manager.ProfileManager
import com.quanevan.utils.showView
import app.databinding.PresetListBaseBinding as ActivityJoyrideOnboardingBinding
import app.textview.AppHelpers.copyPromptOrUserId
import kotlinx.coroutines.launch
import app.listeners.ChooserCheckedListener
import app.listeners.HiltChooserActivityBase
import app.listeners.IntentSelectionCallback
import app.listeners.SearchTextWatcher
import app.listeners.ViewClickListener

class OnBoardingChooserActivity :
    HiltChooserActivityBase<ActivityJoyrideOnboardingBinding, OnboardingChooserViewModel>() {

    /**
     * Assigned in onCreate after the observer is registered; LiveData only calls observers once
     * the activity is started, so the adapter exists before the first delivery.
     */
    private lateinit var intentListAdapter: ChooserAdapter
    /**
     * Stays null until the end of onCreate; copyIntentExtras reads it.
     */
    private var launchIntent: Intent? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_joyride_onboarding
    }

    override fun createViewModel(): OnboardingChooserViewModel {
        return ViewModelProvider(this).get(OnboardingChooserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each non-null list replaces the adapter's whole contents, and a null emission changes
        // nothing. The card text is set only for a non-empty list, from selectedResult, which may
        // itself be null.
        getViewModel().intents.observe(this@OnBoardingChooserActivity) {
            if (it != null) {
                intentListAdapter.results.clear()
                intentListAdapter.results.addAll(it)
                intentListAdapter.notifyDataSetChanged()
                if (it.isNotEmpty()) {
                    binding.includedBinding?.itemText?.setText(
                        getViewModel().selectedResult?.display_name
                    )
                }
            }
        }
        val bundle = intent.extras
        val loadingState = getViewModel().loadingState
        // Turns the loading state off; postValue applies it on the main thread later, not at once.
        loadingState.postValue(false)
        val list =
            bundle?.getParcelableArrayList<UserIntentResult>("onboarding_chooser_list_items")
        // Iterate over a copy so that removing the input item does not break the loop
        list?.toList()?.forEach {
            // Every item with has_input true is removed, and the last one wins as selectedResult.
            // For example, [A, B(input), C(input)] leaves [A] in the list, with C selected.
            if (it.has_input == true) {
                list.remove(it)
                getViewModel().selectedResult = it
            }
        }
        // If the extra is missing, list is null and the observer ignores the emission, so the
        // adapter stays empty.
        getViewModel().mutableIntents.postValue(list)
        // Created empty and filled only by the observer above.
        intentListAdapter = ChooserAdapter(arrayListOf(), IntentSelectionCallback(this))
        val recyclerView = binding.rvItems
        recyclerView.adapter = intentListAdapter
        binding.btnAction.setOnClickListener {
            lifecycleScope.launch {
                continueWithSelection()
            }
        }
        binding.tvEmpty.setOnClickListener {
            lifecycleScope.launch {
                continueFreshInstall()
            }
        }
        binding.includedBinding?.let {
            it.editBox.showView()
            it.itemText.hideView()
            it.image2.hideView()
        }
        binding.includedBinding?.card?.setOnClickListener {
            setEditingState(true)
        }
        binding.includedBinding?.editBox?.addTextChangedListener(
            SearchTextWatcher(this)
        )
        // Sets the card's first look from selectedAction, with the add icon when that is empty.
        setEditingState(false)
        val radioButton = binding.includedBinding?.radioButton
        radioButton?.setOnCheckedChangeListener(ChooserCheckedListener(this))
        // Resets the choice every time the screen is created, so leaving without continuing keeps
        // NOT_CHOOSEN.
        getViewModel().profileManager.setIntentChooser(IntentChooser.NOT_CHOOSEN)
        launchIntent = intent
    }

    /**
     * Editing highlights the card, copies the selected result's value into selectedLabel and opens
     * the text box. Not editing shows the add icon when selectedAction is null or empty, and
     * otherwise puts that text in the box and keeps the close icon.
     */
    fun setEditingState(isEditing: Boolean) {
        if (isEditing) {
            binding.includedBinding?.card?.setBackgroundResource(R.drawable.rounded_blue_corners)
        } else {
            binding.includedBinding?.card?.setBackgroundResource(R.drawable.rounded_plain_corners)
        }
        if (isEditing) {
            val item = getViewModel().selectedResult
            // This label later goes to updateChooserIntent and decides the target action in
            // continueWithSelection.
            getViewModel().selectedLabel = item?.value
            binding.ivClose?.showView()
            binding.includedBinding?.let {
                it.image.hideView()
                it.editBox.isClickable = true
                it.editBox.isFocusable = true
                it.editBox.isFocusableInTouchMode = true
                it.itemText.hideView()
                it.editBox.showView()
            }
        } else {
            binding.includedBinding?.let { binding ->
                binding.editBox.isFocusable = false
                val text = getViewModel().selectedAction
                if (text.isNullOrEmpty()) {
                    binding.image?.showView()
                    binding.image?.setImageResource(R.drawable.ic_add_new_prompt_icon)
                    binding.itemText.showView()
                    binding.editBox.hideView()
                    this@OnBoardingChooserActivity.binding.ivClose?.hideView()
                } else {
                    binding.image?.hideView()
                    binding.editBox.setText(text)
                    this@OnBoardingChooserActivity.binding.ivClose?.showView()
                    binding.itemText.hideView()
                    binding.editBox.showView()
                }
            }
        }
    }


    private suspend fun continueWithSelection() {
        Log.i("taylor", "${getViewModel().selectedAction}")
        // The choice is stored and the chooser marked chosen before isFreshInstall picks the next
        // screen.
        getViewModel().updateChooserIntent(
            getViewModel().selectedLabel, getViewModel().selectedAction
        )
        getViewModel().profileManager.setIntentChooser(IntentChooser.CHOOSEN)
        val intent = if (getViewModel().isFreshInstall()) {
            Intent(this, OnBoardingActivity::class.java).apply {
                val target = getViewModel().selectedLabel ?: ""
                // A label equal to OnBoardingChooser.FUN.value gives OnBoardingAction.FUN. Any
                // label that matches none of the three values gives FRESH_INSTALL.
                val value = when (target) {
                    OnBoardingChooser.FUN.value -> OnBoardingAction.FUN
                    OnBoardingChooser.OTHER.value -> OnBoardingAction.OTHER
                    OnBoardingChooser.PROFESSIONAL.value -> OnBoardingAction.PROFESSION
                    else -> OnBoardingAction.FRESH_INSTALL
                }
                putExtra("target_action", value)
            }
        } else {
            Intent(this, HomeActivity::class.java)
        }
        // Runs after the destination is chosen and before the launch, so both destinations get the
        // same forwarded extras.
        copyIntentExtras(intent)
        startActivity(intent)
        // Removes the chooser from the back stack, so Back from the next screen does not return
        // here.
        finish()
    }


    private suspend fun continueFreshInstall() {
        // The skip path clears both label and action, unlike continueWithSelection.
        getViewModel().updateChooserIntent(null, null)
        getViewModel().profileManager.setIntentChooser(IntentChooser.CHOOSEN)
        // Same choice of destination as continueWithSelection, but the onboarding target is always
        // FRESH_INSTALL.
        val intent = if (getViewModel().isFreshInstall()) {
            Intent(this, OnBoardingActivity::class.java).apply {
                putExtra("target_action", OnBoardingAction.FRESH_INSTALL)
            }
        } else {
            Intent(this, HomeActivity::class.java)
        }
        copyIntentExtras(intent)
        startActivity(intent)
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0

        // Read by the Java listeners of this screen (SearchTextWatcher, IntentSelectionCallback)
        @JvmStatic
        fun accessViewModel(activity: OnBoardingChooserActivity): OnboardingChooserViewModel =
            activity.getViewModel()

    }

    /**
     * The included card's radio button (ChooserCheckedListener). Checking it makes the free-text
     * option the selection instead of a list item; either way the card's editing state follows.
     */
    fun onOtherOptionChecked(isChecked: Boolean) {
        if (isChecked) {
            ViewClickListener(this, 2).onClick(binding.includedBinding?.radioButton)
        }
        // Unchecking only leaves editing mode; it does not fire the shared click listener.
        setEditingState(isChecked)
    }

    // The shared click listeners (MultiActivityClickListener 2, ActivityClickListener 1) start
    // the same steps as the continue and skip buttons.
    fun launchContinueWithSelection() = lifecycleScope.launch { continueWithSelection() }

    fun launchContinueFreshInstall() = lifecycleScope.launch { continueFreshInstall() }

    private fun copyIntentExtras(target: Intent) {
        // Copies nothing if onCreate has not yet stored the launch intent.
        launchIntent?.let {
            it.copyPromptOrUserId(target)
        }
    }
}

// The chooser's state lives in the profile manager's intentChooser property.
private fun ProfileManager.setIntentChooser(choice: IntentChooser) {
    intentChooser = choice
}
