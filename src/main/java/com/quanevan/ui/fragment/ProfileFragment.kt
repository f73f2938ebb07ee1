/*
 * Shows and edits the user's account: avatar initial, name, username, sign-in icon, current plan,
 * prompt quota, expiry date and a set of option rows. A ProfileViewModel tied to this fragment
 * holds the isEditing flag and the userEntity, promptsLeft, deleteAccountResult and user LiveData.
 * onViewCreated gives every clickable row a ProfileClickListener with its own index and sets the
 * edit and overview visibilities from isEditing. It then redraws the screen each time one of those
 * observables emits. updateTierButtons is called both at setup and from the userEntity observer,
 * so the upgrade button and the current-plan view always track the same value.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.ui.viewModels.ProfileViewModel
import fragmentsupport.ProfileClickListener
import fragmentsupport.ProfileDialogClickListener
import com.quanevan.base.ProfileFragmentBase
import databinding.ProfileBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileFragment : ProfileFragmentBase() {
    /**
     * ViewModelProvider(this) ties the view model to this fragment, so isEditing and the LiveData
     * survive configuration changes but not the fragment itself.
     */
    override fun createViewModel(): BaseViewModel {
        return(ViewModelProvider(this).get(ProfileViewModel::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Back works in two steps. While editing, the first press leaves edit mode: it hides both
     * toolbar action buttons and the editing layout and shows the overview. The screen is popped
     * only when it is not editing.
     */
    fun handleBackPress() {
        if ((getViewModel() as ProfileViewModel).isEditing) {
            (getViewModel() as ProfileViewModel).isEditing = false
            (getBinding() as ProfileBinding).toolbar.actionButton.visibility = View.GONE
            (getBinding() as ProfileBinding).secondaryToolbar.actionButton.visibility = View.GONE
            (getBinding() as ProfileBinding).editingLayout.visibility = View.GONE
            (getBinding() as ProfileBinding).overviewLayout.visibility = View.VISIBLE
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The integer given to each ProfileClickListener picks the action it runs, so these
        // indices must stay in step with that class: 0 is upgrade, 4 and 5 are the two toolbar
        // action buttons, and the rest match the option rows. The visibility lines below rebuild
        // edit mode from isEditing, because the view model outlives a recreated view.
        super.onViewCreated(view, savedInstanceState)

        (getBinding() as ProfileBinding).upgradeButton.setOnClickListener(ProfileClickListener(this, 0))

        (getBinding() as ProfileBinding).profileOptionThree.setOnClickListener(ProfileClickListener(this, 3))
        (getBinding() as ProfileBinding).toolbar.titleText.text = getString(R.string.menu_account)
        (getBinding() as ProfileBinding).secondaryToolbar.titleText.text = getString(R.string.menu_account)
        (getBinding() as ProfileBinding).secondaryToolbar.actionButton.setOnClickListener(ProfileClickListener(this, 4))
        (getBinding() as ProfileBinding).toolbar.actionButton.setOnClickListener(ProfileClickListener(this, 5))

        (getBinding() as ProfileBinding).overviewLayout.visibility = if ((getViewModel() as ProfileViewModel).isEditing) View.GONE else View.VISIBLE
        (getBinding() as ProfileBinding).editingLayout.visibility = if ((getViewModel() as ProfileViewModel).isEditing) View.VISIBLE else View.GONE
        (getBinding() as ProfileBinding).toolbar.actionButton.visibility = if ((getViewModel() as ProfileViewModel).isEditing) View.VISIBLE else View.GONE
        (getBinding() as ProfileBinding).secondaryToolbar.actionButton.visibility = if ((getViewModel() as ProfileViewModel).isEditing) View.VISIBLE else View.GONE


        (getBinding() as ProfileBinding).profileOptionSix.setOnClickListener(ProfileClickListener(this, 6))
        (getBinding() as ProfileBinding).profileOptionSeven.setOnClickListener(ProfileClickListener(this, 7))
        (getBinding() as ProfileBinding).profileOptionEight.setOnClickListener(ProfileClickListener(this, 8))
        (getBinding() as ProfileBinding).appVersionText.text = "App version 1.1.1"
        (getBinding() as ProfileBinding).profileOptionNine.setOnClickListener(ProfileClickListener(this, 9))

        (getBinding() as ProfileBinding).profileOptionTen.setOnClickListener(ProfileClickListener(this, 10))
        (getBinding() as ProfileBinding).profileOptionEleven.setOnClickListener(ProfileClickListener(this, 11))

        (getBinding() as ProfileBinding).profileOptionOne.setOnClickListener(ProfileClickListener(this, 1))
        (getBinding() as ProfileBinding).profileOptionTwo.setOnClickListener(ProfileClickListener(this, 2))

        // Called before any emission, so the buttons reflect whatever userEntity already holds. If
        // it is still null, the current-plan view is shown and upgrade is hidden.
        updateTierButtons()
        ((getViewModel() as ProfileViewModel).userEntity).observe(viewLifecycleOwner) { userEntity ->
            if (userEntity != null) {
                // Apply Medium text when tier is level 2
                if (userEntity.tierLevel == 2) {
                    // setTextAppearance(int) exists only from API 23 (M), so older versions use
                    // the overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        (getBinding() as ProfileBinding).promptsLeftText.setTextAppearance(R.style.TextMedium)
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextAppearance(R.style.TextMedium)
                    }
                    else
                    {
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextAppearance(
                            this.requireActivity().application,
                            R.style.TextMedium
                        )
                        (getBinding() as ProfileBinding).promptsLeftText.setTextAppearance(
                            this.requireActivity().application,
                            R.style.TextMedium
                        )
                    }

                } else {
                    // Every tier other than 2 gets the regular style, with the same API split as
                    // above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        (getBinding() as ProfileBinding).promptsLeftText.setTextAppearance(R.style.TextRegular)
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextAppearance(R.style.TextRegular)
                    }
                    else
                    {
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextAppearance(
                            this.requireActivity().application,
                            R.style.TextRegular
                        )
                        (getBinding() as ProfileBinding).promptsLeftText.setTextAppearance(
                            this.requireActivity().application,
                            R.style.TextRegular
                        )
                    }
                }
                // This runs again here because LiveData updates its value before it notifies
                // observers, so updateTierButtons reads the entity that has just arrived.
                updateTierButtons()

                // The plan section depends on the tier. Level 0 shows a fixed "FREE" label, the
                // daily quota and the remaining count, with no expiry rows. Level 1 shows the plan
                // name and quota. Level 2 shows "Unlimited" in proplancolor. Any other level
                // leaves these views as they were.
                when (userEntity.tierLevel) {
                    0 -> {// Free plan
                        (getBinding() as ProfileBinding).planNameText.text = "FREE"
                        (getBinding() as ProfileBinding).dailyPromptsText.text = "${userEntity.planPrompts} prompts/day"
                        (getBinding() as ProfileBinding).planNameText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.colorPrimary
                            )
                        )
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_black
                            )
                        )
                        (getBinding() as ProfileBinding).promptsLeftText.text =
                            when ((getViewModel() as ProfileViewModel).userState.promptsLeft.value) {
                                // The count comes from userState.promptsLeft.value at the moment
                                // userEntity emits, so a change to promptsLeft alone does not
                                // redraw it. Exactly 1 picks the singular string; 0, 5 or null
                                // pick the plural one.
                                1 -> getString(R.string.prompt_left, (getViewModel() as ProfileViewModel).userState.promptsLeft.value)
                                else -> getString(
                                    R.string.prompts_left,
                                    (getViewModel() as ProfileViewModel).userState.promptsLeft.value
                                )
                            }
                        (getBinding() as ProfileBinding).promptsLeftText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_black
                            )
                        )
                        (getBinding() as ProfileBinding).planNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        (getBinding() as ProfileBinding).validUntilLabel.visibility = View.GONE
                        (getBinding() as ProfileBinding).validUntilText.visibility = View.GONE
                    }

                    // isInFreeTrial is compared with true, so null counts as not in a trial and
                    // the name is shown without the suffix.
                    1 -> {
                        (getBinding() as ProfileBinding).planNameText.text = if (userEntity.isInFreeTrial == true) {
                            "${userEntity.planName} (FREE TRIAL)"
                        } else {
                            userEntity.planName
                        }
                        (getBinding() as ProfileBinding).dailyPromptsText.text = "${userEntity.planPrompts} prompts/day"
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_black
                            )
                        )
                        (getBinding() as ProfileBinding).planNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        (getBinding() as ProfileBinding).planNameText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),R.color.colorPrimary
                            )
                        )
                        (getBinding() as ProfileBinding).promptsLeftText.text =
                            when ((getViewModel() as ProfileViewModel).userState.promptsLeft.value) {
                                // Same singular/plural choice as for level 0, and it also reads
                                // promptsLeft only when userEntity changes.
                                1 -> getString(R.string.prompt_left, (getViewModel() as ProfileViewModel).userState.promptsLeft.value)
                                else -> getString(R.string.prompts_left, (getViewModel() as ProfileViewModel).userState.promptsLeft.value)
                            }
                        (getBinding() as ProfileBinding).promptsLeftText.setTextColor(
                            ContextCompat.getColor(requireActivity(),R.color.text_black)
                        )

                        (getBinding() as ProfileBinding).validUntilLabel.visibility = View.VISIBLE
                        (getBinding() as ProfileBinding).validUntilText.visibility = View.VISIBLE


                    }

                    // The crown is placed at the end of the plan name only for a paid level-2
                    // plan. A trial clears all compound drawables instead.
                    2 -> {
                        if (userEntity.isInFreeTrial == true) {
                            (getBinding() as ProfileBinding).planNameText.text = "${userEntity.planName} (FREE TRIAL)"
                            (getBinding() as ProfileBinding).planNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        } else {
                            (getBinding() as ProfileBinding).planNameText.text = userEntity.planName
                            (getBinding() as ProfileBinding).planNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_crown,
                                0
                            )
                        }
                        (getBinding() as ProfileBinding).dailyPromptsText.text = "Unlimited"
                        (getBinding() as ProfileBinding).promptsLeftText.text = "Unlimited"
                        (getBinding() as ProfileBinding).dailyPromptsText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.proplancolor
                            )
                        )
                        (getBinding() as ProfileBinding).promptsLeftText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.proplancolor
                            )
                        )
                        (getBinding() as ProfileBinding).planNameText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.proplancolor
                            )
                        )

                        (getBinding() as ProfileBinding).validUntilLabel.visibility = View.VISIBLE
                        (getBinding() as ProfileBinding).validUntilText.visibility = View.VISIBLE

                    }
                }

                (getBinding() as ProfileBinding).validUntilText.text =
                    if (userEntity.valid_until != null) {
                        // A null valid_until shows "N/A". Otherwise the stored timestamp is
                        // reparsed and reformatted on each emission.
                        val validUntil = userEntity.valid_until
                        // The local copy lets the compiler smart-cast the property to non-null.
                        // The empty-string branch can only be reached if that check fails.
                        if (validUntil != null) {
                            // Reformat the ISO timestamp as a readable date
                            val calendar = Calendar.getInstance()
                            // Locale.ENGLISH keeps month names in English whatever the device
                            // locale is.
                            val locale = Locale.ENGLISH
                            // DateFormat.parse reads from the start of the string and ignores
                            // anything after the seconds field, such as fractions or a zone. The
                            // time is read in the device's default time zone. If the start does
                            // not match the pattern, it throws ParseException.
                            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(validUntil)
                            // parse either returns a Date or throws, so the !! only turns the
                            // platform type into a non-null one.
                            calendar.time = date!!
                            // The output is day, full month name and four-digit year joined by
                            // hyphens.
                            SimpleDateFormat("dd-MMMM-yyyy", locale).format(calendar.time)
                        } else {
                            ""
                        }
                    } else {
                        "N/A"
                    }
            }
        }
        ((getViewModel() as ProfileViewModel).userState.deleteAccountResult).observe(viewLifecycleOwner) { deleted ->
            if (deleted) {
                (getViewModel() as ProfileViewModel).userState.deleteAccountResult.postValue(false)
                // The flag is first reset with postValue(false) so that observing again, for
                // example after the view is recreated, does not show the dialog a second time. The
                // dialog cannot be cancelled, so it closes only through the OK button's
                // ProfileDialogClickListener with index 0.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delete_account_successful_message)
                    .setTitle(R.string.delete_account_confirmation_title)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, ProfileDialogClickListener(this, 0))
                    .show()
            }
        }

        ((getViewModel() as ProfileViewModel).userState.user).observe(viewLifecycleOwner) { user ->
            (getBinding() as ProfileBinding).avatarInitialText.text = user.firstName.take(1)  // Set only the first character

            (getBinding() as ProfileBinding).fullNameText.text = "${user.firstName} ${user.lastName ?: ""}"
            (getBinding() as ProfileBinding).usernameText.text =
                user.username?.takeIf { it.isNotEmpty() } ?: getString(R.string.no_username)

            (getBinding() as ProfileBinding).authProviderIcon.setImageResource(
                if (user.authProvider == "facebook") R.drawable.ic_facebook else R.drawable.ic_google
            )

        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task. Any exception from startActivity is
     * caught and ignored, for example ActivityNotFoundException when no app handles the URL, so
     * the tap then does nothing.
     */
    fun openUrl( url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    /**
     * The view model logs out first, then SplashActivity is started. NEW_TASK together with
     * CLEAR_TASK removes the whole existing task, this screen included, so back cannot return
     * here.
     */
    fun logout() {
        (getViewModel() as ProfileViewModel).logout()
        val intent = Intent(requireActivity(), SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    /**
     * Upgrade is shown only when an entity exists and its tier is 0. A null entity, or any other
     * tier, shows the current-plan view instead.
     */
    fun updateTierButtons() {
        val userEntity = (getViewModel() as ProfileViewModel).userEntity.value

        if (userEntity != null && userEntity.tierLevel == 0) {
            (getBinding() as ProfileBinding).upgradeButton.visibility = View.VISIBLE
            (getBinding() as ProfileBinding).currentPlanView.visibility = View.GONE
        } else {
            (getBinding() as ProfileBinding).currentPlanView.visibility = View.VISIBLE
            (getBinding() as ProfileBinding).upgradeButton.visibility = View.GONE
        }
    }

    /**
     * This and the two overrides below only call the superclass and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }
}
