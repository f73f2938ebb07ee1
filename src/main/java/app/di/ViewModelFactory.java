/*
 * Maps each of 108 view model class names to a SwitchingProvider that builds that view model on
 * demand from the dependencies held by an AppComponent. The constructor gives every provider field
 * a fixed index from 0 to 107, and getViewModelCreators exposes those providers in an immutable
 * map keyed by fully qualified class name. When a provider's get() runs, it divides its index by
 * 100 to choose createViewModel (0 to 99) or getViewModel (100 to 107). The matching case then
 * constructs a new view model from the component's managers and repositories, and some cases also
 * use the static repository helpers defined here. For each view model, the index in the
 * constructor, the map key and the case label must all name the same class.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.util.IntConfig;

import com.quanevan.base.BaseViewModel;
import com.quanevan.billing.BillingViewModel;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.repositories.AnnouncementNotificationRepository;
import com.quanevan.repositories.AppEventRepository;
import com.quanevan.repositories.CollectionsAndAccountRepository;
import com.quanevan.repositories.CommentsRepository;
import com.quanevan.repositories.HomeRepository;
import com.quanevan.repositories.ShareLinkRepository;
import com.quanevan.ui.fragment.payment.PaymentSuccessDialogViewModel;
import com.quanevan.ui.viewModels.AccountViewModel;
import com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM;
import com.quanevan.ui.viewModels.ArtStylesViewModel;
import com.quanevan.ui.viewModels.AspectRatioViewModel;
import com.quanevan.ui.viewModels.BadgeViewModel;
import com.quanevan.ui.viewModels.BlendDetailsViewModel;
import com.quanevan.ui.viewModels.BlendModelInfoViewModel;
import com.quanevan.ui.viewModels.BlendPresetsBSVM;
import com.quanevan.ui.viewModels.BlendPresetsViewModel;
import com.quanevan.ui.viewModels.BlockedUsersViewModel;
import com.quanevan.ui.viewModels.CMPlanUpgradeViewModel;
import com.quanevan.ui.viewModels.CaptionTutorialViewModel;
import com.quanevan.ui.viewModels.ChooseRemixViewModel;
import com.quanevan.ui.viewModels.CommentsViewModel;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel;
import com.quanevan.ui.viewModels.CropImageViewModel;
import com.quanevan.ui.viewModels.CustomModelDetailViewModel;
import com.quanevan.ui.viewModels.CustomModelPrivacyViewModel;
import com.quanevan.ui.viewModels.CustomModelPublishDialogVM;
import com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM;
import com.quanevan.ui.viewModels.CustomRewardsViewModel;
import com.quanevan.ui.viewModels.DeleteAllModeratedCreationsViewModel;
import com.quanevan.ui.viewModels.DownloadViewModel;
import com.quanevan.ui.viewModels.EditBlendViewModel;
import com.quanevan.ui.viewModels.EditCollectionViewModel;
import com.quanevan.ui.viewModels.EditCustomModelInfoViewModel;
import com.quanevan.ui.viewModels.EditDetailsBottomSheetViewModel;
import com.quanevan.ui.viewModels.EditProfilePicViewModel;
import com.quanevan.ui.viewModels.EditProfileViewModel;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.ui.viewModels.EnterCreationCaptionViewModel;
import com.quanevan.ui.viewModels.ExploreFilterViewModel;
import com.quanevan.ui.viewModels.ExploreMoreViewModel;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.ui.viewModels.ExploreViewModel;
import com.quanevan.ui.viewModels.FollowViewModel;
import com.quanevan.ui.viewModels.ForceUpdateDialogViewModel;
import com.quanevan.ui.viewModels.GalleryPermissionsViewModel;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.ui.viewModels.GoodBadImageDialogVM;
import com.quanevan.ui.viewModels.GuidanceViewModel;
import com.quanevan.ui.viewModels.HomeViewModel;
import com.quanevan.ui.viewModels.ImageMoreInfoViewModel;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import com.quanevan.ui.viewModels.ImageRepoViewModel;
import com.quanevan.ui.viewModels.ImageUploadViewModel;
import com.quanevan.ui.viewModels.InUseBadgeAppliedViewModel;
import com.quanevan.ui.viewModels.InpaintingViewModel;
import com.quanevan.ui.viewModels.IntroductionXpViewModel;
import com.quanevan.ui.viewModels.LikesViewModel;
import com.quanevan.ui.viewModels.LoginViewModel;
import com.quanevan.ui.viewModels.MagicEditOnBoardingViewModel;
import com.quanevan.ui.viewModels.ManageBlendViewModel;
import com.quanevan.ui.viewModels.MediaDurationViewModel;
import com.quanevan.ui.viewModels.MediaTypeChooserViewModel;
import com.quanevan.ui.viewModels.ModelChooserViewModel;
import com.quanevan.ui.viewModels.ModelFilterViewModel;
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.ui.viewModels.MyCreationsRepoViewModel;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.ui.viewModels.MyLibraryViewModel;
import com.quanevan.ui.viewModels.MyModelsEditInfoViewModel;
import com.quanevan.ui.viewModels.MyModelsViewModel;
import com.quanevan.ui.viewModels.MyUploadsRepoViewModel;
import com.quanevan.ui.viewModels.MyUploadsViewModel;
import com.quanevan.ui.viewModels.NegativePresetsViewModel;
import com.quanevan.ui.viewModels.NegativePromptsViewModel;
import com.quanevan.ui.viewModels.NewFeatureAnnouncementViewModel;
import com.quanevan.ui.viewModels.NotificationDialogViewModel;
import com.quanevan.ui.viewModels.NotificationSettingsViewModel;
import com.quanevan.ui.viewModels.NotificationsListViewModel;
import com.quanevan.ui.viewModels.OnboardingChooserViewModel;
import com.quanevan.ui.viewModels.OnboardingViewModel;
import com.quanevan.ui.viewModels.OptionSheetFragmentViewModel;
import com.quanevan.ui.viewModels.PlanPurchaseViewModel;
import com.quanevan.ui.viewModels.PostsViewModel;
import com.quanevan.ui.viewModels.ProfilePostsVM;
import com.quanevan.ui.viewModels.PublishedCustomModelsVM;
import com.quanevan.ui.viewModels.RateAndReviewDialogViewModel;
import com.quanevan.ui.viewModels.ReviewPageVM;
import com.quanevan.ui.viewModels.RewardDialogFragmentViewModel;
import com.quanevan.ui.viewModels.SaveModelBlendViewModel;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;
import com.quanevan.ui.viewModels.SearchFragmentViewModel;
import com.quanevan.ui.viewModels.SelectCategoryViewModel;
import com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel;
import com.quanevan.ui.viewModels.SelectProfilePictureVM;
import com.quanevan.ui.viewModels.ShareLinkFragmentViewModel;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.ui.viewModels.SocialFeedViewModel;
import com.quanevan.ui.viewModels.SplashViewModel;
import com.quanevan.ui.viewModels.UpdateAppDialogViewModel;
import com.quanevan.ui.viewModels.UpgradeDialogViewModel;
import com.quanevan.ui.viewModels.UploadImageViewModel;
import com.quanevan.ui.viewModels.UserProfileFeedViewModel;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.quanevan.ui.viewModels.UsernameViewModel;
import com.quanevan.ui.viewModels.UsersViewModel;
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel;
import com.quanevan.ui.viewModels.WaitingViewModel;
import com.quanevan.ui.viewModels.XPUseNowViewModel;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;
import com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider for each {@link ViewModel}, keyed by the view model's class name.
 */
