/*
 * Activity-level injector that extends BaseActivityComponent, with an application component
 * (parent) and a retained component (factory) fixed at construction. The inject methods read
 * values from providers on parent and write them into activity fields. fragmentComponent and
 * viewModelFactories pass these references down to new child builders. The fragment builder also
 * receives this activity component; the view model builder gets only parent and factory. The
 * lifecycle overrides hold no state and do no work, so nothing here depends on the order in which
 * they are called.
 */
package app.di;

import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.activity.LoginActivity;
import com.quanevan.utils.manager.ProfileManager;
import com.google.common.collect.ImmutableSet;

public final class MainActivityComponent extends BaseActivityComponent
{
	/**
	 * Same object as this, assigned during field initialization before the constructor body runs,
	 * and handed to each fragment builder as its enclosing activity component.
	 */
	public final MainActivityComponent self = this;

	/**
	 * Application-level component whose providers supply the injected managers; it is forwarded
	 * unchanged to every builder this class creates.
	 */
	public final AppComponent parent;
	/**
	 * Retained component forwarded, together with parent, to both the fragment builder and the
	 * view model builder.
	 */
	public final MainRetainedComponent factory;

	/**
	 * Neither argument is checked for null; a null parent surfaces as a NullPointerException on
	 * the first inject call that reads one of its providers.
	 */
	public MainActivityComponent(AppComponent parent, MainRetainedComponent factory)
	{
		this.parent = parent;
		this.factory = factory;
	}

	/**
	 * Writes the value returned by parent's authManager provider into the activity's
	 * analyticsManager field. get() runs on every injection, so the activity holds whatever that
	 * provider returns at the moment of the call.
	 */
	@Override
	public void injectLoginActivity(LoginActivity loginActivity) {
		loginActivity.analyticsManager = parent.authManager.get();
	}

	@Override
	public void injectHomeActivity(HomeActivity homeActivity) {
		ProfileManager profileManager = parent.profileManager.get();
	}

	/**
	 * This hook and the other lifecycle overrides down through onRestart have empty bodies, so
	 * this component reacts to none of them and they can be called in any order or repeatedly.
	 */
	@Override
	public void onCreateView() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRestart() {

	}

	/**
	 * Builds a new builder on every call, never a cached one, so each fragment component starts
	 * from the same parent, the same retained component and this activity component.
	 */
	@Override
	public MainFragmentComponentBuilder fragmentComponent() {
		// Passing self lets fragment-level bindings reach this activity component as well as
		// parent and factory.
		return new MainFragmentComponentBuilder(parent, factory, self);
	}


