/*
 * When the selection changes, redraws the whole repo list and updates the done button. False and
 * null values are ignored.
 */
package com.quanevan.ui.fragment

class RepoSelectionChangedObserver(private val fragment: MyCreationsRepoFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(changed: Boolean?) {
        if (changed == true) {
            fragment.myCreationsRepoAdapter.notifyDataSetChanged()
            fragment.updateDoneButton()
        }
    }
}
