/*
 * Handles the two buttons of a model store detail screen, with the constructor's argument order
 * fixing which one an instance serves. The description button copies the model's description to
 * the clipboard and launches a coroutine with DescriptionCopiedAction. The use button logs an
 * analytics event, then does one of three things. A paywalled model opens plan purchase, and a
 * private model opened from the generate screen is returned through a fragment result. Any other
 * model is made the selected model and the app switches to the generate tab. Every use path except
 * the last one ends by navigating up.
 */
package com.quanevan.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.Categories
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.ModelsManager
import kotlinx.coroutines.launch
import app.listeners.IndexCallback as SwitchBottomNavTabListener

class ModelStoreDetailClickListener : View.OnClickListener {
    val fragment: ModelStoreDetailFragment
    val type: Int
    val model: PromptModelEntity

    /**
     * The argument order alone picks the behaviour. Model first gives the use button (type 1), and
     * swapping the arguments in a call site silently changes what the click does.
     */
    constructor(model: PromptModelEntity, fragment: ModelStoreDetailFragment) {
        type = 1
        this.model = model
        this.fragment = fragment
    }

    /**
     * Fragment first gives the description-copy button (type 0).
     */
    constructor(fragment: ModelStoreDetailFragment, model: PromptModelEntity) {
        type = 0
        this.fragment = fragment
        this.model = model
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // If the clipboard service is unavailable, nothing is copied, but
                // DescriptionCopiedAction is still launched. It runs in the fragment's
                // lifecycleScope, so it is cancelled when the fragment is destroyed.
                val clipboardManager: ClipboardManager? =
                    fragment.requireContext().getSystemService("clipboard") as ClipboardManager?
                val newPlainText: ClipData = ClipData.newPlainText(
                    "Description",
                    model.modelDescription
                )
                clipboardManager?.setPrimaryClip(newPlainText)
                fragment.lifecycleScope.launch(block = DescriptionCopiedAction(fragment))
            }

            else -> {
                // The paywalled branch does not return. After PlanPurchaseActivity starts, control
                // reaches the navigateUp at the end, so the detail screen closes behind the
                // purchase screen.
                if (model.isPayWalled) {
                    val modelStoreDetailsViewModel: ModelStoreDetailsViewModel =
                        fragment.viewModel as ModelStoreDetailsViewModel
                    val promptModel: PromptModelEntity? = modelStoreDetailsViewModel.model
                    // The display name goes through toString, so a null view-model model is logged
                    // as the text "null".
                    modelStoreDetailsViewModel.analyticsManager.logEvent(
                        "cta_click",
                        "model_gallery",
                        "open_plan",
                        null,
                        arrayOf<Any>(promptModel?.modelDisplayName.toString())
                    )
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            PlanPurchaseActivity::class.java
                        )
                    )
                } else {
                    val modelStoreDetailsViewModel2: ModelStoreDetailsViewModel =
                        fragment.viewModel as ModelStoreDetailsViewModel
                    val promptModel2: PromptModelEntity? = modelStoreDetailsViewModel2.model
                    modelStoreDetailsViewModel2.analyticsManager.logEvent(
                        "cta_click",
                        "model_gallery",
                        "use",
                        arrayOf<Any>(),
                        promptModel2?.modelId
                    )
                    // Only a private model opened from the GENERATE source is handed back as a
                    // Parcelable under "MODEL_STORE_CHOOSER" on the parent fragment manager. That
                    // path then also reaches navigateUp.
                    if ((fragment.viewModel as ModelStoreDetailsViewModel).sourceScreen == SourceScreen.GENERATE &&
                        (fragment.viewModel as ModelStoreDetailsViewModel).isPrivate
                    ) {
                        val bundle: Bundle = Bundle()
                        bundle.putParcelable("model_entity", model)
                        fragment.parentFragmentManager.setFragmentResult(
                            "MODEL_STORE_CHOOSER",
                            bundle
                        )
                    } else {
                        val modelStoreDetailsViewModel3: ModelStoreDetailsViewModel =
                            fragment.viewModel as ModelStoreDetailsViewModel
                        val arrayList: ArrayList<PromptModelEntity> =
                            ArrayList<PromptModelEntity>()
                        arrayList.add(model)
                        // The model is wrapped in a one-item list and converted. Blend mode is
                        // switched off before the selection is set, so the generate screen gets a
                        // single model and not a blend.
                        val homeModels =
                            modelStoreDetailsViewModel3.modelsManager.toHomeModels(
                                arrayList
                            )
                        modelStoreDetailsViewModel3.packageManager.updateBlendMode(false)
                        modelStoreDetailsViewModel3.modelsManager.setSelectedModels(homeModels)
                        val categories = model.categories
                        // Only the first category is used, and it is looked up in the announcement
                        // manager's map. An empty list, a null map or an unknown key leaves the
                        // category unchanged. A null catId becomes "" for both the stored id and
                        // the fetch.
                        if (categories != null && !categories.isEmpty()) {
                            val categoriesMap: HashMap<String, Categories>? =
                                modelStoreDetailsViewModel3.announcementManager.getCategoriesMap()
                            val categories2: Categories? = categoriesMap?.get(
                                categories.get(0)
                            )
                            if (categories2 != null) {
                                modelStoreDetailsViewModel3.announcementManager.selectCategory(categories2)
                                val manager: ModelsManager = modelStoreDetailsViewModel3.modelsManager
                                manager.selectedCategoryId =
                                    categories2.catId ?: ""
                                modelStoreDetailsViewModel3.modelsManager.fetchModels(
                                    categories2.catId ?: ""
                                )
                            }
                        }
                        // Switches to the generate tab, then pops back to the generate
                        // destination, keeping it on the stack. Both the success and the exception
                        // paths return, so this branch never reaches navigateUp, even when the
                        // activity cast or the pop throws.
                        try {
                            val activity = fragment.activity
                            (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                            fragment.findNavController()
                                .popBackStack(R.id.generate, false)
                            return
                        } catch (ignored: Exception) {
                            return
                        }
                    }
                }
                fragment.navigateUp()
            }
        }
    }
}
