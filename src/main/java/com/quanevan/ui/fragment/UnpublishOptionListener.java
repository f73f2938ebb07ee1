/*
 * Handles the choice made in a post's options sheet on the profile posts screen. When the user
 * picks the unpublish option, it asks the ViewModel to unpublish the post given at construction.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.prompt.PromptEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UnpublishOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final ProfilePostsFragment fragment;
    public final PromptEntity prompt;

    public UnpublishOptionListener(ProfilePostsFragment profilePostsFragment, PromptEntity promptEntity) {
        this.fragment = profilePostsFragment;
        this.prompt = promptEntity;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem optionSheetItem, Integer selection) {
        // Acts only on selection 1 with an option named exactly "Unpublish"; a null item or any
        // other name does nothing.
        if ((selection instanceof Integer) && selection.intValue() == 1 && Intrinsics.areEqual(optionSheetItem != null ? optionSheetItem.getOptionName() : null, "Unpublish")) {
            ProfilePostsFragment.getViewModel(this.fragment).unPublishPost(this.prompt);
        }
    }
}
