/*
 * Holds the explore posts screen's state and turns its actions into calls on ExploreManager, which
 * owns the feed data. selectDefaultFeed reads the manager's current list of feed types and fetches
 * the entry marked selected. The tab and refresh helpers all end in search, which raises the
 * searching flag, stores a sort key on the manager and starts a feed search. A view event is
 * logged on every resume, and the instance starts with loading and searching false, timeframe
 * TODAY and an empty query.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.textview.AnalyticsLogger;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.utils.HallOfFame;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ExploreManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ModelsManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PostsViewModel extends BaseViewModel {
    public static final int DEFAULT_INDEX = 0;
    public final GeneratePackageManager packageManager;
    public final AnalyticsLogger analyticsManager;
    public final ExploreManager exploreManager;
    public HallOfFame timeframe;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> searching;
    public String searchQuery;

    public PostsViewModel(Application application, AnnouncementManager announcementManager, GeneratePackageManager packageManager, AnalyticsLogger analyticsManager, ExploreManager exploreManager, ModelsManager modelsManager) {
        super(application);
        // All five managers are null-checked, but only the package, analytics and explore managers
        // are stored; the announcement and models managers are not kept.
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(modelsManager, "modelsManager");
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        this.packageManager = packageManager;
        this.analyticsManager = analyticsManager;
        this.exploreManager = exploreManager;
        this.searchQuery = "";
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.timeframe = HallOfFame.TODAY;
        this.searching = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Runs on each resume of the observed lifecycle, so coming back to the screen logs the
        // explore view event again.
        logAnalyticsEvent(this.analyticsManager, "view", "explore", "view", null);
    }

    public final void selectDefaultFeed(boolean refreshFlag) {
        Object next;
        ArrayList<ExploreFeedType> feedTypes = this.exploreManager.getFeedTypesLiveData().getValue();
        // With no list set on the LiveData, the method does nothing.
        if (feedTypes != null) {
            Iterator<ExploreFeedType> it = feedTypes.iterator();
            // Linear search for the first feed type with selected set; if several are set the
            // earliest wins, and if none is, next ends as null and nothing is fetched.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (((ExploreFeedType) next).selected) {
                        break;
                    }
                }
            }
            ExploreFeedType exploreFeedType = (ExploreFeedType) next;
            if (exploreFeedType != null) {
                // The caller's refreshFlag is passed through as the third argument; refreshData
                // calls this with false.
                this.exploreManager.fetchFeedForType(exploreFeedType, true, refreshFlag);
            }
        }
    }

    /**
     * Sets searching to true before the load starts. The query is written to
     * ExploreManager.sortKey, and this.searchQuery keeps its old value.
     */
    // The names the explore posts screen calls

    /** Loads the search results again, sorted by likes or else by date. */
    public final void loadContentForTab(boolean sortByLikes) {
        // true maps to "likes" and false to "recent"; search stores this string as the manager's
        // sort key rather than as a text query.
        search(sortByLikes ? "likes" : "recent");
    }

    /** Loads the search results again with the current sort. */
    public final void refreshTabData() {
        loadContentForTab(this.exploreManager.getSortByLikes());
    }

    /** Loads the selected feed again from the server instead of the cache. */
    public final void refreshData() {
        selectDefaultFeed(false);
    }

    public final void search(String query) {
        // postValue hands the value to the main thread later, so this may be called from any
        // thread, but observers see true only after current main-thread work returns.
        this.searching.postValue(Boolean.TRUE);
        ExploreManager exploreManager = this.exploreManager;
        exploreManager.getClass();
        exploreManager.setSortKey(query);
        this.exploreManager.searchFeedsWithSearchQuery(true, true);
    }
}
