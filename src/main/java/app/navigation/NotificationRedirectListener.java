/*
 * Routes a tap on a published custom model to its model details screen. The view model's apiSource
 * picks the route: USER_PROFILE navigates with ProfileToModelDetailsArgs and the view model's
 * source screen, any other source navigates with ActionExploreToModelDetails and EXPLORE. Both
 * routes put SOURCE_SCREEN and promptModel straight into the action's argument map and log, rather
 * than rethrow, any exception from building or navigating.
 */
package app.navigation;

import android.util.Log;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.PublishedCustomModelsFragment;
import com.quanevan.ui.viewModels.PublishedCustomModelAPISource;
import com.quanevan.ui.viewModels.PublishedCustomModelsVM;
import com.quanevan.utils.SourceScreen;
import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class NotificationRedirectListener implements ItemClickListener {
    public final PublishedCustomModelsFragment fragment;

    public NotificationRedirectListener(PublishedCustomModelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object clickType) {
        // A null model throws here, before the click type is checked.
        Intrinsics.checkNotNullParameter(model, "model");
        // Acts only when clickType is the Integer 43; every other tap is ignored.
        if (clickType != null && (clickType instanceof Integer) && ((Number) clickType).intValue() == 43) {
            if (PublishedCustomModelsFragment.getViewModel(this.fragment).apiSource == PublishedCustomModelAPISource.USER_PROFILE) {
                PublishedCustomModelsFragment publishedCustomModelsFragment = this.fragment;
                // Models that are not PromptModelEntity are ignored on both routes.
                if (model instanceof PromptModelEntity) {
                    try {
                        ProfileToModelDetailsArgs profileToModelDetailsArgs = new ProfileToModelDetailsArgs();
                        SourceScreen sourceScreen = ((PublishedCustomModelsVM) publishedCustomModelsFragment.getViewModel()).sourceScreen;
                        if (sourceScreen == null) {
                            // A missing source screen falls back to ACCOUNT_VIEW_PROFILE, so the
                            // profile route always has a value to pass.
                            sourceScreen = SourceScreen.ACCOUNT_VIEW_PROFILE;
                        }
                        if (sourceScreen != null) {
                            profileToModelDetailsArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
                            profileToModelDetailsArgs.arguments.put("promptModel", (PromptModelEntity) model);
                            // findNavController throws if the fragment has no navigation host;
                            // that and any navigate failure land in the catch below.
                            NavHostFragment.findNavController(publishedCustomModelsFragment).navigate(profileToModelDetailsArgs);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                    } catch (Exception e) {
                        // Failures are only logged at debug level under the tag noti-redirection;
                        // the tap then does nothing.
                        Log.d("noti-redirection", e.toString());
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Every apiSource other than USER_PROFILE, including null, takes the explore
                // route.
                PublishedCustomModelsFragment publishedCustomModelsFragment2 = this.fragment;
                if (model instanceof PromptModelEntity) {
                    try {
                        ActionExploreToModelDetails actionExploreToModelDetails = new ActionExploreToModelDetails();
                        // The explore route always reports EXPLORE, ignoring the view model's
                        // sourceScreen.
                        SourceScreen sourceScreen2 = SourceScreen.EXPLORE;
                        if (sourceScreen2 != null) {
                            actionExploreToModelDetails.arguments.put("SOURCE_SCREEN", sourceScreen2);
                            actionExploreToModelDetails.arguments.put("promptModel", (PromptModelEntity) model);
                            NavHostFragment.findNavController(publishedCustomModelsFragment2).navigate(actionExploreToModelDetails);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                    } catch (Exception e2) {
                        Log.d("noti-redirection", e2.toString());
                    }
                }
            }
        }
    }
}
