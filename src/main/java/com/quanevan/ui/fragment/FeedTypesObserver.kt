/*
 * Replaces the feed type adapter's items with the emitted list and redraws it, then scrolls the
 * type bar to the first selected entry.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.feed.ExploreFeedType
import app.navigation.ScrollToPositionRunnable

internal class FeedTypesObserver(val fragment: ExplorePostsFragment) : (ArrayList<ExploreFeedType>) -> Unit {

    override fun invoke(list: ArrayList<ExploreFeedType>) {
        val adapter = fragment.feedTypeAdapter
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        // Scroll the feed type list to the selected entry
        var position = 0
        for (feedType in list) {
            if (feedType.selected) {
                // position counts the entries before the first selected one, for example 2 when
                // the third is selected. Posting delays the scroll until after the adapter reset.
                // With nothing selected, no scroll happens.
                fragment.binding.feedTypeRecycler.post(ScrollToPositionRunnable(fragment, position, 0))
                break
            }
            position++
        }
    }
}
