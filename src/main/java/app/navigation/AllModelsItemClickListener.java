/*
 * Handles clicks on the model store's cards by action code: 41 picks a model, 43 opens its
 * community details, and 50 shows a popup with the message built by buildBaseModelMessage. Other
 * codes and non-Integer actions do nothing. The branches read the source screen, user tier and
 * multi-select flag from the fragment's view model. Code 41 also redraws the fragment's
 * storeAdapter, which must already be set, or Kotlin's uninitialized-property exception is thrown.
 */
package app.navigation;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.textview.AnalyticsLogger;
import app.listeners.ItemClickListener;
import app.ui.adapters.ModelStoreCardAdapter;
import app.ui.callbacks.PopupDismissListener;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.SourceScreen;

import kotlin.jvm.internal.Intrinsics;

public final class AllModelsItemClickListener implements ItemClickListener {
    /**
     * The fragment whose view model, binding and adapter every action reads and updates.
     */
    public final ModelStoreFragment fragment;

    public AllModelsItemClickListener(ModelStoreFragment modelStoreFragment) {
        this.fragment = modelStoreFragment;
    }

    @Override
    public final void onItemClick(Integer num, Object model, Object obj) {
        final ModelStoreFragment storeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(model, "model");
        if (obj != null && (obj instanceof Integer)) {
            int intValue = ((Number) obj).intValue();
            // Code 41 from the explore screen opens community details for any model type; from any
            // other screen only a PromptModelEntity is handled.
            if (intValue == 41) {
                if (ModelStoreFragment.getViewModel(storeFragment).sourceScreen == SourceScreen.EXPLORE_SCREEN) {
                    ModelStoreFragment.redirectToCommunityDetails(storeFragment, model);
                    return;
                } else if (model instanceof PromptModelEntity) {
                    // A tier-0 user tapping a paywalled model is sent to the purchase screen
                    // instead of selecting it.
                    if (ModelStoreFragment.getViewModel(storeFragment).getUserTierLevel() == 0 && ((PromptModelEntity) model).isPayWalled()) {
                        Intent intent = new Intent(storeFragment.getActivity(), PlanPurchaseActivity.class);
                        storeFragment.startActivity(intent);
                    } else if (ModelStoreFragment.getViewModel(storeFragment).getMultiSelectEnabled()) {
                        PromptModelEntity promptModelEntity = (PromptModelEntity) model;
                        storeFragment.onModelClicked(promptModelEntity, num);
                        ModelStoreCardAdapter promptModelAdapter4 = storeFragment.storeAdapter;
                        if (promptModelAdapter4 != null) {
                            promptModelAdapter4.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
                            throw null;
                        }
                    } else {
                        // Single selection: the adapter highlights by custom model id when there
                        // is one, else by the numeric model id boxed as an Integer. For example,
                        // customModelId null and modelId 7 set selectedModelId to 7.
                        ModelStoreCardAdapter promptModelAdapter42 = storeFragment.storeAdapter;
                        if (promptModelAdapter42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
                            throw null;
                        }
                        PromptModelEntity promptModelEntity2 = (PromptModelEntity) model;
                        Object customModelId = promptModelEntity2.getCustomModelId();
                        if (customModelId == null) {
                            customModelId = Integer.valueOf(promptModelEntity2.getModelId());
                        }
                        promptModelAdapter42.selectedModelId = customModelId;
                        // Shows the badge name, toggles the model in the view model, redraws the
                        // list, then logs a model_gallery open event with the numeric model id.
                        ModelStoreFragment.showSelectedModel(storeFragment, promptModelEntity2.getModelBadgeName());
                        ModelStoreFragmentViewModel viewModel = ModelStoreFragment.getViewModel(storeFragment);
                        viewModel.toggleModelSelection(promptModelEntity2, num);
                        ModelStoreCardAdapter promptModelAdapter43 = storeFragment.storeAdapter;
                        if (promptModelAdapter43 != null) {
                            promptModelAdapter43.notifyDataSetChanged();
                            ModelStoreFragmentViewModel viewModel2 = ModelStoreFragment.getViewModel(storeFragment);
                            int modelId = promptModelEntity2.getModelId();
                            AnalyticsLogger.logEvent(viewModel2.getAnalyticsManager(), "interaction", "model_gallery", "open", null, new Object[0], modelId, 8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
                            throw null;
                        }
                    }
                }
            } else if (intValue != 43) {
                // Codes other than 41, 43 and 50 fall here and do nothing.
                if (intValue != 50) {
                    return;
                } else {
                    // Code 50 requires the model to be a PromptModelEntity; any other type throws
                    // ClassCastException at this cast.
                    PromptModelEntity promptModelEntity3 = (PromptModelEntity) model;
                    String buildBaseModelMessage = ModelStoreFragment.getViewModel(storeFragment).buildBaseModelMessage(promptModelEntity3);
                    RecyclerView recyclerView = ModelStoreFragment.getBinding(storeFragment).commentsList;
                    PopupWindow popupWindow = new PopupWindow(storeFragment.getContext());
                    popupWindow.setFocusable(true);
                    popupWindow.setOnDismissListener(new PopupDismissListener(4));
                    View inflate = LayoutInflater.from(storeFragment.getContext()).inflate(R.layout.layout_blend_info_popup, (ViewGroup) null);
                    // Measuring with unspecified specs (mode 0) lets the content take its natural
                    // size before it becomes the popup's content.
                    inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    popupWindow.setContentView(inflate);
                    ((AppCompatTextView) popupWindow.getContentView().findViewById(R.id.tv_more_models)).setText(buildBaseModelMessage);
                    // -2 is WRAP_CONTENT for both width and height, and the background is fully
                    // transparent.
                    popupWindow.setWidth(-2);
                    popupWindow.setHeight(-2);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // The popup is centred (gravity 17 is CENTER) over the comments list, and it
                    // is shown only if the binding has that list.
                    if (recyclerView != null) {
                        popupWindow.showAtLocation(recyclerView, 17, 0, 0);
                    }
                }
            } else if (ModelStoreFragment.getViewModel(storeFragment).sourceScreen != SourceScreen.EDIT_PROMPT) {
                ModelStoreFragment.redirectToCommunityDetails(storeFragment, model);
            }
        }
    }
}
