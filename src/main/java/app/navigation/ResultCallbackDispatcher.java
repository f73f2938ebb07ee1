/*
 * Routes several kinds of callback for many different screens through one class. The integer kind,
 * fixed at construction, picks the branch and the fragment type that the stored fragment is cast
 * to, so kind and fragment must match. Fragment results mostly copy values from the result Bundle
 * into the screen's view model. Some branches instead forward the Bundle to the parent fragment
 * manager and then pop the navigation stack. Activity results, pull-to-refresh and crop callbacks
 * go through the same kind switch, except the two crop methods, which always assume a crop
 * fragment and ignore kind.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ProfilePostsBinding;
import app.databinding.SectionsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.listeners.ProfileListener;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.quanevan.models.Styles;
import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.ChooseRemixFragment;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.fragment.CropPhotoBoothImageFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.ExplorePostsFragment;
import com.quanevan.ui.fragment.FollowFragment;
import com.quanevan.ui.fragment.ImagePreviewFragment;
import com.quanevan.ui.fragment.ImageRepoFragment;
import com.quanevan.ui.fragment.LikesFragmentBottomSheet;
import com.quanevan.ui.fragment.ModelStoreDetailFragment;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.fragment.MyCreationsRepoFragment;
import com.quanevan.ui.fragment.NotificationSettingsFragment;
import com.quanevan.ui.fragment.ProfilePostsFragment;
import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.fragment.XpDailyQuestsFragment;
import com.quanevan.ui.viewModels.ChooseRemixViewModel;
import com.quanevan.ui.viewModels.CommentsViewModel;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel;
import com.quanevan.ui.viewModels.CropImageViewModel;
import com.quanevan.ui.viewModels.FollowViewModel;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import com.quanevan.ui.viewModels.LikesViewModel;
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel;
import com.quanevan.ui.viewModels.MyCreationsRepoViewModel;
import com.quanevan.ui.viewModels.PostsViewModel;
import com.quanevan.ui.viewModels.ProfilePostsVM;
import com.quanevan.ui.viewModels.UploadImageViewModel;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;
import com.quanevan.utils.FeatureSelection;
import com.quanevan.utils.PhotoBoothPage;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.manager.ExploreManager;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.CroppedImage;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance serves one fragment and one kind. Kind values not matched in a method's switch fall
 * through to that method's default branch, which casts to a fixed fragment type.
 */
public final class ResultCallbackDispatcher implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, CropIwaView.ErrorListener, CropIwaView.CropSaveCompleteListener, ActivityResultCallback {
    /**
     * Selects the branch in every switch below. The same number is checked separately in each
     * callback method.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * Neither argument is checked here. Each branch checks the fragment for null only after
     * casting it.
     */
    public ResultCallbackDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 0: { // ChooseRemixFragment
                ChooseRemixFragment fragment = (ChooseRemixFragment) this.fragment;
                // These Kotlin checks throw immediately when the fragment, key or bundle is null,
                // so a missing argument fails before any view model is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                ((ChooseRemixViewModel) fragment.getViewModel()).selectedCreationId = result.getString("IMAGES_CROP_PHOTOBOOTH");
                ((ChooseRemixViewModel) fragment.getViewModel()).setImageUrl(result.getString("IMAGES_ACTUAL_PHOTOBOOTH"));
                ((ChooseRemixViewModel) fragment.getViewModel()).setStandardFlow(true);
                // With the disk cache and the memory cache both bypassed, Glide fetches the image
                // again even when the same string was loaded before.
                BaseRequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n       …   .skipMemoryCache(true)");
                // This cast only holds if the option chain above hands back a RequestOptions.
                RequestOptions requestOptions2 = (RequestOptions) requestOptions;
                // The face-detection page and the custom preview are switched on before the image
                // is loaded into the preview view and then uploaded.
                fragment.showPage(PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION);
                fragment.showCustomImagePreview();
                // The cropped-image string serves both as the Glide load model here and, parsed as
                // a Uri, as the source passed to the library upload on the next line.
                Glide.with(((SectionsBinding) fragment.getBinding()).contentSection.ivNewImage.getContext()).load(((ChooseRemixViewModel) fragment.getViewModel()).selectedCreationId).apply(requestOptions2).into(((SectionsBinding) fragment.getBinding()).contentSection.ivNewImage);
                ((ChooseRemixViewModel) fragment.getViewModel()).uploadImageToLibrary(Uri.parse(((ChooseRemixViewModel) fragment.getViewModel()).selectedCreationId));
                return;
            }
            case 2: { // CreateCustomModelFragment
                BaseFragment fragment = (CreateCustomModelFragment) this.fragment;
                int value = CreateCustomModelFragment.initialPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // The list is handed to addImages unchanged, including null when the bundle has no
                // "images_for_model" entry.
                ArrayList<String> imageUriList = result.getStringArrayList("images_for_model");
                CreateCustomModelViewModel model = (CreateCustomModelViewModel) fragment.getViewModel();
                model.addImages(imageUriList);
                return;
            }

