package app.listeners;

import com.quanevan.models.TrendingSearchKeywordWrapper;

/**
 * Receives the trending keyword chip the user tapped (TrendingKeywordsAdapter).
 */
public interface KeywordClickListener {
    void onKeywordSelected(TrendingSearchKeywordWrapper trendingSearchKeywordWrapper);
}
