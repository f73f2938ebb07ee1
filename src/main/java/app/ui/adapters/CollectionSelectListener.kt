/*
 * Toggles one collection's membership in the adapter's selectedCollectionIds and reports each
 * click to itemClickListener with code 57 and the holder's current bindingAdapterPosition.
 */
package app.ui.adapters

import android.view.View
import com.quanevan.models.CollectionItem
import kotlin.jvm.internal.Ref
import app.listeners.ItemClickListener

class CollectionSelectListener(
    val isCreationSavedInCollection: Ref.BooleanRef,
    val adapter: CollectionItemAdapter,
    val collectionId: String?,
    val holder: CollectionItemAdapter.CollectionViewHolder,
    val itemClickListener: ItemClickListener,
    val collectionEntity: CollectionItem
) : View.OnClickListener {
    /**
     * The shared ref, not the set, decides between remove and add; with a null set or null
     * collectionId the set is unchanged, yet the ref and radio still flip.
     */
    override fun onClick(p0: View?) {
        //save or unsave scenario
        if (isCreationSavedInCollection.element) {
            if (adapter.selectedCollectionIds?.contains(collectionId) == true) {
                adapter.selectedCollectionIds?.remove(collectionId)
            }
        } else {
            collectionId?.let {
                adapter.selectedCollectionIds?.add(it)
            }
        }
        isCreationSavedInCollection.element = !isCreationSavedInCollection.element
        holder.binding.radioButton.isChecked = isCreationSavedInCollection.element
        itemClickListener.onItemClick(
            holder.bindingAdapterPosition,
            collectionEntity,
            57
        )
    }
}
