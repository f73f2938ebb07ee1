/*
 * Handles the add-reference-photo tap on the generate screen by choosing between a popup, the plan
 * purchase screen or navigation to the image picker. The choice rests on the default model and the
 * user's tier, both read from the fragment's view model. It is a plain function object, so the
 * caller invokes it with no arguments.
 */
package com.quanevan.ui.fragment

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.navigation.ActionGenerateToImageRepo
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.MediaType
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen

/**
 * fragment supplies the view model, binding, host activity and navigation controller on every
 * call.
 */
internal class AddReferencePhotoAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        val defaultModel05: PromptModelEntity? = fragment.viewModel.getDefaultModel()
        val i = fragment.viewModel.getUserTierLevel()
        // Tier 0: no model, or a model without image upload, gets the add-photo popup; a model
        // that supports upload sends the user to plan purchase.
        if (i == 0) {
            if (!((defaultModel05 != null) && defaultModel05.isImageUploadSupported)) {
                val button = fragment.binding.layoutAddPhotoAndStyle.addPhoto2
                fragment.showAddPhotoPopup(button)
            } else {
                val intent = Intent(
                    fragment.getHostActivity(),
                    PlanPurchaseActivity::class.java
                )
                intent.putExtra("type", 1)
                fragment.startActivity(intent)
            }
        } else {
            // Any other tier: a missing or paywalled model goes to plan purchase with type 1.
            if ((defaultModel05 != null) && !defaultModel05.isPayWalled) {
                // mediaType is compared by identity with VIDEO, so a video media type skips the
                // unsupported-model popup even when the model lacks image upload.
                if (!defaultModel05.isImageUploadSupported && fragment.viewModel.packageManager.mediaType !== MediaType.VIDEO) {
                    val button = fragment.binding.layoutAddPhotoAndStyle.addPhoto2
                    fragment.showUnsupportedModelPopup(button)
                } else {
                    try {
                        val ratio = fragment.viewModel.announcementManager.findAspectRatio(fragment.viewModel.packageManager.mediaType)
                        // The announced ratio for the media type is matched to a known Ratio; no
                        // announced ratio or no match falls back to SQUARE.
                        var aspectRatio: Ratio? = if (ratio != null) Ratio.RatioLookup.findByDimensions(ratio.width, ratio.height) else null
                        if (aspectRatio == null) {
                            aspectRatio = Ratio.SQUARE
                        }
                        val foundAspectRatio = Ratio.RatioLookup.findByDimensions(
                            aspectRatio.width,
                            aspectRatio.height
                        )
                        val action = ActionGenerateToImageRepo()
                        action.argsMap.put("SOURCE_SCREEN", SourceScreen.GENERATE)
                        // A null match throws into the catch below, which ends the call without
                        // navigating.
                        if (foundAspectRatio == null) {
                            throw IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.")
                        }
                        action.argsMap.put("imageAspectRatio", foundAspectRatio)
                        action.argsMap.put(
                            "subFeature",
                            fragment.viewModel.announcementManager.subFeature
                        )
                        fragment.findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }
            } else {
                val intent = Intent(
                    fragment.getHostActivity(),
                    PlanPurchaseActivity::class.java
                )
                intent.putExtra("type", 1)
                fragment.startActivity(intent)
            }
        }
    }
}
