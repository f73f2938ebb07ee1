/*
 * Runs an image crop screen. The navigation arguments fill the crop view model. View setup loads
 * the image into a CropIwa view with the chosen aspect ratio and shape, and the buttons, back
 * press and dialog lead either to cropAndSave or to leaving the screen. The image aspect ratios
 * are split into a portrait list and a landscape list, and the one holding the starting ratio
 * decides what the ratio adapter shows. Crop results come back through the save and error
 * listeners, and later outcomes come back through three view model LiveData streams that drive
 * navigation, toasts and fragment results.
 */
package com.quanevan.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentCropImageBinding
import app.listeners.CancelDialogClickListener
import app.navigation.CropAspectRatioSelectListener as AspectRatioSelectListener
import app.navigation.CropBackCallback
import app.navigation.CropImageClickListener
import app.navigation.CropImageClickListener2
import app.navigation.CropImageClickListener3
import app.navigation.CropImageFragmentArgs
import app.navigation.DialogClickListener4
import app.navigation.HiltCropFragmentBase
import app.navigation.ResultCallbackDispatcher
import app.ui.adapters.CropAspectRatioAdapter as AspectRatioAdapter
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.AspectRatio
import com.quanevan.models.AspectRatioTypes
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.CropImageViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.RatioTypes
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import com.steelkiwi.cropiwa.shape.CropIwaOvalShape
import com.steelkiwi.cropiwa.shape.CropIwaRectShape
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base class owns the binding and view model, which the two getters below cast to their
 * concrete types. onCreate must run before onViewCreated, because the view setup reads the model
 * fields that onCreate fills.
 */
class CropImageFragment : HiltCropFragmentBase<FragmentCropImageBinding, BaseViewModel>() {

    companion object {
        const val ZERO_INT = 0
    }

    /**
     * Casts on each access, so it holds only because createViewModel returns a CropImageViewModel.
     */
    private val cropModel
        get() = viewModel as CropImageViewModel

    private val cropBinding
        get() = binding as FragmentCropImageBinding

