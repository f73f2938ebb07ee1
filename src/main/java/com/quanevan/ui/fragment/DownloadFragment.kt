/*
 * Shows a bottom sheet for picking the download resolution of a creation. onCreate reads the
 * prompt, creation id and related values from the arguments and builds the scale list in the view
 * model. The list always starts with a free default scale, followed by paid scales when a high
 * resolution model is enabled for the prompt's model. onViewCreated sizes the aspect ratio,
 * attaches the adapter and observes both the scale list and the user, so the action button's text
 * and background follow the selected scale and the subscription. onResume expands the sheet each
 * time.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.ResolutionScaleAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.ResolutionScale
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.DownloadViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.RecyclerButtonBaseBinding
import app.textview.AppHelpers.getUpgradeButtonType
import app.navigation.InjectableDownloadFragment
import app.navigation.ResolutionSelectListener
import java.util.Locale
import androidx.core.content.ContextCompat

class DownloadFragment : InjectableDownloadFragment<RecyclerButtonBaseBinding, DownloadViewModel>() {

    lateinit var resolutionScaleAdapter: ResolutionScaleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

            viewModel.apply {
                sourceScreen = bundle.getSerializable("source_screen") as SourceScreen
                // The prompt entity is required; the !! throws if it is missing.
                promptEntity = bundle.getParcelable("prompt_entity")!!
                creationId = bundle.getString("creation_id")
                lastPromptEntity = bundle.getParcelable("root_prompt_entity")
                downloadUrl = bundle.getString("event_path")

                val entity: PromptEntity
                // A root prompt with a promptId takes precedence, and its custom model id from
                // metaData replaces modelId when resolving the model.
                if (lastPromptEntity?.promptId != null) {
                    entity = lastPromptEntity ?: return
                    announcementManager.resolveModel(entity.mediaType, entity.metaData?.customModelId ?: entity.modelId)
                } else {
                    entity = promptEntity
                    announcementManager.resolveModel(entity.mediaType, entity.modelId)
                }

                val user = profileManager.user.value
                val scales = ArrayList<ResolutionScale>()
                announcementManager.resolveModel(entity.mediaType, entity.modelId)
                // The default scale is always offered for free
                scales.add(
                    ResolutionScale(-1, if (entity.mediaType == MediaType.IMAGE) "HD" else "SD", 1.0, 1.0, false, false, true)
                )
                val highResolutionModel = announcementManager.getHighResolutionModel(entity.mediaType)
                // This stays null when the model lists no supported ids, and the == true check
                // below treats that as unsupported.
                val isModelSupported = highResolutionModel?.supportedImageModelIds?.any { it == entity.modelId }
                if (highResolutionModel != null && highResolutionModel.enabled == true && isModelSupported == true) {
                    val availableScales = announcementManager.announcements?.modelListWrapper?.resolutionScales
                    highResolutionModel.supportedResolutionScaleIds?.forEach { scaleId ->
                        val scale = availableScales?.firstOrNull { it.resolutionScaleId == scaleId }?.copy()
                        if (scale != null) {
                            scale.isPaid = true
                            val requiredTierLevel = highResolutionModel.requiredSubscriptionTierLevel
                            // A missing tier counts as 0. A user at tier 1 with tier 2 required is
                            // paywalled, while a null requirement never paywalls.
                            scale.isPayWalled = (user?.subscriptionTierLevel ?: 0) < (requiredTierLevel ?: 0)
                            scales.add(scale)
                        }
                    }
                }
                // LiveData keeps this value, so the observer added in onViewCreated receives it
                // even though it is set earlier.
                resolutionScales.value = scales
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the first letter is uppercased, so "download" becomes "Download".
        binding.tvTitle.text = getString(R.string.download).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        binding.btnAction.setOnClickListener {
            FragmentClickListener(this@DownloadFragment, 8).onClick(it)
        }
        binding.tvFooter.setOnClickListener {
            dismiss()
        }

        val selectedAspectRatio = viewModel.announcementManager.getAspectRatios()?.firstOrNull {
            it.aspectRatioId == viewModel.promptEntity.aspectRatioId
        }
        // Ratios without a fixed size take the size of the shown image
        if (selectedAspectRatio != null && selectedAspectRatio.height == 0) {
            val image = viewModel.promptEntity.images?.firstOrNull { it.creationId == viewModel.creationId }
            // Uses the size of the image matching creationId, or 1024 by 1024 when there is none.
            selectedAspectRatio.height = image?.height ?: 1024
            selectedAspectRatio.width = image?.width ?: 1024
        }

        resolutionScaleAdapter = ResolutionScaleAdapter(
            selectedAspectRatio,
            viewModel.profileManager.user.value,
            ResolutionSelectListener(this), ArrayList()
        )
        binding.rvItems.adapter = resolutionScaleAdapter

        updateDownloadButton()
        setupObserver()
    }

    private fun setupObserver() {
        // Both handlers are property initializers that run during construction, so they are
        // already set when this is called from onViewCreated.
        viewModel.resolutionScales.observe(viewLifecycleOwner, updateResolutionScale)
        viewModel.profileManager.user.observe(viewLifecycleOwner, updatePurchaseStatus)
    }

    private val updatePurchaseStatus: (Any?) -> Unit = {
        updateDownloadButton()
    }

    private val updateResolutionScale: (List<ResolutionScale>) -> Unit = { resolutionScaleList ->
        resolutionScaleAdapter.updateList(resolutionScaleList)
        updateDownloadButton()
    }

    /**
     * Does nothing if the list is unset or no scale is selected.
     */
    fun updateDownloadButton() {
        viewModel.resolutionScales.value?.firstOrNull { it.selected }?.let { selectedScale ->
            with(binding.btnAction) {
                text = if (selectedScale.isPayWalled == true) {
                    getString(R.string.upgrade_to_download)
                } else getString(R.string.download_quality, selectedScale.displayName)

                if (selectedScale.isPayWalled == true) {
                    // The tint is cleared so that the upgrade drawable shows its own colours; a
                    // null user or an unmatched type falls back to the old drawable.
                    backgroundTintList = null
                    background = resources.getDrawable(when (viewModel.profileManager.user.value?.let { getUpgradeButtonType(it) }) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.new_bg_upgrade_button_one
                        UpgradeButtonType.TYPE_TWO -> R.drawable.new_bg_upgrade_button_two
                        UpgradeButtonType.TYPE_THREE -> R.drawable.new_bg_upgrade_button_three
                        else -> R.drawable.new_bg_upgrade_button_old
                    })
                } else backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
            }
        }
    }

    override fun createViewModel(): DownloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_download_sheet

    override fun onResume() {
        super.onResume()
        try {
            // As in the other sheet, a failure here is printed and the sheet keeps its current
            // state.
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
