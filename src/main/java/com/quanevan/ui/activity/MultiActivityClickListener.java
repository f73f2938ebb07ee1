/*
 * Handles clicks for four screens, with the branch chosen by the integer given at construction. 0
 * disables the secondary button and starts a Google sign-out on LoginActivity. 1 presses back on
 * ManageBlendActivity, and 2 continues onboarding with the current selection. Any other value
 * opens the new-collection editor on SaveToCollectionActivity, or, once the user has 100 or more
 * collections, shows or hides the limit popup instead. The stored activity must match the type, or
 * the cast throws on the first click.
 */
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

public final class MultiActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public MultiActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                final LoginActivity loginActivity = (LoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ((DialogBaseBinding) loginActivity.getBinding()).secondaryButton.setEnabled(false);
                GoogleSignInClient googleSignInClient = loginActivity.mGoogleSignInClient;
                if (googleSignInClient != null) {
                    // Sign-out runs asynchronously, and what follows it is left to the completion
                    // listener, which is given the activity.
                    googleSignInClient.signOut().addOnCompleteListener(new GoogleSignInCompleteListener(loginActivity));
                    // Analytics are logged only when the manager field is set. Either way the
                    // click ends here.
                    if (loginActivity.analyticsManager != null) {
                        AnalyticsLogger.logEvent(loginActivity.getAnalyticsManager(), "api_call", "login", "submit", null, new Object[]{"google"}, null, 32);
                        return;
                    }
                    return;
                }
                // Reached only if the Google client was never assigned. The helper throws, so the
                // throw after it is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            case 1:
                ManageBlendActivity manageBlendActivity = (ManageBlendActivity) this.activity;
                Intrinsics.checkNotNullParameter(manageBlendActivity, "this$0");
                manageBlendActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                OnBoardingChooserActivity chooserActivity = (OnBoardingChooserActivity) this.activity;
                Intrinsics.checkNotNullParameter(chooserActivity, "this$0");
                chooserActivity.launchContinueWithSelection();
                return;
            default:
                SaveToCollectionActivity saveToCollectionActivity = (SaveToCollectionActivity) this.activity;
                Intrinsics.checkNotNullParameter(saveToCollectionActivity, "this$0");
                // Read from LiveData, so it may be null before a first value is posted. A null or
                // empty list skips the limit check and goes straight to the editor.
                Collection value = ((SavedToCollectionViewModel) saveToCollectionActivity.getViewModel()).packageManager.collections.getValue();
                // At 100 collections the limit popup is toggled instead of opening the editor.
                if (value != null && !value.isEmpty()) {
                    Object collections = ((SavedToCollectionViewModel) saveToCollectionActivity.getViewModel()).packageManager.collections.getValue();
                    // The value is read again and treated as an ArrayList. With 99 collections the
                    // tap falls through to the editor; with 100 or more it toggles the popup.
                    if (((ArrayList) collections).size() >= 100) {
                        PopupWindow popupWindow = saveToCollectionActivity.popupWindow;
                        // A tap while the popup is showing dismisses it; otherwise it drops down
                        // below the anchor view. In both cases the popup field must already be
                        // set, or the helper throws.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            PopupWindow popup = saveToCollectionActivity.popupWindow;
                            if (popup != null) {
                                popup.dismiss();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                            throw null;
                        }
                        PopupWindow popup = saveToCollectionActivity.popupWindow;
                        if (popup != null) {
                            popup.showAsDropDown(((CollectionBaseBinding) saveToCollectionActivity.getBinding()).anchorView);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                }
                // The value stored under EXTRAS_CREATION_ID is whatever getCollectionId on the
                // view model returns.
                String creationId = ((SavedToCollectionViewModel) saveToCollectionActivity.getViewModel()).getCollectionId();
                SourceScreen sourceScreen = ((SavedToCollectionViewModel) saveToCollectionActivity.getViewModel()).getSourceScreen();
                // The source screen must be non-null; a null value throws here, before any
                // fragment is created.
                Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
                Bundle bundle = new Bundle();
                // A false edit flag with a null name and a null id means no existing collection is
                // passed to the editor.
                bundle.putBoolean("is_edit_collection", false);
                bundle.putString("extras_collection_name", null);
                bundle.putString("extras_collection_id", null);
                bundle.putString("EXTRAS_CREATION_ID", creationId);
                bundle.putSerializable("source_screen", sourceScreen);
                EditCollectionFragment fragment = new EditCollectionFragment();
                fragment.setArguments(bundle);
                // The activity is assigned to the fragment's listener field directly, not passed
                // through the arguments bundle.
                fragment.listener = saveToCollectionActivity;
                fragment.show(saveToCollectionActivity.getSupportFragmentManager(), fragment.getTag());
                return;
        }
    }
}
