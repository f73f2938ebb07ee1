/*
 * Shows collections as rows with a name, a creation count and a radio button checked when the
 * row's collectionId is in selectedCollectionIds. Each bind creates a Ref.BooleanRef holding that
 * checked state and shares it with a new CollectionSelectListener, which flips it and edits
 * selectedCollectionIds on every click.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionBinding
import com.quanevan.models.CollectionItem
import kotlin.jvm.internal.Ref
import app.listeners.ItemClickListener
import com.quanevan.models.collectionId
import com.quanevan.models.displayName
import com.quanevan.models.creationCount
import com.quanevan.models.thumb

class CollectionItemAdapter(
    @JvmField val collectionList: ArrayList<CollectionItem>,
    var selectedCollectionIds: HashSet<String>?,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CollectionViewHolder(val binding: RadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = collectionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CollectionViewHolder
        val collectionEntity = collectionList[position]
        val itemClickListener = itemClickListener
        viewHolder.binding.titleText.text = collectionEntity.displayName
        viewHolder.binding.subtitleText.text = collectionEntity.creationCount.toString()
        val collectionId = collectionEntity.collectionId
        val isCreationSavedInCollection = Ref.BooleanRef()
        // Cleared first because recycled views keep the previous row's check; a null collectionId
        // leaves the button unchecked and the ref false.
        viewHolder.binding.radioButton.isChecked = false
        collectionId?.let {
            // A null selectedCollectionIds counts as not containing the id.
            if (selectedCollectionIds?.contains(it) == true) {
                isCreationSavedInCollection.element = true
                viewHolder.binding.radioButton.isChecked = true
            } else {
                isCreationSavedInCollection.element = false
                viewHolder.binding.radioButton.isChecked = false
            }
        }
        // The listener gets the same ref object, so its toggles persist across clicks until the
        // row is bound again.
        viewHolder.binding.radioButton.setOnClickListener(
            CollectionSelectListener(
                isCreationSavedInCollection,
                this,
                collectionId,
                viewHolder,
                itemClickListener,
                collectionEntity
            )
        )
    }
}