    /**
     * Compared in onActivityResult; only a result carrying this code and RESULT_OK starts a crop.
     */
    val requestCode = 12
    /**
     * Assigned in onViewCreated, so any read before the view exists throws an uninitialized
     * property error.
     */
    lateinit var aspectRatioCropperAdapter: AspectRatioAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_image
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[CropImageViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The crop screen once switched on an app state manager here; the app has no such manager.
        // Without arguments no model field is set and both ratio lists stay empty.
        arguments?.let {
            val args = CropImageFragmentArgs.fromBundle(it)
            cropModel.sourceScreen = args.sourceScreenCrop
            cropModel.sourceName = args.imgUrlString
            cropModel.sourceId = args.shareIdString
            cropModel.hasFace = args.isFromEditProfileButton
            cropModel.description = args.uploadImgUri
            cropModel.aspectRatio = args.imageAspectRatio
            cropModel.modelId = args.customModelImageCreationId
            cropModel.isCropping = args.isFaceDetection
            cropModel.showGuide = args.isAspectRatioAllowed
            // Square ratios go to both lists, taller ones to portrait, wider ones to landscape
            if (cropModel.announcementManager.getAspectRatiosForMedia(MediaType.IMAGE) != null) {
                cropModel.aspectRatios.clear()
                cropModel.recentAspectRatios.clear()
                for (aspectRatio in cropModel.announcementManager.getAspectRatiosForMedia(MediaType.IMAGE)!!) {
                    if (aspectRatio.width == aspectRatio.height) {
                        cropModel.aspectRatios.add(aspectRatio)
                        cropModel.recentAspectRatios.add(aspectRatio)
                    } else if (aspectRatio.width < aspectRatio.height) {
                        cropModel.aspectRatios.add(aspectRatio)
                    } else {
                        cropModel.recentAspectRatios.add(aspectRatio)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isCropping comes from the face detection argument. It swaps the cropper toolbar for the
        // face detection toolbar and footer. The preview branch is only checked when isCropping is
        // false.
        if (cropModel.isCropping) {
            hideView(cropBinding.layoutToolbar.toolbarContainerCropper)
            showView(cropBinding.layoutToolbar.toolbarContainerFaceDetection)
            showView(cropBinding.footerFaceDetection.root)
        } else if (cropModel.sourceScreen == SourceScreen.CUSTOM_MODEL_PREVIEW_IMAGE) {
            cropBinding.layoutToolbar.tvTitle.text =
                getString(R.string.label_preview_image)
            hideView(cropBinding.layoutToolbar.tvDone)
            showView(cropBinding.llButtons)
        }
        // Shows the starting aspect ratio's width and height as the resolution label.
        cropBinding.cropperOptions.tvResolution.text = getString(
            R.string.label_resolution_pixels,
            cropModel.aspectRatio.width,
            cropModel.aspectRatio.height
        )

        // The adapter starts with an empty list. The portrait or landscape branch further down
        // replaces it through setRatios.
        val ratios = arrayListOf<AspectRatio>()
        aspectRatioCropperAdapter = AspectRatioAdapter(
            cropModel.announcementManager.defaultRatioId,
            cropModel.profileManager.userLiveData.value!! as UserEntity,
            AspectRatioSelectListener(this),
            ratios
        )
        cropBinding.cropperOptions.rvAspectRatios.adapter = aspectRatioCropperAdapter

        // Bound to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and is not stacked on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CropBackCallback(this)
        )
        // The numeric second argument seems to pick which action a shared listener class runs, so
        // the same class serves several buttons.
        cropBinding.btnConfirm.setOnClickListener(CropImageClickListener(this, 0))
        cropBinding.btnReset.setOnClickListener(CropImageClickListener2(this, 0))
        cropBinding.layoutToolbar.btnBack.setOnClickListener(CropImageClickListener3(this, 0))
        cropBinding.layoutToolbar.tvDone.setOnClickListener(CropImageClickListener(this, 1))
        cropBinding.footerFaceDetection.btnContinue.setOnClickListener(CropImageClickListener2(this, 1))
        cropBinding.footerFaceDetection.tvContinue.setOnClickListener(CropImageClickListener3(this, 1))

        // showGuide comes from the aspect ratio allowed argument and decides whether the ratio
        // options panel is visible.
        if (cropModel.showGuide) {
            showView(cropBinding.cropperOptions.root)
        } else {
            hideView(cropBinding.cropperOptions.root)
        }

        when (cropModel.sourceScreen) {
            // Only the two profile picture sources get a custom crop shape; every other source
            // keeps the view's default overlay shape.
            SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC, SourceScreen.CHANGE_PROFILE_PIC_OPTION -> {
                val cropAppearance = cropBinding.cropIwaView.configureOverlay()
                // The subject is the literal "oval", so the oval branch is the one taken here.
                val shape =
                    when ("oval") {
                        "rectangle" -> CropIwaRectShape(cropBinding.cropIwaView.configureOverlay())
                        "oval" -> CropIwaOvalShape(cropBinding.cropIwaView.configureOverlay())
                        else -> CropIwaOvalShape(cropBinding.cropIwaView.configureOverlay())
                    }
                // Replace the previous shape before applying the new one
                val oldShape = cropAppearance.cropShape
                // The old shape is unhooked as a config change listener, so it stops reacting to
                // later overlay changes.
                if (oldShape != null) {
                    cropAppearance.removeConfigChangeListener(oldShape)
                }
                cropAppearance.cropShape = shape
                cropAppearance.apply()
            }

            else -> Unit
        }

        // sourceName wins when present. Otherwise the description path becomes a content URI
        // through the app's FileProvider, whose authority is the package name plus ".provider". If
        // both are null, no image is set and the ratio is not applied.
        val uri = if (cropModel.sourceName != null) {
            Uri.parse(cropModel.sourceName)
        } else {
            cropModel.description?.let {
                val file = File(it)

                FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().applicationContext
                        .packageName + ".provider",
                    file
                )
            }
        }
        uri?.let {
            val cropAppearance = cropBinding.cropIwaView.configureOverlay()
            // The configured ratio is applied to the overlay before the image is set, so the crop
            // frame starts at that shape.
            cropAppearance.aspectRatio = com.steelkiwi.cropiwa.AspectRatio(
                cropModel.aspectRatio.width,
                cropModel.aspectRatio.height
            )
            cropAppearance.apply()
            cropBinding.cropIwaView.setImageUri(uri)
        }

        cropBinding.cropperOptions.tvPortrait.setOnClickListener(CropImageClickListener(this, 2))
        cropBinding.cropperOptions.tvLandscape.setOnClickListener(CropImageClickListener2(this, 2))

        // The portrait list is checked first. A square ratio sits in both lists, so it selects
        // portrait. A ratio that is in neither list also falls back to portrait.
        val aspectRatioTypes =
            if (cropModel.aspectRatios.any { it.ratio == cropModel.aspectRatio }) {
                AspectRatioTypes(RatioTypes.PORTRAIT, cropModel.aspectRatios)
            } else {
                val isLandscape =
                    cropModel.recentAspectRatios.any { it.ratio == cropModel.aspectRatio }
                val type = if (isLandscape) RatioTypes.LANDSCAPE else RatioTypes.PORTRAIT
                val ratios =
                    if (isLandscape) cropModel.recentAspectRatios else cropModel.aspectRatios
                AspectRatioTypes(type, ratios)
            }

        // The type is only ever PORTRAIT or LANDSCAPE as built above. The chosen tab gets the
        // highlighted background and checked icon, and the adapter gets that list.
        when (aspectRatioTypes.type) {
            RatioTypes.PORTRAIT -> {
                cropBinding.cropperOptions.tvPortrait.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_rounded_light_grey_24dp
                    )
                cropBinding.cropperOptions.tvPortrait
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_portrait_checked, 0, 0, 0)
                aspectRatioCropperAdapter.setRatios(cropModel.aspectRatios)
            }

            RatioTypes.LANDSCAPE -> {
                cropBinding.cropperOptions.tvLandscape.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_rounded_light_grey_24dp
                    )
                cropBinding.cropperOptions.tvLandscape
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_landscape_checked,
                        0,
                        0,
                        0
                    )
                aspectRatioCropperAdapter.setRatios(cropModel.recentAspectRatios)
            }

