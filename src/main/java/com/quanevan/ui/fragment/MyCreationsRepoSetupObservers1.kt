/*
 * Updates the views of MyCreationsRepoFragment each time it receives a list of prompts. An empty
 * list shows the no-creations group and hides the list. Any other list shows the list and is
 * filtered to completed or in-progress prompts, further narrowed to images unless the view model's
 * source screen is MY_CREATIONS. The filtered prompts then replace the adapter's prompts. Every
 * call ends by setting loadingState3 to false.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class MyCreationsRepoSetupObservers1(private val fragment: MyCreationsRepoFragment) :
    Function1<ArrayList<PromptEntity>?, Unit> {
    override fun invoke(origin: ArrayList<PromptEntity>?) {
        // A null list fails this check, so it takes the list branch: views are toggled but the
        // adapter's contents stay unchanged.
        if (origin?.isEmpty() == true) {
            fragment.binding.swipeRefresh.isEnabled = true
            hideView(fragment.binding.rvMyCreations)
            showView(fragment.binding.groupNoCreationsYet)
            hideView(fragment.binding.ivEmptyFeed)
            showView(fragment.binding.tvGenerateNow)
        } else {
            fragment.binding.swipeRefresh.isEnabled = true
            showView(fragment.binding.rvMyCreations)
            hideView(fragment.binding.groupNoCreationsYet)
            hideView(fragment.binding.ivEmptyFeed)
            origin?.let { it ->
                val updatedList = ArrayList<PromptEntity>()
                // Only completed or running prompts; other screens list images only
                if(fragment.viewModel.sourceScreen == SourceScreen.MY_CREATIONS){
                    it.forEach {
                        if (it.status == PromptEntity.PromptStatus.COMPLETED || it.status == PromptEntity.PromptStatus.IN_PROGRESS) {
                            updatedList.add(it)
                        }
                    }
                } else {
                    it.forEach {
                        if(it.status == PromptEntity.PromptStatus.COMPLETED || it.status == PromptEntity.PromptStatus.IN_PROGRESS) {
                            if(it.mediaType == MediaType.IMAGE) {
                                updatedList.add(it)
                            }
                        }
                    }
                }
                // Clearing before addAll replaces the old prompts in place, and
                // notifyDataSetChanged then refreshes every row.
                fragment.myCreationsRepoAdapter.prompts.clear()
                fragment.myCreationsRepoAdapter.prompts.addAll(updatedList)
                fragment.myCreationsRepoAdapter.notifyDataSetChanged()
            }
        }
        fragment.viewModel.loadingState3.value = false
    }
}
