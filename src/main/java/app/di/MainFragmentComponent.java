/*
 * Acts as the fragment-level component, holding only the activity component it was built with.
 * Every method except the factory lookup has an empty body, so attaching a fragment runs no
 * injection through it. The factory lookup forwards to the activity component's
 * viewModelFactories(), and nothing is cached here, so no call order is needed beyond
 * construction.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component. Each Hilt fragment base casts it to its own injector interface when the
 * fragment attaches; no fragment has injected fields, so every injector method is empty. Hilt's
 * fragment view model factory asks it for the activity component's view model factory.
 */
public final class MainFragmentComponent implements FragmentComponent, GeneratedComponent,
		DefaultViewModelFactories.FragmentEntryPoint,
		app.navigation.SharedPromptFragmentInjector,
		app.navigation.DoneListener,
		app.navigation.EditDetailsBottomSheetFragmentInjector,
		app.navigation.NotificationDialogFragmentInjector,
		app.navigation.BlockedUsersFragmentInjector,
		app.navigation.BottomSheetOptionsFragmentInjector,
		app.navigation.FragmentInjector,
		app.navigation.ForceUpdateDialogFragmentInjector,
		app.navigation.RateAndReviewDialogFragmentInjector,
		app.navigation.MyModelsFragmentInjector,
		app.navigation.FragmentCaptionTutorialsInjector,
		app.navigation.ExploreMoreFragmentInjector,
		app.navigation.CustomModelDetailFragmentInjector,
		app.navigation.MyCreationsFragmentInjector,
		app.navigation.ExplorePostsFragmentInjector,
		app.navigation.NegativePromptsFragmentInjector,
		app.navigation.BadgeBottomSheetFragmentInjector,
		app.navigation.AddImageFeatureSelectBottomSheetInjector,
		app.navigation.ArtStylesFragmentInjector,
		app.navigation.BlendDetailsBottomSheetInjector,
		app.navigation.SelectCategoryBottomSheetFragmentInjector,
		app.navigation.DeleteAllModeratedCreationsFragmentInjector,
		app.navigation.EditBlendFragmentInjector,
		app.navigation.ShareLinkFragmentInjector,
		app.navigation.BlendModelListFragmentInjector,
		app.navigation.CropImageFragmentInjector,
		app.navigation.NewFeatureAnnouncementDialogInjector,
		app.navigation.CustomModelSubmittedDialogInjector,
		app.navigation.EditProfileFragmentInjector,
		app.navigation.EditProfilePicFragmentInjector,
		app.navigation.EditPromptFragmentInjector,
		app.navigation.FollowFragmentInjector,
		app.navigation.ExploreModelStoreFragmentInjector,
		app.navigation.ModelFilterFragmentInjector,
		app.navigation.ExploreFragmentInjector,
		app.navigation.UsersFragmentInjector,
		app.navigation.ImageRepoFragmentInjector,
		app.navigation.ReviewPageFragmentInjector,
		app.navigation.InUseBadgeAppliedDialogFragmentInjector,
		app.navigation.VideoPreviewFragmentInjector,
		app.navigation.CreateCustomModelFragmentInjector,
		app.navigation.CropPhotoBoothImageFragmentInjector,
		app.navigation.ImagePreviewFragmentInjector,
		app.navigation.ModelStoreDetailFragmentInjector,
		app.navigation.MyUploadsFragmentInjector,
		app.navigation.MyUploadsRepoFragmentInjector,
		app.navigation.NotificationListFragmentInjector,
		app.navigation.NotificationSettingsFragmentInjector,
		app.navigation.SelectCustomModelPreviewFragmentInjector,
		app.navigation.ResultFragmentInjector,
		app.navigation.XPUseNowFragmentInjector,
		app.navigation.UserProfileFeedFragmentInjector,
		app.navigation.UserProfileFragmentInjector,
		app.navigation.XpDailyQuestsFragmentInjector,
		app.navigation.DownloadFragmentInjector,
		app.navigation.ModelStoreFragmentInjector,
		app.navigation.SelectProfilePictureFragmentInjector,
		app.navigation.MyModelsEditInfoFragment_GeneratedInjector,
		app.navigation.AspectRatioFragmentInjector,
		app.navigation.NegativePresetsFragmentInjector,
		app.navigation.EditCollectionFragmentInjector,
		app.navigation.UploadImageBottomSheetInjector,
		app.navigation.ChooseRemixFragmentInjector,
		app.navigation.CommentsFragment_GeneratedInjector,
		app.navigation.ContentFragmentInjector,
		app.navigation.CustomModelPrivacyReminderDialog_GeneratedInjector,
		app.navigation.DismissDialogFragment3_GeneratedInjector,
		app.navigation.EditCustomModelInfoInjector,
		app.navigation.EnterCreationCaptionFragmentInjector,
		app.navigation.GenerateFragmentInjector,
		app.navigation.SearchFragmentInjector,
		app.navigation.InpaintingEditorFragmentInjector,
		app.navigation.InpaintingFragment_GeneratedInjector,
		app.navigation.IntroducingXpBottomSheetFragment_GeneratedInjector,
		app.navigation.LikesBottomSheetFragment_GeneratedInjector,
		app.navigation.MyLibraryFragmentInjector,
		app.navigation.ReviewPageSecondFragment_GeneratedInjector,
		app.navigation.RewardsCustomDialog_GeneratedInjector,
		app.navigation.SocialFeedFragmentInjector,
		app.navigation.ReviewPageThirdFragment_GeneratedInjector,
		app.navigation.UpdateAppDialogFragment_GeneratedInjector,
		app.navigation.UsernameFragmentInjector,
		app.navigation.BlendPresetsBottomSheetInjector,
		app.navigation.WaitingFragmentInjector,
		app.navigation.AccountFragmentInjector
 {
	// The only state, set once in the constructor and read only by the factory lookup; holding
	// this component keeps its activity component reachable.
	public final MainActivityComponent component;

	// There is no null check here, so a null component fails only when
	// getHiltInternalFactoryFactory() is called, with a NullPointerException.
	public MainFragmentComponent(MainActivityComponent component)
	{
		this.component = component;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		return component.viewModelFactories();
	}

	// The empty body means a done callback routed to this component has no effect.
	@Override
	public void onDone() {
	}

	// One empty body serves every listed interface that declares a no-argument void inject(),
	// since Java lets a single method implement matching signatures from several interfaces.
	@Override
	public void inject() {
	}

	// Like each inject method below, it takes no argument, so the component never receives the
	// fragment instance through this call.
	@Override
	public void injectChooseRemixFragment() {
	}

	@Override
	public void injectContentFragment() {
	}

	@Override
	public void injectEditCustomModelInfoFragment() {
	}

	@Override
	public void injectEnterCreationCaptionFragment() {
	}

	@Override
	public void injectGenerateFragment() {
	}

	@Override
	public void injectSearchFragment() {
	}

	@Override
	public void injectInpaintingEditorFragment() {
	}

	// Whatever fields the update dialog has stay exactly as the dialog set them, because this call
	// changes nothing.
	@Override
	public void injectUpdateAppDialogFragment() {
	}

	@Override
	public void injectUsernameFragment() {
	}

	@Override
	public void injectBlendPresetsBottomSheet() {
	}

	@Override
	public void injectWaitingFragment() {
	}

	@Override
	public void injectNotificationDialogFragment() {
	}

	@Override
	public void injectBlockedUsersFragment() {
	}

	@Override
	public void injectExploreMoreFragment() {
	}

	@Override
	public void injectArtStylesFragment() {
	}

	@Override
	public void injectBlendDetailsBottomSheet() {
	}

	@Override
	public void injectDeleteAllModeratedCreationsFragment() {
	}

	@Override
	public void injectBlendModelListFragment() {
	}

	@Override
	public void injectCustomModelSubmittedDialog() {
	}

	@Override
	public void injectEditProfileFragment() {
	}

	@Override
	public void injectEditPromptFragment() {
	}

	@Override
	public void injectExploreModelStoreFragment() {
	}

	@Override
	public void injectModelFilterFragment() {
	}

	@Override
	public void injectExploreFragment() {
	}

	@Override
	public void injectUsersFragment() {
	}

	@Override
	public void injectImageRepoFragment() {
	}

	@Override
	public void injectReviewPageFragment() {
	}

	@Override
	public void injectVideoPreviewFragment() {
	}

	@Override
	public void injectModelStoreDetailFragment() {
	}

	@Override
	public void injectMyUploadsRepoFragment() {
	}

	@Override
	public void injectNotificationSettingsFragment() {
	}

	@Override
	public void injectXPUseNowFragment() {
	}

	@Override
	public void injectUserProfileFragment() {
	}

	@Override
	public void injectDownloadFragment() {
	}

	// The interface carries a _GeneratedInjector suffix while the method uses the plain inject
	// prefix; @Override makes the compiler check that this name matches what the interface
	// declares.
	@Override
	public void injectMyModelsEditInfoFragment() {
	}

	@Override
	public void injectAspectRatioFragment() {
	}

	@Override
	public void injectNegativePresetsFragment() {
	}

	@Override
	public void injectEditCollectionFragment() {
	}

	@Override
	public void injectUploadImageBottomSheet() {
	}

	// If the CommentsFragment_GeneratedInjector interface is dropped from the implements list,
	// this @Override stops compiling unless another listed interface declares the same method, so
	// the list and the method must change together.
	@Override
	public void injectCommentsFragment() {
	}

	@Override
	public void injectInpaintingFragment() {
	}

	@Override
	public void injectIntroducingXpBottomSheetFragment() {
	}

	@Override
	public void injectMyLibraryFragment() {
	}

	@Override
	public void injectReviewPageSecondFragment() {
	}

	@Override
	public void injectSocialFeedFragment() {
	}

	@Override
	public void injectReviewPageThirdFragment() {
	}

	// Adding an injector interface to the implements list needs a matching method like this one,
	// or the class stops compiling, because it is final and not abstract, unless the interface
	// supplies a default body.
	@Override
	public void injectAccountFragment() {
	}

	@Override
	public void injectSharedPromptFragment() {
	}

	@Override
	public void injectEditDetailsBottomSheetFragment() {
	}

	@Override
	public void injectBottomSheetOptionsFragment() {
	}

	@Override
	public void injectForceUpdateDialogFragment() {
	}

	@Override
	public void injectRateAndReviewDialogFragment() {
	}

	@Override
	public void injectMyModelsFragment() {
	}

	@Override
	public void injectFragmentCaptionTutorials() {
	}

	@Override
	public void injectCustomModelDetailFragment() {
	}

	@Override
	public void injectMyCreationsFragment() {
	}

	@Override
	public void injectExplorePostsFragment() {
	}

	// Returns at once, so the fragment gets no dependency from the graph through this call.
	@Override
	public void injectNegativePromptsFragment() {
	}

	@Override
	public void injectBadgeBottomSheetFragment() {
	}

	@Override
	public void injectAddImageFeatureSelectBottomSheet() {
	}

	@Override
	public void injectSelectCategoryBottomSheetFragment() {
	}

	@Override
	public void injectEditBlendFragment() {
	}

	@Override
	public void injectShareLinkFragment() {
	}

	@Override
	public void injectCropImageFragment() {
	}

	@Override
	public void injectNewFeatureAnnouncementDialog() {
	}

	@Override
	public void injectEditProfilePicFragment() {
	}

	@Override
	public void injectFollowFragment() {
	}

	@Override
	public void injectInUseBadgeAppliedDialogFragment() {
	}

	// Empty like its neighbours; any field the fragment reads has to be set by the fragment itself
	// or by other code, since this call sets none.
	@Override
	public void injectCreateCustomModelFragment() {
	}

	@Override
	public void injectCropPhotoBoothImageFragment() {
	}

	@Override
	public void injectImagePreviewFragment() {
	}

	@Override
	public void injectMyUploadsFragment() {
	}

	@Override
	public void injectNotificationListFragment() {
	}

	@Override
	public void injectSelectCustomModelPreviewFragment() {
	}

	@Override
	public void injectResultFragment() {
	}

	@Override
	public void injectUserProfileFeedFragment() {
	}

	@Override
	public void injectXpDailyQuestsFragment() {
	}

	@Override
	public void injectModelStoreFragment() {
	}

	// Like the rest, it returns without touching component, so nothing here depends on which
	// activity component the fragment component was built with.
	@Override
	public void injectSelectProfilePictureFragment() {
	}
}
