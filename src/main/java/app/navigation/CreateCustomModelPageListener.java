/*
 * Forwards each page change of the custom-model ViewPager2 to the fragment's view model, passing
 * null and the newly selected position to onContentPairSelected.
 */
package app.navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;

public final class CreateCustomModelPageListener extends ViewPager2.OnPageChangeCallback {
    public final CreateCustomModelFragment fragment;

    public CreateCustomModelPageListener(CreateCustomModelFragment createCustomModelFragment) {
        this.fragment = createCustomModelFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Runs after the base callback, with the zero-based position as ViewPager2 reports it.
        CreateCustomModelFragment.getViewModel(this.fragment).onContentPairSelected(null, position);
    }
}
