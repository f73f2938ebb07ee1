package app.navigation;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.SourceScreen;

/**
 * The navigation actions that leave the shared prompt screen and take arguments, in the form the
 * navigation plugin writes them: each returns a new action with its arguments put in.
 */
public final class SharedPromptFragmentDirections {
    private SharedPromptFragmentDirections() {
    }

    /** Remix of the shown creation: opens the remix type chooser for its prompt. */
    @SuppressWarnings("unchecked")
    public static ActionSharedPromptToChooseRemixType actionSharedPromptToChooseRemixType(PromptEntity promptEntity, SourceScreen sourceScreen) {
        ActionSharedPromptToChooseRemixType action = new ActionSharedPromptToChooseRemixType();
        action.arguments.put("PromptEntity", promptEntity);
        if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        action.arguments.put("SOURCE_SCREEN", sourceScreen);
        return action;
    }

    /** A user's profile opened from a link; the caller puts in the username and source screen. */
    public static SharedPromptToProfileAction actionSharedPromptFragmentToOpenUserProfileDeepLink() {
        return new SharedPromptToProfileAction();
    }
}
