/*
 * On true, passes the collection name, null, false and true to the listener and dismisses the
 * dialog; null or false changes nothing.
 */
package com.quanevan.ui.fragment


internal class CollectionRenamedObserver(
    private val fragment : EditCollectionFragment
 ) : ((Boolean?) -> Unit) {

    override fun invoke(it : Boolean?) : Unit {
        if (it == true) {
            fragment.listener?.onSettingsChanged(fragment.viewModel.collectionName
                    , null
                    , false
                    , true)
            fragment.dismiss()
        }
    }
}
