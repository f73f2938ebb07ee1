package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;

import app.ui.adapters.DialogCancelListener;
import androidx.core.content.ContextCompat;

/**
 * Handles the collection options sheet. Options are matched by displayed name.
 */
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
                    MyCreationsFragment myCreationsFragment = this.fragment;
                    int i = MyCreationsFragment.DEFAULT_VALUE;
                    myCreationsFragment.navigateToCreateCollection();
                    return;

                case "Edit Collection Name":
                    MyCreationsFragment myCreationsFragment2 = this.fragment;
                    int i2 = MyCreationsFragment.DEFAULT_VALUE;
                    myCreationsFragment2.openEditCollectionSheet(true);
                    return;

                case "Delete Collection":
                    MyCreationsFragment myCreationsFragment3 = this.fragment;
                    int i3 = MyCreationsFragment.DEFAULT_VALUE;
                    AlertDialog.Builder builder = new AlertDialog.Builder(myCreationsFragment3.requireContext());

                    int i4 = R.string.cancel;
                    // The buttons are swapped: Cancel is the positive button and Delete the
                    // negative one, handled by MyCreationsDialogClickListener with action 2.
                    builder.setTitle(R.string.label_delete_collection).setMessage(R.string.label_delete_collection_description).setPositiveButton(i4,  new DialogCancelListener(5)).setNegativeButton(R.string.delete,new MyCreationsDialogClickListener(myCreationsFragment3, 2));
                    // With cancelling disabled, the dialog closes only through Cancel or Delete.
                    builder.setCancelable(false);
                    AlertDialog create = builder.create();

                    create.show();
                    // Buttons are read after show(), since they do not exist before it.
                    Button positive = create.getButton(AlertDialog.BUTTON_POSITIVE);
                    TextView textView = create.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Context requireContext = myCreationsFragment3.requireContext();
                    int color = R.color.colorPrimary;
                    // The colours follow the swap: the positive slot (Cancel) gets primary and the
                    // negative slot (Delete) gets error. Keep the two in step if the buttons move.
                    positive.setTextColor(ContextCompat.getColor(requireContext, color));
                    Context requireContext2 = myCreationsFragment3.requireContext();
                    int color2 = R.color.colorError;
                    textView.setTextColor(ContextCompat.getColor(requireContext2, color2));
                    return;

                default: break;
            }
        }
    }
}
