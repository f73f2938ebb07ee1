/*
 * Handles clicks on items in the model store list, keyed by an Integer event code. Codes 41 and 43
 * open the tapped model's details, but 43 does nothing when the store was opened from the edit
 * prompt screen. Code 50 shows a centred popup with the message the view model builds for that
 * model. Any other code, and any null or non-Integer event, does nothing.
 */
package app.navigation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ExploreModelStoreFragment;
import com.quanevan.utils.SourceScreen;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.PopupDismissListener;

public final class ModelItemClickListener implements ItemClickListener {

    public final ExploreModelStoreFragment fragment;

    public ModelItemClickListener(ExploreModelStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object whatEvent) {
        Intrinsics.checkNotNullParameter(model, "model");

        // A null or non-Integer event code ends the call without any action.
        if (whatEvent != null && whatEvent instanceof Integer) {
            int what = (int) whatEvent;
            switch (what) {
                // If the source screen is not EDIT_PROMPT, case 43 falls through into 41 and
                // navigates to the details. For EDIT_PROMPT, the early return drops the click.
                case 43: {
                    if (ExploreModelStoreFragment.viewModelOf(fragment).sourceScreen == SourceScreen.EDIT_PROMPT) {
                        return;
                    }
                }
                // falls through
                case 41:
                    ExploreModelStoreFragment.navigateToModelDetails(fragment, model);
                    break;
                case 50: {
                    // This branch assumes the model is a PromptModelEntity; any other type throws
                    // ClassCastException here.
                    PromptModelEntity sourceModel = (PromptModelEntity) model;

                    String modelNames = ExploreModelStoreFragment.viewModelOf(fragment).buildBaseModelMessage(sourceModel);

                    RecyclerView modelsRecycler = ExploreModelStoreFragment.bindingOf(fragment).rvAllModel;

                    PopupWindow popupWindow = new PopupWindow(fragment.getContext());
                    // A focusable popup takes input focus, so the back key dismisses it instead of
                    // reaching the fragment.
                    popupWindow.setFocusable(true);

                    // The dismiss listener is set before showing, so it is in place for any later
                    // dismissal.
                    PopupDismissListener listener = new PopupDismissListener(2);
                    popupWindow.setOnDismissListener(listener);

                    LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                    View popupView = inflater.inflate(R.layout.layout_blend_info_popup, null);
                    // Measuring with unspecified specs lets the inflated view report its natural
                    // size, which suits the wrap-content width and height set below.
                    popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    popupWindow.setContentView(popupView);
                    AppCompatTextView tvTitle = popupWindow.getContentView().findViewById(R.id.tv_more_models);
                    tvTitle.setText(modelNames);

                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                    // A transparent drawable replaces the default window background, so only the
                    // inflated layout's own background is visible.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // When the list view is null, the popup is built but never shown.
                    if (modelsRecycler != null) {
                        popupWindow.showAtLocation(modelsRecycler, Gravity.CENTER, 0, 0);
                    }
                }
                break;
            }
        }

    }
}
