package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;

import app.listeners.ItemClickListener;

/**
 * Item callback for the option sheet, where n is the picked position.
 */
public final class BlendModelSelectListener
implements ItemClickListener {
    public final BottomSheetOptionsFragment dialog;

    public BlendModelSelectListener(BottomSheetOptionsFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
        // With a null position the sheet still closes, but the listener is not told.
        if (position != null) {
            OptionSheetItem item = (OptionSheetItem) model;
            // The tag is copied from options at this position, so it has to be a valid index into
            // that list.
            item.setTag(this.dialog.options.get(position).getTag());
            BottomSheetOptionsFragment.OnOptionSelectedListener listener = this.dialog.listener;
            if (listener != null) {
                // Reports the pick with code 1, the only code the profile sort listener acts on.
                listener.onOptionSelected(item, 1);
            }
        }
        this.dialog.dismiss();
    }
}
