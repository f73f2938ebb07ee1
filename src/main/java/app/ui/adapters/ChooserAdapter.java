/*
 * Binds UserIntentResult items as option cards with a label, a radio button and two image views.
 * The adapter keeps no selection of its own: each item's isSelected flag drives the card
 * background, the radio state, the card's selected state and the icon. For values equal to the
 * PROFESSIONAL or FUN chooser values, a selected item shows image2 with the selected drawable and
 * hides image, and an unselected item does the reverse. Items whose has_input is TRUE are blanked
 * and left without a click handler. A card tap goes to a MultiClickListener built with the holder,
 * the listener, the position and the item.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardOptionBinding;
import app.listeners.IntentSelectionCallback;

import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.models.UserIntentResult;
import com.quanevan.utils.OnBoardingChooser;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChooserAdapter extends RecyclerView.Adapter<ChooserAdapter.ChooserViewHolder> {
    public final ItemClickListener itemClickListener;
    /**
     * Held without copying. Entries may be null, which is why every access during binding checks
     * the item first.
     */
    public final ArrayList<UserIntentResult> results;

    public final class ChooserViewHolder extends RecyclerView.ViewHolder {
        public final CardOptionBinding binding;

        public ChooserViewHolder(CardOptionBinding cardOptionBinding) {
            super(cardOptionBinding.getRoot());
            this.binding = cardOptionBinding;
        }
    }

    public ChooserAdapter(ArrayList<UserIntentResult> arrayList, IntentSelectionCallback intentSelectionCallback) {
        this.results = arrayList;
        // The IntentSelectionCallback is kept through its ItemClickListener type, which is the
        // type passed to each card's click listener.
        this.itemClickListener = intentSelectionCallback;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(ChooserViewHolder chooserViewHolder, int position) {
        boolean checked;
        int backgroundRes;
        Intrinsics.checkNotNullParameter(chooserViewHolder, "holder");
        UserIntentResult userIntentResult = results.get(position);
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // Stays false unless the item is non-null and selected, and it is written only in the
        // branch for items that are not TRUE-input.
        boolean selected = false;
        // Items whose has_input is TRUE get no text, background, images or click listener; the
        // holder is cleared instead so a recycled one shows nothing from before.
        if (!Intrinsics.areEqual(userIntentResult != null ? userIntentResult.getHas_input() : null, Boolean.TRUE)) {
            // String.valueOf turns a null item or null display name into the text "null" rather
            // than an empty label.
            chooserViewHolder.binding.itemText.setText(String.valueOf(userIntentResult != null ? userIntentResult.getDisplay_name() : null));
            View card = chooserViewHolder.binding.card;
            // Example: a selected item gets the blue-cornered background; an unselected or null
            // item gets the plain one.
            if (userIntentResult == null || !userIntentResult.isSelected()) {
                backgroundRes = R.drawable.rounded_plain_corners;
            } else {
                backgroundRes = R.drawable.rounded_blue_corners;
            }
            card.setBackgroundResource(backgroundRes);
            String value;
            // A null item or a null value skips the icon step, as does a value matching neither
            // constant; in these cases both image views keep the visibility and drawable they
            // already had.
            if (!(userIntentResult == null || (value = userIntentResult.getValue()) == null)) {
                String professionalValue = OnBoardingChooser.PROFESSIONAL.getValue();
                if (Intrinsics.areEqual(value, professionalValue)) {
                    // Showing one image view and hiding the other means only one icon is visible
                    // at a time for this value.
                    if (userIntentResult.isSelected()) {
                        AppCompatImageView appCompatImageView = chooserViewHolder.binding.image2;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.image2");
                        ViewExtensionsKt.showView(appCompatImageView);
                        AppCompatImageView appCompatImageView2 = chooserViewHolder.binding.image;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.image");
                        ViewExtensionsKt.hideView(appCompatImageView2);
                        chooserViewHolder.binding.image2.setImageResource(R.drawable.ic_professional_selected);
                    } else {
                        AppCompatImageView appCompatImageView3 = chooserViewHolder.binding.image;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.image");
                        ViewExtensionsKt.showView(appCompatImageView3);
                        AppCompatImageView appCompatImageView4 = chooserViewHolder.binding.image2;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.image2");
                        ViewExtensionsKt.hideView(appCompatImageView4);
                        chooserViewHolder.binding.image.setImageResource(R.drawable.ic_professional);
                    }
                } else {
                    String funValue = OnBoardingChooser.FUN.getValue();
                    if (Intrinsics.areEqual(value, funValue)) {
                        if (userIntentResult.isSelected()) {
                            AppCompatImageView appCompatImageView5 = chooserViewHolder.binding.image2;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "binding.image2");
                            ViewExtensionsKt.showView(appCompatImageView5);
                            AppCompatImageView appCompatImageView6 = chooserViewHolder.binding.image;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "binding.image");
                            ViewExtensionsKt.hideView(appCompatImageView6);
                            chooserViewHolder.binding.image2.setImageResource(R.drawable.ic_fun_selected);
                        } else {
                            AppCompatImageView appCompatImageView7 = chooserViewHolder.binding.image;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "binding.image");
                            ViewExtensionsKt.showView(appCompatImageView7);
                            AppCompatImageView appCompatImageView8 = chooserViewHolder.binding.image2;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "binding.image2");
                            ViewExtensionsKt.hideView(appCompatImageView8);
                            chooserViewHolder.binding.image.setImageResource(R.drawable.ic_fun);
                        }
                    }
                }
            }
            // The radio button and the card's selected state below both reflect the same
            // isSelected check.
            RadioButton radioButton = chooserViewHolder.binding.radioButton;
            if (userIntentResult != null && userIntentResult.isSelected()) {
                checked = true;
            } else {
                checked = false;
            }
            radioButton.setChecked(checked);
            View card2 = chooserViewHolder.binding.card;
            if (userIntentResult != null && userIntentResult.isSelected()) {
                selected = true;
            }
            card2.setSelected(selected);
            // The label is shown again only when has_input is exactly FALSE. A null has_input
            // reaches this branch but leaves the label's visibility as it was.
            if (Intrinsics.areEqual(userIntentResult != null ? userIntentResult.getHas_input() : null, Boolean.FALSE)) {
                AppCompatTextView appCompatTextView = chooserViewHolder.binding.itemText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.itemText");
                ViewExtensionsKt.showView(appCompatTextView);
            }
            // The position is captured now, so the listener reports the index the item had when it
            // was bound.
            chooserViewHolder.binding.card.setOnClickListener(new MultiClickListener(chooserViewHolder, itemClickListener, position, userIntentResult));
        } else {
            // Every view the other branch sets is reset here, so a recycled holder shows no text,
            // icon, check or selection from an earlier item, and taps do nothing.
            chooserViewHolder.binding.itemText.setText("");
            ViewExtensionsKt.hideView(chooserViewHolder.binding.itemText);
            chooserViewHolder.binding.card.setBackgroundResource(R.drawable.rounded_plain_corners);
            ViewExtensionsKt.hideView(chooserViewHolder.binding.image);
            ViewExtensionsKt.hideView(chooserViewHolder.binding.image2);
            chooserViewHolder.binding.radioButton.setChecked(false);
            chooserViewHolder.binding.card.setSelected(false);
            chooserViewHolder.binding.card.setOnClickListener(null);
        }
    }

    @Override
    public ChooserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultId = CardOptionBinding.DEFAULT_ID;
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        CardOptionBinding cardOptionBinding2 = DataBindingUtil.inflate(from, R.layout.layout_item_chooser, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardOptionBinding2, "inflate(\n            Lay…, parent, false\n        )");
        return new ChooserViewHolder(cardOptionBinding2);
    }
}
