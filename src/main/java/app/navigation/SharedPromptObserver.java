/*
 * Observer that casts each emitted value to Boolean, so any non-Boolean value throws
 * ClassCastException.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import com.quanevan.ui.fragment.SharedPromptFragment;

public final class SharedPromptObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = SharedPromptFragment.defaultPosition;
    }
}
