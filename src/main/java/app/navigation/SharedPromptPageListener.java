package app.navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.ui.fragment.SharedPromptFragment;

/**
 * Keeps the view model's imageIndex in step with the page the ViewPager2 reports as selected.
 */
public final class SharedPromptPageListener extends ViewPager2.OnPageChangeCallback {
    public final SharedPromptFragment fragment;

    public SharedPromptPageListener(SharedPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Runs after the superclass call. position is the new page index, stored as given.
        SharedPromptFragment.getViewModel(this.fragment).imageIndex = position;
    }
}
