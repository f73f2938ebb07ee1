/*
 * Shows a row of feed-type filter labels from a list that the caller passes in and the adapter
 * keeps by reference. Each bound label shows the type's name and takes its selected state from the
 * type's selected flag. A tap hands that type to the FeedTypeListener, and the adapter never
 * changes the selection itself. getExploreFeedTypes and getItems both return that same list, and
 * updateList refills it in place, then redraws every row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemFeedFilterTypeBinding;
import androidx.databinding.DataBindingUtil;
import com.quanevan.R;

import com.quanevan.models.feed.ExploreFeedType;

import java.util.ArrayList;

public final class ExploreFilterAdapter extends RecyclerView.Adapter<ExploreFilterAdapter.ExploreFilterViewHolder> {
    public final ArrayList<ExploreFeedType> exploreFeedTypeList;
    public final FeedTypeListener listener;

    // The feed types shown, under the names the explore posts and social feed screens use
    public final ArrayList<ExploreFeedType> getExploreFeedTypes() {
        return this.exploreFeedTypeList;
    }

    public final ArrayList<ExploreFeedType> getItems() {
        return this.exploreFeedTypeList;
    }

    /** Replaces the feed types and redraws the list; the argument must not be the list itself. */
    public final void updateList(java.util.List<ExploreFeedType> list) {
        // Clearing first would also empty the argument if it were this same list, so addAll would
        // then add nothing.
        this.exploreFeedTypeList.clear();
        this.exploreFeedTypeList.addAll(list);
        // Every row is rebound because the old and new contents are not compared.
        notifyDataSetChanged();
    }

    public ExploreFilterAdapter(ArrayList<ExploreFeedType> exploreFeedTypeList, FeedTypeListener listener) {
        this.exploreFeedTypeList = exploreFeedTypeList;
        this.listener = listener;
    }

    public static final class ExploreFilterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ListItemFeedFilterTypeBinding binding;

        public ExploreFilterViewHolder(ListItemFeedFilterTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ExploreFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ExploreFilterViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_feed_filter_type, parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(ExploreFilterViewHolder holder, int position) {
        ExploreFeedType exploreFeedType = exploreFeedTypeList.get(position);
        // Copied to a local so the click lambda below captures it.
        FeedTypeListener listener = this.listener;

        holder.binding.labelText.setSelected(exploreFeedType.selected);
        holder.binding.labelText.setText(exploreFeedType.name);
        // A new handler is made per bind so the tap carries this row's feed type to the listener.
        holder.binding.labelText.setOnClickListener(view -> listener.onFeedTypeSelected(exploreFeedType));
    }

    @Override
    public int getItemCount() {
        return exploreFeedTypeList.size();
    }
}
