/*
 * Maps a chosen bottom-sheet option to a My Creations action by comparing its display text. One
 * option removes the creation from the collection through the view model; the other opens the
 * delete confirmation dialog with no prompt.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;

import java.util.Objects;

public final class MyCreationsOptionListener
implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final MyCreationsFragment fragment;

    public MyCreationsOptionListener(MyCreationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem optionSheetItem, Integer integer) {
        String optionName;
        if (optionSheetItem != null) {
            optionName = optionSheetItem.getOptionName();
        } else {
            optionName = null;
        }
        // A null item, or any other option name, does nothing.
        if (Objects.equals(optionName, "Remove from Collection")) {
            MyCreationsFragment.viewModelOf(this.fragment).removeFromCollection();
        } else if (Objects.equals(optionName, "Delete Creation")) {
            this.fragment.showDeleteConfirmDialog(null);
        }
    }
}
