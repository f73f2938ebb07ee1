/*
 * Shows the current user's profile picture and lets them select, change or remove it. onCreate
 * copies the isFromEditProfileButton navigation argument into viewModel.hasFace. That flag is
 * later passed on when navigating to image selection, and it decides how far the back stack is
 * popped after a removal succeeds. onViewCreated wires the buttons, then observes currentUser to
 * switch between the select-image and change/remove button sets. It also observes
 * deleteProfileResult to navigate and show a toast.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.CropImageViewModel
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.navigation.fragment.NavHostFragment
import app.textview.AppHelpers
import app.navigation.ActionEditProfileToSelectImage
import app.navigation.EditProfileBackCallback
import app.navigation.EditProfilePicFragmentArgs
import app.navigation.HiltEditProfilePicFragment
import app.databinding.EditProfileBindingBase

class EditProfilePicFragment : HiltEditProfilePicFragment<EditProfileBindingBase, CropImageViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its state lives as long
     * as the fragment and is not shared with the activity.
     */
    override fun createViewModel(): CropImageViewModel {
        return ViewModelProvider(this).get(CropImageViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile_pic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, hasFace keeps whatever default the view model gives it.
        val args = arguments?.let { EditProfilePicFragmentArgs.fromBundle(it) }
        if (args != null) {
            viewModel.hasFace = args.isFromEditProfileButton
        }
    }
        /**
         * Shared by the select and change buttons, so both open image selection with the same
         * values. isFromChangeButton is always true here, and username is null if currentUser has
         * no value yet. Any exception from navigation is caught and dropped, leaving this screen
         * in place.
         */
        fun navigateToChangeProfilePic() {
            try {
                val directions = ActionEditProfileToSelectImage()
                directions.values["username"] = viewModel.profileManager.currentUser.value?.username
                directions.values["SOURCE_SCREEN"] = SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC


                directions.values["isFromChangeButton"] = true
                directions.values["isFromEditProfileButton"] = viewModel.hasFace


                NavHostFragment.findNavController(this).navigate(directions)
            } catch (e: Exception) {
            }
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Registered with viewLifecycleOwner, so the callback is removed together with this
            // fragment's view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                EditProfileBackCallback(this)
            )
            // Pops only the top destination, which is this screen when it is showing.
            binding.btnBack.setOnClickListener {
                NavHostFragment.findNavController(this).popBackStack()
            }
            binding.btnSelectImage.setOnClickListener {
                this.navigateToChangeProfilePic()
            }

            binding.btnRemove.setOnClickListener {
                viewModel.deleteProfilePic()
            }
            binding.btnChange.setOnClickListener {
                this.navigateToChangeProfilePic()
            }

            // Runs on every user update, so the avatar and the button set always match the latest
            // profilePictureUrls. The fallback letter is the first character of username, or null
            // when username is null or empty. Glide.with(this) ties image loading to this
            // fragment's lifecycle.
            viewModel.profileManager.currentUser.observe(viewLifecycleOwner) { userEntity: UserEntity ->

                AppHelpers.loadAvatar(
                    binding.tvProfileCharName,
                    binding.ivProfilePic,
                    userEntity.username?.firstOrNull(),
                    userEntity.profilePictureUrls,
                    ImageSizeType.LARGE,
                    Glide.with(this)
                )
                // With a picture set, offer change/remove; without one, offer selecting an image.
                if (!userEntity.profilePictureUrls?.large.isNullOrEmpty()) {
                    binding.tvTitle.text =
                        getString(R.string.profile_picture)
                    binding.tvHelpText.hideView()
                    binding.btnSelectImage.hideView()
                    binding.btnRemove.showView()
                    binding.btnChange.showView()

                } else {
                    binding.tvTitle.text =
                        getString(R.string.profile_picture)
                    binding.tvHelpText.showView()
                    binding.btnSelectImage.showView()
                    binding.btnRemove.hideView()
                    binding.btnChange.hideView()

                }
            }

            // Null results are skipped. A result whose isSuccess is null is treated like false and
            // shows the failure toast.
            viewModel.deleteProfileResult.observe(viewLifecycleOwner) { success ->
                success?.let {
                    if (success.isSuccess == true) {
                        // With hasFace true, the back stack is popped up to and including
                        // edit_profile_pic, which returns to the screen that opened it. With
                        // false, it is popped back to account, which stays on the stack.
                        if (viewModel.hasFace) {
                            NavHostFragment.findNavController(this)
                                .popBackStack(R.id.edit_profile_pic, true)
                        } else {
                            NavHostFragment.findNavController(this)
                                .popBackStack(R.id.account, false)
                        }
                        // The success toast is shown after navigation has been requested, using
                        // the application context of the activity.
                        Toast.makeText(
                            activity?.applicationContext,
                            getString(R.string.profile_image_removed_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity?.applicationContext,
                            getString(R.string.profile_image_remove_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

            }

        }
    }
