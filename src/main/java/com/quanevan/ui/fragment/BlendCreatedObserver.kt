/*
 * On true, reports the edit-blend view model's preset to the listener with flags false, true, then
 * dismisses; false or null does nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.ui.viewModels.EditBlendViewModel

internal class BlendCreatedObserver(
    private val fragment : EditBlendFragment
 ) : ((Boolean?) -> Unit) {

    override fun invoke(it : Boolean?) : Unit {
        if (it == true) {
            fragment.listener?.onModelPresetChanged((fragment.getViewModel() as EditBlendViewModel).modelPreset, false
                    , true)
            fragment.dismiss()
        }
    }
}
