/*
 * Lists trending search keywords as selectable text items. Each bind shows the keyword, reflects
 * the wrapper's selected flag and sends taps back to the keyword listener with the tapped wrapper.
 * The selection lives on the wrappers in the shared list, so a new selection only shows once the
 * flag is changed and the row is bound again.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding;
import app.listeners.KeywordClickListener;
import app.navigation.TrendingKeywordListener;
import com.quanevan.models.TrendingSearchKeywordWrapper;

import java.util.ArrayList;

public final class TrendingKeywordsAdapter extends RecyclerView.Adapter<TrendingKeywordsAdapter.TrendingViewHolder> {
    /**
     * Kept by reference; the item count and every bind read it directly.
     */
    public final ArrayList<TrendingSearchKeywordWrapper> trendingKeywordList;
    public final KeywordClickListener keywordListener;

    public TrendingKeywordsAdapter(
            ArrayList<TrendingSearchKeywordWrapper> trendingKeywordList,
            TrendingKeywordListener keywordListener
    ) {
        this.trendingKeywordList = trendingKeywordList;
        this.keywordListener = keywordListener;
    }

    @Override
    public TrendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrendingViewHolder(
                SingleTextBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(TrendingViewHolder holder, int position) {
        holder.bind(trendingKeywordList.get(position), keywordListener);
    }

    @Override
    public int getItemCount() {
        return trendingKeywordList.size();
    }

    public final class TrendingViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public TrendingViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(
                TrendingSearchKeywordWrapper trendingKeyword,
                KeywordClickListener keywordListener
        ) {
            AppCompatTextView text = binding.text;
            text.setText(trendingKeyword.keyword);
            // setSelected drives the text view's selected drawable and colour state, so the item's
            // look follows the wrapper's flag on each bind.
            text.setSelected(trendingKeyword.isSelected);
            // The lambda is replaced on every bind and captures this row's wrapper, so a recycled
            // view reports the keyword it now shows.
            text.setOnClickListener(view -> keywordListener.onKeywordSelected(trendingKeyword));
        }
    }
}
