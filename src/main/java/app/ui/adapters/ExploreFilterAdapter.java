package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding;
import app.handlers.ClickHandler;

import com.quanevan.models.feed.ExploreFeedType;

import java.util.ArrayList;

/**
 * Lists one selectable label per ExploreFeedType and reports taps through FeedTypeListener. The
 * list is held by reference, not copied.
 */
public final class ExploreFilterAdapter extends RecyclerView.Adapter<ExploreFilterAdapter.ExploreFilterViewHolder> {
    public final ArrayList<ExploreFeedType> exploreFeedTypeList;
    public final FeedTypeListener listener;

    public ExploreFilterAdapter(ArrayList<ExploreFeedType> exploreFeedTypeList, FeedTypeListener listener) {
        this.exploreFeedTypeList = exploreFeedTypeList;
        this.listener = listener;
    }

    public static final class ExploreFilterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TextItemBinding binding;

        public ExploreFilterViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ExploreFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExploreFilterViewHolder(
                TextItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(ExploreFilterViewHolder holder, int position) {
        ExploreFeedType exploreFeedType = exploreFeedTypeList.get(position);
        FeedTypeListener listener = this.listener;

        // The selected state is set on every bind, so a recycled label never keeps the highlight
        // of another type.
        holder.binding.labelText.setSelected(exploreFeedType.selected);
        holder.binding.labelText.setText(exploreFeedType.name);
        // A new handler is made per bind so the tap carries this row's feed type, together with
        // the constant 1 and the listener.
        holder.binding.labelText.setOnClickListener(new ClickHandler(1, exploreFeedType, listener));
    }

    @Override
    public int getItemCount() {
        return exploreFeedTypeList.size();
    }
}