            case 5: // EditPromptFragment
                // The art style is passed straight through, so a missing "art_style" entry sets it
                // to null.
                EditPromptFragment.getViewModel((EditPromptFragment) this.fragment).setArtStyle((Styles) result.getParcelable("art_style"));
                return;

            case 6: { // FollowFragment
                FollowFragment fragment5 = (FollowFragment) this.fragment;
                int value6 = FollowFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // The result names one user and that user's new follow state. The loop below finds
                // that user in the currently loaded list by userId.
                String extraUserId = result.getString("extras_user_id");
                boolean isFollowed = result.getBoolean("extras_follow_user");
                ArrayList<UserEntity> users = ((FollowViewModel) fragment5.getViewModel()).users.getValue();
                UserEntity matchedUser = null;
                // If the users LiveData holds no list yet, matchedUser stays null and the whole
                // result is dropped.
                if (users != null) {
                    Iterator<UserEntity> it = users.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            matchedUser = null;
                            break;
                        }
                        UserEntity candidate = it.next();
                        if (Intrinsics.areEqual(candidate.getUserId(), extraUserId)) {
                            matchedUser = candidate;
                            break;
                        }
                    }
                }
                if (matchedUser != null) {
                    // indexOf uses equals, so it returns the first element equal to the matched
                    // user. That position is what the adapter is told to redraw.
                    int indexOf = users.indexOf(matchedUser);
                    // Counts and the follow flag change only when the reported state differs from
                    // the one already held, so a repeated result does not count twice.
                    if (!Intrinsics.areEqual(matchedUser.getFollowedByUser(), isFollowed)) {
                        FollowViewModel followViewModel = (FollowViewModel) fragment5.getViewModel();
                        UserEntity profileUser = followViewModel.userEntity;
                        String profileUserId = profileUser != null ? profileUser.getUserId() : null;
                        UserEntity currentUser = followViewModel.profileManager.getCurrentUser().getValue();
                        // Only the logged-in user's own following count changes
                        if (Intrinsics.areEqual(profileUserId, currentUser != null ? currentUser.getUserId() : null)) {
                            UserEntity viewedUser = followViewModel.userEntity;
                            Integer totalFollowing;
                            // Example: on your own list with 10 following, a follow makes it 11
                            // and an unfollow makes it 9. An unknown (null) total stays null
                            // rather than becoming 1 or -1.
                            if (isFollowed) {
                                if (viewedUser != null) {
                                    Integer following = viewedUser.getTotalFollowing();
                                    if (following == null) {
                                        totalFollowing = null;
                                    } else {
                                        totalFollowing = following.intValue() + 1;
                                    }
                                    viewedUser.setTotalFollowing(totalFollowing);
                                }
                            } else if (viewedUser != null) {
                                Integer following = viewedUser.getTotalFollowing();
                                if (following == null) {
                                    totalFollowing = null;
                                } else {
                                    totalFollowing = following.intValue() - 1;
                                }
                                viewedUser.setTotalFollowing(totalFollowing);
                            }
                            MutableLiveData<Integer> followingCount = followViewModel.getTotalFollowing();
                            UserEntity updatedUser = followViewModel.userEntity;
                            // The value is posted rather than set, so observers of totalFollowing
                            // see it on a later main-thread pass.
                            followingCount.postValue(updatedUser != null ? updatedUser.getTotalFollowing() : null);
                        }
                        // The user's flag is updated only after the counts, because the comparison
                        // above needs the old value.
                        matchedUser.setFollowedByUser(isFollowed);
                    }
                    RecyclerView.Adapter adapter2 = fragment5.followAdapter;
                    // followAdapter must be set up before results arrive; otherwise this throws
                    // the uninitialized-property exception.
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
                        throw null;
                    }
                    // The user object is passed as the change payload. The row is redrawn even
                    // when the follow state did not change.
                    adapter2.notifyItemChanged(indexOf, matchedUser);
                    fragment5.updateCountsText();
                    return;
                }
                return;
            }

            // The bundle's contents are ignored. Only the arrival of a result matters here.
            case 7: // ImagePreviewFragment
                ImagePreviewFragment fragment7 = (ImagePreviewFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
                // Redraws just the current image's row, skipping it when the adapter is not
                // created. Button states are then refreshed, and the same index is sent to the
                // parent under "PUBLISH_PROMPT".
                RecyclerView.Adapter adapter3 = fragment7.imageResultAdapter;
                if (adapter3 != null) {
                    adapter3.notifyItemChanged(((ImagePreviewViewModel) fragment7.getViewModel()).index);
                }
                fragment7.updateButtonStates();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("position", ((ImagePreviewViewModel) fragment7.getViewModel()).index);
                fragment7.getParentFragmentManager().setFragmentResult("PUBLISH_PROMPT", bundle1);
                return;

            case 8: // ImageRepoFragment
                Fragment fragment8 = (ImageRepoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // The whole bundle is relayed unchanged under "IMAGE_REPO". It is set before
                // navigating up, so the parent's listener receives it.
                fragment8.getParentFragmentManager().setFragmentResult("IMAGE_REPO", result);
                NavHostFragment.findNavController(fragment8).navigateUp();
                return;

            case 10: // ModelStoreDetailFragment
                BaseFragment fragment10 = (ModelStoreDetailFragment) this.fragment;
                int value10 = ModelStoreDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                ((ModelStoreDetailsViewModel) fragment10.getViewModel()).isFollowed = result.getBoolean("extras_follow_user");
                return;

            case 11: // ModelStoreFragment
                ModelStoreFragment fragment11 = (ModelStoreFragment) this.fragment;
                int value11 = ModelStoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // The two checks are independent. A bundle with both keys is forwarded and
                // navigated up from, and is then also handled as a model click.
                if (result.getSerializable("selected_model_id") != null) {
                    fragment11.getParentFragmentManager().setFragmentResult("MODEL_CHOOSER", result);
                    NavHostFragment.findNavController(fragment11).navigateUp();
                }
                if (result.getParcelable("model_entity") != null) {
                    // The parcelable is read a second time and checked for null again before use.
                    // The click handler gets null as its second argument.
                    PromptModelEntity extractedModel = (PromptModelEntity) result.getParcelable("model_entity");
                    if (extractedModel != null) {
                        fragment11.onModelClicked(extractedModel, null);
                        RecyclerView.Adapter adapter11 = fragment11.storeAdapter;
                        // Both adapters must be created before this point or the property-access
                        // exception is thrown. Each is then fully redrawn after the click.
                        if (adapter11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
                            throw null;
                        }
                        adapter11.notifyDataSetChanged();
                        RecyclerView.Adapter adapter12 = fragment11.communitySearchAdapter;
                        if (adapter12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communitySearchAdapter");
                            throw null;
                        }
                        adapter12.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;

            case 12: // MyCreationsRepoFragment
                MyCreationsRepoFragment fragment12 = (MyCreationsRepoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Results that arrive while the fragment has no attached activity are ignored.
                if (fragment12.isActivityAttached()) {
                    ((MyCreationsRepoViewModel) fragment12.getViewModel()).action = result.getString("extras_feature_subtype");
                    String action = ((MyCreationsRepoViewModel) fragment12.getViewModel()).action;
                    // These four feature actions always go to the crop screen, whatever screen
                    // opened this one.
                    if (Intrinsics.areEqual(action, FeatureSelection.MAGIC_EDIT.getFeatureName()) || Intrinsics.areEqual(action, "photo_booth") || Intrinsics.areEqual(action, "animate") || Intrinsics.areEqual(action, "photobooth_remix")) {
                        fragment12.navigateToCrop();
                    } else {
                        SourceScreen screen = ((MyCreationsRepoViewModel) fragment12.getViewModel()).sourceScreen;
                        // sourceScreen must be non-null here, as a switch on a null enum throws
                        // NullPointerException. Screens other than the two handled do nothing.
                        switch (screen) {
                            case GENERATE:
                                ((MyCreationsRepoViewModel) fragment12.getViewModel()).proceedWithGeneration();
                                NavHostFragment.findNavController(fragment12).navigateUp();
                                break;
                            case EDIT_PROMPT: {
                                // For prompt editing, the prompt, action, negative prompt and
                                // aspect-ratio index go back to the parent without navigating. The
                                // receiver must read them under these exact keys.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("extras_generate_image_uri", ((MyCreationsRepoViewModel) fragment12.getViewModel()).getPrompt());
                                bundle2.putString("extras_feature_subtype", ((MyCreationsRepoViewModel) fragment12.getViewModel()).action);
                                bundle2.putString("EXTRAS_CREATION_ID", ((MyCreationsRepoViewModel) fragment12.getViewModel()).getNegativePrompt());
                                bundle2.putInt("aspect_ratio_id", ((MyCreationsRepoViewModel) fragment12.getViewModel()).selectedIndex);
                                fragment12.getParentFragmentManager().setFragmentResult("IMAGE_REPO", bundle2);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return;
                }
                return;

            case 14: // ExplorePostsFragment
                BaseFragment fragment14 = (ExplorePostsFragment) this.fragment;
                int value14 = ExplorePostsFragment.DEFAULT_FEED_INDEX;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                String extraHashtagQuery = result.getString("extras_hashtag_query");
                // Only a non-null hashtag query updates the explore search, and it is posted, so
                // the current search stays as it is until the post is delivered.
                if (extraHashtagQuery != null) {
                    ExploreManager exploreManager = ((PostsViewModel) fragment14.getViewModel()).exploreManager;
                    exploreManager.searchQuery.postValue(extraHashtagQuery);
                    return;
                }
                return;

            case 17: // UserProfileFragment
                BaseFragment fragment17 = (UserProfileFragment) this.fragment;
                int value17 = UserProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment17, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                UserEntity userEntity17 = (UserEntity) result.getParcelable("extras_user");
                int totalLikes17 = result.getInt("extras_total_likes");
                int totalPosts17 = result.getInt("extras_total_posts");
                // Nothing is posted unless the bundle carries a user. getInt gives 0 for a missing
                // count key.
                if (userEntity17 != null) {
                    UserProfileViewModel viewModel17 = (UserProfileViewModel) fragment17.getViewModel();
                    viewModel17.userLiveData.postValue(userEntity17);
                    viewModel17.followersCount.postValue(totalLikes17);
                    viewModel17.followingCount.postValue(totalPosts17);
                    return;
                }
                return;

            default: { // XpDailyQuestsFragment
                XpDailyQuestsFragment fragment18 = (XpDailyQuestsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment18, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                ((XpDailyQuestsViewModel) fragment18.getViewModel()).shown = result.getBoolean("extras_use_now_clicked");
                if (((XpDailyQuestsViewModel) fragment18.getViewModel()).shown) {
                    // A true flag switches the quests screen to tab index 2.
                    fragment18.selectTab(2);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 13 ignores the ActivityResult's contents and only refreshes which notification
        // settings are visible.
        switch (kind) {
            case 13: {
                NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.fragment;
                ActivityResult activityResult = (ActivityResult) result;
                int value = NotificationSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateNotificationSettingsVisibility();
                return;
            }

            default: {
                UploadImageBottomSheet fragment = (UploadImageBottomSheet) this.fragment;
                // The result is cast to Boolean. Only TRUE passes the stored camera Uri on, and
                // false or null leaves the view model unchanged.
                Boolean pictureTaken = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (Intrinsics.areEqual(pictureTaken, Boolean.TRUE)) {
                    ((UploadImageViewModel) fragment.getViewModel()).onReceiveImageUri(fragment.cameraImageUri);
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Kinds 1 and 9 reload comments or likes with true as the argument. Every other kind is
        // treated as the profile posts screen.
        switch (kind) {
            case 1: {
                BaseFragment fragment = (CommentsFragment) this.fragment;
                int value = CommentsFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CommentsViewModel) fragment.getViewModel()).getAllComments(true);
                return;
            }

            case 9: {
                BaseBottomSheetDialogFragment fragment = (LikesFragmentBottomSheet) this.fragment;
                int initial = LikesFragmentBottomSheet.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((LikesViewModel) fragment.getViewModel()).getLikes(true);
                return;
            }

            default: {
                ProfilePostsFragment fragment = (ProfilePostsFragment) this.fragment;
                int value = ProfilePostsFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing reloads unless the pull to refresh is running.
                if (((ProfilePostsBinding) fragment.getBinding()).swipeRefreshLayout.isRefreshing()) {
                    ProfilePostsVM viewModel = (ProfilePostsVM) fragment.getViewModel();
                    UserEntity userEntity = viewModel.profileManager.getCurrentUser().getValue();
                    // When the signed-in user's username equals the view model's userId, the
                    // parent is also asked to refresh the profile, if it implements
                    // ProfileListener.
                    if (Intrinsics.areEqual(userEntity != null ? userEntity.getUsername() : null, viewModel.userId)) {
                        Fragment parentFragment = fragment.getParentFragment();
                        ProfileListener profileListener = parentFragment instanceof ProfileListener ? (ProfileListener) parentFragment : null;
                        if (profileListener != null) {
                            profileListener.refreshProfile();
                        }
                    }
                    ((ProfilePostsVM) fragment.getViewModel()).loadPosts(true);
                }
                return;
            }
        }
    }


    /**
     * Ignores kind and the CroppedImage. Only the saved file's Uri goes to the face check,
     * together with the fragment's context.
     */
    @Override
    public final void onCroppedRegionSaved(Uri uri, CroppedImage croppedImage) {
        CropPhotoBoothImageFragment fragment = (CropPhotoBoothImageFragment) this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CropImagePhotoBoothViewModel viewModel = (CropImagePhotoBoothViewModel) fragment.getViewModel();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        viewModel.getImageHasFace(requireContext, uri);
    }

    /**
     * Ignores kind and the Throwable. It clears the loading flag first so the spinner stops, then
     * shows a fixed error toast.
     */
    public final void onError(Throwable e) {
        BaseFragment fragment = (CropImageFragment) this.fragment;
        int zeroInt = CropImageFragment.ZERO_INT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CropImageViewModel) fragment.getViewModel()).loadingState.postValue(Boolean.FALSE);
        BaseFragment.showToast(fragment, "Please adjust image correctly in the crop area", null, ToastType.ERROR);
    }
}