public final class ViewModelFactory extends AbstractViewModelFactory {
  /**
   * Component that supplies every dependency: the api and database providers read by the static
   * repository helpers, and the managers and repositories passed to view model constructors. It is
   * set once in the constructor and also handed to each SwitchingProvider, so the factory and all
   * of its providers read from this same component.
   */
  public final AppComponent componentImpl;
  /**
   * Each SwitchingProvider field below stands for one view model and differs from the others only
   * in the index it receives in the constructor. The fields are declared in index order, so
   * accountViewModel is 0 and the last field is 107. The fields are public and not final, and
   * getViewModelCreators reads them on every call, so reassigning one changes what later map
   * builds return.
   */
  public SwitchingProvider accountViewModel;
  public SwitchingProvider addImageFeatureSelectViewModel;
  public SwitchingProvider artStylesViewModel;
  public SwitchingProvider aspectRatioViewModel;
  public SwitchingProvider badgeViewModel;
  /**
   * Index 5. Its map key and class sit in the billing package rather than ui.viewModels, so its
   * key string differs from the common prefix most keys share.
   */
  public SwitchingProvider billingViewModel;
  public SwitchingProvider blendDetailsViewModel;
  public SwitchingProvider blendModelInfoViewModel;
  public SwitchingProvider blendPresetsBottomSheetViewModel;
  public SwitchingProvider blendPresetsViewModel;
  public SwitchingProvider blockedUsersViewModel;
  public SwitchingProvider cmPlanUpgradeViewModel;
  public SwitchingProvider captionTutorialViewModel;
  public SwitchingProvider chooseRemixViewModel;
  public SwitchingProvider commentsViewModel;
  public SwitchingProvider createCustomModelViewModel;
  public SwitchingProvider cropImagePhotoBoothViewModel;
  public SwitchingProvider cropImageViewModel;
  public SwitchingProvider customModelDetailViewModel;
  public SwitchingProvider customModelPrivacyViewModel;
  public SwitchingProvider customModelPublishDialogViewModel;
  public SwitchingProvider customModelSubmittedDialogViewModel;
  public SwitchingProvider customRewardsViewModel;
  public SwitchingProvider deleteAllModeratedCreationsViewModel;
  public SwitchingProvider downloadViewModel;
  public SwitchingProvider editBlendViewModel;
  public SwitchingProvider editCollectionViewModel;
  public SwitchingProvider editCustomModelInfoViewModel;
  public SwitchingProvider editDetailsBottomSheetViewModel;
  public SwitchingProvider editProfilePicViewModel;
  public SwitchingProvider editProfileViewModel;
  public SwitchingProvider editPromptViewModel;
  public SwitchingProvider enterCreationCaptionViewModel;
  public SwitchingProvider exploreFilterViewModel;
  public SwitchingProvider exploreMoreViewModel;
  public SwitchingProvider explorePreviewViewModel;
  public SwitchingProvider exploreViewModel;
  public SwitchingProvider followViewModel;
  public SwitchingProvider forceUpdateDialogViewModel;
  public SwitchingProvider galleryPermissionsViewModel;
  public SwitchingProvider generateViewModel;
  public SwitchingProvider goodBadImageDialogViewModel;
  public SwitchingProvider guidanceViewModel;
  public SwitchingProvider homeViewModel;
  public SwitchingProvider imageMoreInfoViewModel;
  public SwitchingProvider imagePreviewViewModel;
  public SwitchingProvider imageRepoViewModel;
  public SwitchingProvider imageUploadViewModel;
  public SwitchingProvider inUseBadgeAppliedViewModel;
  public SwitchingProvider inpaintingViewModel;
  public SwitchingProvider introductionXpViewModel;
  public SwitchingProvider likesViewModel;
  public SwitchingProvider loginViewModel;
  public SwitchingProvider magicEditOnBoardingViewModel;
  public SwitchingProvider manageBlendViewModel;
  public SwitchingProvider mediaDurationViewModel;
  public SwitchingProvider mediaTypeChooserViewModel;
  public SwitchingProvider modelChooserViewModel;
  public SwitchingProvider modelFilterViewModel;
  public SwitchingProvider modelStoreDetailsViewModel;
  public SwitchingProvider modelStoreFragmentViewModel;
  public SwitchingProvider myCreationsRepoViewModel;
  public SwitchingProvider myCreationsViewModel;
  public SwitchingProvider myLibraryViewModel;
  public SwitchingProvider myModelsEditInfoViewModel;
  public SwitchingProvider myModelsViewModel;
  public SwitchingProvider myUploadsRepoViewModel;
  public SwitchingProvider myUploadsViewModel;
  public SwitchingProvider negativePresetsViewModel;
  public SwitchingProvider negativePromptsViewModel;
  public SwitchingProvider newFeatureAnnouncementViewModel;
  public SwitchingProvider notificationDialogViewModel;
  public SwitchingProvider notificationSettingsViewModel;
  public SwitchingProvider notificationsListViewModel;
  public SwitchingProvider onboardingChooserViewModel;
  public SwitchingProvider onboardingViewModel;
  public SwitchingProvider optionSheetFragmentViewModel;
  /**
   * Index 77. Its class lives in a payment subpackage of ui.viewModels, and its map key spells out
   * that longer package path.
   */
  public SwitchingProvider paymentCheckoutDialogViewModel;
  /**
   * Index 78. This is the only entry whose class sits under ui.fragment.payment, and its map key
   * must use that package exactly.
   */
  public SwitchingProvider paymentSuccessDialogViewModel;
  public SwitchingProvider planPurchaseViewModel;
  public SwitchingProvider postsViewModel;
  public SwitchingProvider profilePostsViewModel;
  public SwitchingProvider publishedCustomModelsViewModel;
  /**
   * Index 83. Its map key uses the billing.newpurchaseflow package, which is distinct from the
   * ui.viewModels PlanPurchaseViewModel at index 79.
   */
  public SwitchingProvider purchasePlanViewModel;
  public SwitchingProvider rateAndReviewDialogViewModel;
  public SwitchingProvider reviewPageViewModel;
  public SwitchingProvider rewardDialogFragmentViewModel;
  public SwitchingProvider saveModelBlendViewModel;
  public SwitchingProvider savedToCollectionViewModel;
  public SwitchingProvider searchFragmentViewModel;
  public SwitchingProvider selectCategoryViewModel;
  public SwitchingProvider selectCustomModelPreviewViewModel;
  public SwitchingProvider selectProfilePictureViewModel;
  public SwitchingProvider shareLinkFragmentViewModel;
  public SwitchingProvider sharedPromptViewModel;
  public SwitchingProvider socialFeedViewModel;
  public SwitchingProvider splashViewModel;
  public SwitchingProvider updateAppDialogViewModel;
  public SwitchingProvider upgradeDialogViewModel;
  public SwitchingProvider uploadImageViewModel;
  /**
   * Index 100, the first provider that get() sends to getViewModel instead of createViewModel,
   * because 100 / 100 is 1.
   */
  public SwitchingProvider userProfileFeedViewModel;
  public SwitchingProvider userProfileViewModel;
  public SwitchingProvider usernameViewModel;
  public SwitchingProvider usersViewModel;
  public SwitchingProvider videoPreviewFragmentViewModel;
  public SwitchingProvider waitingViewModel;
  public SwitchingProvider xpUseNowViewModel;
  /**
   * Index 107, the highest index and the last of the 108 entries. getViewModel has one case for
   * each index from 100 through 107.
   */
  public SwitchingProvider xpDailyQuestsViewModel;

