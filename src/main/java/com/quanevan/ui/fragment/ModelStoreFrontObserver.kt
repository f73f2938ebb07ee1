/*
 * Distributes the model store sections in the emitted map to their carousels: each of five keys
 * feeds one adapter and hides that section's shimmer. Each section's models go into a new list
 * before the optional trailing entity is added, so the lists held in the map stay unchanged. A key
 * that is missing, or whose modelList is null, leaves its adapter and shimmer as they were.
 * updateModelAdapters runs after every emission, even when the map is null.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.ModelStoreGenerate2
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.hideView
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

internal class ModelStoreFrontObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val modelMap = it as ConcurrentHashMap<String, ModelStoreGenerate2>?

        // A trailing empty entity is appended when more models can be loaded
        modelMap?.get("v2_recommended")?.modelList?.let { modelsList ->
            val updatedModelsList = ArrayList<PromptModelEntity>()
            // Example: ten models with a non-null marker give an eleven-item list whose last item
            // is a blank PromptModelEntity.
            updatedModelsList.addAll(modelsList)
            if (modelMap?.get("v2_recommended")?.marker != null) {
                updatedModelsList.add(PromptModelEntity())
            }
            fragment.recommendedAdapter.updateModels(updatedModelsList)
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutRecommendedShimmer.root.hideView()
            // Only the recommended section passes its final list, trailing entity included, to
            // hideRecommendedSection.
            fragment.hideRecommendedSection(updatedModelsList)
        }
        modelMap?.get("community_most_favourite")?.modelList?.let { modelsList ->
            val updatedModelsList = ArrayList<PromptModelEntity>()
            updatedModelsList.addAll(modelsList)
            if (modelMap?.get("community_most_favourite")?.marker != null) {
                updatedModelsList.add(PromptModelEntity())
            }
            fragment.communityLikedAdapter.updateModels(updatedModelsList)
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutCommunityLikedShimmer.root.hideView()
        }

        modelMap?.get("community_newest")?.modelList?.let { modelsList ->
            val updatedModelsList = ArrayList<PromptModelEntity>()
            updatedModelsList.addAll(modelsList)
            if (modelMap?.get("community_newest")?.marker != null) {
                updatedModelsList.add(PromptModelEntity())
            }
            fragment.communityNewestAdapter.updateModels(updatedModelsList)
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutCommunityNewestShimmer.root.hideView()
        }

        // Keys and adapters are paired by these blocks rather than by name: community_recommended
        // feeds communityLovedAdapter, and v2_oldest below feeds othersAdapter.
        modelMap?.get("community_recommended")?.modelList?.let { modelsList ->
            val updatedModelsList = ArrayList<PromptModelEntity>()
            updatedModelsList.addAll(modelsList)
            if (modelMap?.get("community_recommended")?.marker != null) {
                updatedModelsList.add(PromptModelEntity())
            }
            fragment.communityLovedAdapter.updateModels(updatedModelsList)
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutCommunityLovedShimmer.root.hideView()
        }

        modelMap?.get("v2_oldest")?.modelList?.let { modelsList ->
            val updatedModelsList = ArrayList<PromptModelEntity>()
            updatedModelsList.addAll(modelsList)
            if (modelMap?.get("v2_oldest")?.marker != null) {
                updatedModelsList.add(PromptModelEntity())
            }
            fragment.othersAdapter.updateModels(updatedModelsList)
            fragment.binding.wrapperModelSelection.modelStoreContent.layoutOthersShimmer.root.hideView()
        }
        // Runs even when none of the section keys is present.
        fragment.updateModelAdapters()
    }
}
