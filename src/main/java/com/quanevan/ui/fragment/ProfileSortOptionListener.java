/*
 * Applies a sort choice from the options sheet to the profile screen. It marks the item as
 * selected in the profile view model, then finds the first selected sort option and shows its name
 * and icon on the sort label. If the pager's current page is a posts page, it also passes that
 * option's name to the page's view model as the sort order and reloads its posts.
 */
package com.quanevan.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.viewModels.ProfilePostsVM;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.Iterator;
import java.util.Objects;

public final class ProfileSortOptionListener
implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final UserProfileFragment fragment;

    public ProfileSortOptionListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem item, Integer integer) {
        // Only selections from the sheet with id 1 are handled; a null or other id does nothing.
        if (integer != null && integer.intValue() == 1) {
            UserProfileFragment.viewModelOf(fragment).selectSortOption(item);
            AppCompatTextView view = UserProfileFragment.bindingOf(fragment).labelSeven;
            Iterator<OptionSheetItem> iterator = UserProfileFragment.viewModelOf(fragment).getSortOptions().iterator();
            OptionSheetItem selectedItem;
            // Walks the sort options until one is marked selected. selectedItem stays null if none
            // is selected.
            do {
                if (!iterator.hasNext()) {
                    selectedItem = null;
                    break;
                }
                selectedItem = iterator.next();
            } while (!selectedItem.getSelected());
            String optionName;
            if (selectedItem != null) {
                optionName = selectedItem.getOptionName();
            } else {
                optionName = null;
            }
            view.setText(optionName);
            // Shows the like icon only for the option named "Most Liked"; any other name, or null,
            // gets the replay icon. The down arrow always sits at the end.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(Objects.equals(optionName, "Most Liked")
                    ? R.drawable.ic_like_transparent : R.drawable.ic_replay, 0, R.drawable.ic_down_arrow, 0);
            ViewPager2 pager = UserProfileFragment.bindingOf(fragment).viewPager;
            // Looks up the fragment hosted at the pager's current position, so only the visible
            // page is re-sorted.
            Fragment pageFragment = ViewExtensionsKt.findPagerFragment(pager, UserProfileFragment.bindingOf(fragment).viewPager.getCurrentItem(), fragment);
            if (pageFragment instanceof ProfilePostsFragment) {
                BaseFragment postsFragment = (ProfilePostsFragment) pageFragment;
                // Searches the options for the selected item again, with the same rule and the
                // same null result when none is selected.
                Iterator<OptionSheetItem> sortIterator = UserProfileFragment.viewModelOf(fragment).getSortOptions().iterator();
                OptionSheetItem chosenSort;
                do {
                    if (!sortIterator.hasNext()) {
                        chosenSort = null;
                        break;
                    }
                    chosenSort = sortIterator.next();
                } while (!chosenSort.getSelected());
                String sortBy = chosenSort != null ? chosenSort.getOptionName() : null;
                ((ProfilePostsVM) postsFragment.getViewModel()).setSortOrder(sortBy);
                ((ProfilePostsVM) postsFragment.getViewModel()).loadPosts(true);
            }
        }
    }
}