  /**
   * Creates all 108 providers up front but builds no view model. A view model is constructed only
   * when its provider's get() is called.
   */
  public ViewModelFactory(AppComponent componentImpl, MainRetainedComponent serviceComponent) {

    // Stored before the providers are created. The static repository helpers later read it back
    // through the factory reference that each provider keeps.
    this.componentImpl = componentImpl;
    // Each provider receives the component, this factory and its index. At this point a provider
    // only stores the factory reference; it uses the reference later, when createViewModel passes
    // moduleImpl to a static repository helper.
    accountViewModel = new SwitchingProvider<>(componentImpl, this, 0);
    addImageFeatureSelectViewModel = new SwitchingProvider<>(componentImpl, this, 1);
    artStylesViewModel = new SwitchingProvider<>(componentImpl, this, 2);
    aspectRatioViewModel = new SwitchingProvider<>(componentImpl, this, 3);
    badgeViewModel = new SwitchingProvider<>(componentImpl, this, 4);
    billingViewModel = new SwitchingProvider<>(componentImpl, this, 5);
    blendDetailsViewModel = new SwitchingProvider<>(componentImpl, this, 6);
    blendModelInfoViewModel = new SwitchingProvider<>(componentImpl, this, 7);
    blendPresetsBottomSheetViewModel = new SwitchingProvider<>(componentImpl, this, 8);
    blendPresetsViewModel = new SwitchingProvider<>(componentImpl, this, 9);
    blockedUsersViewModel = new SwitchingProvider<>(componentImpl, this, 10);
    cmPlanUpgradeViewModel = new SwitchingProvider<>(componentImpl, this, 11);
    captionTutorialViewModel = new SwitchingProvider<>(componentImpl, this, 12);
    chooseRemixViewModel = new SwitchingProvider<>(componentImpl, this, 13);
    commentsViewModel = new SwitchingProvider<>(componentImpl, this, 14);
    createCustomModelViewModel = new SwitchingProvider<>(componentImpl, this, 15);
    cropImagePhotoBoothViewModel = new SwitchingProvider<>(componentImpl, this, 16);
    cropImageViewModel = new SwitchingProvider<>(componentImpl, this, 17);
    customModelDetailViewModel = new SwitchingProvider<>(componentImpl, this, 18);
    customModelPrivacyViewModel = new SwitchingProvider<>(componentImpl, this, 19);
    customModelPublishDialogViewModel = new SwitchingProvider<>(componentImpl, this, 20);
    customModelSubmittedDialogViewModel = new SwitchingProvider<>(componentImpl, this, 21);
    customRewardsViewModel = new SwitchingProvider<>(componentImpl, this, 22);
    deleteAllModeratedCreationsViewModel = new SwitchingProvider<>(componentImpl, this, 23);
    downloadViewModel = new SwitchingProvider<>(componentImpl, this, 24);
    editBlendViewModel = new SwitchingProvider<>(componentImpl, this, 25);
    editCollectionViewModel = new SwitchingProvider<>(componentImpl, this, 26);
    editCustomModelInfoViewModel = new SwitchingProvider<>(componentImpl, this, 27);
    editDetailsBottomSheetViewModel = new SwitchingProvider<>(componentImpl, this, 28);
    editProfilePicViewModel = new SwitchingProvider<>(componentImpl, this, 29);
    editProfileViewModel = new SwitchingProvider<>(componentImpl, this, 30);
    editPromptViewModel = new SwitchingProvider<>(componentImpl, this, 31);
    enterCreationCaptionViewModel = new SwitchingProvider<>(componentImpl, this, 32);
    exploreFilterViewModel = new SwitchingProvider<>(componentImpl, this, 33);
    exploreMoreViewModel = new SwitchingProvider<>(componentImpl, this, 34);
    explorePreviewViewModel = new SwitchingProvider<>(componentImpl, this, 35);
    exploreViewModel = new SwitchingProvider<>(componentImpl, this, 36);
    followViewModel = new SwitchingProvider<>(componentImpl, this, 37);
    forceUpdateDialogViewModel = new SwitchingProvider<>(componentImpl, this, 38);
    galleryPermissionsViewModel = new SwitchingProvider<>(componentImpl, this, 39);
    generateViewModel = new SwitchingProvider<>(componentImpl, this, 40);
    goodBadImageDialogViewModel = new SwitchingProvider<>(componentImpl, this, 41);
    guidanceViewModel = new SwitchingProvider<>(componentImpl, this, 42);
    homeViewModel = new SwitchingProvider<>(componentImpl, this, 43);
    imageMoreInfoViewModel = new SwitchingProvider<>(componentImpl, this, 44);
    imagePreviewViewModel = new SwitchingProvider<>(componentImpl, this, 45);
    imageRepoViewModel = new SwitchingProvider<>(componentImpl, this, 46);
    imageUploadViewModel = new SwitchingProvider<>(componentImpl, this, 47);
    // Index 48. The indices increase by one per field with no gaps, which keeps each provider
    // aligned with a case label in the switch statements.
    inUseBadgeAppliedViewModel = new SwitchingProvider<>(componentImpl, this, 48);
    inpaintingViewModel = new SwitchingProvider<>(componentImpl, this, 49);
    introductionXpViewModel = new SwitchingProvider<>(componentImpl, this, 50);
    likesViewModel = new SwitchingProvider<>(componentImpl, this, 51);
    loginViewModel = new SwitchingProvider<>(componentImpl, this, 52);
    magicEditOnBoardingViewModel = new SwitchingProvider<>(componentImpl, this, 53);
    manageBlendViewModel = new SwitchingProvider<>(componentImpl, this, 54);
    mediaDurationViewModel = new SwitchingProvider<>(componentImpl, this, 55);
    mediaTypeChooserViewModel = new SwitchingProvider<>(componentImpl, this, 56);
    modelChooserViewModel = new SwitchingProvider<>(componentImpl, this, 57);
    modelFilterViewModel = new SwitchingProvider<>(componentImpl, this, 58);
    modelStoreDetailsViewModel = new SwitchingProvider<>(componentImpl, this, 59);
    modelStoreFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 60);
    myCreationsRepoViewModel = new SwitchingProvider<>(componentImpl, this, 61);
    myCreationsViewModel = new SwitchingProvider<>(componentImpl, this, 62);
    myLibraryViewModel = new SwitchingProvider<>(componentImpl, this, 63);
    myModelsEditInfoViewModel = new SwitchingProvider<>(componentImpl, this, 64);
    myModelsViewModel = new SwitchingProvider<>(componentImpl, this, 65);
    myUploadsRepoViewModel = new SwitchingProvider<>(componentImpl, this, 66);
    myUploadsViewModel = new SwitchingProvider<>(componentImpl, this, 67);
    negativePresetsViewModel = new SwitchingProvider<>(componentImpl, this, 68);
    negativePromptsViewModel = new SwitchingProvider<>(componentImpl, this, 69);
    newFeatureAnnouncementViewModel = new SwitchingProvider<>(componentImpl, this, 70);
    notificationDialogViewModel = new SwitchingProvider<>(componentImpl, this, 71);
    notificationSettingsViewModel = new SwitchingProvider<>(componentImpl, this, 72);
    notificationsListViewModel = new SwitchingProvider<>(componentImpl, this, 73);
    onboardingChooserViewModel = new SwitchingProvider<>(componentImpl, this, 74);
    onboardingViewModel = new SwitchingProvider<>(componentImpl, this, 75);
    optionSheetFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 76);
    paymentCheckoutDialogViewModel = new SwitchingProvider<>(componentImpl, this, 77);
    paymentSuccessDialogViewModel = new SwitchingProvider<>(componentImpl, this, 78);
    planPurchaseViewModel = new SwitchingProvider<>(componentImpl, this, 79);
    postsViewModel = new SwitchingProvider<>(componentImpl, this, 80);
    profilePostsViewModel = new SwitchingProvider<>(componentImpl, this, 81);
    publishedCustomModelsViewModel = new SwitchingProvider<>(componentImpl, this, 82);
    purchasePlanViewModel = new SwitchingProvider<>(componentImpl, this, 83);
    rateAndReviewDialogViewModel = new SwitchingProvider<>(componentImpl, this, 84);
    reviewPageViewModel = new SwitchingProvider<>(componentImpl, this, 85);
    rewardDialogFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 86);
    saveModelBlendViewModel = new SwitchingProvider<>(componentImpl, this, 87);
    savedToCollectionViewModel = new SwitchingProvider<>(componentImpl, this, 88);
    searchFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 89);
    selectCategoryViewModel = new SwitchingProvider<>(componentImpl, this, 90);
    selectCustomModelPreviewViewModel = new SwitchingProvider<>(componentImpl, this, 91);
    selectProfilePictureViewModel = new SwitchingProvider<>(componentImpl, this, 92);
    shareLinkFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 93);
    sharedPromptViewModel = new SwitchingProvider<>(componentImpl, this, 94);
    socialFeedViewModel = new SwitchingProvider<>(componentImpl, this, 95);
    splashViewModel = new SwitchingProvider<>(componentImpl, this, 96);
    updateAppDialogViewModel = new SwitchingProvider<>(componentImpl, this, 97);
    upgradeDialogViewModel = new SwitchingProvider<>(componentImpl, this, 98);
    // Index 99, the last index that integer division sends to createViewModel, since 99 / 100 is
    // 0.
    uploadImageViewModel = new SwitchingProvider<>(componentImpl, this, 99);
    // Index 100 starts the second block: 100 / 100 is 1, so get() routes this provider to
    // getViewModel.
    userProfileFeedViewModel = new SwitchingProvider<>(componentImpl, this, 100);
    userProfileViewModel = new SwitchingProvider<>(componentImpl, this, 101);
    usernameViewModel = new SwitchingProvider<>(componentImpl, this, 102);
    usersViewModel = new SwitchingProvider<>(componentImpl, this, 103);
    videoPreviewFragmentViewModel = new SwitchingProvider<>(componentImpl, this, 104);
    waitingViewModel = new SwitchingProvider<>(componentImpl, this, 105);
    xpUseNowViewModel = new SwitchingProvider<>(componentImpl, this, 106);
    // An index here that has no matching case label does not fail during construction. Instead,
    // get() throws an AssertionError the first time that provider is used.
    xpDailyQuestsViewModel = new SwitchingProvider<>(componentImpl, this, 107);
  }

  /**
   * Builds a ShareLinkRepository from the component's api provider and attaches the profile
   * manager. Each call constructs a new repository, so every view model built through this helper
   * (indices 12, 32 and 93) gets its own instance.
   */
  public static com.quanevan.repositories.ShareLinkRepository createBasicRepository(
      ViewModelFactory viewModelFactoryImpl) {
    // The method is static, so the factory is passed in and the component is reached through its
    // public componentImpl field. Each repository built here triggers one api.get() call.
    ShareLinkRepository basicRepository = new ShareLinkRepository(viewModelFactoryImpl.componentImpl.api.get());
    // Assigned after the constructor returns, so code inside the repository constructor cannot see
    // this value. The field receives the component's profileManager object itself, the same object
    // whose get() supplies the ProfileManager passed to view model constructors elsewhere.
    basicRepository.profileManager = viewModelFactoryImpl.componentImpl.profileManager;
    // The repository is returned directly to the caller and is not stored on the factory, so
    // nothing ties two calls to the same instance.
    return basicRepository;
  }

  /**
   * Builds a CommentsRepository from both the api and database providers, then attaches the
   * profile manager. Indices 14, 51 and 94 use it, and each call yields a new instance.
   */
  public static com.quanevan.repositories.CommentsRepository createDatabaseRepository(
      ViewModelFactory viewModelFactoryImpl) {
    // The api value is passed first and the database value second. The other helpers that take
    // both sources use the same order.
    CommentsRepository databaseRepository = new CommentsRepository(viewModelFactoryImpl.componentImpl.api.get(), viewModelFactoryImpl.componentImpl.database.get());
    // Same post-construction assignment as in createBasicRepository: the component's
    // profileManager object is set on the repository after it is built.
    databaseRepository.profileManager = viewModelFactoryImpl.componentImpl.profileManager;
    return databaseRepository;
  }

  /**
   * Builds a HomeRepository from the api provider alone. This helper has the most callers, indices
   * 14, 19, 31, 34, 35, 45, 51, 62, 89 and 94, and each receives its own repository.
   */
  public static com.quanevan.repositories.HomeRepository createHomeRepository(
      ViewModelFactory viewModelFactoryImpl) {
    // Only the api provider is read; unlike the comments and event helpers, this repository is
    // built without a database value.
    HomeRepository homeRepository = new HomeRepository(viewModelFactoryImpl.componentImpl.api.get());
    homeRepository.profileManager = viewModelFactoryImpl.componentImpl.profileManager;
    return homeRepository;
  }

  /**
   * Builds an AppEventRepository from the api and database providers, then attaches the profile
   * manager. Indices 60, 82 and 89 use it.
   */
  public static com.quanevan.repositories.AppEventRepository createDatabaseRepositoryTwo(
      ViewModelFactory viewModelFactoryImpl) {
    // Like createDatabaseRepository, this calls api.get() and then database.get(), in that order,
    // because Java evaluates arguments left to right.
    AppEventRepository databaseRepositoryTwo = new AppEventRepository(viewModelFactoryImpl.componentImpl.api.get(), viewModelFactoryImpl.componentImpl.database.get());
    databaseRepositoryTwo.profileManager = viewModelFactoryImpl.componentImpl.profileManager;
    return databaseRepositoryTwo;
  }

  /**
   * Builds an AnnouncementNotificationRepository from the api and database providers; only index
   * 73 calls it. Unlike createBasicRepository, it needs the database provider as well as the api.
   */
  public static com.quanevan.repositories.AnnouncementNotificationRepository createBasicRepositoryTwo(
      ViewModelFactory viewModelFactoryImpl) {
    // Each call makes one api.get() and one database.get() call on the component before the
    // profile manager is attached.
    AnnouncementNotificationRepository basicRepositoryTwo = new AnnouncementNotificationRepository(viewModelFactoryImpl.componentImpl.api.get(), viewModelFactoryImpl.componentImpl.database.get());
    basicRepositoryTwo.profileManager = viewModelFactoryImpl.componentImpl.profileManager;
    return basicRepositoryTwo;
  }


  /**
   * Returns the map from fully qualified view model class name to the provider whose case
   * constructs that class. A new map is built from the current field values on every call.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getViewModelCreators() {
    // The expected size of 108 matches the number of put calls, so the builder never needs to
    // grow. Each raw Provider cast turns an untyped SwitchingProvider into the Provider<ViewModel>
    // value type; the cast is unchecked and is not verified here. Guava's build() throws
    // IllegalArgumentException on duplicate keys, so a repeated class name fails on the first
    // call. Iteration follows insertion order, which here matches index order.
    return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(108)
        .put("com.quanevan.ui.viewModels.AccountViewModel", ((Provider) (accountViewModel)))
            .put("com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM", ((Provider) (addImageFeatureSelectViewModel)))
            .put("com.quanevan.ui.viewModels.ArtStylesViewModel", ((Provider) (artStylesViewModel)))
            .put("com.quanevan.ui.viewModels.AspectRatioViewModel", ((Provider) (aspectRatioViewModel)))
            .put("com.quanevan.ui.viewModels.BadgeViewModel", ((Provider) (badgeViewModel)))
            .put("com.quanevan.billing.BillingViewModel", ((Provider) (billingViewModel)))
            .put("com.quanevan.ui.viewModels.BlendDetailsViewModel", ((Provider) (blendDetailsViewModel)))
            .put("com.quanevan.ui.viewModels.BlendModelInfoViewModel", ((Provider) (blendModelInfoViewModel)))
            .put("com.quanevan.ui.viewModels.BlendPresetsBSVM", ((Provider) (blendPresetsBottomSheetViewModel)))
            .put("com.quanevan.ui.viewModels.BlendPresetsViewModel", ((Provider) (blendPresetsViewModel)))
            .put("com.quanevan.ui.viewModels.BlockedUsersViewModel", ((Provider) (blockedUsersViewModel)))
            .put("com.quanevan.ui.viewModels.CMPlanUpgradeViewModel", ((Provider) (cmPlanUpgradeViewModel)))
            .put("com.quanevan.ui.viewModels.CaptionTutorialViewModel", ((Provider) (captionTutorialViewModel)))
            .put("com.quanevan.ui.viewModels.ChooseRemixViewModel", ((Provider) (chooseRemixViewModel)))
            .put("com.quanevan.ui.viewModels.CommentsViewModel", ((Provider) (commentsViewModel)))
            .put("com.quanevan.ui.viewModels.CreateCustomModelViewModel", ((Provider) (createCustomModelViewModel)))
            .put("com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel", ((Provider) (cropImagePhotoBoothViewModel)))
            .put("com.quanevan.ui.viewModels.CropImageViewModel", ((Provider) (cropImageViewModel)))
            .put("com.quanevan.ui.viewModels.CustomModelDetailViewModel", ((Provider) (customModelDetailViewModel)))
            .put("com.quanevan.ui.viewModels.CustomModelPrivacyViewModel", ((Provider) (customModelPrivacyViewModel)))
            .put("com.quanevan.ui.viewModels.CustomModelPublishDialogVM", ((Provider) (customModelPublishDialogViewModel)))
            .put("com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM", ((Provider) (customModelSubmittedDialogViewModel)))
            .put("com.quanevan.ui.viewModels.CustomRewardsViewModel", ((Provider) (customRewardsViewModel)))
            .put("com.quanevan.ui.viewModels.DeleteAllModeratedCreationsViewModel", ((Provider) (deleteAllModeratedCreationsViewModel)))
            .put("com.quanevan.ui.viewModels.DownloadViewModel", ((Provider) (downloadViewModel)))
            .put("com.quanevan.ui.viewModels.EditBlendViewModel", ((Provider) (editBlendViewModel)))
            .put("com.quanevan.ui.viewModels.EditCollectionViewModel", ((Provider) (editCollectionViewModel)))
            .put("com.quanevan.ui.viewModels.EditCustomModelInfoViewModel", ((Provider) (editCustomModelInfoViewModel)))
            .put("com.quanevan.ui.viewModels.EditDetailsBottomSheetViewModel", ((Provider) (editDetailsBottomSheetViewModel)))
            .put("com.quanevan.ui.viewModels.EditProfilePicViewModel", ((Provider) (editProfilePicViewModel)))
            .put("com.quanevan.ui.viewModels.EditProfileViewModel", ((Provider) (editProfileViewModel)))
            .put("com.quanevan.ui.viewModels.EditPromptViewModel", ((Provider) (editPromptViewModel)))
            .put("com.quanevan.ui.viewModels.EnterCreationCaptionViewModel", ((Provider) (enterCreationCaptionViewModel)))
            .put("com.quanevan.ui.viewModels.ExploreFilterViewModel", ((Provider) (exploreFilterViewModel)))
            .put("com.quanevan.ui.viewModels.ExploreMoreViewModel", ((Provider) (exploreMoreViewModel)))
            .put("com.quanevan.ui.viewModels.ExplorePreviewViewModel", ((Provider) (explorePreviewViewModel)))
            .put("com.quanevan.ui.viewModels.ExploreViewModel", ((Provider) (exploreViewModel)))
            .put("com.quanevan.ui.viewModels.FollowViewModel", ((Provider) (followViewModel)))
            .put("com.quanevan.ui.viewModels.ForceUpdateDialogViewModel", ((Provider) (forceUpdateDialogViewModel)))
            .put("com.quanevan.ui.viewModels.GalleryPermissionsViewModel", ((Provider) (galleryPermissionsViewModel)))
            .put("com.quanevan.ui.viewModels.GenerateViewModel", ((Provider) (generateViewModel)))
            .put("com.quanevan.ui.viewModels.GoodBadImageDialogVM", ((Provider) (goodBadImageDialogViewModel)))
            .put("com.quanevan.ui.viewModels.GuidanceViewModel", ((Provider) (guidanceViewModel)))
            .put("com.quanevan.ui.viewModels.HomeViewModel", ((Provider) (homeViewModel)))
            .put("com.quanevan.ui.viewModels.ImageMoreInfoViewModel", ((Provider) (imageMoreInfoViewModel)))
            .put("com.quanevan.ui.viewModels.ImagePreviewViewModel", ((Provider) (imagePreviewViewModel)))
            .put("com.quanevan.ui.viewModels.ImageRepoViewModel", ((Provider) (imageRepoViewModel)))
            .put("com.quanevan.ui.viewModels.ImageUploadViewModel", ((Provider) (imageUploadViewModel)))
            .put("com.quanevan.ui.viewModels.InUseBadgeAppliedViewModel", ((Provider) (inUseBadgeAppliedViewModel)))
            .put("com.quanevan.ui.viewModels.InpaintingViewModel", ((Provider) (inpaintingViewModel)))
            .put("com.quanevan.ui.viewModels.IntroductionXpViewModel", ((Provider) (introductionXpViewModel)))
            .put("com.quanevan.ui.viewModels.LikesViewModel", ((Provider) (likesViewModel)))
            .put("com.quanevan.ui.viewModels.LoginViewModel", ((Provider) (loginViewModel)))
            .put("com.quanevan.ui.viewModels.MagicEditOnBoardingViewModel", ((Provider) (magicEditOnBoardingViewModel)))
            .put("com.quanevan.ui.viewModels.ManageBlendViewModel", ((Provider) (manageBlendViewModel)))
            .put("com.quanevan.ui.viewModels.MediaDurationViewModel", ((Provider) (mediaDurationViewModel)))
            .put("com.quanevan.ui.viewModels.MediaTypeChooserViewModel", ((Provider) (mediaTypeChooserViewModel)))
            .put("com.quanevan.ui.viewModels.ModelChooserViewModel", ((Provider) (modelChooserViewModel)))
            .put("com.quanevan.ui.viewModels.ModelFilterViewModel", ((Provider) (modelFilterViewModel)))
            .put("com.quanevan.ui.viewModels.ModelStoreDetailsViewModel", ((Provider) (modelStoreDetailsViewModel)))
            .put("com.quanevan.ui.viewModels.ModelStoreFragmentViewModel", ((Provider) (modelStoreFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.MyCreationsRepoViewModel", ((Provider) (myCreationsRepoViewModel)))
            .put("com.quanevan.ui.viewModels.MyCreationsViewModel", ((Provider) (myCreationsViewModel)))
            .put("com.quanevan.ui.viewModels.MyLibraryViewModel", ((Provider) (myLibraryViewModel)))
            .put("com.quanevan.ui.viewModels.MyModelsEditInfoViewModel", ((Provider) (myModelsEditInfoViewModel)))
            .put("com.quanevan.ui.viewModels.MyModelsViewModel", ((Provider) (myModelsViewModel)))
            .put("com.quanevan.ui.viewModels.MyUploadsRepoViewModel", ((Provider) (myUploadsRepoViewModel)))
            .put("com.quanevan.ui.viewModels.MyUploadsViewModel", ((Provider) (myUploadsViewModel)))
            .put("com.quanevan.ui.viewModels.NegativePresetsViewModel", ((Provider) (negativePresetsViewModel)))
            .put("com.quanevan.ui.viewModels.NegativePromptsViewModel", ((Provider) (negativePromptsViewModel)))
            .put("com.quanevan.ui.viewModels.NewFeatureAnnouncementViewModel", ((Provider) (newFeatureAnnouncementViewModel)))
            .put("com.quanevan.ui.viewModels.NotificationDialogViewModel", ((Provider) (notificationDialogViewModel)))
            .put("com.quanevan.ui.viewModels.NotificationSettingsViewModel", ((Provider) (notificationSettingsViewModel)))
            .put("com.quanevan.ui.viewModels.NotificationsListViewModel", ((Provider) (notificationsListViewModel)))
            .put("com.quanevan.ui.viewModels.OnboardingChooserViewModel", ((Provider) (onboardingChooserViewModel)))
            .put("com.quanevan.ui.viewModels.OnboardingViewModel", ((Provider) (onboardingViewModel)))
            .put("com.quanevan.ui.viewModels.OptionSheetFragmentViewModel", ((Provider) (optionSheetFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel", ((Provider) (paymentCheckoutDialogViewModel)))
            .put("com.quanevan.ui.fragment.payment.PaymentSuccessDialogViewModel", ((Provider) (paymentSuccessDialogViewModel)))
            .put("com.quanevan.ui.viewModels.PlanPurchaseViewModel", ((Provider) (planPurchaseViewModel)))
            .put("com.quanevan.ui.viewModels.PostsViewModel", ((Provider) (postsViewModel)))
            .put("com.quanevan.ui.viewModels.ProfilePostsVM", ((Provider) (profilePostsViewModel)))
            .put("com.quanevan.ui.viewModels.PublishedCustomModelsVM", ((Provider) (publishedCustomModelsViewModel)))
            .put("com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel", ((Provider) (purchasePlanViewModel)))
            .put("com.quanevan.ui.viewModels.RateAndReviewDialogViewModel", ((Provider) (rateAndReviewDialogViewModel)))
            .put("com.quanevan.ui.viewModels.ReviewPageVM", ((Provider) (reviewPageViewModel)))
            .put("com.quanevan.ui.viewModels.RewardDialogFragmentViewModel", ((Provider) (rewardDialogFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.SaveModelBlendViewModel", ((Provider) (saveModelBlendViewModel)))
            .put("com.quanevan.ui.viewModels.SavedToCollectionViewModel", ((Provider) (savedToCollectionViewModel)))
            .put("com.quanevan.ui.viewModels.SearchFragmentViewModel", ((Provider) (searchFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.SelectCategoryViewModel", ((Provider) (selectCategoryViewModel)))
            .put("com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel", ((Provider) (selectCustomModelPreviewViewModel)))
            .put("com.quanevan.ui.viewModels.SelectProfilePictureVM", ((Provider) (selectProfilePictureViewModel)))
            .put("com.quanevan.ui.viewModels.ShareLinkFragmentViewModel", ((Provider) (shareLinkFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.SharedPromptViewModel", ((Provider) (sharedPromptViewModel)))
            .put("com.quanevan.ui.viewModels.SocialFeedViewModel", ((Provider) (socialFeedViewModel)))
            .put("com.quanevan.ui.viewModels.SplashViewModel", ((Provider) (splashViewModel)))
            .put("com.quanevan.ui.viewModels.UpdateAppDialogViewModel", ((Provider) (updateAppDialogViewModel)))
            .put("com.quanevan.ui.viewModels.UpgradeDialogViewModel", ((Provider) (upgradeDialogViewModel)))
            .put("com.quanevan.ui.viewModels.UploadImageViewModel", ((Provider) (uploadImageViewModel)))
            .put("com.quanevan.ui.viewModels.UserProfileFeedViewModel", ((Provider) (userProfileFeedViewModel)))
            .put("com.quanevan.ui.viewModels.UserProfileViewModel", ((Provider) (userProfileViewModel)))
            .put("com.quanevan.ui.viewModels.UsernameViewModel", ((Provider) (usernameViewModel)))
            .put("com.quanevan.ui.viewModels.UsersViewModel", ((Provider) (usersViewModel)))
            .put("com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel", ((Provider) (videoPreviewFragmentViewModel)))
            .put("com.quanevan.ui.viewModels.WaitingViewModel", ((Provider) (waitingViewModel)))
            .put("com.quanevan.ui.viewModels.XPUseNowViewModel", ((Provider) (xpUseNowViewModel)))
            .put("com.quanevan.ui.viewModels.XpDailyQuestsViewModel", ((Provider) (xpDailyQuestsViewModel)))
            .build();
  }

  /**
   * One provider class that chooses among 108 constructions by an integer index, instead of one
   * provider class per view model. It caches nothing, so every call to get() builds a new view
   * model.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Source of the managers and repositories passed to view model constructors in both switch
     * methods.
     */
    public final AppComponent componentImpl;

    /**
     * Factory that owns this provider. It is passed to the static repository helpers, which read
     * the component through its componentImpl field.
     */
    public final ViewModelFactory moduleImpl;

    /**
     * Fixed at construction. It selects both the block in get() and the case inside that block;
     * the valid values are 0 to 107.
     */
    public final int providerIndex;

    /**
     * Only stores its three arguments, so creating a provider has no side effects; all work is
     * deferred until get().
     */
    public SwitchingProvider(AppComponent componentImpl, ViewModelFactory moduleImpl, int providerIndex) {
      this.componentImpl = componentImpl;
      this.moduleImpl = moduleImpl;
      this.providerIndex = providerIndex;
    }

    /**
     * The cast to T is unchecked. If T does not match the view model built for this index, the
     * error appears as a ClassCastException where the caller uses the result, not inside this
     * method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Indices are handled in blocks of 100.
      switch (providerIndex / 100) {
        // Integer division maps indices 0 to 99 to block 0; for example, 43 / 100 is 0, so
        // HomeViewModel comes from createViewModel. Java truncates toward zero, so a negative
        // index such as -5 also lands here and then hits createViewModel's default case.
        case 0:
        return (T) createViewModel();
        // Indices 100 to 199 give 1; for example, 107 / 100 is 1. getViewModel handles only 100 to
        // 107 and throws for the rest of that range.
        case 1:
        return (T) getViewModel();
        // Indices of 200 and above fail here at once, with the index as the AssertionError's
        // message.
        default:
          throw new AssertionError(providerIndex);
      }
    }

    /**
     * Builds the view models for the second block of indices. Unlike createViewModel, it reads the
     * component's fields (appModule, authManager, profileManager and others) directly instead of
     * through AppComponent's static accessors. It calls get() on each field as the arguments are
     * evaluated.
     */
    private BaseViewModel getViewModel(){
      // Declared once and assigned in each case. Every case returns at once, so no value carries
      // over from one case to the next.
      BaseViewModel viewModel;
      // The cases run from 100 to 107 with no gaps; any other index that reaches this switch
      // throws.
      switch (providerIndex) {
        case 100: // com.quanevan.ui.viewModels.UserProfileFeedViewModel
          // Eight dependencies, in this order: the Application, the user profile repository, then
          // the auth, announcement, explore, generate-package, models and profile managers.
          viewModel = new UserProfileFeedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), AppComponent.getUserProfileRepo(componentImpl), componentImpl.authManager.get(), componentImpl.announcementManager.get(), componentImpl.exploreManager.get(), componentImpl.generatePackageManager.get(), componentImpl.modelsManager.get(), componentImpl.profileManager.get());
          return viewModel;

        case 101: // com.quanevan.ui.viewModels.UserProfileViewModel
          // Same argument list and order as the user profile feed case. The two are written
          // separately, so a change to one constructor signature requires editing its own case.
          viewModel = new UserProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), AppComponent.getUserProfileRepo(componentImpl), componentImpl.authManager.get(), componentImpl.announcementManager.get(), componentImpl.exploreManager.get(), componentImpl.generatePackageManager.get(), componentImpl.modelsManager.get(), componentImpl.profileManager.get());
          return viewModel;

        case 102: // com.quanevan.ui.viewModels.UsernameViewModel
          // Three dependencies: the Application, the profile manager, and the collections
          // repository from AppComponent's static accessor.
          viewModel = new UsernameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.profileManager.get(), AppComponent.getCollectionsRepository(componentImpl));
          return viewModel;

        case 103: // com.quanevan.ui.viewModels.UsersViewModel
          // The feed repository comes from a static AppComponent accessor, while the managers come
          // from direct field access; both read from the same componentImpl.
          viewModel = new UsersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.announcementManager.get(), componentImpl.generatePackageManager.get(), componentImpl.authManager.get(), AppComponent.getFeedRepository(componentImpl), componentImpl.profileManager.get(), componentImpl.exploreManager.get());
          return viewModel;

        case 104: // com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel
          // Starts with the same dependencies as UsersViewModel but ends with the session store
          // instead of the explore manager.
          viewModel = new VideoPreviewFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.announcementManager.get(), componentImpl.generatePackageManager.get(), componentImpl.authManager.get(), AppComponent.getFeedRepository(componentImpl), componentImpl.profileManager.get(), componentImpl.sessionStore.get());
          return viewModel;

        case 105: // com.quanevan.ui.viewModels.WaitingViewModel
          // The only case in this block that receives prefSettings, which comes right after the
          // Application.
          viewModel = new WaitingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.prefSettings.get(), componentImpl.profileManager.get(), componentImpl.announcementManager.get(), componentImpl.generatePackageManager.get(), componentImpl.exploreManager.get(), componentImpl.authManager.get());
          return viewModel;

        case 106: // com.quanevan.ui.viewModels.XPUseNowViewModel
          // Three arguments in this order: the Application, the generate-package manager and the
          // profile manager.
          viewModel = new XPUseNowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.generatePackageManager.get(), componentImpl.profileManager.get());
          return viewModel;

        case 107: // com.quanevan.ui.viewModels.XpDailyQuestsViewModel
          // Same three arguments in the same order as the XPUseNowViewModel case before it.
          viewModel = new XpDailyQuestsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule), componentImpl.generatePackageManager.get(), componentImpl.profileManager.get());
          return viewModel;

        // Reached for indices 108 to 199, which get() sends here because dividing them by 100
        // gives 1.
        default: throw new AssertionError(providerIndex);
      }
    }
    /**
     * Builds the view models for indices 0 to 99. Each case reaches dependencies through
     * AppComponent's static accessors: it calls get() on a returned provider, or takes a
     * repository directly. Some cases also build repositories with this factory's static helpers,
     * and every call constructs a new view model. The method is public; called directly with an
     * index of 100 or more, it throws instead of delegating to getViewModel.
     */
    public final BaseViewModel createViewModel() {
      // The cases cover 0 to 99 with no gaps. An index above 99 can reach this switch only through
      // a direct call, and then it hits the default case.
      switch (providerIndex) {
        // Every case obtains the Application by passing the module from AppComponent.getAppModule
        // to the provideApplication method of the Hilt ApplicationContextModule factory.
        case 0: // com.quanevan.ui.viewModels.AccountViewModel
        // Five arguments: the Application, then the profile, auth, announcement and
        // generate-package managers, each obtained by calling get() on the provider its accessor
        // returns.
        return new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 1: // com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM
        // Same managers as the account case minus auth, in a different order: announcement,
        // generate-package, then profile.
        return new AddImageFeatureSelectBSVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 2: // com.quanevan.ui.viewModels.ArtStylesViewModel
        // The Application plus the announcement and profile managers. AspectRatioViewModel below
        // takes the identical list.
        return new ArtStylesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 3: // com.quanevan.ui.viewModels.AspectRatioViewModel
        // Same three arguments, in the same order, as ArtStylesViewModel.
        return new AspectRatioViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 4: // com.quanevan.ui.viewModels.BadgeViewModel
        // Only the Application and the announcement manager.
        return new BadgeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        // prefSettings comes from providesPrefSettings, whose name differs from the get...Provider
        // accessors, but it likewise returns something whose get() is called here.
        case 5: // com.quanevan.billing.BillingViewModel
        // BillingViewModel alone takes the in-app purchase manager, which wraps
        // the billing client.
        return new BillingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getBillingManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get());

        case 6: // com.quanevan.ui.viewModels.BlendDetailsViewModel
        // The models manager comes from providesModelsManager, which returns a provider like the
        // other accessors; get() is called on it during argument evaluation.
        return new BlendDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 7: // com.quanevan.ui.viewModels.BlendModelInfoViewModel
        // The Application and the announcement manager only.
        return new BlendModelInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 8: // com.quanevan.ui.viewModels.BlendPresetsBSVM
        // The Application and the models manager only; no announcement or profile manager is
        // passed.
        return new BlendPresetsBSVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesModelsManager(componentImpl).get());

        case 9: // com.quanevan.ui.viewModels.BlendPresetsViewModel
        // Takes only the Application; the component is used for nothing but the app module.
        return new BlendPresetsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 10: // com.quanevan.ui.viewModels.BlockedUsersViewModel
        // The Application and the profile manager only.
        return new BlockedUsersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 11: // com.quanevan.ui.viewModels.CMPlanUpgradeViewModel
        // The Application, then the announcement and auth managers.
        return new CMPlanUpgradeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get());

        case 12: // com.quanevan.ui.viewModels.CaptionTutorialViewModel
        // The ShareLinkRepository passed third comes from createBasicRepository(moduleImpl). The
        // helper is static, so it needs the owning factory to reach the component.
        return new CaptionTutorialViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), ViewModelFactory.createBasicRepository(moduleImpl), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 13: // com.quanevan.ui.viewModels.ChooseRemixViewModel
        // The my library repository comes from getMyLibraryRepository, which returns the
        // repository itself, so no get() call follows it, unlike the manager accessors around it.
        return new ChooseRemixViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getMyLibraryRepository(componentImpl), AppComponent.providesModelsManager(componentImpl).get());

        case 14: // com.quanevan.ui.viewModels.CommentsViewModel
        // Receives two new repositories: a CommentsRepository from createDatabaseRepository, and
        // later a HomeRepository from createHomeRepository. Each helper makes its own api.get()
        // call, and the comments helper also calls database.get().
        return new CommentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createDatabaseRepository(moduleImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 15: // com.quanevan.ui.viewModels.CreateCustomModelViewModel
        // Receives the api value itself through getApiProvider().get(), alongside the custom
        // model, auth, profile and announcement managers, without wrapping the api in a
        // repository.
        return new CreateCustomModelViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getApiProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 16: // com.quanevan.ui.viewModels.CropImagePhotoBoothViewModel
        return new CropImagePhotoBoothViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 17: // com.quanevan.ui.viewModels.CropImageViewModel
        return new CropImageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 18: // com.quanevan.ui.viewModels.CustomModelDetailViewModel
        // Six arguments: the Application, then the custom model, announcement, profile,
        // generate-package and models managers.
        return new CustomModelDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 19: // com.quanevan.ui.viewModels.CustomModelPrivacyViewModel
        // Apart from the Application, its only dependency is a new HomeRepository.
        return new CustomModelPrivacyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createHomeRepository(moduleImpl));

        case 20: // com.quanevan.ui.viewModels.CustomModelPublishDialogVM
        // Takes only the Application, as does the submitted dialog case that follows.
        return new CustomModelPublishDialogVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 21: // com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM
        // Takes only the Application.
        return new CustomModelSubmittedDialogVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 22: // com.quanevan.ui.viewModels.CustomRewardsViewModel
        // The Application, then the announcement, generate-package and profile managers.
        return new CustomRewardsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 23: // com.quanevan.ui.viewModels.DeleteAllModeratedCreationsViewModel
        // The Application and the generate-package manager only.
        return new DeleteAllModeratedCreationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 24: // com.quanevan.ui.viewModels.DownloadViewModel
        // Same argument list and order as CustomRewardsViewModel.
        return new DownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 25: // com.quanevan.ui.viewModels.EditBlendViewModel
        // The Application and the models manager only.
        return new EditBlendViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesModelsManager(componentImpl).get());

        case 26: // com.quanevan.ui.viewModels.EditCollectionViewModel
        // The Application and the generate-package manager only.
        return new EditCollectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 27: // com.quanevan.ui.viewModels.EditCustomModelInfoViewModel
        // The Application and the custom model manager only.
        return new EditCustomModelInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get());

        case 28: // com.quanevan.ui.viewModels.EditDetailsBottomSheetViewModel
        // The Application and the announcement manager only.
        return new EditDetailsBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 29: // com.quanevan.ui.viewModels.EditProfilePicViewModel
        // Takes only the Application.
        return new EditProfilePicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 30: // com.quanevan.ui.viewModels.EditProfileViewModel
        // prefSettings comes right after the Application, followed by the announcement,
        // generate-package and profile managers.
        return new EditProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 31: // com.quanevan.ui.viewModels.EditPromptViewModel
        // The HomeRepository is the last argument. Java evaluates arguments left to right, so
        // every manager provider is queried before this repository is built.
        return new EditPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl));

        case 32: // com.quanevan.ui.viewModels.EnterCreationCaptionViewModel
        // Receives a new ShareLinkRepository from createBasicRepository, followed by the my
        // library repository taken directly from the component.
        return new EnterCreationCaptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), ViewModelFactory.createBasicRepository(moduleImpl), AppComponent.getMyLibraryRepository(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 33: // com.quanevan.ui.viewModels.ExploreFilterViewModel
        // The Application, then the announcement and models managers.
        return new ExploreFilterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 34: // com.quanevan.ui.viewModels.ExploreMoreViewModel
        // The HomeRepository is the second argument, so it is built before any manager is fetched.
        return new ExploreMoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 35: // com.quanevan.ui.viewModels.ExplorePreviewViewModel
        // The largest constructor in this method, with twelve arguments: managers, the session
        // store, a new HomeRepository, the magic edit and my library repositories, and
        // prefSettings. Any change to the constructor must keep this exact order.
        return new ExplorePreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesSessionStore(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getMagicEditRepository(componentImpl), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getMyLibraryRepository(componentImpl));

        case 36: // com.quanevan.ui.viewModels.ExploreViewModel
        // The Application, then the explore, profile and generate-package managers.
        return new ExploreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 37: // com.quanevan.ui.viewModels.FollowViewModel
        return new FollowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getUserProfileRepo(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getUserProfileRepo(componentImpl));

        case 38: // com.quanevan.ui.viewModels.ForceUpdateDialogViewModel
        // The Application, then the announcement and profile managers.
        return new ForceUpdateDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 39: // com.quanevan.ui.viewModels.GalleryPermissionsViewModel
        // Takes only the Application.
        return new GalleryPermissionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 40: // com.quanevan.ui.viewModels.GenerateViewModel
        // Eleven arguments. Besides ModelStoreDetailsViewModel, this is the only case that uses
        // getRepositoryProvider, whose get() supplies the eighth argument.
        return new GenerateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getRepositoryProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getMagicEditRepository(componentImpl), AppComponent.getExploreManagerProvider(componentImpl).get());

        case 41: // com.quanevan.ui.viewModels.GoodBadImageDialogVM
        // The Application and the announcement manager only.
        return new GoodBadImageDialogVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 42: // com.quanevan.ui.viewModels.GuidanceViewModel
        // The Application and the announcement manager only.
        return new GuidanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 43: // com.quanevan.ui.viewModels.HomeViewModel
        // The api value comes first, ahead of the Application, unlike every other case in both
        // switch methods.
        return new HomeViewModel(AppComponent.getApiProvider(componentImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get());

        case 44: // com.quanevan.ui.viewModels.ImageMoreInfoViewModel
        // The Application and the announcement manager only.
        return new ImageMoreInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 45: // com.quanevan.ui.viewModels.ImagePreviewViewModel
        // Eight arguments, ending with a new HomeRepository that is built after the feed
        // repository and the session store have been obtained.
        return new ImagePreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getFeedRepository(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.providesSessionStore(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl));

        case 46: // com.quanevan.ui.viewModels.ImageRepoViewModel
        // The Application and the generate-package manager only.
        return new ImageRepoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 47: // com.quanevan.ui.viewModels.ImageUploadViewModel
        // Takes only the Application.
        return new ImageUploadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 48: // com.quanevan.ui.viewModels.InUseBadgeAppliedViewModel
        // The Application and the profile manager only.
        return new InUseBadgeAppliedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 49: // com.quanevan.ui.viewModels.InpaintingViewModel
        // The magic edit repository is taken directly from the component and passed fifth, between
        // the profile manager and prefSettings.
        return new InpaintingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getMagicEditRepository(componentImpl), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 50: // com.quanevan.ui.viewModels.IntroductionXpViewModel
        // The Application and the profile manager only.
        return new IntroductionXpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 51: // com.quanevan.ui.viewModels.LikesViewModel
        // Builds both a CommentsRepository and a HomeRepository, each new, so neither is shared
        // with another view model.
        return new LikesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createDatabaseRepository(moduleImpl), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 52: // com.quanevan.ui.viewModels.LoginViewModel
        // Receives a new IntConfig built from the literal 5. The same literal appears at indices
        // 69 and 79, and each case creates its own IntConfig object.
        return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCollectionsRepository(componentImpl), new IntConfig(5), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 53: // com.quanevan.ui.viewModels.MagicEditOnBoardingViewModel
        // The Application, prefSettings, then the profile manager.
        return new MagicEditOnBoardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 54: // com.quanevan.ui.viewModels.ManageBlendViewModel
        // The Application, then the announcement and models managers.
        return new ManageBlendViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 55: // com.quanevan.ui.viewModels.MediaDurationViewModel
        // The Application and the announcement manager only, as in the media type chooser case.
        return new MediaDurationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 56: // com.quanevan.ui.viewModels.MediaTypeChooserViewModel
        // The Application and the announcement manager only.
        return new MediaTypeChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 57: // com.quanevan.ui.viewModels.ModelChooserViewModel
        // The Application, then the announcement, generate-package and profile managers.
        return new ModelChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 58: // com.quanevan.ui.viewModels.ModelFilterViewModel
        // Six arguments, ending with the models and explore managers.
        return new ModelFilterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get());

        case 59: // com.quanevan.ui.viewModels.ModelStoreDetailsViewModel
        // Eight arguments. The fifth and sixth are the explore manager and the provider from
        // getRepositoryProvider, both obtained with get().
        return new ModelStoreDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.getRepositoryProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 60: // com.quanevan.ui.viewModels.ModelStoreFragmentViewModel
        // Gets a new AppEventRepository from createDatabaseRepositoryTwo as its sixth argument,
        // between the models and explore managers.
        return new ModelStoreFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), ViewModelFactory.createDatabaseRepositoryTwo(moduleImpl), AppComponent.getExploreManagerProvider(componentImpl).get());

        // The only case with a block body. It collects dependencies into locals first, which also
        // fixes the order in which the providers are queried.
        case 61: // com.quanevan.ui.viewModels.MyCreationsRepoViewModel
        {
          // The order of resolution is the Application, then the generate-package, profile and
          // announcement managers, all before the repository is built.
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl));
          GeneratePackageManager generatePackageManager = AppComponent.getGeneratePackageManagerProvider(componentImpl).get();
          ProfileManager profileManager = AppComponent.getProfileManagerProvider(componentImpl).get();
          AnnouncementManager announcementManager = AppComponent.getAnnouncementManagerProvider(componentImpl).get();
          // Built inline rather than through a static helper; it follows the same pattern of
          // constructing with the api and database, then setting the profile manager.
          CollectionsAndAccountRepository collectionsRepository = new CollectionsAndAccountRepository(componentImpl.api.get(), componentImpl.database.get());
          // The repository reads profileManager from componentImpl directly, not through
          // moduleImpl as the static helpers do. The result is the same component's object.
          collectionsRepository.profileManager = componentImpl.profileManager;
          // The locals are passed in the order they were resolved. The my library repository and
          // the models manager are fetched only at this point.
          return new MyCreationsRepoViewModel(application, generatePackageManager, profileManager, announcementManager, collectionsRepository, AppComponent.getMyLibraryRepository(componentImpl), AppComponent.providesModelsManager(componentImpl).get());
        }

        case 62: // com.quanevan.ui.viewModels.MyCreationsViewModel
        // The HomeRepository sits in the middle of the list: it is built after the auth and
        // profile managers are fetched and before the announcement manager.
        return new MyCreationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get());

        case 63: // com.quanevan.ui.viewModels.MyLibraryViewModel
        // prefSettings follows the Application, then the announcement, generate-package and
        // profile managers.
        return new MyLibraryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 64: // com.quanevan.ui.viewModels.MyModelsEditInfoViewModel
        // The Application and the custom model manager only.
        return new MyModelsEditInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get());

        case 65: // com.quanevan.ui.viewModels.MyModelsViewModel
        // Seven arguments including the api value, like CreateCustomModelViewModel, but in a
        // different order and with the generate-package manager appended.
        return new MyModelsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getApiProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 66: // com.quanevan.ui.viewModels.MyUploadsRepoViewModel
        // Seven arguments; the my library repository is taken directly from the component and
        // passed fourth.
        return new MyUploadsRepoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getMyLibraryRepository(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 67: // com.quanevan.ui.viewModels.MyUploadsViewModel
        // Same list as MyUploadsRepoViewModel, plus the magic edit repository inserted right after
        // the my library repository.
        return new MyUploadsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getMyLibraryRepository(componentImpl), AppComponent.getMagicEditRepository(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 68: // com.quanevan.ui.viewModels.NegativePresetsViewModel
        // The Application and the generate-package manager only.
        return new NegativePresetsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 69: // com.quanevan.ui.viewModels.NegativePromptsViewModel
        // The IntConfig comes last here, after the managers, and is a new object for each view
        // model.
        return new NegativePromptsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), new IntConfig(5));

        case 70: // com.quanevan.ui.viewModels.NewFeatureAnnouncementViewModel
        // Takes only the Application.
        return new NewFeatureAnnouncementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 71: // com.quanevan.ui.viewModels.NotificationDialogViewModel
        // The Application, prefSettings, then the profile manager.
        return new NotificationDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 72: // com.quanevan.ui.viewModels.NotificationSettingsViewModel
        // The Application and the user profile repository only.
        return new NotificationSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getUserProfileRepo(componentImpl));

        case 73: // com.quanevan.ui.viewModels.NotificationsListViewModel
        // The only user of createBasicRepositoryTwo, which supplies a new
        // AnnouncementNotificationRepository as the second argument.
        return new NotificationsListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createBasicRepositoryTwo(moduleImpl), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 74: // com.quanevan.ui.viewModels.OnboardingChooserViewModel
        // The collections repository is taken directly from the component and comes before
        // prefSettings and the profile manager.
        return new OnboardingChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCollectionsRepository(componentImpl), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 75: // com.quanevan.ui.viewModels.OnboardingViewModel
        // The Application, prefSettings, then the announcement and profile managers.
        return new OnboardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 76: // com.quanevan.ui.viewModels.OptionSheetFragmentViewModel
        // The Application, the profile manager, then the collections repository.
        return new OptionSheetFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getCollectionsRepository(componentImpl));

        case 77: // com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel
        // Five arguments: the Application, the api value, then the auth, announcement and profile
        // managers. PurchasePlanViewModel takes the same list.
        return new PaymentCheckoutDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getApiProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 78: // com.quanevan.ui.fragment.payment.PaymentSuccessDialogViewModel
        // Takes only the Application.
        return new PaymentSuccessDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 79: // com.quanevan.ui.viewModels.PlanPurchaseViewModel
        // The IntConfig is the last of three arguments. It is built on each call, so two
        // PlanPurchaseViewModel instances never share one.
        return new PlanPurchaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCollectionsRepository(componentImpl), new IntConfig(5));

        case 80: // com.quanevan.ui.viewModels.PostsViewModel
        // Six arguments, ending with the explore and models managers; no profile manager is
        // passed.
        return new PostsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 81: // com.quanevan.ui.viewModels.ProfilePostsVM
        // Eight arguments, led by the user profile repository, with the profile manager last.
        return new ProfilePostsVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getUserProfileRepo(componentImpl), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 82: // com.quanevan.ui.viewModels.PublishedCustomModelsVM
        // Nine arguments. This is one of three cases, with indices 60 and 89, that receive a new
        // AppEventRepository from createDatabaseRepositoryTwo.
        return new PublishedCustomModelsVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getUserProfileRepo(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getFeedRepository(componentImpl), ViewModelFactory.createDatabaseRepositoryTwo(moduleImpl), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get());

        case 83: // com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel
        // Same five arguments, in the same order, as PaymentCheckoutDialogViewModel.
        return new PurchasePlanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getApiProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 84: // com.quanevan.ui.viewModels.RateAndReviewDialogViewModel
        // The Application, prefSettings, then the profile manager.
        return new RateAndReviewDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 85: // com.quanevan.ui.viewModels.ReviewPageVM
        // Takes only the Application.
        return new ReviewPageVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 86: // com.quanevan.ui.viewModels.RewardDialogFragmentViewModel
        // The Application and the profile manager only.
        return new RewardDialogFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get());

        case 87: // com.quanevan.ui.viewModels.SaveModelBlendViewModel
        // The Application, then the announcement and models managers.
        return new SaveModelBlendViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 88: // com.quanevan.ui.viewModels.SavedToCollectionViewModel
        // The Application and the generate-package manager only.
        return new SavedToCollectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get());

        case 89: // com.quanevan.ui.viewModels.SearchFragmentViewModel
        // Receives two new repositories from different helpers, an AppEventRepository and then a
        // HomeRepository, as its sixth and seventh arguments.
        return new SearchFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get(), ViewModelFactory.createDatabaseRepositoryTwo(moduleImpl), ViewModelFactory.createHomeRepository(moduleImpl), AppComponent.getExploreManagerProvider(componentImpl).get());

        case 90: // com.quanevan.ui.viewModels.SelectCategoryViewModel
        // The Application and the custom model manager only.
        return new SelectCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get());

        case 91: // com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel
        // Five arguments, from the custom model manager through the models manager.
        return new SelectCustomModelPreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getCustomModelManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 92: // com.quanevan.ui.viewModels.SelectProfilePictureVM
        // Seven arguments, led by the user profile repository and ending with the auth manager.
        return new SelectProfilePictureVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getUserProfileRepo(componentImpl), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get());

        case 93: // com.quanevan.ui.viewModels.ShareLinkFragmentViewModel
        // A new ShareLinkRepository from createBasicRepository comes right after the Application,
        // ahead of all managers.
        return new ShareLinkFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), ViewModelFactory.createBasicRepository(moduleImpl), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get());

        case 94: // com.quanevan.ui.viewModels.SharedPromptViewModel
        // Ten arguments, including both a new HomeRepository and a new CommentsRepository, built
        // in that order.
        return new SharedPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.providesSessionStore(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), ViewModelFactory.createHomeRepository(moduleImpl), ViewModelFactory.createDatabaseRepository(moduleImpl), AppComponent.providesModelsManager(componentImpl).get());

        case 95: // com.quanevan.ui.viewModels.SocialFeedViewModel
        // Eight arguments; the feed repository is taken directly from the component and passed
        // fifth.
        return new SocialFeedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getGeneratePackageManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.getFeedRepository(componentImpl), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getExploreManagerProvider(componentImpl).get(), AppComponent.providesModelsManager(componentImpl).get());

        case 96: // com.quanevan.ui.viewModels.SplashViewModel
        // The profile manager, the auth manager and prefSettings follow the Application, in that
        // order.
        return new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.getProfileManagerProvider(componentImpl).get(), AppComponent.getAuthManagerProvider(componentImpl).get(), AppComponent.providesPrefSettings(componentImpl).get());

        case 97: // com.quanevan.ui.viewModels.UpdateAppDialogViewModel
        // Takes only the Application, as does the upgrade dialog case that follows.
        return new UpdateAppDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 98: // com.quanevan.ui.viewModels.UpgradeDialogViewModel
        // Takes only the Application.
        return new UpgradeDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)));

        case 99: // com.quanevan.ui.viewModels.UploadImageViewModel
        // Last case of the first block; the next index, 100, is handled by getViewModel.
        return new UploadImageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getAppModule(componentImpl)), AppComponent.providesPrefSettings(componentImpl).get(), AppComponent.getAnnouncementManagerProvider(componentImpl).get(), AppComponent.getProfileManagerProvider(componentImpl).get());

        // Reached by negative indices, which division by 100 truncates to 0, and by indices of 100
        // or more when this method is called directly rather than through get().
        default: throw new AssertionError(providerIndex);
      }
    }
  }
}
