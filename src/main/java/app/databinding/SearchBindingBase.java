/*
 * Holds final references to the views of the search screen. These are the search field with its
 * clear icon and cancel label, three lists for default, trending and result items, a group named
 * for trending searches and several labels. A concrete subclass finds each view in the inflated
 * tree and hands it to the constructor, which only stores it. The class keeps no state beyond
 * these references.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_search, shared by its configuration variants.
 */
public abstract class SearchBindingBase extends ViewDataBinding {

    public final AppCompatEditText etSearch;

    public final Group groupTrendingSearch;

    public final AppCompatImageView ivClearText;

    public final AppCompatTextView noRecentSearchItem;

    public final RecyclerView rvDefaultSearch;

    public final RecyclerView rvSearch;

    public final RecyclerView rvTrendingSearches;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvDefaultSearch;

    public final AppCompatTextView tvLabelResults;

    public SearchBindingBase(Object bindingComponent, View root, AppCompatEditText etSearch, Group groupTrendingSearch, AppCompatImageView ivClearText, AppCompatTextView noRecentSearchItem, RecyclerView rvDefaultSearch, RecyclerView rvSearch, RecyclerView rvTrendingSearches, AppCompatTextView tvCancel, AppCompatTextView tvDefaultSearch, AppCompatTextView tvLabelResults) {
        // Passing 0 as the local field count means the base binding sets up no listeners for
        // observed data objects.
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.groupTrendingSearch = groupTrendingSearch;
        this.ivClearText = ivClearText;
        this.noRecentSearchItem = noRecentSearchItem;
        this.rvDefaultSearch = rvDefaultSearch;
        this.rvSearch = rvSearch;
        this.rvTrendingSearches = rvTrendingSearches;
        this.tvCancel = tvCancel;
        this.tvDefaultSearch = tvDefaultSearch;
        this.tvLabelResults = tvLabelResults;
    }
}
