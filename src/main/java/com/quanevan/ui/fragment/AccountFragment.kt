/*
 * Builds the settings-and-plan screen. It shows the toolbar, wires each row and button to a
 * listener or an activity launch, and picks between the plan and need-help groups using the view
 * model's flagSet. Live data from the view model's profileManager drives the rest: three observers
 * of currentUser refresh the upgrade button, fill in plan details and hide profile editing for
 * some sign-in providers, while deleteAccountSuccess ends the delete flow. Delete and logout each
 * go through a confirmation dialog and end in logout(), which restarts the app at the splash
 * screen in a fresh task.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.PlanPurchaseActivity as BuyPlanActivity
import app.navigation.AccountOnClickListener
import app.navigation.AccountClickListener
import com.quanevan.billing.PlanPurchaseActivity as ManagePlanActivity
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.ui.viewModels.AccountViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.navigation.HiltAccountFragmentBase
import app.navigation.FragmentObserver
import app.databinding.AccountBinding
import app.navigation.AccountMenuClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

class AccountFragment : HiltAccountFragmentBase<AccountBinding, BaseViewModel>() {

    companion object {
        const val baseIndex = 0
        const val CLASS_INIT = 0
    }

    /**
     * Returns the AccountViewModel scoped to this fragment; every cast to AccountViewModel below
     * relies on this exact type.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[AccountViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        showView(binding.wrapperToolbarExp)
        showView(toolbar.root)
        showView(toolbar.ivNavigationIcon)

        // Back first closes the need-help group while it is open, otherwise it navigates
        // up.
        toolbar.ivNavigationIcon.setOnClickListener {
            AccountClickListener(this, 0).onClick(it)
        }
        toolbar.tvTitle.text = getString(R.string.settings_and_plan)

        binding.tvNotification.text = getString(R.string.notification)
        binding.btnUpgradePlan.setOnClickListener {
            val intent = Intent(requireActivity(), BuyPlanActivity::class.java)
            startActivity(intent)
        }
        binding.btnEditProfile.setOnClickListener {
            AccountOnClickListener(this, 2).onClick(it)

        }
        //Manage plan flow

        if ((viewModel as AccountViewModel).flagSet) {
            hideView(binding.groupPlan)
            showView(binding.groupNeedHelp)
        } else {
            hideView(binding.groupNeedHelp)
            showView(binding.groupPlan)
        }

        // Confirming starts deletion and turns loadingState on; loadingState is turned off again
        // only in the deleteAccountSuccess observer below.
        binding.btnDeleteAccount.setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage(R.string.delete_account_message)
                .setTitle(R.string.delete_account_confirmation_title)
                .setPositiveButton(R.string.yes) { _, _ ->
                    (viewModel as AccountViewModel).profileManager.deleteAccount()
                    (viewModel as AccountViewModel).loadingState.value = true
                }.setNegativeButton(R.string.no) { _, _ ->
                }.show()
        }

        // Logout runs only from the positive button; cancelling or dismissing the dialog changes
        // nothing.
        binding.btnLogout.setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage(R.string.logout_account_message)
                .setTitle(R.string.logout_account_confirmation_title)
                .setPositiveButton(R.string.logout) { _, _ ->
                    logout()
                }.setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        }

        binding.tvContactUs.setOnClickListener(AccountOnClickListener(this, 3))

        binding.tvAppVersion.text = "App version 1.9.6 (release)"

        binding.tvTermsAndCondition.setOnClickListener(AccountOnClickListener(this, 0))

        binding.tvPrivacyPolicy.setOnClickListener(AccountOnClickListener(this, 5))

        binding.tvLikeUsRateUs.setOnClickListener(AccountMenuClickListener(this, 1))

        binding.tvJoinDiscord.setOnClickListener(AccountMenuClickListener(this, 0))

        binding.btnManagePlan.setOnClickListener {
            val intent = Intent(requireActivity(), ManagePlanActivity::class.java)
            startActivity(intent)
        }

        binding.tvBlockedUsers.setOnClickListener(AccountOnClickListener(this, 1))

        binding.tvNotification.setOnClickListener {
            AccountClickListener(this, 1).onClick(it)
        }

        binding.tvVisitTutorials.setOnClickListener(AccountClickListener(this, 5))

        binding.tvNeedHelp.setOnClickListener(AccountOnClickListener(this, 4))

        // Shares the launcher icon as a PNG together with a text line; the image is written to
        // cache first so FileProvider can expose it, and FLAG_GRANT_READ_URI_PERMISSION lets the
        // chosen app read that content URI.
        binding.btnShareApp.setOnClickListener {

            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareText = "Create Stunning Art with AI! Fast and Easy Access:\uD83C\uDF1F"

            val uri = createShareImageUri()
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setType("image/png")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)

            startActivity(Intent.createChooser(shareIntent, "Choose a platform"))
        }

        binding.tvFaq.setOnClickListener(AccountMenuClickListener(this, 4))

        // Runs once with whatever currentUser holds now, possibly null, so the first layout does
        // not wait for the observer below.
        updateUpgradeVisibility()

        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and tvUserName is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            (viewModel as AccountViewModel).tokenLiveData.collect { userToken ->
                binding.tvUserName.text = userToken
            }
        }

        (viewModel as AccountViewModel).profileManager.currentUser.observe(viewLifecycleOwner)  {
            // Re-decides the upgrade button on every currentUser change, including a change to
            // null.
            updateUpgradeVisibility()
        }
        // Plan name, prompts per day and left, billing date and the upgrade button's look follow
        // the signed-in user.
        (viewModel as AccountViewModel).profileManager.currentUser.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        (viewModel as AccountViewModel).profileManager.deleteAccountSuccess.observe(viewLifecycleOwner) {
            // Only a true value clears loadingState and shows a non-cancelable success dialog
            // whose OK button leads to logout(); a false value does nothing.
            if(it){
                (viewModel as AccountViewModel).loadingState.value = false
                AlertDialog.Builder(requireContext()).setMessage(R.string.delete_account_successful_message)
                    .setTitle(R.string.delete_account_confirmation_title).setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        logout()
                    }.show()
            }
        }

        (viewModel as AccountViewModel).profileManager.currentUser.observe(viewLifecycleOwner)  { currentUser ->
            if(currentUser?.authProvider == "google"){
                // A user whose authProvider is "google" or "apple" loses the edit-profile button;
                // a null user or any other provider leaves it as it was, since nothing here shows
                // it again.
                hideView(binding.btnEditProfile)
            }
            if(currentUser?.authProvider == "apple"){
                hideView(binding.btnEditProfile)
            }
        }
    }

    /**
     * Asks the view model to log out, then starts SplashActivity with NEW_TASK and CLEAR_TASK so
     * the current task, this screen included, is removed and Back cannot return here.
     */
    fun logout(){
        (viewModel as AccountViewModel).onClickLogout()
        val mStartActivity = Intent(requireActivity(), SplashActivity::class.java)
        mStartActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mStartActivity)
    }

    /**
     * Example: with flagSet false and a user whose tierLevel is 0, the upgrade button shows and
     * groupManagePlan hides; with tierLevel 2 or a null user, groupManagePlan shows and the
     * upgrade button hides; with flagSet true only the upgrade button is hidden and
     * groupManagePlan keeps its state.
     */
    fun updateUpgradeVisibility() {
        if (!(viewModel as AccountViewModel).flagSet) {
            val user = (viewModel as AccountViewModel).profileManager.currentUser.value
            if (user != null && user.tierLevel == 0) {
                showView(binding.btnUpgradePlan)
                hideView(binding.groupManagePlan)
                return
            }
            showView(binding.groupManagePlan)
        }
        hideView(binding.btnUpgradePlan)
    }

    /**
     * Writes the launcher bitmap to cacheDir/images/images.png, overwriting any earlier copy, and
     * returns a content URI from the com.quanevan.provider authority; mkdirs' result is ignored,
     * so an existing folder is fine.
     */
    @Throws(IOException::class)
    fun createShareImageUri(): Uri {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val imagesFolder = File(requireActivity().applicationContext.cacheDir, "images")
        imagesFolder.mkdirs()
        val file = FileOutputStream("$imagesFolder/images.png")
        // The quality value 100 has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,file)
        file.close()
        // Rebuilds the same path that the stream above wrote to; the two must stay in sync or the
        // URI points at a file that was never written.
        val imageFile = File(File(requireActivity().applicationContext.cacheDir, "images"), "images.png")
        return FileProvider.getUriForFile(requireActivity(), "com.quanevan.provider", imageFile)
    }

}
