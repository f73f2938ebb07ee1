/*
 * Shows generated images as a RecyclerView list, one preview per item. onCreateViewHolder inflates
 * the data-bound row into a ResultPreviewViewHolder. onBindViewHolder casts that holder and the
 * item back to their concrete types, sets a click listener built from the adapter, the position, 4
 * and the URL, and loads the image URL with Glide. The list is kept as passed in, so the item
 * count follows the caller's list.
 */
package com.quanevan.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.MultiActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quanevan.R
import app.databinding.ListItemResultPreviewBinding
import com.quanevan.models.generateImage.ImageEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.listeners.ItemClickListener

class ResultPreviewAdapter(
    private val items: ArrayList<out Any>, val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        ConstraintSet()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resultContainer =
            holder as ResultPreviewViewHolder
        // Every element must be an ImageEntity; any other type makes this cast throw
        // ClassCastException.
        val item = items[position] as ImageEntity
        val url = item.imageUrl
        with(resultContainer.binding.ivExplorePreview) {
            setOnClickListener(
                MultiActionClickListener(this@ResultPreviewAdapter, position, 4, url)
            )
            // Glide caches the image on disk, shows the placeholder until the image is ready, and
            // first shows a thumbnail at a tenth of full size. It then cross-fades to the full
            // image over 1000 ms.
            Glide.with(context).load(url).let { requestBuilder ->
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder) as RequestBuilder<Drawable>
            }.transition(DrawableTransitionOptions.withCrossFade(1000))
                .thumbnail(0.1f)
                .into(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        val binding = DataBindingUtil.inflate<ListItemResultPreviewBinding>(
            inflater, R.layout.list_item_result_preview, parent, false
        )
        return ResultPreviewViewHolder(binding)
    }

    inner class ResultPreviewViewHolder(val binding: ListItemResultPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    interface ILoadingCallBack
}
