/*
 * Mirrors the search box into the fragment's UI and a shared query flow after each edit. Non-blank
 * text shows the clear icon and a "Search for" label, then publishes a trimmed copy with symbol
 * characters removed. Blank text hides both views and leaves the flow at its last value. Either
 * way the fragment then recomputes its trending section.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import app.textview.AppHelpers;
import com.quanevan.ui.fragment.SearchFragment;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.text.Regex;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Receives the cleaned query; the afterTextChanged parameter shares this name, so the field is
     * reached through this.query.
     */
    public final MutableStateFlow<String> query;

    public final SearchFragment searchFragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Do nothing.
    }

    public SearchTextWatcher(SearchFragment searchFragment, MutableStateFlow<String> query) {
        this.searchFragment = searchFragment;
        this.query = query;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable query) {
        if (StringsKt.trim(String.valueOf(query)).toString().length() > 0) {
            ViewExtensionsKt.showView(SearchFragment.getBinding(this.searchFragment).ivClearText);
            HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;

            // Removes runs of Unicode symbol characters, such as currency signs and most emoji, so
            // "$5 cat" becomes "5 cat" before trimming.
            Regex regex = new Regex("[\\p{So}\\p{Sk}\\p{S}]+");
            String initialString = String.valueOf(query);
            String finalString = regex.replace(initialString, "");

            // The label shows the text as typed, symbols included, while only the cleaned form
            // goes into the flow.
            SearchFragment.getBinding(this.searchFragment).tvDefaultSearch.setText("Search for \"" + query + "\"");
            ViewExtensionsKt.showView(SearchFragment.getBinding(this.searchFragment).tvDefaultSearch);
            this.query.setValue(StringsKt.trim(finalString).toString());
        } else {
            ViewExtensionsKt.hideView(SearchFragment.getBinding(this.searchFragment).ivClearText);
            SearchFragment.getBinding(this.searchFragment).tvDefaultSearch.setText("");
            ViewExtensionsKt.hideView(SearchFragment.getBinding(this.searchFragment).tvDefaultSearch);
        }
        searchFragment.updateTrendingVisibility();
    }
}
