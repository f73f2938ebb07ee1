/*
 * Opens the creator's profile when a model chip on the shared prompt screen is clicked. It takes
 * the model from the clicked MultiLoraWrapper, or from the view model's prompt model if the
 * wrapper has none. It then looks the creator up in the models manager's cached users, and
 * redirects only for a public, not deleted model whose creator is cached.
 */
package app.navigation;

import com.quanevan.models.MultiLoraWrapper;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.SharedPromptFragment;

import app.listeners.OnModelClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPromptClickListener implements OnModelClickListener {
    public final SharedPromptFragment fragment;

    public SharedPromptClickListener(SharedPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer position, Object modelItem, Object view) {
        // The item must be a non-null MultiLoraWrapper; null throws here and any other type throws
        // ClassCastException on the cast below.
        Intrinsics.checkNotNullParameter(modelItem, "model");

        PromptModelEntity model = ((MultiLoraWrapper) modelItem).getModel();
        int companion = SharedPromptFragment.defaultPosition;
        if (model == null) {
            model = fragment.getViewModel().promptModel;
        }

        String modelId = model != null ? model.getCustomModelId() : null;
        String creatorId = model != null ? model.getCreatorId() : null;

        // All four conditions must hold; a missing creatorId can pass only if the user map holds a
        // null key.
        if (modelId != null && !model.isModelPrivate() && !model.isModelDeleted()
                && fragment.getViewModel().modelsManager.usersById.containsKey(creatorId)) {
            UserEntity creator = fragment.getViewModel().modelsManager.usersById.get(creatorId);
            // containsKey can succeed while the key maps to null, so the looked-up user is checked
            // again.
            if (creator != null) {
                String creatorName = creator.getUsername();
                if (creatorName == null) {
                    // A null username is passed on as an empty string, while userId is passed as
                    // is.
                    creatorName = "";
                }
                String userId = creator.getUserId();
                String customModelId = model.getCustomModelId();
                fragment.openProfileRedirect(creatorName, userId, customModelId);
            }
        }
    }
}
