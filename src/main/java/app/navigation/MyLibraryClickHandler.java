/*
 * Click listener for a library screen. Mode 0 toggles an options popup anchored under the options
 * icon. Any other mode navigates to search, passing the current search text and MY_CREATIONS as
 * the source screen.
 */
package app.navigation;

import android.view.View;
import android.widget.PopupWindow;

import com.quanevan.ui.fragment.MyLibraryFragment;
import com.quanevan.utils.SourceScreen;

import app.databinding.FragmentMyLibraryBinding;

import androidx.navigation.fragment.NavHostFragment;

public final class MyLibraryClickHandler implements View.OnClickListener {
    public final int mode;
    public final MyLibraryFragment fragment;

    public MyLibraryClickHandler(MyLibraryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PopupWindow popupWindow = fragment.getPopupWindow2();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(((FragmentMyLibraryBinding) fragment.getBinding()).ivOptions);
                }
                return;
            }
            default:
                try {
                    MyLibraryToSearchDirections action = new MyLibraryToSearchDirections();
                    SourceScreen screen = SourceScreen.MY_CREATIONS;
                    if (screen == null) {
                        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                    }
                    action.arguments.put("SOURCE_SCREEN", screen);
                    // The query is read from the text field at click time, so the search screen
                    // opens with whatever is typed, possibly an empty string.
                    String query = ((FragmentMyLibraryBinding) fragment.getBinding()).etSearch.getText().toString();
                    action.arguments.put("searchQuery", query);
                    // Any exception from building the arguments or from navigate is swallowed, so
                    // the click then does nothing. For example, findNavController throws
                    // IllegalStateException when the fragment has no nav controller.
                    NavHostFragment.findNavController(fragment).navigate(action);
                } catch (Exception e) {
                    // navigation errors are ignored
                }
                return;
        }
    }
}