            else -> Unit
        }

        // The save listener receives the finished crop written by cropAndSave; the error listener
        // receives crop failures.
        cropBinding.cropIwaView.setCropSaveCompleteListener(
            ResultCallbackAdapter(this, 2)
        )
        cropBinding.cropIwaView.setErrorListener(ResultCallbackDispatcher(this, 3))

        // A null isSuccess counts as failure. On success, hasFace pops past the edit profile
        // picture screen, the account source returns to the account screen, and any other source
        // shows a toast and goes up one level.
        cropModel.updateProfileResult.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isSuccess == true) {
                    if (cropModel.hasFace) {
                        findNavController().popBackStack(R.id.edit_profile_pic, true)
                    } else if (cropModel.sourceScreen == SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC) {
                        findNavController().popBackStack(R.id.account, false)
                    } else {
                        Toast.makeText(
                            requireActivity().applicationContext,
                            getString(R.string.profile_image_upload_success),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        findNavController().navigateUp()
                    }
                } else {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        getString(R.string.profile_image_upload_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The value is reset to null after it is shown. LiveData replays its last value to a new
        // observer, so a recreated view would otherwise show the same error again.
        cropModel.errorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                showToast(errorResponse = it)
                cropModel.errorResponse.postValue(null)
            }
        }
        // Anything other than true, including null, takes the not detected branch.
        cropModel.faceDetectionResult.observe(viewLifecycleOwner) {
            if (it == true) {
                cropBinding.tvFaceDetection.text = getString(R.string.face_detected)
                cropBinding.tvFaceDetection.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(cropBinding.tvFaceDetection.context, R.drawable.ic_tick_plan_24),
                    null,
                    null,
                    null,
                )
                val bundle = Bundle()
                // When imageFile is null, the safe call gives null and toString turns it into the
                // text "null". The aspect ratio id falls back to 1 when no known ratio matches.
                bundle.putString("IMAGES_CROP_PHOTOBOOTH", cropModel.imageFile?.absolutePath.toString())
                bundle.putString("IMAGES_ACTUAL_PHOTOBOOTH", cropModel.description)
                bundle.putInt(
                    "aspect_ratio_id",
                    cropModel.announcementManager.getAllRatios()?.find { aspectRatio ->
                        aspectRatio.ratio == cropModel.aspectRatio
                    }?.aspectRatioId ?: 1
                )
                setFragmentResult(
                    "IMAGES_CROP_PHOTOBOOTH",
                    bundle
                )
                // Runs in the fragment's lifecycle scope and waits one second, with the detected
                // label showing, before it navigates.
                lifecycleScope.launch {
                    delay(1000L)
                    // Choose remix returns straight to that screen and keeps it. Other sources
                    // also get the IMAGE_ASPECT_RATIO result before going up.
                    if (cropModel.sourceScreen == SourceScreen.CHOOSE_REMIX) {
                        findNavController().popBackStack(R.id.choose_remix_type, false)
                    } else {
                        setFragmentResult(
                            "IMAGE_ASPECT_RATIO",
                            createArguments(cropModel.imageUri)
                        )
                        findNavController().navigateUp()
                    }
                }
            } else {
                cropBinding.tvFaceDetection.text = getString(R.string.face_not_detected)
                cropBinding.tvFaceDetection.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(cropBinding.tvFaceDetection.context, R.drawable.ic_photo_booth_error),
                    null,
                    null,
                    null,
                )
                // Reveals the continue text and stops the progress indicator, so the user can go
                // on without a detected face.
                showView(cropBinding.footerFaceDetection.tvContinue)
                cropBinding.footerFaceDetection.progressIndicator.hide()
            }
        }
    }

    /**
     * The custom model preview leaves at once without a dialog. Every other source asks first, and
     * the dialog cannot be dismissed without pressing a button.
     */
    fun confirmDiscard() {
        when (cropModel.sourceScreen) {
            SourceScreen.CUSTOM_MODEL_PREVIEW_IMAGE -> {
                findNavController().navigateUp()
            }

            else -> {
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.discard_image_crop_changes)
                    .setPositiveButton(R.string.cancel, CancelDialogClickListener(3))
                    .setNegativeButton(
                        R.string.discard_changes,
                        DialogClickListener4(this, 0)
                    )
                    .setCancelable(false)
                    .create()
                dialog.show()
                // Buttons are read after show(), because the dialog builds its button views when
                // it is shown. The positive button carries the cancel label and gets the primary
                // color; the negative one carries the discard label and gets the error color.
                val discardButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                discardButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                cancelButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorError
                    )
                )
            }
        }
    }

    /**
     * The loading state is raised only outside the face detection path, which has its own progress
     * indicator. The crop is written to a new file URI as PNG. PNG is lossless, so the quality
     * value is ignored. The result arrives at the save complete listener.
     */
    fun cropAndSave() {
        if (!cropModel.isCropping) {
            cropModel.loadingState.setValue(true)
        }
        val saveConfig = CropIwaSaveConfig(AppHelpers.newImageFileUri())
        saveConfig.compressFormat = Bitmap.CompressFormat.PNG
        saveConfig.quality = 100
        cropBinding.cropIwaView.crop(saveConfig)
    }

    /**
     * Both conditions must hold. A cancelled result, or one with another request code, leaves the
     * screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            cropAndSave()
        }
    }

    fun createArguments(targetFragmentUri: Uri?): Bundle {
        val bundle = Bundle()
        // If the URI has no path, the bundle comes back empty, without an aspect ratio id. With no
        // ratio picked here, the id is that of the ratio the crop opened with (1 when none matches).
        Uri.parse(targetFragmentUri.toString()).path?.let {
            // The path string is stored with putSerializable under the generate image key. The
            // ratio id then takes selectedIndex first, then the matching known ratio's id, then 1.
            bundle.putSerializable("extras_generate_image_uri", it)
            bundle.putInt(
                "aspect_ratio_id",
                cropModel.selectedIndex ?: cropModel.announcementManager.getAllRatios()?.find { aspectRatio ->
                    aspectRatio.ratio == cropModel.aspectRatio
                }?.aspectRatioId ?: 1
            )
        }
        return bundle
    }
}
