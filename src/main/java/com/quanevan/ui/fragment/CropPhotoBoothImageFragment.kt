package com.quanevan.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.navigation.FragmentClickListener3
import app.databinding.CropImageBinding
import app.navigation.CropPhotoBoothImageFragmentArgs
import app.navigation.HiltCropPhotoBoothImageFragmentBase
import app.navigation.RatioClickListener
import app.navigation.PhotoBoothRatioClickListener
import app.navigation.ResultCallbackDispatcher
import app.navigation.ViewClickDispatcher
import com.quanevan.R
import com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel
import com.quanevan.utils.Ratio
import com.quanevan.utils.ToastType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.steelkiwi.cropiwa.AspectRatio

/**
 * Photo booth crop: the user frames the picked image in one of the aspect ratios of the ratio bar,
 * Continue saves the crop and sends it for face detection (ResultCallbackDispatcher, then
 * CropImagePhotoBoothViewModel.getImageHasFace), and the result is shown in place.
 */
class CropPhotoBoothImageFragment :
    HiltCropPhotoBoothImageFragmentBase<CropImageBinding, CropImagePhotoBoothViewModel>() {

    companion object {
        /** Id the ratio listeners read before updating the selection. */
        const val DEFAULT_ID = 0

        /** Code the crop callback reads before handing the cropped image on. */
        @JvmField
        var defaultCode = 0
    }

    private var selectedRatioButton: AppCompatImageButton? = null
    private var selectedRatioText: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_crop_photo_booth_image

    override fun createViewModel(): CropImagePhotoBoothViewModel =
        ViewModelProvider(this)[CropImagePhotoBoothViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = CropPhotoBoothImageFragmentArgs.fromBundle(it)
            viewModel.sourceScreen = args.sourceScreen
            viewModel.ratio = args.imageAspectRatio
            viewModel.description = args.uploadImgUri ?: ""
            viewModel.prompt = args.imgUrlString ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ratios = binding.aspectRatiosLayout
        ratios.ibRatioPortrait.setOnClickListener(RatioClickListener(this, ratios, 0))
        ratios.ibRatioTall.setOnClickListener(RatioClickListener(this, ratios, 1))
        ratios.ibRatioSquare.setOnClickListener(PhotoBoothRatioClickListener(this, ratios, 0))
        ratios.ibRatioWide.setOnClickListener(PhotoBoothRatioClickListener(this, ratios, 1))
        ratios.ibRatioLandscape.setOnClickListener {
            selectRatioButton(ratios.ibRatioLandscape)
            selectRatioText(ratios.tvLandscape)
            setRatio(Ratio.LANDSCAPE)
        }
        when (viewModel.ratio) {
            Ratio.PORTRAIT -> ratios.ibRatioPortrait.performClick()
            Ratio.TALL -> ratios.ibRatioTall.performClick()
            Ratio.WIDE -> ratios.ibRatioWide.performClick()
            Ratio.LANDSCAPE -> ratios.ibRatioLandscape.performClick()
            else -> ratios.ibRatioSquare.performClick()
        }

        binding.cropView.setCropSaveCompleteListener(ResultCallbackDispatcher(this, 0))
        binding.cropView.setErrorListener {
            binding.analyzingProgress.hide()
            binding.imageAnalyze.hideView()
            binding.tvContinue.showView()
            showToast(it.localizedMessage ?: it.toString(), null, ToastType.ERROR)
        }
        // The picked image: a remote url or the uri of an upload.
        val source = viewModel.prompt.ifEmpty { viewModel.description }
        if (source.isNotEmpty()) {
            binding.cropView.setImageUri(Uri.parse(source))
        }

        binding.tvContinue.setOnClickListener(ViewClickDispatcher(this, 4))
        binding.tvCancel.setOnClickListener(FragmentClickListener3(this, 2))

        viewModel.faceDetected.observe(viewLifecycleOwner) { hasFace ->
            binding.analyzingProgress.hide()
            binding.imageAnalyze.setText(if (hasFace) R.string.face_detected else R.string.face_not_detected)
            binding.tvContinue.showView()
        }
    }

    /** Marks the ratio button as the selected one. */
    fun selectRatioButton(button: AppCompatImageButton) {
        selectedRatioButton?.isSelected = false
        button.isSelected = true
        selectedRatioButton = button
    }

    /** Marks the label under the selected ratio button. */
    fun selectRatioText(text: TextView) {
        selectedRatioText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.carbon_700))
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        selectedRatioText = text
    }

    /** Same as selectRatioText (the square and wide listeners call it by this name). */
    fun selectRatioLabel(text: TextView) = selectRatioText(text)

    /** Stores the ratio and sets the crop frame to it. */
    fun setRatio(ratio: Ratio) {
        viewModel.ratio = ratio
        val overlay = binding.cropView.configureOverlay()
        overlay.aspectRatio = AspectRatio(ratio.width, ratio.height)
        overlay.apply()
    }
}
