/*
 * Reacts to a choice in the collection options sheet of MyCreationsFragment by matching the
 * option's display name. Adding more opens collection creation, and editing the name opens the
 * edit sheet. Deleting asks for confirmation in a non-cancelable dialog whose delete button hands
 * off to MyCreationsDialogClickListener. A null option, a null name or any other name does
 * nothing.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;

import app.ui.adapters.DialogCancelListener;
import androidx.core.content.ContextCompat;

public final class CollectionOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final MyCreationsFragment fragment;

    public CollectionOptionListener(MyCreationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer position) {
        if (option != null && option.getOptionName() != null) {
            switch (option.getOptionName()) {
                case "Add more to Collection":
                    fragment.navigateToCreateCollection();
                    return;

                case "Edit Collection Name":
                    fragment.openEditCollectionSheet(true);
                    return;

                case "Delete Collection":
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());

                    // The positive slot holds Cancel and the negative slot holds Delete, so the
                    // colors below give Cancel the primary color and Delete the error color.
                    builder.setTitle(R.string.label_delete_collection).setMessage(R.string.label_delete_collection_description).setPositiveButton(R.string.cancel,  new DialogCancelListener(5)).setNegativeButton(R.string.delete,new MyCreationsDialogClickListener(fragment, 2));
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();

                    // AlertDialog creates its buttons only when shown, so they are fetched after
                    // show().
                    dialog.show();
                    Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    TextView textView = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positive.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                    textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                    return;

                default: break;
            }
        }
    }
}