	/**
	 * The first argument, 108, equals the number of names in the array, one per line from
	 * AccountViewModel to XpDailyQuestsViewModel. The returned factory pairs those keys with a
	 * ViewModelComponentBuilder made from parent and factory only; unlike the fragment builder, it
	 * is not given this activity component.
	 */
	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
		// The view model names are plain strings, so the compiler does not check them. Renaming or
		// moving a class means editing its entry by hand. The list is ordered by simple class
		// name, not by package, which is why the billing and payment entries sit among the others.
		// A set holds each name once. A new view model component builder is made on every call.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
				viewModelKeys(
						108,
						new Object[] {"com.quanevan.ui.viewModels.AccountViewModel",
								"com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM",
								"com.quanevan.ui.viewModels.ArtStylesViewModel",
								"com.quanevan.ui.viewModels.AspectRatioViewModel",
								"com.quanevan.ui.viewModels.BadgeViewModel",
								"com.quanevan.billing.BillingViewModel",
								"com.quanevan.ui.viewModels.BlendDetailsViewModel",
								"com.quanevan.ui.viewModels.BlendModelInfoViewModel",
								"com.quanevan.ui.viewModels.BlendPresetsBSVM",
								"com.quanevan.ui.viewModels.BlendPresetsViewModel",
								"com.quanevan.ui.viewModels.BlockedUsersViewModel",
								"com.quanevan.ui.viewModels.CMPlanUpgradeViewModel",
								"com.quanevan.ui.viewModels.CaptionTutorialViewModel",
								"com.quanevan.ui.viewModels.ChooseRemixViewModel",
								"com.quanevan.ui.viewModels.CommentsViewModel",
								"com.quanevan.ui.viewModels.CreateCustomModelViewModel",
								"com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel",
								"com.quanevan.ui.viewModels.CropImageViewModel",
								"com.quanevan.ui.viewModels.CustomModelDetailViewModel",
								"com.quanevan.ui.viewModels.CustomModelPrivacyViewModel",
								"com.quanevan.ui.viewModels.CustomModelPublishDialogVM",
								"com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM",
								"com.quanevan.ui.viewModels.CustomRewardsViewModel",
								"com.quanevan.ui.viewModels.DeleteAllModeratedCreationsViewModel",
								"com.quanevan.ui.viewModels.DownloadViewModel",
								"com.quanevan.ui.viewModels.EditBlendViewModel",
								"com.quanevan.ui.viewModels.EditCollectionViewModel",
								"com.quanevan.ui.viewModels.EditCustomModelInfoViewModel",
								"com.quanevan.ui.viewModels.EditDetailsBottomSheetViewModel",
								"com.quanevan.ui.viewModels.EditProfilePicViewModel",
								"com.quanevan.ui.viewModels.EditProfileViewModel",
								"com.quanevan.ui.viewModels.EditPromptViewModel",
								"com.quanevan.ui.viewModels.EnterCreationCaptionViewModel",
								"com.quanevan.ui.viewModels.ExploreFilterViewModel",
								"com.quanevan.ui.viewModels.ExploreMoreViewModel",
								"com.quanevan.ui.viewModels.ExplorePreviewViewModel",
								"com.quanevan.ui.viewModels.ExploreViewModel",
								"com.quanevan.ui.viewModels.FollowViewModel",
								"com.quanevan.ui.viewModels.ForceUpdateDialogViewModel",
								"com.quanevan.ui.viewModels.GalleryPermissionsViewModel",
								"com.quanevan.ui.viewModels.GenerateViewModel",
								"com.quanevan.ui.viewModels.GoodBadImageDialogVM",
								"com.quanevan.ui.viewModels.GuidanceViewModel",
								"com.quanevan.ui.viewModels.HomeViewModel",
								"com.quanevan.ui.viewModels.ImageMoreInfoViewModel",
								"com.quanevan.ui.viewModels.ImagePreviewViewModel",
								"com.quanevan.ui.viewModels.ImageRepoViewModel",
								"com.quanevan.ui.viewModels.ImageUploadViewModel",
								"com.quanevan.ui.viewModels.InUseBadgeAppliedViewModel",
								"com.quanevan.ui.viewModels.InpaintingViewModel",
								"com.quanevan.ui.viewModels.IntroductionXpViewModel",
								"com.quanevan.ui.viewModels.LikesViewModel",
								"com.quanevan.ui.viewModels.LoginViewModel",
								"com.quanevan.ui.viewModels.MagicEditOnBoardingViewModel",
								"com.quanevan.ui.viewModels.ManageBlendViewModel",
								"com.quanevan.ui.viewModels.MediaDurationViewModel",
								"com.quanevan.ui.viewModels.MediaTypeChooserViewModel",
								"com.quanevan.ui.viewModels.ModelChooserViewModel",
								"com.quanevan.ui.viewModels.ModelFilterViewModel",
								"com.quanevan.ui.viewModels.ModelStoreDetailsViewModel",
								"com.quanevan.ui.viewModels.ModelStoreFragmentViewModel",
								"com.quanevan.ui.viewModels.MyCreationsRepoViewModel",
								"com.quanevan.ui.viewModels.MyCreationsViewModel",
								"com.quanevan.ui.viewModels.MyLibraryViewModel",
								"com.quanevan.ui.viewModels.MyModelsEditInfoViewModel",
								"com.quanevan.ui.viewModels.MyModelsViewModel",
								"com.quanevan.ui.viewModels.MyUploadsRepoViewModel",
								"com.quanevan.ui.viewModels.MyUploadsViewModel",
								"com.quanevan.ui.viewModels.NegativePresetsViewModel",
								"com.quanevan.ui.viewModels.NegativePromptsViewModel",
								"com.quanevan.ui.viewModels.NewFeatureAnnouncementViewModel",
								"com.quanevan.ui.viewModels.NotificationDialogViewModel",
								"com.quanevan.ui.viewModels.NotificationSettingsViewModel",
								"com.quanevan.ui.viewModels.NotificationsListViewModel",
								"com.quanevan.ui.viewModels.OnboardingChooserViewModel",
								"com.quanevan.ui.viewModels.OnboardingViewModel",
								"com.quanevan.ui.viewModels.OptionSheetFragmentViewModel",
								"com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel",
								"com.quanevan.ui.fragment.payment.PaymentSuccessDialogViewModel",
								"com.quanevan.ui.viewModels.PlanPurchaseViewModel",
								"com.quanevan.ui.viewModels.PostsViewModel",
								"com.quanevan.ui.viewModels.ProfilePostsVM",
								"com.quanevan.ui.viewModels.PublishedCustomModelsVM",
								"com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel",
								"com.quanevan.ui.viewModels.RateAndReviewDialogViewModel",
								"com.quanevan.ui.viewModels.ReviewPageVM",
								"com.quanevan.ui.viewModels.RewardDialogFragmentViewModel",
								"com.quanevan.ui.viewModels.SaveModelBlendViewModel",
								"com.quanevan.ui.viewModels.SavedToCollectionViewModel",
								"com.quanevan.ui.viewModels.SearchFragmentViewModel",
								"com.quanevan.ui.viewModels.SelectCategoryViewModel",
								"com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel",
								"com.quanevan.ui.viewModels.SelectProfilePictureVM",
								"com.quanevan.ui.viewModels.ShareLinkFragmentViewModel",
								"com.quanevan.ui.viewModels.SharedPromptViewModel",
								"com.quanevan.ui.viewModels.SocialFeedViewModel",
								"com.quanevan.ui.viewModels.SplashViewModel",
								"com.quanevan.ui.viewModels.UpdateAppDialogViewModel",
								"com.quanevan.ui.viewModels.UpgradeDialogViewModel",
								"com.quanevan.ui.viewModels.UploadImageViewModel",
								"com.quanevan.ui.viewModels.UserProfileFeedViewModel",
								"com.quanevan.ui.viewModels.UserProfileViewModel",
								"com.quanevan.ui.viewModels.UsernameViewModel",
								"com.quanevan.ui.viewModels.UsersViewModel",
								"com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel",
								"com.quanevan.ui.viewModels.WaitingViewModel",
								"com.quanevan.ui.viewModels.XPUseNowViewModel",
								"com.quanevan.ui.viewModels.XpDailyQuestsViewModel"}),
				new ViewModelComponentBuilder(parent, factory));
	}



}
