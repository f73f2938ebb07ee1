/*
 * On true, hands the view model's preset to the listener with flags true, false and dismisses the
 * fragment; null or false is ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.ui.viewModels.EditBlendViewModel

internal class BlendEditSavedObserver(
    private val fragment : EditBlendFragment
 ) : ((Boolean?) -> Unit) {

    override fun invoke(it : Boolean?) : Unit {
        if (it == true) {
            fragment.listener?.onModelPresetChanged((fragment.getViewModel() as EditBlendViewModel).modelPreset, true
                    , false)
            fragment.dismiss()
        }
    }
}
