/*
 * On true it reports the change to any pending callback and closes the sheet; false or null is
 * ignored.
 */
package com.quanevan.ui.fragment

internal class ModeratedDeletedObserver(
    private val fragment : DeleteAllModeratedCreationsFragment
 ) : ((Boolean?) -> Unit) {

    override fun invoke(it : Boolean?) : Unit {
        if (it == true) {
            fragment.pendingCallback?.onFlagChanged(it)
            fragment.dismiss()
        }
    }
}
