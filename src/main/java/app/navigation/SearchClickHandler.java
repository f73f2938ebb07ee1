/*
 * Click listener for a search screen. Mode 0 clears the typed text, hides the clear icon and
 * resets the search in the view model. Any other mode opens the search view.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.ui.fragment.SearchFragment;
import com.quanevan.ui.viewModels.SearchFragmentViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.SearchBindingBase;

public final class SearchClickHandler implements View.OnClickListener {
    public final int mode;
    public final SearchFragment fragment;

    public SearchClickHandler(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ((SearchBindingBase) fragment.getBinding()).etSearch.setText("");
                AppCompatImageView ivClearText = ((SearchBindingBase) fragment.getBinding()).ivClearText;
                // The clear icon is hidden along with the text so it does not stay visible over an
                // empty field.
                ViewExtensionsKt.hide(ivClearText);
                ((SearchFragmentViewModel) fragment.getViewModel()).clearSearch();
                return;
            }
            default:
                fragment.showSearchView(true);
                return;
        }
    }
}
