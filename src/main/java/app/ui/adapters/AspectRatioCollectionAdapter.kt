/*
 * Lists one section per AspectRatioTypes entry, labelled by its type, and fills each section's
 * grid with a nested AspectRatioAdapter. The same user, listener and current selectedRatio are
 * handed to every nested adapter.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding
import app.listeners.ItemClickListener
import app.navigation.AspectRatioSelectListener
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.AspectRatioTypes
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.RatioTypes

/**
 * selectedRatio is read only while binding, so changing it shows only after the rows are rebound.
 */
class AspectRatioCollectionAdapter(
    var selectedRatio: AspectRatio?,
    private val user: UserEntity,
    private val itemClickListener: AspectRatioSelectListener,
    private val ratioTypes: ArrayList<AspectRatioTypes>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CollectionViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListSectionBinding>(
            inflater,
            R.layout.list_item_aspect_ratio_collection,
            parent,
            false)
        return CollectionViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CollectionViewHolder

        val types = ratioTypes[position]
        // This assignment compiles only because AspectRatioSelectListener is an ItemClickListener;
        // the nested adapter receives it typed that way.
        val clickListener: ItemClickListener = itemClickListener

        with(holder.binding) {
            // There is no else branch, so this expression compiles only while these three labels
            // cover every RatioTypes value.
            emptyText.text = when (types.type) {
                RatioTypes.SQUARE -> "Square"
                RatioTypes.LANDSCAPE -> "Landscape"
                RatioTypes.PORTRAIT -> "Portrait"
            }

            // When ratios is null, resultsAdapter is null, and assigning it below clears whatever
            // adapter the recycled list held.
            val resultsAdapter = types.ratios?.let {
                AspectRatioAdapter(selectedRatio, user, clickListener, it) }
            // ------ USE DIFF UTIL FOR RECYCLER VIEWS SOMETIME ------

            val layoutManager = list.layoutManager as GridLayoutManager
            // The first section is laid out in one column, every later section in two. The cast
            // above needs the layout to declare a GridLayoutManager.
            if (position == 0) {
                layoutManager.spanCount = 1
            } else {
                layoutManager.spanCount = 2
            }
            list.adapter = resultsAdapter
        }
    }

    override fun getItemCount(): Int {
        return ratioTypes.size
    }
}
