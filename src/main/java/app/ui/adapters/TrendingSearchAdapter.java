/*
 * Shows a list of keywords in one of two layouts, chosen once for the whole adapter from its
 * ViewType. Each bind checks which binding class was inflated to know which views to fill. The
 * list size gives the row count and the position gives the rank. Every bind attaches a new click
 * listener that carries the keyword and the view model.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.ui.viewModels.SearchFragmentViewModel;
import com.quanevan.utils.ViewType;

import java.util.List;

import app.billing.listeners.ActionClickListener;
import app.databinding.RankedTextBaseBinding;
import app.databinding.ListItemTrendingSearchBinding;

/**
 * The trending searches on the search screen. TRENDING_LINEAR rows show the keyword with its rank
 * (list_item_trending_search), TRENDING_FLEX chips show the keyword only
 * (list_item_trending_text_flex). A tap searches for the keyword.
 */
public final class TrendingSearchAdapter extends RecyclerView.Adapter<TrendingSearchAdapter.TrendingSearchViewHolder> {
    /** ActionClickListener sends any action above 11 to the search view model. */
    public static final int ACTION_SEARCH_KEYWORD = 12;

    /**
     * Kept as passed, so any change the caller makes to this list shows up after the adapter is
     * notified.
     */
    public final List<String> keywords;
    public final SearchFragmentViewModel viewModel;
    /**
     * This fixes one layout for every row. The type argument that onCreateViewHolder receives
     * plays no part in the choice.
     */
    public final ViewType viewType;

    public TrendingSearchAdapter(List<String> keywords, SearchFragmentViewModel viewModel, ViewType viewType) {
        this.keywords = keywords;
        this.viewModel = viewModel;
        this.viewType = viewType;
    }

    @Override
    public TrendingSearchViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Any view type other than TRENDING_FLEX, including TRENDING_LINEAR, gets the ranked row
        // layout.
        int layoutId = this.viewType == ViewType.TRENDING_FLEX ? R.layout.list_item_trending_text_flex : R.layout.list_item_trending_search;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new TrendingSearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrendingSearchViewHolder holder, int position) {
        String keyword = this.keywords.get(position);
        // The binding's class shows which layout was inflated, so viewType is not read again here.
        // Any other binding is taken to be the flex chip's RankedTextBaseBinding.
        if (holder.binding instanceof ListItemTrendingSearchBinding) {
            ListItemTrendingSearchBinding row = (ListItemTrendingSearchBinding) holder.binding;
            row.primaryText.setText(keyword);
            // The rank starts at one: position 0 shows #1 and position 4 shows #5.
            row.secondaryText.setText("#" + (position + 1));
        } else {
            ((RankedTextBaseBinding) holder.binding).text.setText(keyword);
        }
        // This is set on every bind, because a recycled holder would otherwise keep the listener
        // and keyword of the row it showed before.
        holder.itemView.setOnClickListener(new ActionClickListener(ACTION_SEARCH_KEYWORD, this.viewModel, keyword));
    }

    @Override
    public int getItemCount() {
        return this.keywords.size();
    }

    /**
     * It holds the base binding type so that either layout's binding fits.
     */
    public static final class TrendingSearchViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public TrendingSearchViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
