/*
 * A click listener for the custom-model detail screen maps an action code to the payment dialog,
 * editing model info, opening the kit, or hiding the header image container. Opening the kit
 * branches on the model state. An editing model is trained for free when the redemption data
 * allows it; otherwise an upgrade or payment dialog is shown. A completed model becomes the only
 * selected model, the user-models store category is loaded, and navigation returns to the generate
 * destination.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.ui.fragment.CustomModelDetailFragment
import com.quanevan.utils.ModelState
import com.quanevan.utils.hideView
import app.listeners.IndexCallback
import com.quanevan.ui.fragment.imageContainerRoot

class CustomModelDetailClickListener(
    private val fragment: CustomModelDetailFragment,
    private val action: Int
) : View.OnClickListener {

    companion object {
        const val TRAIN_FOR_FREE = 0
        const val EDIT_DETAILS = 1
        const val OPEN_KITS = 2
    }

    override fun onClick(view: View?) {
        when (action) {
            TRAIN_FOR_FREE -> fragment.showPaymentDialog()
            EDIT_DETAILS -> fragment.navigateToEditModelInfo()
            OPEN_KITS -> openKit()
            else -> fragment.binding.headerPanel.imageContainerRoot.hideView()
        }
    }


    /**
     * Does nothing when customModel is null or its state is neither EDITING nor COMPLETED.
     */
    private fun openKit() {
        fragment.viewModel.customModel?.let { model ->
            when (model.state) {

                ModelState.EDITING -> {
                    val announcementRedemption =
                        fragment.viewModel.announcementManager.redemptionLiveData.value
                    val freeTraining = announcementRedemption?.freeTraining

                    // Free training needs a redemption record with free-training data, tier level
                    // not 0, availability reported by the announcement manager, and redeemed below
                    // maxPerDay. For example, 2 of 3 qualifies and 3 of 3 does not.
                    val canTrainForFree =
                        announcementRedemption != null && freeTraining != null && fragment.viewModel.getUserTierLevel() != 0 && fragment.viewModel.announcementManager.isFreeTrainingAvailable() && freeTraining.redeemed < freeTraining.maxPerDay

                    // Without free training, any tier level except 2 gets the upgrade dialog, and
                    // tier 2 gets the payment dialog.
                    if (canTrainForFree) {
                        fragment.viewModel.trainModelForFree()
                    } else if (fragment.viewModel.getUserTierLevel() != 2) {
                        CustomModelPlanUpgradeFragment().apply {
                            arguments = Bundle()
                        }.let { dialog ->
                            dialog.show(fragment.parentFragmentManager, dialog.tag)
                        }
                    } else {
                        fragment.showPaymentDialog()
                    }

                }

                ModelState.COMPLETED -> {
                    val modelList = arrayListOf(
                        MultiLoraDetails().apply {
                            // This local model shadows the outer one, and customModelId wins over
                            // modelId when it is non-null.
                            val model = fragment.viewModel.announcementManager.getPromptModelEntity(modelId = fragment.viewModel.modelId)
                            this.modelId = model?.customModelId ?: model?.modelId
                            this.defaultStrength = model?.defaultStrength
                        }
                    )
                    fragment.viewModel.packageManager.setBlendModeOn(false)
                    fragment.viewModel.modelsManager.selectModelList(modelList)
                    // A missing "user_models" entry skips the category update and store-front
                    // refresh, but navigation below still happens.
                    val category = fragment.viewModel.announcementManager.getCategoriesMap()
                        ?.get("user_models")
                    category?.let {
                        fragment.viewModel.announcementManager.updateCategories(it)

                        fragment.viewModel.modelsManager.storeSection = it.catId ?: ""
                        fragment.viewModel.modelsManager.getModelStoreFrontList(it.catId ?: "")
                    }

                    // Both branches pop back to the generate destination and keep it; only when
                    // fetchById is false is the generate tab also selected.
                    if (fragment.viewModel.fetchById) {
                        fragment.findNavController().popBackStack(R.id.generate, false)
                    } else {
                        fragment.findNavController().popBackStack(R.id.generate, false)
                        (fragment.activity as IndexCallback).selectIndex(R.id.action_generate)
                    }
                }

                else -> {}
            }
        }
    }
}
