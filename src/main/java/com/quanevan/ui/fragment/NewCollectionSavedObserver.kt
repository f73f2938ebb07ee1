/*
 * When the save result is true, reports the selected collection's name and id to the fragment's
 * listener and closes the dialog; false or null does nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.collectionId
import com.quanevan.models.displayName

internal class NewCollectionSavedObserver(
    private val fragment : EditCollectionFragment
 ) : ((Boolean?) -> Unit) {

    override fun invoke(it : Boolean?) : Unit {
        if (it == true) {
            fragment.listener?.onSettingsChanged(
                    fragment.viewModel.selectedCollection?.displayName
                    , fragment.viewModel.selectedCollection?.collectionId
                    , true
                    , false)
            fragment.dismiss()
        }
    }
}
