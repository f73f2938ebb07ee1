/*
 * Handles the long-press options sheet for one creation, choosing by the option's position rather
 * than its name. Position 1 opens a non-cancelable delete confirmation whose two buttons both
 * carry the prompt, its list position and the fragment. Position 2 shows a fixed toast text.
 * Position 3 clears the prompt's selected flag and refreshes its row in myCreationsAdapter.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.prompt.PromptEntity;

import app.navigation.DialogClickListener3;
import androidx.core.content.ContextCompat;

public final class CreationLongPressListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final MyCreationsFragment fragment;
    public final PromptEntity prompt;
    public final Integer position;

    public CreationLongPressListener(MyCreationsFragment fragment, PromptEntity prompt, Integer position) {
        this.fragment = fragment;
        this.prompt = prompt;
        this.position = position;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer optionPosition) {
        PromptEntity prompt = this.prompt;
        // A null optionPosition matches no option, so the choice is ignored.
        if (optionPosition != null) {
            switch (optionPosition) {
                case 1: {
                    // Unboxing the stored position throws NullPointerException when it is null, so
                    // options 1 and 3 need a non-null position.
                    int positionValue = position;
                    int defaultValue = MyCreationsFragment.DEFAULT_VALUE;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setMessage(R.string.are_u_sure_you_want_to_delete_prompt).setTitle(R.string.confirm_deletion)
                            .setPositiveButton(R.string.delete, new DeletePromptClickListener(positionValue, prompt, fragment))
                            .setNegativeButton(R.string.cancel, new DialogClickListener3(prompt, positionValue, 0, fragment));
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE. They are read
                    // after show() because the buttons exist only then; Delete, in the positive
                    // slot, gets the error color, and Cancel gets the primary color.
                    Button positiveButton = dialog.getButton(-1);
                    TextView negativeButton = dialog.getButton(-2);
                    Context context = fragment.requireContext();
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                    break;
                }
                case 2:
                    BaseFragment.showToast(fragment,"Long Pressed !!!!");
                    break;
                case 3:
                    prompt.setSelected(false);
                    // Passing the prompt as the payload lets the adapter rebind just that item
                    // instead of the whole row.
                    fragment.myCreationsAdapter.notifyItemChanged(position, prompt);
                    break;
                default:
                    break;
            }
        }
    }
}
