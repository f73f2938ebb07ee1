package com.quanevan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.textview.AnalyticsLogger;
import app.databinding.CollectionBaseBinding;
import app.databinding.DialogBaseBinding;
import app.listeners.GoogleSignInCompleteListener;

import com.quanevan.base.BaseActivity;
import com.quanevan.ui.fragment.EditCollectionFragment;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;
import com.quanevan.utils.SourceScreen;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One click listener shared by several activities. The type picks the branch: 0 LoginActivity, 1
 * ManageBlendActivity, 2 OnBoardingChooserActivity, anything else SaveToCollectionActivity. Each
 * branch casts activity to that class, so a mismatched pair throws ClassCastException.
 */
public final class MultiActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public MultiActivityClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                final LoginActivity this$0 = (LoginActivity) this.activity;
                int i2 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((DialogBaseBinding) this$0.getBinding()).secondaryButton.setEnabled(false);
                // The secondary button is disabled before the asynchronous sign-out, so repeated
                // taps are not accepted while it runs.
                GoogleSignInClient googleSignInClient = this$0.mGoogleSignInClient;
                if (googleSignInClient != null) {
                    googleSignInClient.signOut().addOnCompleteListener(new GoogleSignInCompleteListener(this$0));
                    // With no manager set, the analytics event is skipped but the sign-out still
                    // proceeds.
                    if (this$0.analyticsManager != null) {
                        AnalyticsLogger.logEvent(this$0.getAnalyticsManager(), "api_call", "login", "submit", null, new Object[]{"google"}, null, 32);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            case 1:
                ManageBlendActivity this$02 = (ManageBlendActivity) this.activity;
                int i3 = ManageBlendActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                OnBoardingChooserActivity this$03 = (OnBoardingChooserActivity) this.activity;
                int i4 = OnBoardingChooserActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Launched in the lifecycle scope, so the work is cancelled when the activity is
                // destroyed.
                this$03.launchContinueWithSelection();
                return;
            default:
                SaveToCollectionActivity this$04 = (SaveToCollectionActivity) this.activity;
                int i5 = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Collection value = ((SavedToCollectionViewModel) this$04.getViewModel()).packageManager.collections.getValue();
                // At 100 collections the limit popup is toggled instead of opening the editor.
                if (value != null && !value.isEmpty()) {
                    Object collections = ((SavedToCollectionViewModel) this$04.getViewModel()).packageManager.collections.getValue();
                    if (((ArrayList) collections).size() >= 100) {
                        PopupWindow popupWindow = this$04.popupWindow;
                        // A tap while the popup shows dismisses it; otherwise it drops down under
                        // anchorView.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            PopupWindow popupWindow2 = this$04.popupWindow;
                            if (popupWindow2 != null) {
                                popupWindow2.dismiss();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                            throw null;
                        }
                        PopupWindow popupWindow3 = this$04.popupWindow;
                        if (popupWindow3 != null) {
                            popupWindow3.showAsDropDown(((CollectionBaseBinding) this$04.getBinding()).anchorView);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                }
                // Reached when the list is null, empty or under 100 entries. The bundle requests a
                // new collection: edit flag false, no name or id, and the current creationId
                // attached.
                int i6 = EditCollectionFragment.DEFAULT_VALUE;
                String creationId = ((SavedToCollectionViewModel) this$04.getViewModel()).getCollectionId();
                SourceScreen sourceScreen = ((SavedToCollectionViewModel) this$04.getViewModel()).getSourceScreen();
                Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_edit_collection", false);
                bundle.putString("extras_collection_name", null);
                bundle.putString("extras_collection_id", null);
                bundle.putString("EXTRAS_CREATION_ID", creationId);
                bundle.putSerializable("source_screen", sourceScreen);
                EditCollectionFragment fragment = new EditCollectionFragment();
                fragment.setArguments(bundle);
                // Results return to SaveToCollectionActivity through this listener.
                fragment.listener = this$04;
                fragment.show(this$04.getSupportFragmentManager(), fragment.getTag());
                return;
        }
    }
}
