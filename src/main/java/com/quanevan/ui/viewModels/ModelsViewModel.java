/*
 * Holds the state of the model list screen: the managers passed in, the query, tab, category and
 * sort chosen, and LiveData for profile, results and loading. fetchModels picks one of two
 * ModelsManager requests depending on whether a search tab is set, marks loadingState true, and
 * passes callbacks tagged 1 for search or 0 for category listing. applySortOption turns a sort
 * label into a SortListItem, clears searchText and calls fetchModels(true). The sort, tab and text
 * fields must therefore be set before a fetch for that fetch to use them.
 */
package com.quanevan.ui.viewModels;

import W2.FetchErrorCallback;
import W2.FetchSuccessCallback;

import kotlin.jvm.internal.Intrinsics;

import Y2.AnalyticsManager;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.Categories;
import com.quanevan.models.SortListItem;
import com.quanevan.repositories.CreationRepository;
import com.quanevan.utils.SearchTab;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ExploreManager;
import com.quanevan.utils.manager.ModelsManager;
import com.quanevan.utils.manager.PackageManager;
import com.quanevan.utils.manager.ProfileManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ModelsViewModel extends BaseViewModel {

    public final Application application;
    public final AnnouncementManager announcementManager;
    public final ProfileManager profileManager;
    public final ModelsManager modelsManager;
    public final ExploreManager exploreManager;
    public final ModelsManager modelManager;

    public final MutableLiveData profileData;
    public boolean isRefreshing;
    public final MutableLiveData resultsData;
    public final MutableLiveData loadingState;

    /**
     * searchQuery and searchText both go to searchModels, but only searchText goes to
     * fetchCategoryModels.
     */
    public String searchQuery;
    public int currentPage;

    public final ArrayList items;
    /**
     * A non-null searchTab switches fetchModels to the search request, and null means category
     * listing.
     */
    public SearchTab searchTab;
    public String searchText;
    public boolean isAutoRefresh;
    public boolean hasLoaded;
    /**
     * selectedCategory and sortItem may be null, and fetchModels then sends a null category id or
     * extra tag.
     */
    public Categories selectedCategory;
    public SortListItem sortItem;
    public SourceScreen sourceScreen;

    public ModelsViewModel(Application application,
                           AnnouncementManager announcementManager,
                           ProfileManager profileManager,
                           AnalyticsManager analyticsManager,
                           ModelsManager modelsManager,
                           CreationRepository creationRepository,
                           ExploreManager exploreManager,
                           PackageManager packageManager,
                           ModelsManager modelManager) {
        super(application);
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(modelsManager, "modelsManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(modelManager, "modelManager");
        this.application = application;
        this.announcementManager = announcementManager;
        this.profileManager = profileManager;
        this.modelsManager = modelsManager;
        this.exploreManager = exploreManager;
        this.modelManager = modelManager;
        // isAutoRefresh starts true and sourceScreen starts as GENERATE. searchTab, category and
        // sort stay null, so the first fetchModels call lists by category.
        this.isAutoRefresh = true;
        new LinkedHashMap<>();
        this.sourceScreen = SourceScreen.GENERATE;
        // profileData is the manager's own LiveData object, so it reflects every value the manager
        // sets on it.
        this.profileData = profileManager.profileLiveData;
        // resultsData and loadingState are created for each view model and start with no value.
        this.resultsData = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.items = new ArrayList();
    }

    /**
     * isSearch goes unchanged to the success callback in both branches, and also to searchModels
     * in the search branch.
     */
    public final void fetchModels(boolean isSearch) {
        // With a search tab the search endpoint is used, otherwise models are listed by category and sort.
        if (this.searchTab != null) {
            // loadingState goes true before either request is sent, and nothing in this class sets
            // it back.
            this.loadingState.setValue(true);
            // Both callbacks get this view model and the tag 1 here, against 0 in the category
            // branch.
            this.modelsManager.searchModels(isSearch, this.searchQuery, this.searchText, new FetchSuccessCallback(this, isSearch, 1), new FetchErrorCallback(this, 1));
        } else {
            this.loadingState.setValue(true);
            // A null category or sort is sent as a null id or tag rather than being skipped.
            String catId = this.selectedCategory != null ? this.selectedCategory.getCatId() : null;
            String extraTag = this.sortItem != null ? this.sortItem.getExtraTag() : null;
            this.modelsManager.fetchCategoryModels(catId, extraTag, this.searchText, new FetchSuccessCallback(this, isSearch, 0), new FetchErrorCallback(this, 0));
        }
    }

    /**
     * Only the five labels below match, each with its trailing space. Anything else, such as
     * "Newest" without the space, falls back to Most Favorited.
     */
    public final void applySortOption(String sortOption) {
        SortListItem sortListItem;
        String string;
        switch (sortOption) {
            case "Recommended ":
                string = "Recommended ";
                // Only the first and fourth arguments differ between options, and the fourth
                // carries the option's tag.
                sortListItem = new SortListItem(string, true, null, "recommended", 4, null);
                break;
            case "Most Favorited ":
                string = "Most Favorited ";
                sortListItem = new SortListItem(string, true, null, "most_favorited", 4, null);
                break;
            case "Oldest ":
                string = "Oldest ";
                sortListItem = new SortListItem(string, true, null, "oldest", 4, null);
                break;
            case "Newest ":
                string = "Newest ";
                sortListItem = new SortListItem(string, true, null, "newest", 4, null);
                break;
            case "Most Generated ":
                string = "Most Generated ";
                sortListItem = new SortListItem(string, true, null, "most_generated", 4, null);
                break;
            default:
                string = "Most Favorited ";
                sortListItem = new SortListItem(string, true, null, "most_favorited", 4, null);
                break;
        }
        // sortItem is read only by the category branch of fetchModels, so while searchTab is set
        // the new sort is stored but not sent.
        this.sortItem = sortListItem;
        // searchText is cleared before fetching, so a sort change drops any text filter for this
        // and later fetches until the text is set again.
        this.searchText = null;
        fetchModels(true);
    }
}
