/*
 * Observer callback that first rebinds the fragment's adapter and try-me state on each emission.
 * When the list is non-empty and a prompt model exists, it builds arguments for an explore-more
 * screen and then shows the see-more view. The category falls back to "v2" when the model has
 * none.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.utils.SourceScreen

class OpenExploreMoreObserver(val fragment: SharedPromptFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Null emissions still refresh the adapter and try-me state; only the explore-more step is
        // skipped.
        val userSwitchResult = p1 as ArrayList<*>?
        fragment.bindMultiLauraAdapter()
        fragment.updateTryMeState()

        userSwitchResult?.let {
            if (userSwitchResult.isNotEmpty()) {
                fragment.viewModel.promptModel?.let {
                    // For example, categories ["art", "anime"] give "art", while null or empty
                    // categories give "v2".
                    val catToQuery =
                        if (fragment.viewModel.promptModel?.categories.isNullOrEmpty()) {
                            "v2"
                        } else {
                            fragment.viewModel.promptModel?.categories!!.get(0)
                        }

                    val args = Bundle()
                    args.putSerializable("extras_source", SourceScreen.SHARED_RESULT)
                    args.putString("EXTRAS_MODEL_ID", it.modelId.toString())
                    args.putString("EXTRAS_CUSTOM_MODEL_ID", it.customModelId)
                    args.putString(
                        "selected_cat_id_for_filter",
                        catToQuery
                    )
                    val exploreMoreFragment = ExploreMoreFragment()
                    exploreMoreFragment.arguments = args
                    exploreMoreFragment.listener = fragment
                    fragment.binding.container.id.let {
                        fragment.showSeeMoreFragment()
                    }
                }
            }
        }
    }
}
