/*
 * Resolves which data-binding class to build for an inflated layout, and builds it. getDataBinder
 * looks the R.layout id up in layoutIds to get a dense internal id. It divides that id into blocks
 * of 50, which picks either its own inline switch or one of the createBinding helpers. There it
 * compares the root view's tag with each accepted resource-variant string before constructing the
 * matching class around the component and the view. getLayoutId goes the other way, from a tag
 * string to its R.layout id, and convertBrIdToString turns a BR field id into its name; both read
 * nested holder tables that fill on first use. collectDependencies returns one further mapper,
 * from the baseAdapters package.
 */
package com.quanevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountSettingsBinding;
import app.databinding.ActivityManageBlendBinding;
import app.databinding.AddCaptionBinding;
import app.databinding.AddImageBinding;
import app.databinding.AspectRatioBinding;
import app.databinding.LayoutAspectRatioBindingImpl;
import app.databinding.LayoutAspectRatiosSelectionBindingImpl;
import app.databinding.ListItemAspectRatioBindingImpl;
import app.databinding.ListItemCropperAspectRatioBindingImpl;
import app.databinding.AspectRatioEditBinding;
import app.databinding.AspectRatioListBinding;
import app.databinding.BadgeBinding;
import app.databinding.FragmentBadgeBottomSheetBindingImpl;
import app.databinding.BadgeExpiryBinding;
import app.databinding.BadgeRewardsBinding;
import app.databinding.BaseModelsInfoBinding;
import app.databinding.BlendModelListBinding;
import app.databinding.BlendPresetsBinding;
import app.databinding.BlockedUserBinding;
import app.databinding.BlockedUsersBinding;
import app.databinding.BrushSelectBinding;
import app.databinding.CaptionBinding;
import app.databinding.FragmentCaptionTutorialsBindingImpl;
import app.databinding.WrapperCaptionBindingImpl;
import app.databinding.CaptionEditBinding;
import app.databinding.LayoutCaptionBindingImpl;
import app.databinding.CaptionPublishBinding;
import app.databinding.CaptionSavedBinding;
import app.databinding.CardAnimBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategorySelectBinding;
import app.databinding.CollectionItemBinding;
import app.databinding.ListItemMyCollectionsBindingImpl;
import app.databinding.CollectionSelectBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ItemCommentsBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.LayoutCommentsBinding;
import app.databinding.CommunityMoreBinding;
import app.databinding.ConversionPlanBinding;
import app.databinding.ConversionPlanBinding2;
import app.databinding.ConversionPlanBinding3;
import app.databinding.CreateModelBinding;
import app.databinding.CreationCaptionBinding;
import app.databinding.LayoutCreationCaptionPublishedBindingImpl;
import app.databinding.CreationDetailBinding;
import app.databinding.FragmentSharedPromptBindingSw600dpPortImpl;
import app.databinding.FragmentResultBindingSw600dpLandImpl;
import app.databinding.CreationFeedBinding;
import app.databinding.CreationStatusBinding;
import app.databinding.CreationsHelpBinding;
import app.databinding.CreatorImageBinding;
import app.databinding.CreatorMoreBinding;
import app.databinding.CropperToolbarBinding;
import app.databinding.CustomModelBinding;
import app.databinding.CustomModelCreationBinding;
import app.databinding.CustomModelImagesBinding;
import app.databinding.CustomModelImageListBindingImpl;
import app.databinding.DailyQuestBindingImpl;
import app.databinding.DeepLinkBinding;
import app.databinding.DefaultSearchBinding;
import app.databinding.DeleteImagesBinding;
import app.databinding.DeletionBannerBinding;
import app.databinding.DownloadOptionsBinding;
import app.databinding.DownloadTierBinding;
import app.databinding.DurationSelectBinding;
import app.databinding.EditBioBinding;
import app.databinding.FragmentUsernameBindingSw600dpLandImpl;
import app.databinding.FragmentUsernameBindingSw600dpPortImpl;
import app.databinding.EditInfoBinding;
import app.databinding.EditModelBinding;
import app.databinding.EditNameBinding;
import app.databinding.FragmentEditCollectionBindingImpl;
import app.databinding.FragmentEditProfileBindingImpl;
import app.databinding.FragmentEditProfilePicBindingImpl;
import app.databinding.EmptyFeedBinding;
import app.databinding.LayoutEmptyFeedForFavouritesBindingImpl;
import app.databinding.LayoutEmptyFeedForFilterBindingImpl;
import app.databinding.EmptyImagesBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.DialogFragmentComponent;
import app.databinding.ExploreBinding;
import app.databinding.FragmentExploreBindingImpl;
import app.databinding.LeaderboardLayout2Binding;
import app.databinding.ListItemPublishedPromptBindingSw600dpLandImpl;
import app.databinding.ExploreCardBindingImpl;
import app.databinding.ExploreIconBinding;
import app.databinding.ListItemEnqueueBindingSw600dpPortImpl;
import app.databinding.ExploreItemBinding;
import app.databinding.ListItemPackageImageBindingImpl;
import app.databinding.ExploreVideoBinding;
import app.databinding.FeatureIntroBinding;
import app.databinding.FeedBinding;
import app.databinding.FragmentPostsBindingImpl;
import app.databinding.FragmentUserProfileFeedBindingSw600dpLandImpl;
import app.databinding.FeedCardBinding;
import app.databinding.FeedFragmentBinding;
import app.databinding.FragmentUserProfileFeedBindingSw600dpPortImpl;
import app.databinding.FeedItemBinding;
import app.databinding.ListItemNotificationLikesBindingImpl;
import app.databinding.WaitingEnqueueListItemBindingSw600dpPortImpl;
import app.databinding.FragmentResultBindingImpl;
import app.databinding.FeedPreviewBinding;
import app.databinding.WaitingEnqueueListItemBindingSw600dpLandImpl;
import app.databinding.FeedVideoItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackEmojiBinding;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FollowersBinding;
import app.databinding.FragmentFollowBindingSw600dpLandImpl;
import app.databinding.FragmentAccountBinding;
import app.databinding.GenerateBinding;
import app.databinding.GenerateFragmentBinding;
import app.databinding.GenerateModelItemBinding;
import app.databinding.GenerateModelsBinding;
import app.databinding.GenerateScreenBinding;
import app.databinding.GenerateSettingsBinding;
import app.databinding.GeneratingWaitingBinding;
import app.databinding.GenerationResultBinding;
import app.databinding.GridPreviewBinding;
import app.databinding.HeaderToolbarBinding;
import app.databinding.IconXpBinding;
import app.databinding.LayoutUploadImageGenerateBinding;
import app.databinding.ImageCropperBinding;
import app.databinding.ImageDetailsBinding;
import app.databinding.ImageEditBinding;
import app.databinding.ImageGenerateBinding;
import app.databinding.ImageGenerationBinding;
import app.databinding.ImageGuidelinesBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImagePickerBinding;
import app.databinding.ImagePickerSheetBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.ImageRepoBinding;
import app.databinding.ImageSourceBinding;
import app.databinding.IntentBinding;
import app.databinding.IntentSelectBinding;
import app.databinding.ItemChooserBinding;
import app.databinding.LabelBinding;
import app.databinding.ListItemFeedCommentsBindingImpl;
import app.databinding.LeaderboardBinding;
import app.databinding.FragmentUsersBindingImpl;
import app.databinding.ListItemHeaderLeaderBoardBindingImpl;
import app.databinding.LeaderboardLikesLayoutBindingImpl;
import app.databinding.LeaderboardProfileBinding;
import app.databinding.LeaderboardUserBinding;
import app.databinding.ListItemLeaderboardRankingBindingSw600dpPortImpl;
import app.databinding.LeaderboardXpBinding;
import app.databinding.LayoutXpEarnedProfileBindingImpl;
import app.databinding.LeaderboardYouBinding;
import app.databinding.LearnMoreXpBinding;
import app.databinding.LikeUsersBinding;
import app.databinding.LikedCreationsBinding;
import app.databinding.ListItemCmImagesVpBinding;
import app.databinding.ListItemCustomModelBinding;
import app.databinding.ListItemCustomModelPreviewBinding;
import app.databinding.ListItemMyCreationGridBinding;
import app.databinding.ListItemPresetsBinding;
import app.databinding.ListItemResultPreviewBinding;
import app.databinding.ListItemResultPreviewLandBinding;
import app.databinding.ListItemResultPreviewPortBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivityLoginBindingSw600dpPortImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MagicEditPreviewBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ManagePlanBinding;
import app.databinding.ModelBlendBinding;
import app.databinding.ModelBlendItemBinding;
import app.databinding.ModelBlendPresetBinding;
import app.databinding.ModelBrowseBinding;
import app.databinding.ModelCardBinding;
import app.databinding.ListItemModelGenerateBindingImpl;
import app.databinding.ListItemFilterModelBinding;
import app.databinding.ModelDetailBinding;
import app.databinding.ListItemModelStoreBindingImpl;
import app.databinding.ModelFeaturesBinding;
import app.databinding.ModelFeedBinding;
import app.databinding.ModelItemBinding;
import app.databinding.ListItemModelBadgeBindingImpl;
import app.databinding.ListItemFeatureSelectionBindingImpl;
import app.databinding.ItemFeatureSelectionBindingImpl;
import app.databinding.ModelListBinding;
import app.databinding.ModelPreviewBinding;
import app.databinding.ListItemSelectedBlendmodelsBindingImpl;
import app.databinding.ListItemSelectedModelGenerateBindingImpl;
import app.databinding.ModelSelectBinding;
import app.databinding.FragmentModelChooserBinding;
import app.databinding.FragmentModelChooserBindingSw600dpPortImpl;
import app.databinding.ModelSelectionBinding;
import app.databinding.ModelSelectorBinding;
import app.databinding.ModelShimmerBinding;
import app.databinding.LayoutGenerateShimmerOldBindingImpl;
import app.databinding.ModelStyleSelectBinding;
import app.databinding.ModelUploadBinding;
import app.databinding.MoreModelsBinding;
import app.databinding.LayoutBlendInfoPopupBinding;
import app.databinding.MyCreationsBinding;
import app.databinding.FragmentMyCreationsRepoBindingImpl;
import app.databinding.FragmentProfilePostsBindingImpl;
import app.databinding.MyLibraryBinding;
import app.databinding.MyModelsBinding;
import app.databinding.MyUploadsBinding;
import app.databinding.FragmentMyUploadsRepoBindingImpl;
import app.databinding.NameItemBinding;
import app.databinding.NegativePromptsBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NoInternetBinding;
import app.databinding.LayoutLinkBrokenBindingSw600dpLandImpl;
import app.databinding.LayoutLinkBrokenBindingSw600dpPortImpl;
import app.databinding.NotificationCardBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationPromptBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.FragmentNotificationSettingsBindingSw600dpLandImpl;
import app.databinding.FragmentNotificationSettingsBindingSw600dpPortImpl;
import app.databinding.NotificationsBinding;
import app.databinding.NotifyMeBinding;
import app.databinding.OnBoardingItemBinding;
import app.databinding.OnBoardingPageBinding;
import app.databinding.ListItemOnBoardingBindingSw600dpPortImpl;
import app.databinding.OnboardingBinding;
import app.databinding.ActivityOnboardingBindingSw600dpLandImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ListItemOptionsSheetBindingImpl;
import app.databinding.OptionsSheetBinding;
import app.databinding.PaymentCheckoutBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PermissionsBinding;
import app.databinding.FragmentGalleryPermissionBindingSw600dpLandImpl;
import app.databinding.PhotoPermissionBinding;
import app.databinding.PhotoboothBinding;
import app.databinding.PhotoboothLoadingBinding;
import app.databinding.PhotoboothWelcomeBinding;
import app.databinding.PlanCardBinding;
import app.databinding.PlanFragmentBinding;
import app.databinding.PlanScreenBinding2;
import app.databinding.PlanScreenBindingImpl;
import app.databinding.PlanSettingsBinding;
import app.databinding.PopUpTextBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.DialogCustomModelPrivacyReminderBindingLandImpl;
import app.databinding.ProFeaturesBinding;
import app.databinding.ProFeaturesBinding2;
import app.databinding.ListItemUsersBindingImpl;
import app.databinding.FragmentUserProfileBindingImpl;
import app.databinding.FragmentUserProfileBindingSw600dpLandImpl;
import app.databinding.ListItemLeaderboardRankingBindingImpl;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ListItemUsersBindingSw600dpLandImpl;
import app.databinding.ListItemFollowBindingImpl;
import app.databinding.ListItemSuggestedUserBindingImpl;
import app.databinding.ProfileImageBinding;
import app.databinding.LayoutGenerateFavEmptyBindingImpl;
import app.databinding.ProfilePicEditBinding;
import app.databinding.ProfilePicLayout;
import app.databinding.ProfileStatsBinding;
import app.databinding.ProfileSummaryBinding;
import app.databinding.ProfileXpBinding;
import app.databinding.LayoutXpPointsGainedBinding;
import app.databinding.PromoCardBinding;
import app.databinding.PromptEditBinding;
import app.databinding.PromptEditorBinding;
import app.databinding.PromptGenerateBinding;
import app.databinding.PromptInputBinding;
import app.databinding.PromptSettingsBinding;
import app.databinding.PromptUpgradeBinding;
import app.databinding.PublishLoadingBinding;
import app.databinding.PublishedModelsBinding;
import app.databinding.QuestAllBinding;
import app.databinding.QuestItemBindingImpl;
import app.databinding.QuestsRewardsBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RankedTextBinding;
import app.databinding.RateAppDialogBinding;
import app.databinding.RemixCreationBinding;
import app.databinding.RemixTypeBinding;
import app.databinding.ResultActionsBinding;
import app.databinding.ListItemPackageImageBindingSw600dpLandImpl;
import app.databinding.ResultImagePopupBinding;
import app.databinding.ResultPopupBinding;
import app.databinding.LayoutCustomModelImagePreviewBindingImpl;
import app.databinding.LayoutNewResultsPreviewBindingSw600dpLandImpl;
import app.databinding.ResultPreviewBinding;
import app.databinding.ResumeModelBinding;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewPageSecondBinding;
import app.databinding.ReviewItemBindingImpl;
import app.databinding.RewardBadgeBinding;
import app.databinding.FragmentXpUseNowBindingImpl;
import app.databinding.RewardItemBinding;
import app.databinding.RewardOptionsBinding;
import app.databinding.RewardsBinding;
import app.databinding.ActivitySplashBindingSw600dpLandImpl;
import app.databinding.SaveBlendBinding;
import app.databinding.SavePresetBinding;
import app.databinding.SearchBinding;
import app.databinding.FragmentCommuSearchBinding;
import app.databinding.SearchFeedBinding;
import app.databinding.LayoutSearchResultsSocialFeedBindingImpl;
import app.databinding.SearchRankBinding;
import app.databinding.LayoutSeedsBindingImpl;
import app.databinding.SelectFeatureBindingImpl;
import app.databinding.SelectedModelsBinding;
import app.databinding.SelectedModelsBlendBinding;
import app.databinding.SelectedSubfeatureBinding;
import app.databinding.SelectionActionBinding;
import app.databinding.ListItemMostLikedCreationsBindingImpl;
import app.databinding.ShareBinding;
import app.databinding.ShareLinkFragmentBindingSw600dpPortImpl;
import app.databinding.ShareLinkBinding;
import app.databinding.ShareProfileBinding;
import app.databinding.SharedCreationBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SingleLabelBinding;
import app.databinding.LeaderboardLayoutBinding;
import app.databinding.ListItemFeedFilterTypeBindingImpl;
import app.databinding.LayoutDotsIndicatorBinding;
import app.databinding.StoreSearchBinding;
import app.databinding.StyleGridBinding;
import app.databinding.FragmentArtStylesBindingSw600dpPortImpl;
import app.databinding.StyleItemBinding;
import app.databinding.ListItemStylesGridBindingImpl;
import app.databinding.StylePickerBinding;
import app.databinding.StyleSelectBinding;
import app.databinding.LayoutStylesHeaderBindingImpl;
import app.databinding.StyleSelectorBinding;
import app.databinding.FragmentMediaTypeChooserBinding;
import app.databinding.SubmittedDialogBinding;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.SwipeHintBinding;
import app.databinding.LayoutJoyrideInfoMagicEditBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.ToastBinding;
import app.databinding.ToolbarBinding;
import app.databinding.LayoutToolbarBindingImpl;
import app.databinding.LayoutToolbarEditBindingImpl;
import app.databinding.ToolbarHeaderBindingImpl;
import app.databinding.TvMoreModelsBinding;
import app.databinding.UpdateAppDialogBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.DialogForceUpdateBindingSw600dpPortImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.UpgradePlanBinding;
import app.databinding.UpgradePlanBinding2;
import app.databinding.UpgradePopupBinding;
import app.databinding.UpgradePromptBinding;
import app.databinding.UploadSourceBinding;
import app.databinding.UserOptionsBinding;
import app.databinding.VideoAspectBinding;
import app.databinding.VideoDurationBinding;
import app.databinding.FeedLayoutBindingSw600dpPortImpl;
import app.databinding.VideoFeedItemBinding;
import app.databinding.FragmentResultBindingSw600dpPortImpl;
import app.databinding.LayoutVideoViewBindingImpl;
import app.databinding.WaitingScreenBinding;
import app.databinding.FragmentWaitingBindingSw600dpLandImpl;
import app.databinding.WrapperCommentsBinding;
import app.databinding.XpAnimationBinding;
import app.databinding.XpDetailBinding;
import app.databinding.XpGainToastBinding;
import app.databinding.XpInfoBinding;
import app.databinding.XpIntroBinding;
import app.databinding.XpListItemBinding;
import app.databinding.XpPointsBinding;
import app.databinding.NotificationDialogFragment;
import app.databinding.XpQuestBinding;
import app.databinding.FragmentXpDailyQuestsBindingSw600dpPortImpl;
import app.databinding.XpRewardsBinding;
import app.databinding.ActivityThemeChangingBindingImpl;
import app.databinding.ActivityTutorialBinding;
import app.databinding.CustomModelImageChooserBindingImpl;
import app.databinding.FragmentSelectModelTypeBindingImpl;
import app.databinding.FragmentBoostImageConfirmationBindingImpl;
import app.databinding.FragmentSelectBoostCreationBindingImpl;
import app.databinding.FragmentManageRewardBindingImpl;
import app.databinding.CustomModelInfoBindingImpl;
import app.databinding.VideoCreditBindingImpl;
import app.databinding.LayoutIncompatibleModelsPopupBindingImpl;

/**
 * Maps layout resource ids to the binding class for each layout. A layout id first becomes a dense
 * internal id from 1 to 303. The view's tag then picks the class for the resource variant that was
 * inflated. The class name often does not follow the layout name (activity_base gives
 * XpGainToastBinding, for example), so look a class up here rather than derive it from the file
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to internal ids 1..303. The capacity of 293 covers the first table; the later
   * entries make the array grow once. SparseIntArray.get returns 0 for a missing key, and 0 is
   * never used as an internal id, so 0 means "not a layout of this mapper".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(293);

  static {
    // The internal ids run from 1 to 303 with no gaps or repeats, in the same order as the case
    // labels below. getDataBinder routes on (id - 1) / 50, so every id must appear as a case in
    // the helper that covers its block. Renumbering one entry without moving its case makes that
    // layout return null or fail its tag check.
    layoutIds.put(R.layout.activity_base, 1);
    // activity_billing gets 2, and (2 - 1) / 50 = 0 in integer division, so it is built inside
    // getDataBinder itself rather than by a helper. SparseIntArray.put replaces the value of a key
    // already present. A second put for the same R.layout id would therefore override this number
    // instead of adding a second entry, and the earlier case would become unreachable.
    layoutIds.put(R.layout.activity_billing, 2);
    layoutIds.put(R.layout.activity_deep_link, 3);
    layoutIds.put(R.layout.activity_edit_prompt, 4);
    layoutIds.put(R.layout.activity_home, 5);
    layoutIds.put(R.layout.activity_inpainitng, 6);
    layoutIds.put(R.layout.activity_joyride_onboarding, 7);
    layoutIds.put(R.layout.activity_login, 8);
    layoutIds.put(R.layout.activity_main, 9);
    layoutIds.put(R.layout.activity_manage_blend, 10);
    // One internal id stands for a layout name, not for a resource variant. The default,
    // sw600dp-land and sw600dp-port versions of activity_onboarding all reach getDataBinder under
    // the same R.layout id and share 11. Only the root view's tag tells them apart afterwards.
    layoutIds.put(R.layout.activity_onboarding, 11);
    layoutIds.put(R.layout.activity_save_model_blend, 12);
    layoutIds.put(R.layout.activity_save_to_collection, 13);
    layoutIds.put(R.layout.activity_splash, 14);
    layoutIds.put(R.layout.blend_presets_bottom_sheet, 15);
    layoutIds.put(R.layout.blocked_user_list_item, 16);
    layoutIds.put(R.layout.choose_remix_type, 17);
    layoutIds.put(R.layout.custom_model_image_list, 18);
    layoutIds.put(R.layout.custom_tab_rewards, 19);
    layoutIds.put(R.layout.dialog_blendmode, 20);
    // dialog_custom_model_privacy_reminder is one of only two layouts in this table whose variants
    // use the plain layout-land qualifier; layout_toolbar_profile, id 191, is the other. Its
    // single id 21 still covers both of its variants, and the tag decides between them.
    layoutIds.put(R.layout.dialog_custom_model_privacy_reminder, 21);
    layoutIds.put(R.layout.dialog_custom_rewards, 22);
    layoutIds.put(R.layout.dialog_force_update, 23);
    layoutIds.put(R.layout.dialog_good_bad_images, 24);
    layoutIds.put(R.layout.dialog_new_feature_announcement, 25);
    layoutIds.put(R.layout.dialog_notification, 26);
    layoutIds.put(R.layout.dialog_publish_model, 27);
    layoutIds.put(R.layout.dialog_submitted_custom_model, 28);
    layoutIds.put(R.layout.feed_layout, 29);
    layoutIds.put(R.layout.feeds_test_item, 30);
    layoutIds.put(R.layout.footer_face_detection, 31);
    // fragment_account, 32, accepts three tags, and (32 - 1) / 50 = 0 puts all three checks in the
    // inline switch of getDataBinder. Moving such a layout to another block means moving its whole
    // case, every variant check included, into the matching helper.
    layoutIds.put(R.layout.fragment_account, 32);
    layoutIds.put(R.layout.fragment_add_image_feature_select_bottom_sheet, 33);
    layoutIds.put(R.layout.fragment_art_styles, 34);
    layoutIds.put(R.layout.fragment_aspect_ratio, 35);
    layoutIds.put(R.layout.fragment_badge_bottom_sheet, 36);
    layoutIds.put(R.layout.fragment_base, 37);
    layoutIds.put(R.layout.fragment_blend_details, 38);
    layoutIds.put(R.layout.fragment_blend_presets, 39);
    layoutIds.put(R.layout.fragment_blocked_users, 40);
    layoutIds.put(R.layout.fragment_bottom_sheet_options, 41);
    layoutIds.put(R.layout.fragment_caption_tutorials, 42);
    layoutIds.put(R.layout.fragment_choose_remixfragment, 43);
    layoutIds.put(R.layout.fragment_comments, 44);
    layoutIds.put(R.layout.fragment_commu_search, 45);
    layoutIds.put(R.layout.fragment_create_custom_model, 46);
    layoutIds.put(R.layout.fragment_crop_image, 47);
    layoutIds.put(R.layout.fragment_crop_photo_booth_image, 48);
    layoutIds.put(R.layout.fragment_custom_model_detail, 49);
    // Last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 under integer division, so this layout is
    // matched by the inline switch. It is the boundary that shows why the formula subtracts 1
    // first: 50 / 50 would give 1 and send it to createBinding51To100, which has no case for it.
    layoutIds.put(R.layout.fragment_custom_model_plan_upgrade, 50);
    // First id of block 1: (51 - 1) / 50 = 1, which getDataBinder hands to createBinding51To100,
    // the helper whose first case is 51.
    layoutIds.put(R.layout.fragment_delete_all_moderated_creations, 51);
    layoutIds.put(R.layout.fragment_download_sheet, 52);
    layoutIds.put(R.layout.fragment_edit_blend, 53);
    layoutIds.put(R.layout.fragment_edit_collection, 54);
    layoutIds.put(R.layout.fragment_edit_custom_model_info, 55);
    layoutIds.put(R.layout.fragment_edit_details_bottom_sheet, 56);
    layoutIds.put(R.layout.fragment_edit_profile, 57);
    layoutIds.put(R.layout.fragment_edit_profile_pic, 58);
    layoutIds.put(R.layout.fragment_enter_creation_caption, 59);
    layoutIds.put(R.layout.fragment_explore, 60);
    layoutIds.put(R.layout.fragment_explore_filter, 61);
    layoutIds.put(R.layout.fragment_explore_model_store, 62);
    layoutIds.put(R.layout.fragment_explore_more, 63);
    // fragment_follow, 64, is registered once here, yet its case accepts only two tags, the
    // default and sw600dp-land. Its block is (64 - 1) / 50 = 1, so it is built in
    // createBinding51To100.
    layoutIds.put(R.layout.fragment_follow, 64);
    layoutIds.put(R.layout.fragment_gallery_permission, 65);
    layoutIds.put(R.layout.fragment_generate, 66);
    layoutIds.put(R.layout.fragment_guidance, 67);
    layoutIds.put(R.layout.fragment_image_more_info, 68);
    layoutIds.put(R.layout.fragment_image_picker_chooser, 69);
    layoutIds.put(R.layout.fragment_image_preview, 70);
    layoutIds.put(R.layout.fragment_image_repo, 71);
    layoutIds.put(R.layout.fragment_in_use_badge_applied_dialog, 72);
    layoutIds.put(R.layout.fragment_inpainting, 73);
    layoutIds.put(R.layout.fragment_layout_blendmodellist, 74);
    layoutIds.put(R.layout.fragment_likes, 75);
    layoutIds.put(R.layout.fragment_media_duration, 76);
    layoutIds.put(R.layout.fragment_media_type_chooser, 77);
    layoutIds.put(R.layout.fragment_model_chooser, 78);
    layoutIds.put(R.layout.fragment_model_filter, 79);
    layoutIds.put(R.layout.fragment_model_store, 80);
    layoutIds.put(R.layout.fragment_model_store_detail, 81);
    layoutIds.put(R.layout.fragment_my_creations, 82);
    layoutIds.put(R.layout.fragment_my_creations_repo, 83);
    layoutIds.put(R.layout.fragment_my_library, 84);
    layoutIds.put(R.layout.fragment_my_models, 85);
    layoutIds.put(R.layout.fragment_my_models_edit_info, 86);
    layoutIds.put(R.layout.fragment_my_uploads, 87);
    layoutIds.put(R.layout.fragment_my_uploads_repo, 88);
    layoutIds.put(R.layout.fragment_negative_presets_bs, 89);
    layoutIds.put(R.layout.fragment_negative_prompts, 90);
    layoutIds.put(R.layout.fragment_notification_list, 91);
    layoutIds.put(R.layout.fragment_notification_settings, 92);
    layoutIds.put(R.layout.fragment_plan, 93);
    layoutIds.put(R.layout.fragment_plan_new, 94);
    layoutIds.put(R.layout.fragment_plan_new_dark, 95);
    layoutIds.put(R.layout.fragment_plan_purchase, 96);
    layoutIds.put(R.layout.fragment_posts, 97);
    layoutIds.put(R.layout.fragment_profile_posts, 98);
    layoutIds.put(R.layout.fragment_published_custom_models, 99);
    // (100 - 1) / 50 = 1, so 100 is the last id handled by createBinding51To100; the next number
    // opens block 2.
    layoutIds.put(R.layout.fragment_rating, 100);
    // fragment_result gets 101, and (101 - 1) / 50 = 2, so createBinding101To150 builds it. That
    // case checks three tags, one per variant, all reached through this single id.
    layoutIds.put(R.layout.fragment_result, 101);
    layoutIds.put(R.layout.fragment_search, 102);
    layoutIds.put(R.layout.fragment_select_category_bottom_sheet, 103);
    layoutIds.put(R.layout.fragment_select_custom_model_preview, 104);
    layoutIds.put(R.layout.fragment_select_profile_picture, 105);
    layoutIds.put(R.layout.fragment_shared_prompt, 106);
    layoutIds.put(R.layout.fragment_social_feed, 107);
    layoutIds.put(R.layout.fragment_upload_image, 108);
    layoutIds.put(R.layout.fragment_user_profile, 109);
    layoutIds.put(R.layout.fragment_user_profile_feed, 110);
    layoutIds.put(R.layout.fragment_username, 111);
    layoutIds.put(R.layout.fragment_users, 112);
    layoutIds.put(R.layout.fragment_video_preview, 113);
    layoutIds.put(R.layout.fragment_waiting, 114);
    layoutIds.put(R.layout.fragment_xp_daily_quests, 115);
    layoutIds.put(R.layout.fragment_xp_use_now, 116);
    layoutIds.put(R.layout.introducingxp_bottomsheet_fragment, 117);
    layoutIds.put(R.layout.item_comments, 118);
    layoutIds.put(R.layout.item_feature_selection, 119);
    layoutIds.put(R.layout.item_list_reward_unlocked, 120);
    layoutIds.put(R.layout.layout_add_caption, 121);
    layoutIds.put(R.layout.layout_aspect_ratio, 122);
    layoutIds.put(R.layout.layout_aspect_ratio_based_on_type, 123);
    layoutIds.put(R.layout.layout_aspect_ratios_selection, 124);
    layoutIds.put(R.layout.layout_available_prompts, 125);
    layoutIds.put(R.layout.layout_badge_popup, 126);
    layoutIds.put(R.layout.layout_blend_info_popup, 127);
    layoutIds.put(R.layout.layout_bulk_download_mc, 128);
    layoutIds.put(R.layout.layout_caption, 129);
    layoutIds.put(R.layout.layout_caption_publish, 130);
    layoutIds.put(R.layout.layout_caption_tile, 131);
    layoutIds.put(R.layout.layout_comments, 132);
    layoutIds.put(R.layout.layout_conversion_popup, 133);
    layoutIds.put(R.layout.layout_conversion_popup_three, 134);
    layoutIds.put(R.layout.layout_creation_caption_feed, 135);
    layoutIds.put(R.layout.layout_creation_caption_published, 136);
    layoutIds.put(R.layout.layout_cross_toolbar, 137);
    layoutIds.put(R.layout.layout_custom_model_creation, 138);
    layoutIds.put(R.layout.layout_custom_model_image_preview, 139);
    layoutIds.put(R.layout.layout_delete_banner, 140);
    layoutIds.put(R.layout.layout_dots_indicator, 141);
    layoutIds.put(R.layout.layout_edit_bio, 142);
    layoutIds.put(R.layout.layout_empty_feed, 143);
    layoutIds.put(R.layout.layout_empty_feed_for_favourites, 144);
    layoutIds.put(R.layout.layout_empty_feed_for_filter, 145);
    layoutIds.put(R.layout.layout_feed_prompt, 146);
    // Ids need not follow the alphabetical order of layout names: layout_belnovo_animation sits at
    // 147 between layout_feed_prompt and layout_generate_fav_empty. What matters is that 147 is
    // used once and that case 147 lives in the helper for block (147 - 1) / 50 = 2.
    layoutIds.put(R.layout.layout_belnovo_animation, 147);
    layoutIds.put(R.layout.layout_generate_fav_empty, 148);
    layoutIds.put(R.layout.layout_generate_shimmer, 149);
    // (150 - 1) / 50 = 2, so 150 is the last id that createBinding101To150 handles.
    layoutIds.put(R.layout.layout_generate_shimmer_old, 150);
    // (151 - 1) / 50 = 3, the first id sent to createBinding151To200.
    layoutIds.put(R.layout.layout_generation_ready, 151);
    layoutIds.put(R.layout.layout_hidden_prompt, 152);
    layoutIds.put(R.layout.layout_image_added_generate2, 153);
    layoutIds.put(R.layout.layout_image_added_preview, 154);
    layoutIds.put(R.layout.layout_item_chooser, 155);
    layoutIds.put(R.layout.layout_joyride_info, 156);
    layoutIds.put(R.layout.layout_joyride_info_magic_edit, 157);
    layoutIds.put(R.layout.layout_leaderboard_xp_points, 158);
    layoutIds.put(R.layout.layout_link_broken, 159);
    layoutIds.put(R.layout.layout_magic_edit_preview, 160);
    layoutIds.put(R.layout.layout_mask_brush, 161);
    layoutIds.put(R.layout.layout_media_type_header, 162);
    layoutIds.put(R.layout.layout_model_information, 163);
    layoutIds.put(R.layout.layout_model_information_published_model, 164);
    layoutIds.put(R.layout.layout_model_result, 165);
    layoutIds.put(R.layout.layout_model_selection, 166);
    layoutIds.put(R.layout.layout_more_from_creator, 167);
    layoutIds.put(R.layout.layout_most_liked_creations, 168);
    layoutIds.put(R.layout.layout_my_rewards, 169);
    layoutIds.put(R.layout.layout_new_results_preview, 170);
    layoutIds.put(R.layout.layout_no_uploads, 171);
    layoutIds.put(R.layout.layout_onetime_payment_checkout, 172);
    layoutIds.put(R.layout.layout_payment_success_popup, 173);
    layoutIds.put(R.layout.layout_popup_add_photo2, 174);
    layoutIds.put(R.layout.layout_popup_upvote_downvote, 175);
    layoutIds.put(R.layout.layout_processing_request_loader, 176);
    layoutIds.put(R.layout.layout_prompt_result_wrapper, 177);
    layoutIds.put(R.layout.layout_prompt_wrapper, 178);
    layoutIds.put(R.layout.layout_resume_custom_model, 179);
    layoutIds.put(R.layout.layout_save_blend_preset_popup, 180);
    layoutIds.put(R.layout.layout_search_results, 181);
    layoutIds.put(R.layout.layout_search_results_social_feed, 182);
    layoutIds.put(R.layout.layout_seeds, 183);
    layoutIds.put(R.layout.layout_selected_generation_model, 184);
    layoutIds.put(R.layout.layout_selected_model, 185);
    layoutIds.put(R.layout.layout_styles_header, 186);
    layoutIds.put(R.layout.layout_sub_feature, 187);
    layoutIds.put(R.layout.layout_toolbar, 188);
    layoutIds.put(R.layout.layout_toolbar_cropper, 189);
    layoutIds.put(R.layout.layout_toolbar_edit, 190);
    // layout_toolbar_profile, 191, falls in block (191 - 1) / 50 = 3. Its case accepts
    // layout-land, sw600dp-port and default tags, but not an sw600dp-land tag.
    layoutIds.put(R.layout.layout_toolbar_profile, 191);
    layoutIds.put(R.layout.layout_unsupported_model, 192);
    layoutIds.put(R.layout.layout_upload_image_generate, 193);
    layoutIds.put(R.layout.layout_upvote_downvote_feedback, 194);
    layoutIds.put(R.layout.layout_video_duration, 195);
    layoutIds.put(R.layout.layout_video_view, 196);
    layoutIds.put(R.layout.layout_xp_earned_profile, 197);
    layoutIds.put(R.layout.layout_xp_earned_profile_intro, 198);
    layoutIds.put(R.layout.layout_xp_pending_quests, 199);
    // (200 - 1) / 50 = 3, the top of the range that createBinding151To200 serves.
    layoutIds.put(R.layout.layout_xp_points, 200);
    // (201 - 1) / 50 = 4, the first id handed to createBinding201To250.
    layoutIds.put(R.layout.layout_xp_points_gained, 201);
    layoutIds.put(R.layout.leaderboard_layout, 202);
    layoutIds.put(R.layout.leaderboard_layout2, 203);
    layoutIds.put(R.layout.leaderboard_likes_layout, 204);
    layoutIds.put(R.layout.leaderboard_myrank_layout, 205);
    layoutIds.put(R.layout.leaderboard_myrank_quest_layout, 206);
    layoutIds.put(R.layout.leaderboard_xp_layout, 207);
    layoutIds.put(R.layout.list_item_aspect_ratio, 208);
    layoutIds.put(R.layout.list_item_aspect_ratio_collection, 209);
    layoutIds.put(R.layout.list_item_badge, 210);
    layoutIds.put(R.layout.list_item_categories, 211);
    layoutIds.put(R.layout.list_item_cm_images_vp, 212);
    layoutIds.put(R.layout.list_item_collection_item, 213);
    layoutIds.put(R.layout.list_item_community_search, 214);
    layoutIds.put(R.layout.list_item_create_model, 215);
    layoutIds.put(R.layout.list_item_cropper_aspect_ratio, 216);
    layoutIds.put(R.layout.list_item_custom_model, 217);
    layoutIds.put(R.layout.list_item_custom_model_images, 218);
    layoutIds.put(R.layout.list_item_custom_model_preview, 219);
    layoutIds.put(R.layout.list_item_default_search, 220);
    layoutIds.put(R.layout.list_item_enqueue, 221);
    layoutIds.put(R.layout.list_item_feature_selection, 222);
    layoutIds.put(R.layout.list_item_feed_comments, 223);
    layoutIds.put(R.layout.list_item_feed_filter_type, 224);
    layoutIds.put(R.layout.list_item_filter_model, 225);
    layoutIds.put(R.layout.list_item_follow, 226);
    layoutIds.put(R.layout.list_item_header_leader_board, 227);
    layoutIds.put(R.layout.list_item_images_inprogress, 228);
    layoutIds.put(R.layout.list_item_leaderboard_ranking, 229);
    layoutIds.put(R.layout.list_item_model, 230);
    layoutIds.put(R.layout.list_item_model_agreement, 231);
    layoutIds.put(R.layout.list_item_model_badge, 232);
    layoutIds.put(R.layout.list_item_model_blend, 233);
    layoutIds.put(R.layout.list_item_model_filter, 234);
    layoutIds.put(R.layout.list_item_model_filter_header, 235);
    layoutIds.put(R.layout.list_item_model_generate, 236);
    layoutIds.put(R.layout.list_item_model_manage_blend, 237);
    layoutIds.put(R.layout.list_item_model_recommended, 238);
    layoutIds.put(R.layout.list_item_model_store, 239);
    layoutIds.put(R.layout.list_item_more_from_creator, 240);
    layoutIds.put(R.layout.list_item_most_liked_creations, 241);
    layoutIds.put(R.layout.list_item_my_collections, 242);
    layoutIds.put(R.layout.list_item_my_creation_grid, 243);
    layoutIds.put(R.layout.list_item_my_creation_small, 244);
    layoutIds.put(R.layout.list_item_my_creations, 245);
    layoutIds.put(R.layout.list_item_my_uploads, 246);
    layoutIds.put(R.layout.list_item_notification_follow, 247);
    layoutIds.put(R.layout.list_item_notification_generic, 248);
    layoutIds.put(R.layout.list_item_notification_header, 249);
    // (250 - 1) / 50 = 4, so this is the last layout that createBinding201To250 builds; 251 moves
    // to block 5.
    layoutIds.put(R.layout.list_item_notification_likes, 250);
    // Internal id 251 starts block 5, the last full one. It is handled by createBinding251To293.
    layoutIds.put(R.layout.list_item_on_boarding, 251);
    // (252 - 1) / 50 = 5 under integer division, the same block as 251 and as every id up to 300.
    layoutIds.put(R.layout.list_item_options_sheet, 252);
    layoutIds.put(R.layout.list_item_package_grid, 253);
    layoutIds.put(R.layout.list_item_package_image, 254);
    layoutIds.put(R.layout.list_item_presets, 255);
    layoutIds.put(R.layout.list_item_published_prompt, 256);
    layoutIds.put(R.layout.list_item_purchase_plan, 257);
    layoutIds.put(R.layout.list_item_reply, 258);
    layoutIds.put(R.layout.list_item_resolution_scale, 259);
    layoutIds.put(R.layout.list_item_result_preview, 260);
    layoutIds.put(R.layout.list_item_selected_blendmodels, 261);
    layoutIds.put(R.layout.list_item_selected_model_generate, 262);
    layoutIds.put(R.layout.list_item_style, 263);
    layoutIds.put(R.layout.list_item_styles_grid, 264);
    layoutIds.put(R.layout.list_item_suggested_user, 265);
    layoutIds.put(R.layout.list_item_trending_search, 266);
    layoutIds.put(R.layout.list_item_trending_text_flex, 267);
    layoutIds.put(R.layout.list_item_trending_text_waiting, 268);
    layoutIds.put(R.layout.list_item_users, 269);
    layoutIds.put(R.layout.list_item_waiting_exp_1, 270);
    layoutIds.put(R.layout.multiple_reward_list_item, 271);
    layoutIds.put(R.layout.new_tool_bar, 272);
    layoutIds.put(R.layout.new_xp_gain_animation_layout, 273);
    layoutIds.put(R.layout.photobooth_remix_face_detection, 274);
    layoutIds.put(R.layout.photobooth_welcome_layout, 275);
    layoutIds.put(R.layout.profile_pic_layout, 276);
    layoutIds.put(R.layout.profile_user_leaderboard_layout, 277);
    layoutIds.put(R.layout.profile_user_leaderboard_unranked_layout, 278);
    layoutIds.put(R.layout.review_page_first, 279);
    layoutIds.put(R.layout.review_page_second, 280);
    layoutIds.put(R.layout.review_page_third, 281);
    layoutIds.put(R.layout.reward_bottomsheet_dialogfragment, 282);
    layoutIds.put(R.layout.reward_comingsoon_layout, 283);
    layoutIds.put(R.layout.share_link_fragment, 284);
    layoutIds.put(R.layout.tab_item_rewards_options, 285);
    layoutIds.put(R.layout.top_headline_item_layout, 286);
    layoutIds.put(R.layout.update_app_dialog, 287);
    layoutIds.put(R.layout.user_option_layout, 288);
    layoutIds.put(R.layout.waiting_enqueue_list_item, 289);
    layoutIds.put(R.layout.wrapper_caption, 290);
    layoutIds.put(R.layout.wrapper_comments, 291);
    layoutIds.put(R.layout.xp_intro_list_item, 292);
    // 293 was the highest id of the first table, in block (293 - 1) / 50 = 5. Ids past 300 fall in
    // block 6, which getDataBinder routes to createBinding301To350.
    layoutIds.put(R.layout.xp_pending_list_item, 293);
    // Layouts bound later than the first table get 294 and up, still inside block 5.
    layoutIds.put(R.layout.activity_theme_changing, 294);
    layoutIds.put(R.layout.activity_tutorial, 295);
    layoutIds.put(R.layout.custom_model_image_chooser, 296);
    layoutIds.put(R.layout.fragment_select_model_type, 297);
    layoutIds.put(R.layout.fragment_boost_image_confirmation, 298);
    layoutIds.put(R.layout.fragment_select_boost_creation, 299);
    // (300 - 1) / 50 = 299 / 50 = 5, so this layout goes to createBinding251To293 even though 300
    // is above the 293 in that method's name. The method's switch does hold a case for 300. Which
    // helper is called is set by the block arithmetic, not by the helper's name.
    layoutIds.put(R.layout.fragment_manage_reward, 300);
    // 301 and up form block 6, built by createBinding301To350.
    layoutIds.put(R.layout.custom_model_info, 301);
    // (302 - 1) / 50 = 6, the same block as 301, so video_credit is matched in
    // createBinding301To350.
    layoutIds.put(R.layout.video_credit, 302);
    // Highest id in the table: (303 - 1) / 50 = 6. A layout added after it would take 304, which
    // is still inside block 6 and createBinding301To350, as is every id up to 350.
    layoutIds.put(R.layout.layout_incompatible_models_popup, 303);
  }

  /**
   * Builds the binding for internal ids 51..100, called by getDataBinder when (id - 1) / 50 is 1.
   * Each case compares the tag with the exact variant strings it knows. A match constructs that
   * class around component and view; no match throws IllegalArgumentException naming the layout
   * and the tag received. Being public and static, the method can also be called directly. A null
   * tag then fails every equals and reaches the throw, and an id without a case, such as 120, gets
   * null.
   */
  public static ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case ends in a return or a throw, so control never falls through to the next label. If
    // a case were added without its trailing throw, an unmatched tag would run the next layout's
    // checks and then report the wrong layout name in its exception.
    switch(internalId) {
      case  51:
        // The literal is the receiver of equals, so a tag of any type, null included, is compared
        // without a NullPointerException. Only a String with exactly this text matches; a tag of
        // another class, or a string that differs in the directory prefix or the suffix, does not.
        if ("layout/fragment_delete_all_moderated_creations_0".equals(tag)) {
          return new DeleteImagesBinding(component, view);
        }
        // Reached when the id matched but the tag did not, for example a tag written for another
        // layout or for a variant this case does not list. String concatenation prints a null tag
        // as "null", so the message still forms when this helper is called directly with no tag.
        throw new IllegalArgumentException("The tag for fragment_delete_all_moderated_creations is invalid. Received: " + tag);
      case  52:
        if ("layout/fragment_download_sheet_0".equals(tag)) {
          return new DownloadOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_sheet is invalid. Received: " + tag);
      // fragment_edit_blend is built as EditNameBinding. The class name does not follow the layout
      // name, and nothing else in this class ties the two together, so renaming either side means
      // editing this case.
      case  53:
        if ("layout/fragment_edit_blend_0".equals(tag)) {
          return new EditNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_blend is invalid. Received: " + tag);
      case  54:
        if ("layout/fragment_edit_collection_0".equals(tag)) {
          return new FragmentEditCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_collection is invalid. Received: " + tag);
      case  55:
        if ("layout/fragment_edit_custom_model_info_0".equals(tag)) {
          return new EditModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_custom_model_info is invalid. Received: " + tag);
      case  56:
        if ("layout/fragment_edit_details_bottom_sheet_0".equals(tag)) {
          return new ImageDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_details_bottom_sheet is invalid. Received: " + tag);
      case  57:
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      // The three variants of fragment_edit_profile_pic give three different classes. The caller
      // gets ProfileImageBinding, FragmentEditProfilePicBindingImpl or ProfilePicEditBinding depending on which
      // resource variant was inflated. Code that casts the result to one of them works only for
      // that configuration.
      case  58:
        if ("layout-sw600dp-port/fragment_edit_profile_pic_0".equals(tag)) {
          return new ProfileImageBinding(component, view);
        }
        if ("layout/fragment_edit_profile_pic_0".equals(tag)) {
          return new FragmentEditProfilePicBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_edit_profile_pic_0".equals(tag)) {
          return new ProfilePicEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_pic is invalid. Received: " + tag);
      case  59:
        if ("layout/fragment_enter_creation_caption_0".equals(tag)) {
          return new CaptionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_creation_caption is invalid. Received: " + tag);
      case  60:
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      case  61:
        if ("layout/fragment_explore_filter_0".equals(tag)) {
          return new FilterBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_filter is invalid. Received: " + tag);
      case  62:
        if ("layout/fragment_explore_model_store_0".equals(tag)) {
          return new ModelFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_model_store is invalid. Received: " + tag);
      case  63:
        if ("layout/fragment_explore_more_0".equals(tag)) {
          return new CommunityMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_more is invalid. Received: " + tag);
      // Only two tags are accepted for fragment_follow, the default and sw600dp-land. Any other
      // string, including one with a layout-sw600dp-port prefix, falls through both checks to the
      // throw.
      case  64:
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FollowersBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      // Here the sw600dp-land check comes first, where many cases start with the default. Because
      // the three strings differ, the order of the checks does not change which class is returned;
      // it only decides how many comparisons run before a match.
      case  65:
        if ("layout-sw600dp-land/fragment_gallery_permission_0".equals(tag)) {
          return new FragmentGalleryPermissionBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_gallery_permission_0".equals(tag)) {
          return new PhotoPermissionBinding(component, view);
        }
        if ("layout/fragment_gallery_permission_0".equals(tag)) {
          return new PermissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_permission is invalid. Received: " + tag);
      // fragment_generate yields GenerateScreenBinding, PromptGenerateBinding or
      // ImageGenerateBinding, one per variant. Callers typed against ViewDataBinding work
      // everywhere. Code that needs members of one class should test the result with instanceof
      // instead of assuming the variant of its own test device.
      case  66:
        if ("layout/fragment_generate_0".equals(tag)) {
          return new GenerateScreenBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_generate_0".equals(tag)) {
          return new PromptGenerateBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_generate_0".equals(tag)) {
          return new ImageGenerateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generate is invalid. Received: " + tag);
      case  67:
        if ("layout/fragment_guidance_0".equals(tag)) {
          return new VideoDurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidance is invalid. Received: " + tag);
      case  68:
        if ("layout/fragment_image_more_info_0".equals(tag)) {
          return new ModelPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_more_info is invalid. Received: " + tag);
      case  69:
        if ("layout/fragment_image_picker_chooser_0".equals(tag)) {
          return new ImagePickerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker_chooser is invalid. Received: " + tag);
      case  70:
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new GenerationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      case  71:
        if ("layout/fragment_image_repo_0".equals(tag)) {
          return new ImageRepoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_repo is invalid. Received: " + tag);
      case  72:
        if ("layout/fragment_in_use_badge_applied_dialog_0".equals(tag)) {
          return new BadgeExpiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_use_badge_applied_dialog is invalid. Received: " + tag);
      // fragment_inpainting maps its default, sw600dp-port and sw600dp-land variants to
      // GenerateBinding, GenerateFragmentBinding and ImageEditBinding. A new variant directory for
      // this layout needs its own check here and its own key in InnerLayoutIdLookup; otherwise its
      // tag ends in the IllegalArgumentException below.
      case  73:
        if ("layout/fragment_inpainting_0".equals(tag)) {
          return new GenerateBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_inpainting_0".equals(tag)) {
          return new GenerateFragmentBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_inpainting_0".equals(tag)) {
          return new ImageEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inpainting is invalid. Received: " + tag);
      case  74:
        if ("layout/fragment_layout_blendmodellist_0".equals(tag)) {
          return new BlendModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_blendmodellist is invalid. Received: " + tag);
      // Trace: a view from fragment_likes carries the tag "layout/fragment_likes_0". getDataBinder
      // maps R.layout.fragment_likes to 75, and (75 - 1) / 50 = 1 sends it here, where the tag
      // matches and LikeUsersBinding is returned.
      case  75:
        if ("layout/fragment_likes_0".equals(tag)) {
          return new LikeUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_likes is invalid. Received: " + tag);
      case  76:
        if ("layout/fragment_media_duration_0".equals(tag)) {
          return new DurationSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_duration is invalid. Received: " + tag);
      case  77:
        if ("layout/fragment_media_type_chooser_0".equals(tag)) {
          return new FragmentMediaTypeChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_type_chooser is invalid. Received: " + tag);
      // fragment_model_chooser returns FragmentModelChooserBinding, ModelSelectionBinding or
      // FragmentModelChooserBindingSw600dpPortImpl depending on the inflated variant.
      case  78:
        if ("layout/fragment_model_chooser_0".equals(tag)) {
          return new FragmentModelChooserBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_model_chooser_0".equals(tag)) {
          return new ModelSelectionBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_model_chooser_0".equals(tag)) {
          return new FragmentModelChooserBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_chooser is invalid. Received: " + tag);
      case  79:
        if ("layout/fragment_model_filter_0".equals(tag)) {
          return new ModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_filter is invalid. Received: " + tag);
      case  80:
        if ("layout/fragment_model_store_0".equals(tag)) {
          return new ModelBrowseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_store is invalid. Received: " + tag);
      case  81:
        if ("layout/fragment_model_store_detail_0".equals(tag)) {
          return new ModelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_store_detail is invalid. Received: " + tag);
      case  82:
        if ("layout/fragment_my_creations_0".equals(tag)) {
          return new MyCreationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_creations is invalid. Received: " + tag);
      case  83:
        if ("layout/fragment_my_creations_repo_0".equals(tag)) {
          return new FragmentMyCreationsRepoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_creations_repo is invalid. Received: " + tag);
      case  84:
        if ("layout/fragment_my_library_0".equals(tag)) {
          return new MyLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_library is invalid. Received: " + tag);
      case  85:
        if ("layout/fragment_my_models_0".equals(tag)) {
          return new MyModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_models is invalid. Received: " + tag);
      case  86:
        if ("layout/fragment_my_models_edit_info_0".equals(tag)) {
          return new EditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_models_edit_info is invalid. Received: " + tag);
      case  87:
        if ("layout/fragment_my_uploads_0".equals(tag)) {
          return new MyUploadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_uploads is invalid. Received: " + tag);
      case  88:
        if ("layout/fragment_my_uploads_repo_0".equals(tag)) {
          return new FragmentMyUploadsRepoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_uploads_repo is invalid. Received: " + tag);
      case  89:
        if ("layout/fragment_negative_presets_bs_0".equals(tag)) {
          return new SavePresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_negative_presets_bs is invalid. Received: " + tag);
      case  90:
        if ("layout/fragment_negative_prompts_0".equals(tag)) {
          return new NegativePromptsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_negative_prompts is invalid. Received: " + tag);
      case  91:
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      // fragment_notification_settings has three variants, each with its own class. The sw600dp
      // variants use the Sw600dpLandImpl and Sw600dpPortImpl classes.
      case  92:
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      case  93:
        if ("layout/fragment_plan_0".equals(tag)) {
          return new SubscriptionPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      case  94:
        if ("layout/fragment_plan_new_0".equals(tag)) {
          return new ProFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_new is invalid. Received: " + tag);
      case  95:
        if ("layout/fragment_plan_new_dark_0".equals(tag)) {
          return new ProFeaturesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_new_dark is invalid. Received: " + tag);
      // fragment_plan_purchase gives UpgradePlanBinding by default, UpgradePlanBinding2 on
      // sw600dp-port and SubscriptionPlanBinding on sw600dp-land. Three classes stand behind one
      // internal id, so a screen that inflates this layout gets a different type on each of these
      // configurations.
      case  96:
        if ("layout/fragment_plan_purchase_0".equals(tag)) {
          return new UpgradePlanBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_plan_purchase_0".equals(tag)) {
          return new UpgradePlanBinding2(component, view);
        }
        if ("layout-sw600dp-land/fragment_plan_purchase_0".equals(tag)) {
          return new SubscriptionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_purchase is invalid. Received: " + tag);
      case  97:
        if ("layout/fragment_posts_0".equals(tag)) {
          return new FragmentPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
      case  98:
        if ("layout/fragment_profile_posts_0".equals(tag)) {
          return new FragmentProfilePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_posts is invalid. Received: " + tag);
      case  99:
        if ("layout/fragment_published_custom_models_0".equals(tag)) {
          return new PublishedModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_published_custom_models is invalid. Received: " + tag);
      // Case 100 closes this switch. Ids 51 to 100 are all present as cases, so every id that
      // getDataBinder routes into this helper finds its case.
      case  100:
        if ("layout/fragment_rating_0".equals(tag)) {
          return new RateAppDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
    }
    // Reached only by a direct call with an id this switch lacks, such as 0 or 120. getDataBinder
    // never sends such ids here, because its block test already confines them to 51..100.
    return null;
  }

  /**
   * Builds the binding for internal ids 101..150, the ids for which (id - 1) / 50 is 2. This block
   * holds the most three-variant layouts, fragment_result through fragment_xp_daily_quests and
   * layout_conversion_popup. For those, the class that comes back depends on the resource
   * directory named in the tag, not on the id. Ids outside 101..150 get null; a listed id with an
   * unknown tag throws IllegalArgumentException.
   */
  public static ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each label returns or throws before the next one starts. That property is what lets new
    // cases be appended in any order without a break statement.
    switch(internalId) {
      // fragment_result has three variants with three unrelated-looking classes. The sw600dp-land
      // variant gives FragmentResultBindingSw600dpLandImpl, sw600dp-port gives FragmentResultBindingSw600dpPortImpl, and the
      // default gives FragmentResultBindingImpl.
      case  101:
        if ("layout-sw600dp-land/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      // Trace: R.layout.fragment_search maps to 102, and (102 - 1) / 50 = 2 routes it here. The
      // tag "layout/fragment_search_0" then selects SearchBinding; no other string is accepted for
      // this layout.
      case  102:
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      case  103:
        if ("layout/fragment_select_category_bottom_sheet_0".equals(tag)) {
          return new CategorySelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_category_bottom_sheet is invalid. Received: " + tag);
      case  104:
        if ("layout/fragment_select_custom_model_preview_0".equals(tag)) {
          return new ImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_custom_model_preview is invalid. Received: " + tag);
      case  105:
        if ("layout/fragment_select_profile_picture_0".equals(tag)) {
          return new CreationsHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_profile_picture is invalid. Received: " + tag);
      // fragment_shared_prompt returns CreationFeedBinding on sw600dp-land, FragmentSharedPromptBindingSw600dpPortImpl
      // on sw600dp-port and CreationDetailBinding otherwise.
      case  106:
        if ("layout-sw600dp-land/fragment_shared_prompt_0".equals(tag)) {
          return new CreationFeedBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_shared_prompt_0".equals(tag)) {
          return new FragmentSharedPromptBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_shared_prompt_0".equals(tag)) {
          return new CreationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_prompt is invalid. Received: " + tag);
      case  107:
        if ("layout/fragment_social_feed_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_feed is invalid. Received: " + tag);
      // fragment_upload_image maps sw600dp-land to ImagePickerBinding, the default to
      // ImageSourceBinding and sw600dp-port to UploadSourceBinding. All three arrive as id 108, so
      // only the tag text distinguishes them.
      case  108:
        if ("layout-sw600dp-land/fragment_upload_image_0".equals(tag)) {
          return new ImagePickerBinding(component, view);
        }
        if ("layout/fragment_upload_image_0".equals(tag)) {
          return new ImageSourceBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_upload_image_0".equals(tag)) {
          return new UploadSourceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
      // fragment_user_profile returns FragmentUserProfileBindingImpl by default, FragmentUserProfileBindingSw600dpLandImpl on sw600dp-land
      // and ProfileFragmentBinding on sw600dp-port.
      case  109:
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_user_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      // fragment_user_profile_feed returns FragmentUserProfileFeedBindingSw600dpPortImpl on sw600dp-port,
      // FeedFragmentBinding by default and FragmentUserProfileFeedBindingSw600dpLandImpl on sw600dp-land.
      case  110:
        if ("layout-sw600dp-port/fragment_user_profile_feed_0".equals(tag)) {
          return new FragmentUserProfileFeedBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_user_profile_feed_0".equals(tag)) {
          return new FeedFragmentBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_user_profile_feed_0".equals(tag)) {
          return new FragmentUserProfileFeedBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_feed is invalid. Received: " + tag);
      // fragment_username maps to the Sw600dpLandImpl class on sw600dp-land, the Sw600dpPortImpl class on
      // sw600dp-port and EditBioBinding by default.
      case  111:
        if ("layout-sw600dp-land/fragment_username_0".equals(tag)) {
          return new FragmentUsernameBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_username_0".equals(tag)) {
          return new FragmentUsernameBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_username_0".equals(tag)) {
          return new EditBioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
      // fragment_users has only the default tag. An sw600dp variant of it would need both a check
      // here and a key in InnerLayoutIdLookup before either lookup could find it.
      case  112:
        if ("layout/fragment_users_0".equals(tag)) {
          return new FragmentUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
      case  113:
        if ("layout/fragment_video_preview_0".equals(tag)) {
          return new ResultPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
      // fragment_waiting returns FragmentWaitingBindingSw600dpLandImpl on sw600dp-land, GeneratingWaitingBinding
      // on sw600dp-port and WaitingScreenBinding by default.
      case  114:
        if ("layout-sw600dp-land/fragment_waiting_0".equals(tag)) {
          return new FragmentWaitingBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_waiting_0".equals(tag)) {
          return new GeneratingWaitingBinding(component, view);
        }
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new WaitingScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
      // fragment_xp_daily_quests returns XpRewardsBinding on sw600dp-land, XpQuestBinding by
      // default and FragmentXpDailyQuestsBindingSw600dpPortImpl on sw600dp-port.
      case  115:
        if ("layout-sw600dp-land/fragment_xp_daily_quests_0".equals(tag)) {
          return new XpRewardsBinding(component, view);
        }
        if ("layout/fragment_xp_daily_quests_0".equals(tag)) {
          return new XpQuestBinding(component, view);
        }
        if ("layout-sw600dp-port/fragment_xp_daily_quests_0".equals(tag)) {
          return new FragmentXpDailyQuestsBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xp_daily_quests is invalid. Received: " + tag);
      case  116:
        if ("layout/fragment_xp_use_now_0".equals(tag)) {
          return new FragmentXpUseNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xp_use_now is invalid. Received: " + tag);
      case  117:
        if ("layout/introducingxp_bottomsheet_fragment_0".equals(tag)) {
          return new XpDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for introducingxp_bottomsheet_fragment is invalid. Received: " + tag);
      case  118:
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      case  119:
        if ("layout/item_feature_selection_0".equals(tag)) {
          return new ItemFeatureSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_selection is invalid. Received: " + tag);
      case  120:
        if ("layout/item_list_reward_unlocked_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_reward_unlocked is invalid. Received: " + tag);
      case  121:
        if ("layout/layout_add_caption_0".equals(tag)) {
          return new AddCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_caption is invalid. Received: " + tag);
      case  122:
        if ("layout/layout_aspect_ratio_0".equals(tag)) {
          return new LayoutAspectRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aspect_ratio is invalid. Received: " + tag);
      case  123:
        if ("layout/layout_aspect_ratio_based_on_type_0".equals(tag)) {
          return new AspectRatioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aspect_ratio_based_on_type is invalid. Received: " + tag);
      case  124:
        if ("layout/layout_aspect_ratios_selection_0".equals(tag)) {
          return new LayoutAspectRatiosSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aspect_ratios_selection is invalid. Received: " + tag);
      case  125:
        if ("layout/layout_available_prompts_0".equals(tag)) {
          return new UpgradePromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_available_prompts is invalid. Received: " + tag);
      case  126:
        if ("layout/layout_badge_popup_0".equals(tag)) {
          return new MoreModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge_popup is invalid. Received: " + tag);
      case  127:
        if ("layout/layout_blend_info_popup_0".equals(tag)) {
          return new LayoutBlendInfoPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blend_info_popup is invalid. Received: " + tag);
      case  128:
        if ("layout/layout_bulk_download_mc_0".equals(tag)) {
          return new SelectionActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_download_mc is invalid. Received: " + tag);
      case  129:
        if ("layout/layout_caption_0".equals(tag)) {
          return new LayoutCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_caption is invalid. Received: " + tag);
      case  130:
        if ("layout/layout_caption_publish_0".equals(tag)) {
          return new CaptionPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_caption_publish is invalid. Received: " + tag);
      case  131:
        if ("layout/layout_caption_tile_0".equals(tag)) {
          return new CaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_caption_tile is invalid. Received: " + tag);
      case  132:
        if ("layout/layout_comments_0".equals(tag)) {
          return new LayoutCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comments is invalid. Received: " + tag);
      // layout_conversion_popup returns ConversionPlanBinding2 for sw600dp-land,
      // ConversionPlanBinding3 for sw600dp-port and ConversionPlanBinding by default. The trailing
      // digits on the class names are no guide to the variant; go by the tag string in each check.
      case  133:
        if ("layout-sw600dp-land/layout_conversion_popup_0".equals(tag)) {
          return new ConversionPlanBinding2(component, view);
        }
        if ("layout-sw600dp-port/layout_conversion_popup_0".equals(tag)) {
          return new ConversionPlanBinding3(component, view);
        }
        if ("layout/layout_conversion_popup_0".equals(tag)) {
          return new ConversionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_popup is invalid. Received: " + tag);
      case  134:
        if ("layout/layout_conversion_popup_three_0".equals(tag)) {
          return new ManagePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_popup_three is invalid. Received: " + tag);
      case  135:
        if ("layout/layout_creation_caption_feed_0".equals(tag)) {
          return new CreationCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creation_caption_feed is invalid. Received: " + tag);
      case  136:
        if ("layout/layout_creation_caption_published_0".equals(tag)) {
          return new LayoutCreationCaptionPublishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creation_caption_published is invalid. Received: " + tag);
      case  137:
        if ("layout/layout_cross_toolbar_0".equals(tag)) {
          return new XpInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cross_toolbar is invalid. Received: " + tag);
      case  138:
        if ("layout/layout_custom_model_creation_0".equals(tag)) {
          return new CustomModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_model_creation is invalid. Received: " + tag);
      case  139:
        if ("layout/layout_custom_model_image_preview_0".equals(tag)) {
          return new LayoutCustomModelImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_model_image_preview is invalid. Received: " + tag);
      case  140:
        if ("layout/layout_delete_banner_0".equals(tag)) {
          return new DeletionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_banner is invalid. Received: " + tag);
      case  141:
        if ("layout/layout_dots_indicator_0".equals(tag)) {
          return new LayoutDotsIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dots_indicator is invalid. Received: " + tag);
      case  142:
        if ("layout/layout_edit_bio_0".equals(tag)) {
          return new ShareProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_bio is invalid. Received: " + tag);
      case  143:
        if ("layout/layout_empty_feed_0".equals(tag)) {
          return new EmptyFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_feed is invalid. Received: " + tag);
      case  144:
        if ("layout/layout_empty_feed_for_favourites_0".equals(tag)) {
          return new LayoutEmptyFeedForFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_feed_for_favourites is invalid. Received: " + tag);
      case  145:
        if ("layout/layout_empty_feed_for_filter_0".equals(tag)) {
          return new LayoutEmptyFeedForFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_feed_for_filter is invalid. Received: " + tag);
      // layout_feed_prompt is built as DialogFragmentComponent. Since this method is declared to
      // return ViewDataBinding, that class must be a ViewDataBinding subtype, whatever its name
      // suggests.
      case  146:
        if ("layout/layout_feed_prompt_0".equals(tag)) {
          return new DialogFragmentComponent(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_prompt is invalid. Received: " + tag);
      case  147:
        if ("layout/layout_belnovo_animation_0".equals(tag)) {
          return new XpAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_belnovo_animation is invalid. Received: " + tag);
      case  148:
        if ("layout/layout_generate_fav_empty_0".equals(tag)) {
          return new LayoutGenerateFavEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generate_fav_empty is invalid. Received: " + tag);
      case  149:
        if ("layout/layout_generate_shimmer_0".equals(tag)) {
          return new ModelShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generate_shimmer is invalid. Received: " + tag);
      case  150:
        if ("layout/layout_generate_shimmer_old_0".equals(tag)) {
          return new LayoutGenerateShimmerOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generate_shimmer_old is invalid. Received: " + tag);
    }
    // Reached only when a caller passes an id outside 101..150 directly. The null then lets the
    // caller tell "not this helper's id" apart from a bad tag, which throws instead.
    return null;
  }

  /**
   * Builds the binding for internal ids 151..200, the ids for which (id - 1) / 50 is 3. Apart from
   * layout_link_broken, layout_new_results_preview and layout_toolbar_profile, each case here
   * accepts a single default tag. An id outside this range gets null; a listed id with a tag that
   * is not listed throws IllegalArgumentException with the received value.
   */
  public static ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch is on the internal id only; the tag is never used to choose a case, just to
    // choose among the variants inside one.
    switch(internalId) {
      case  151:
        if ("layout/layout_generation_ready_0".equals(tag)) {
          return new CreationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_ready is invalid. Received: " + tag);
      case  152:
        if ("layout/layout_hidden_prompt_0".equals(tag)) {
          return new PromptUpgradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hidden_prompt is invalid. Received: " + tag);
      case  153:
        if ("layout/layout_image_added_generate2_0".equals(tag)) {
          return new StylePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_added_generate2 is invalid. Received: " + tag);
      case  154:
        if ("layout/layout_image_added_preview_0".equals(tag)) {
          return new SelectedSubfeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_added_preview is invalid. Received: " + tag);
      case  155:
        if ("layout/layout_item_chooser_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_chooser is invalid. Received: " + tag);
      case  156:
        if ("layout/layout_joyride_info_0".equals(tag)) {
          return new SwipeHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_joyride_info is invalid. Received: " + tag);
      case  157:
        if ("layout/layout_joyride_info_magic_edit_0".equals(tag)) {
          return new LayoutJoyrideInfoMagicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_joyride_info_magic_edit is invalid. Received: " + tag);
      case  158:
        if ("layout/layout_leaderboard_xp_points_0".equals(tag)) {
          return new XpPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leaderboard_xp_points is invalid. Received: " + tag);
      // layout_link_broken returns NoInternetBinding by default, LayoutLinkBrokenBindingSw600dpPortImpl on
      // sw600dp-port and LayoutLinkBrokenBindingSw600dpLandImpl on sw600dp-land. The number on the class does not
      // follow the order of the checks.
      case  159:
        if ("layout/layout_link_broken_0".equals(tag)) {
          return new NoInternetBinding(component, view);
        }
        if ("layout-sw600dp-port/layout_link_broken_0".equals(tag)) {
          return new LayoutLinkBrokenBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_link_broken_0".equals(tag)) {
          return new LayoutLinkBrokenBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_link_broken is invalid. Received: " + tag);
      // Trace: layout_magic_edit_preview is id 160, and (160 - 1) / 50 = 3 brings it here. Its
      // only tag, "layout/layout_magic_edit_preview_0", builds MagicEditPreviewBinding.
      case  160:
        if ("layout/layout_magic_edit_preview_0".equals(tag)) {
          return new MagicEditPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_magic_edit_preview is invalid. Received: " + tag);
      case  161:
        if ("layout/layout_mask_brush_0".equals(tag)) {
          return new BrushSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_brush is invalid. Received: " + tag);
      case  162:
        if ("layout/layout_media_type_header_0".equals(tag)) {
          return new StyleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_type_header is invalid. Received: " + tag);
      case  163:
        if ("layout/layout_model_information_0".equals(tag)) {
          return new ModelFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_model_information is invalid. Received: " + tag);
      case  164:
        if ("layout/layout_model_information_published_model_0".equals(tag)) {
          return new ModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_model_information_published_model is invalid. Received: " + tag);
      case  165:
        if ("layout/layout_model_result_0".equals(tag)) {
          return new SelectedModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_model_result is invalid. Received: " + tag);
      case  166:
        if ("layout/layout_model_selection_0".equals(tag)) {
          return new ModelSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_model_selection is invalid. Received: " + tag);
      case  167:
        if ("layout/layout_more_from_creator_0".equals(tag)) {
          return new CreatorMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_from_creator is invalid. Received: " + tag);
      case  168:
        if ("layout/layout_most_liked_creations_0".equals(tag)) {
          return new LikedCreationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_most_liked_creations is invalid. Received: " + tag);
      case  169:
        if ("layout/layout_my_rewards_0".equals(tag)) {
          return new BadgeRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_rewards is invalid. Received: " + tag);
      // layout_new_results_preview gives ResultPreviewBinding by default, LayoutNewResultsPreviewBindingSw600dpLandImpl on
      // sw600dp-land and ResultImagePopupBinding on sw600dp-port.
      case  170:
        if ("layout/layout_new_results_preview_0".equals(tag)) {
          return new ResultPreviewBinding(component, view);
        }
        if ("layout-sw600dp-land/layout_new_results_preview_0".equals(tag)) {
          return new LayoutNewResultsPreviewBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp-port/layout_new_results_preview_0".equals(tag)) {
          return new ResultImagePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_results_preview is invalid. Received: " + tag);
      case  171:
        if ("layout/layout_no_uploads_0".equals(tag)) {
          return new EmptyImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_uploads is invalid. Received: " + tag);
      case  172:
        if ("layout/layout_onetime_payment_checkout_0".equals(tag)) {
          return new PaymentCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onetime_payment_checkout is invalid. Received: " + tag);
      case  173:
        if ("layout/layout_payment_success_popup_0".equals(tag)) {
          return new PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_popup is invalid. Received: " + tag);
      case  174:
        if ("layout/layout_popup_add_photo2_0".equals(tag)) {
          return new UpgradePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_add_photo2 is invalid. Received: " + tag);
      case  175:
        if ("layout/layout_popup_upvote_downvote_0".equals(tag)) {
          return new FeedbackEmojiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_upvote_downvote is invalid. Received: " + tag);
      case  176:
        if ("layout/layout_processing_request_loader_0".equals(tag)) {
          return new PublishLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_processing_request_loader is invalid. Received: " + tag);
      case  177:
        if ("layout/layout_prompt_result_wrapper_0".equals(tag)) {
          return new PromptEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prompt_result_wrapper is invalid. Received: " + tag);
      case  178:
        if ("layout/layout_prompt_wrapper_0".equals(tag)) {
          return new PromptSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prompt_wrapper is invalid. Received: " + tag);
      case  179:
        if ("layout/layout_resume_custom_model_0".equals(tag)) {
          return new ResumeModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resume_custom_model is invalid. Received: " + tag);
      case  180:
        if ("layout/layout_save_blend_preset_popup_0".equals(tag)) {
          return new TvMoreModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_blend_preset_popup is invalid. Received: " + tag);
      case  181:
        if ("layout/layout_search_results_0".equals(tag)) {
          return new SearchFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_results is invalid. Received: " + tag);
      case  182:
        if ("layout/layout_search_results_social_feed_0".equals(tag)) {
          return new LayoutSearchResultsSocialFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_results_social_feed is invalid. Received: " + tag);
      case  183:
        if ("layout/layout_seeds_0".equals(tag)) {
          return new LayoutSeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seeds is invalid. Received: " + tag);
      case  184:
        if ("layout/layout_selected_generation_model_0".equals(tag)) {
          return new GenerateModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_generation_model is invalid. Received: " + tag);
      case  185:
        if ("layout/layout_selected_model_0".equals(tag)) {
          return new SelectedModelsBlendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_model is invalid. Received: " + tag);
      case  186:
        if ("layout/layout_styles_header_0".equals(tag)) {
          return new LayoutStylesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_styles_header is invalid. Received: " + tag);
      case  187:
        if ("layout/layout_sub_feature_0".equals(tag)) {
          return new RemixCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_feature is invalid. Received: " + tag);
      case  188:
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      case  189:
        if ("layout/layout_toolbar_cropper_0".equals(tag)) {
          return new CropperToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_cropper is invalid. Received: " + tag);
      case  190:
        if ("layout/layout_toolbar_edit_0".equals(tag)) {
          return new LayoutToolbarEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_edit is invalid. Received: " + tag);
      // layout_toolbar_profile is checked against a layout-land tag, an sw600dp-port tag and the
      // default. The layout-land string differs from an sw600dp-land string in its prefix, so a
      // tag written as layout-sw600dp-land for this layout matches nothing and throws.
      case  191:
        if ("layout-land/layout_toolbar_profile_0".equals(tag)) {
          return new HeaderToolbarBinding(component, view);
        }
        if ("layout-sw600dp-port/layout_toolbar_profile_0".equals(tag)) {
          return new ToolbarHeaderBindingImpl(component, view);
        }
        if ("layout/layout_toolbar_profile_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
      case  192:
        if ("layout/layout_unsupported_model_0".equals(tag)) {
          return new PopUpTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unsupported_model is invalid. Received: " + tag);
      case  193:
        if ("layout/layout_upload_image_generate_0".equals(tag)) {
          return new LayoutUploadImageGenerateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upload_image_generate is invalid. Received: " + tag);
      case  194:
        if ("layout/layout_upvote_downvote_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upvote_downvote_feedback is invalid. Received: " + tag);
      case  195:
        if ("layout/layout_video_duration_0".equals(tag)) {
          return new VideoAspectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_duration is invalid. Received: " + tag);
      case  196:
        if ("layout/layout_video_view_0".equals(tag)) {
          return new LayoutVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
      case  197:
        if ("layout/layout_xp_earned_profile_0".equals(tag)) {
          return new LayoutXpEarnedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xp_earned_profile is invalid. Received: " + tag);
      case  198:
        if ("layout/layout_xp_earned_profile_intro_0".equals(tag)) {
          return new ProfileXpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xp_earned_profile_intro is invalid. Received: " + tag);
      case  199:
        if ("layout/layout_xp_pending_quests_0".equals(tag)) {
          return new QuestsRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xp_pending_quests is invalid. Received: " + tag);
      // layout_xp_points is built as NotificationDialogFragment. As the return type is
      // ViewDataBinding, that class is a binding subtype, so it is used like any other binding
      // despite its name.
      case  200:
        if ("layout/layout_xp_points_0".equals(tag)) {
          return new NotificationDialogFragment(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xp_points is invalid. Received: " + tag);
    }
    // With ids 151 to 200 all present as cases, this null is reached only by a direct call from
    // outside getDataBinder with a foreign id.
    return null;
  }

  /**
   * Builds the binding for internal ids 201..250, the ids for which (id - 1) / 50 is 4. Only
   * list_item_enqueue and list_item_leaderboard_ranking have more than one accepted tag here.
   * Every other case returns one class or throws IllegalArgumentException.
   */
  public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // A case label must equal the internal id assigned in layoutIds exactly. If a put changed its
    // number while this label stayed the same, the layout would reach a different case or none at
    // all.
    switch(internalId) {
      case  201:
        if ("layout/layout_xp_points_gained_0".equals(tag)) {
          return new LayoutXpPointsGainedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xp_points_gained is invalid. Received: " + tag);
      case  202:
        if ("layout/leaderboard_layout_0".equals(tag)) {
          return new LeaderboardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_layout is invalid. Received: " + tag);
      case  203:
        if ("layout/leaderboard_layout2_0".equals(tag)) {
          return new LeaderboardLayout2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_layout2 is invalid. Received: " + tag);
      case  204:
        if ("layout/leaderboard_likes_layout_0".equals(tag)) {
          return new LeaderboardLikesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_likes_layout is invalid. Received: " + tag);
      case  205:
        if ("layout/leaderboard_myrank_layout_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_myrank_layout is invalid. Received: " + tag);
      case  206:
        if ("layout/leaderboard_myrank_quest_layout_0".equals(tag)) {
          return new DailyQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_myrank_quest_layout is invalid. Received: " + tag);
      case  207:
        if ("layout/leaderboard_xp_layout_0".equals(tag)) {
          return new LeaderboardXpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_xp_layout is invalid. Received: " + tag);
      case  208:
        if ("layout/list_item_aspect_ratio_0".equals(tag)) {
          return new ListItemAspectRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_aspect_ratio is invalid. Received: " + tag);
      case  209:
        if ("layout/list_item_aspect_ratio_collection_0".equals(tag)) {
          return new AspectRatioListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_aspect_ratio_collection is invalid. Received: " + tag);
      case  210:
        if ("layout/list_item_badge_0".equals(tag)) {
          return new RewardBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_badge is invalid. Received: " + tag);
      case  211:
        if ("layout/list_item_categories_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
      case  212:
        if ("layout/list_item_cm_images_vp_0".equals(tag)) {
          return new ListItemCmImagesVpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cm_images_vp is invalid. Received: " + tag);
      // Trace: list_item_collection_item is 213, and (213 - 1) / 50 = 4 sends it here. The default
      // tag builds CollectionItemBinding.
      case  213:
        if ("layout/list_item_collection_item_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collection_item is invalid. Received: " + tag);
      case  214:
        if ("layout/list_item_community_search_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_community_search is invalid. Received: " + tag);
      case  215:
        if ("layout/list_item_create_model_0".equals(tag)) {
          return new CreateModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_create_model is invalid. Received: " + tag);
      case  216:
        if ("layout/list_item_cropper_aspect_ratio_0".equals(tag)) {
          return new ListItemCropperAspectRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cropper_aspect_ratio is invalid. Received: " + tag);
      case  217:
        if ("layout/list_item_custom_model_0".equals(tag)) {
          return new ListItemCustomModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_model is invalid. Received: " + tag);
      case  218:
        if ("layout/list_item_custom_model_images_0".equals(tag)) {
          return new CustomModelImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_model_images is invalid. Received: " + tag);
      case  219:
        if ("layout/list_item_custom_model_preview_0".equals(tag)) {
          return new ListItemCustomModelPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_model_preview is invalid. Received: " + tag);
      case  220:
        if ("layout/list_item_default_search_0".equals(tag)) {
          return new DefaultSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_default_search is invalid. Received: " + tag);
      // list_item_enqueue returns ExploreItemBinding on sw600dp-land, ListItemEnqueueBindingSw600dpPortImpl on
      // sw600dp-port and ExploreIconBinding by default.
      case  221:
        if ("layout-sw600dp-land/list_item_enqueue_0".equals(tag)) {
          return new ExploreItemBinding(component, view);
        }
        if ("layout-sw600dp-port/list_item_enqueue_0".equals(tag)) {
          return new ListItemEnqueueBindingSw600dpPortImpl(component, view);
        }
        if ("layout/list_item_enqueue_0".equals(tag)) {
          return new ExploreIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enqueue is invalid. Received: " + tag);
      case  222:
        if ("layout/list_item_feature_selection_0".equals(tag)) {
          return new ListItemFeatureSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feature_selection is invalid. Received: " + tag);
      case  223:
        if ("layout/list_item_feed_comments_0".equals(tag)) {
          return new ListItemFeedCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_comments is invalid. Received: " + tag);
      case  224:
        if ("layout/list_item_feed_filter_type_0".equals(tag)) {
          return new ListItemFeedFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_filter_type is invalid. Received: " + tag);
      case  225:
        if ("layout/list_item_filter_model_0".equals(tag)) {
          return new ListItemFilterModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_model is invalid. Received: " + tag);
      case  226:
        if ("layout/list_item_follow_0".equals(tag)) {
          return new ListItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_follow is invalid. Received: " + tag);
      case  227:
        if ("layout/list_item_header_leader_board_0".equals(tag)) {
          return new ListItemHeaderLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_leader_board is invalid. Received: " + tag);
      case  228:
        if ("layout/list_item_images_inprogress_0".equals(tag)) {
          return new CaptionSavedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_images_inprogress is invalid. Received: " + tag);
      // list_item_leaderboard_ranking returns ListItemLeaderboardRankingBindingSw600dpPortImpl on sw600dp-port,
      // LeaderboardProfileBinding on sw600dp-land and ListItemLeaderboardRankingBindingImpl by default.
      case  229:
        if ("layout-sw600dp-port/list_item_leaderboard_ranking_0".equals(tag)) {
          return new ListItemLeaderboardRankingBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp-land/list_item_leaderboard_ranking_0".equals(tag)) {
          return new LeaderboardProfileBinding(component, view);
        }
        if ("layout/list_item_leaderboard_ranking_0".equals(tag)) {
          return new ListItemLeaderboardRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_leaderboard_ranking is invalid. Received: " + tag);
      case  230:
        if ("layout/list_item_model_0".equals(tag)) {
          return new ModelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model is invalid. Received: " + tag);
      case  231:
        if ("layout/list_item_model_agreement_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_agreement is invalid. Received: " + tag);
      case  232:
        if ("layout/list_item_model_badge_0".equals(tag)) {
          return new ListItemModelBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_badge is invalid. Received: " + tag);
      case  233:
        if ("layout/list_item_model_blend_0".equals(tag)) {
          return new ModelBlendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_blend is invalid. Received: " + tag);
      case  234:
        if ("layout/list_item_model_filter_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_filter is invalid. Received: " + tag);
      case  235:
        if ("layout/list_item_model_filter_header_0".equals(tag)) {
          return new StoreSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_filter_header is invalid. Received: " + tag);
      case  236:
        if ("layout/list_item_model_generate_0".equals(tag)) {
          return new ListItemModelGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_generate is invalid. Received: " + tag);
      case  237:
        if ("layout/list_item_model_manage_blend_0".equals(tag)) {
          return new ModelBlendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_manage_blend is invalid. Received: " + tag);
      case  238:
        if ("layout/list_item_model_recommended_0".equals(tag)) {
          return new GenerateModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_recommended is invalid. Received: " + tag);
      case  239:
        if ("layout/list_item_model_store_0".equals(tag)) {
          return new ListItemModelStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_model_store is invalid. Received: " + tag);
      case  240:
        if ("layout/list_item_more_from_creator_0".equals(tag)) {
          return new CreatorImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_from_creator is invalid. Received: " + tag);
      case  241:
        if ("layout/list_item_most_liked_creations_0".equals(tag)) {
          return new ListItemMostLikedCreationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_most_liked_creations is invalid. Received: " + tag);
      case  242:
        if ("layout/list_item_my_collections_0".equals(tag)) {
          return new ListItemMyCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_collections is invalid. Received: " + tag);
      case  243:
        if ("layout/list_item_my_creation_grid_0".equals(tag)) {
          return new ListItemMyCreationGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_creation_grid is invalid. Received: " + tag);
      case  244:
        if ("layout/list_item_my_creation_small_0".equals(tag)) {
          return new ExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_creation_small is invalid. Received: " + tag);
      case  245:
        if ("layout/list_item_my_creations_0".equals(tag)) {
          return new SharedCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_creations is invalid. Received: " + tag);
      case  246:
        if ("layout/list_item_my_uploads_0".equals(tag)) {
          return new AddImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_uploads is invalid. Received: " + tag);
      case  247:
        if ("layout/list_item_notification_follow_0".equals(tag)) {
          return new FeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_follow is invalid. Received: " + tag);
      case  248:
        if ("layout/list_item_notification_generic_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_generic is invalid. Received: " + tag);
      case  249:
        if ("layout/list_item_notification_header_0".equals(tag)) {
          return new SingleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_header is invalid. Received: " + tag);
      case  250:
        if ("layout/list_item_notification_likes_0".equals(tag)) {
          return new ListItemNotificationLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_likes is invalid. Received: " + tag);
    }
    // This null is reached only for ids outside 201..250 that a caller passes directly, such as
    // 260; getDataBinder sends those ids elsewhere.
    return null;
  }

  /**
   * Builds the binding for internal ids 251..300. A new layout numbered up to 300 belongs here and
   * needs its case added to this switch.
   */
  public static ViewDataBinding createBinding251To293(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case in this helper follows the pattern of the others: check every known tag for the
    // id, return on the first match, otherwise throw with the layout name and the received tag.
    switch(internalId) {
      // list_item_on_boarding returns OnBoardingItemBinding on sw600dp-land,
      // ListItemOnBoardingBindingSw600dpPortImpl on sw600dp-port and OnBoardingPageBinding by default.
      case  251:
        if ("layout-sw600dp-land/list_item_on_boarding_0".equals(tag)) {
          return new OnBoardingItemBinding(component, view);
        }
        if ("layout-sw600dp-port/list_item_on_boarding_0".equals(tag)) {
          return new ListItemOnBoardingBindingSw600dpPortImpl(component, view);
        }
        if ("layout/list_item_on_boarding_0".equals(tag)) {
          return new OnBoardingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_on_boarding is invalid. Received: " + tag);
      case  252:
        if ("layout/list_item_options_sheet_0".equals(tag)) {
          return new ListItemOptionsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_options_sheet is invalid. Received: " + tag);
      case  253:
        if ("layout/list_item_package_grid_0".equals(tag)) {
          return new GridPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_package_grid is invalid. Received: " + tag);
      // list_item_package_image returns ResultActionsBinding on sw600dp-port, ListItemPackageImageBindingSw600dpLandImpl
      // on sw600dp-land and ListItemPackageImageBindingImpl by default.
      case  254:
        if ("layout-sw600dp-port/list_item_package_image_0".equals(tag)) {
          return new ResultActionsBinding(component, view);
        }
        if ("layout-sw600dp-land/list_item_package_image_0".equals(tag)) {
          return new ListItemPackageImageBindingSw600dpLandImpl(component, view);
        }
        if ("layout/list_item_package_image_0".equals(tag)) {
          return new ListItemPackageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_package_image is invalid. Received: " + tag);
      case  255:
        if ("layout/list_item_presets_0".equals(tag)) {
          return new ListItemPresetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_presets is invalid. Received: " + tag);
      // list_item_published_prompt returns ExploreCardBindingImpl on sw600dp-port,
      // ListItemPublishedPromptBindingSw600dpLandImpl on sw600dp-land and CardAnimBinding by default.
      case  256:
        if ("layout-sw600dp-port/list_item_published_prompt_0".equals(tag)) {
          return new ExploreCardBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/list_item_published_prompt_0".equals(tag)) {
          return new ListItemPublishedPromptBindingSw600dpLandImpl(component, view);
        }
        if ("layout/list_item_published_prompt_0".equals(tag)) {
          return new CardAnimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_published_prompt is invalid. Received: " + tag);
      case  257:
        if ("layout/list_item_purchase_plan_0".equals(tag)) {
          return new PlanCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_purchase_plan is invalid. Received: " + tag);
      case  258:
        if ("layout/list_item_reply_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply is invalid. Received: " + tag);
      case  259:
        if ("layout/list_item_resolution_scale_0".equals(tag)) {
          return new DownloadTierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_resolution_scale is invalid. Received: " + tag);
      // list_item_result_preview checks the default tag first, then sw600dp-port, then
      // sw600dp-land, and returns ListItemResultPreviewBinding, ListItemResultPreviewPortBinding
      // or ListItemResultPreviewLandBinding. The strings are disjoint, so the order does not
      // affect the result.
      case  260:
        if ("layout/list_item_result_preview_0".equals(tag)) {
          return new ListItemResultPreviewBinding(component, view);
        }
        if ("layout-sw600dp-port/list_item_result_preview_0".equals(tag)) {
          return new ListItemResultPreviewPortBinding(component, view);
        }
        if ("layout-sw600dp-land/list_item_result_preview_0".equals(tag)) {
          return new ListItemResultPreviewLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result_preview is invalid. Received: " + tag);
      case  261:
        if ("layout/list_item_selected_blendmodels_0".equals(tag)) {
          return new ListItemSelectedBlendmodelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selected_blendmodels is invalid. Received: " + tag);
      case  262:
        if ("layout/list_item_selected_model_generate_0".equals(tag)) {
          return new ListItemSelectedModelGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selected_model_generate is invalid. Received: " + tag);
      // Trace: list_item_style is 263, (263 - 1) / 50 = 5, so getDataBinder calls this helper, and
      // the tag "layout/list_item_style_0" yields StyleItemBinding.
      case  263:
        if ("layout/list_item_style_0".equals(tag)) {
          return new StyleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_style is invalid. Received: " + tag);
      case  264:
        if ("layout/list_item_styles_grid_0".equals(tag)) {
          return new ListItemStylesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_styles_grid is invalid. Received: " + tag);
      case  265:
        if ("layout/list_item_suggested_user_0".equals(tag)) {
          return new ListItemSuggestedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_user is invalid. Received: " + tag);
      case  266:
        if ("layout/list_item_trending_search_0".equals(tag)) {
          return new SearchRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_search is invalid. Received: " + tag);
      case  267:
        if ("layout/list_item_trending_text_flex_0".equals(tag)) {
          return new RankedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_text_flex is invalid. Received: " + tag);
      case  268:
        if ("layout/list_item_trending_text_waiting_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_text_waiting is invalid. Received: " + tag);
      // list_item_users returns ListItemUsersBindingImpl by default, ProfileSummaryBinding on sw600dp-port
      // and ListItemUsersBindingSw600dpLandImpl on sw600dp-land.
      case  269:
        if ("layout/list_item_users_0".equals(tag)) {
          return new ListItemUsersBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/list_item_users_0".equals(tag)) {
          return new ProfileSummaryBinding(component, view);
        }
        if ("layout-sw600dp-land/list_item_users_0".equals(tag)) {
          return new ListItemUsersBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_users is invalid. Received: " + tag);
      case  270:
        if ("layout/list_item_waiting_exp_1_0".equals(tag)) {
          return new ExploreVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_waiting_exp_1 is invalid. Received: " + tag);
      case  271:
        if ("layout/multiple_reward_list_item_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_reward_list_item is invalid. Received: " + tag);
      case  272:
        if ("layout/new_tool_bar_0".equals(tag)) {
          return new ProfileToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_tool_bar is invalid. Received: " + tag);
      case  273:
        if ("layout/new_xp_gain_animation_layout_0".equals(tag)) {
          return new IconXpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_xp_gain_animation_layout is invalid. Received: " + tag);
      case  274:
        if ("layout/photobooth_remix_face_detection_0".equals(tag)) {
          return new ImageGenerationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photobooth_remix_face_detection is invalid. Received: " + tag);
      case  275:
        if ("layout/photobooth_welcome_layout_0".equals(tag)) {
          return new PhotoboothWelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photobooth_welcome_layout is invalid. Received: " + tag);
      // profile_pic_layout is built as ProfilePicLayout. Returned as ViewDataBinding, that class
      // is a binding subtype, although its name does not end in Binding.
      case  276:
        if ("layout/profile_pic_layout_0".equals(tag)) {
          return new ProfilePicLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_pic_layout is invalid. Received: " + tag);
      // profile_user_leaderboard_layout maps sw600dp-land to LeaderboardUserBinding, sw600dp-port
      // to LeaderboardYouBinding and the default to ProfileStatsBinding. Code shared across
      // devices should not rely on one of these three types.
      case  277:
        if ("layout-sw600dp-land/profile_user_leaderboard_layout_0".equals(tag)) {
          return new LeaderboardUserBinding(component, view);
        }
        if ("layout-sw600dp-port/profile_user_leaderboard_layout_0".equals(tag)) {
          return new LeaderboardYouBinding(component, view);
        }
        if ("layout/profile_user_leaderboard_layout_0".equals(tag)) {
          return new ProfileStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_leaderboard_layout is invalid. Received: " + tag);
      case  278:
        if ("layout/profile_user_leaderboard_unranked_layout_0".equals(tag)) {
          return new XpIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_leaderboard_unranked_layout is invalid. Received: " + tag);
      case  279:
        if ("layout/review_page_first_0".equals(tag)) {
          return new ReviewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_page_first is invalid. Received: " + tag);
      case  280:
        if ("layout/review_page_second_0".equals(tag)) {
          return new ReviewPageSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_page_second is invalid. Received: " + tag);
      case  281:
        if ("layout/review_page_third_0".equals(tag)) {
          return new ReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_page_third is invalid. Received: " + tag);
      case  282:
        if ("layout/reward_bottomsheet_dialogfragment_0".equals(tag)) {
          return new RewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_bottomsheet_dialogfragment is invalid. Received: " + tag);
      case  283:
        if ("layout/reward_comingsoon_layout_0".equals(tag)) {
          return new LearnMoreXpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_comingsoon_layout is invalid. Received: " + tag);
      // share_link_fragment returns ShareBinding by default, ShareLinkFragmentBindingSw600dpPortImpl on sw600dp-port and
      // ShareLinkBinding on sw600dp-land.
      case  284:
        if ("layout/share_link_fragment_0".equals(tag)) {
          return new ShareBinding(component, view);
        }
        if ("layout-sw600dp-port/share_link_fragment_0".equals(tag)) {
          return new ShareLinkFragmentBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp-land/share_link_fragment_0".equals(tag)) {
          return new ShareLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_link_fragment is invalid. Received: " + tag);
      case  285:
        if ("layout/tab_item_rewards_options_0".equals(tag)) {
          return new RewardOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_rewards_options is invalid. Received: " + tag);
      case  286:
        if ("layout/top_headline_item_layout_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_headline_item_layout is invalid. Received: " + tag);
      case  287:
        if ("layout/update_app_dialog_0".equals(tag)) {
          return new UpdateAppDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_app_dialog is invalid. Received: " + tag);
      case  288:
        if ("layout/user_option_layout_0".equals(tag)) {
          return new UserOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_option_layout is invalid. Received: " + tag);
      // waiting_enqueue_list_item returns WaitingEnqueueListItemBindingSw600dpPortImpl on sw600dp-port, WaitingEnqueueListItemBindingSw600dpLandImpl on
      // sw600dp-land and FeedPreviewBinding by default.
      case  289:
        if ("layout-sw600dp-port/waiting_enqueue_list_item_0".equals(tag)) {
          return new WaitingEnqueueListItemBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp-land/waiting_enqueue_list_item_0".equals(tag)) {
          return new WaitingEnqueueListItemBindingSw600dpLandImpl(component, view);
        }
        if ("layout/waiting_enqueue_list_item_0".equals(tag)) {
          return new FeedPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_enqueue_list_item is invalid. Received: " + tag);
      case  290:
        if ("layout/wrapper_caption_0".equals(tag)) {
          return new WrapperCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_caption is invalid. Received: " + tag);
      case  291:
        if ("layout/wrapper_comments_0".equals(tag)) {
          return new WrapperCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_comments is invalid. Received: " + tag);
      case  292:
        if ("layout/xp_intro_list_item_0".equals(tag)) {
          return new XpListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for xp_intro_list_item is invalid. Received: " + tag);
      // 293 is the last id of the first table; 294..300 follow it.
      case  293:
        if ("layout/xp_pending_list_item_0".equals(tag)) {
          return new QuestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xp_pending_list_item is invalid. Received: " + tag);
      // activity_theme_changing takes 294, right after the first table's 293. (294 - 1) / 50 = 5
      // keeps it in this helper, so its case belongs in this switch and not in
      // createBinding301To350.
      case  294:
        if ("layout/activity_theme_changing_0".equals(tag)) {
          return new ActivityThemeChangingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_changing is invalid. Received: " + tag);
      case  295:
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      case  296:
        if ("layout/custom_model_image_chooser_0".equals(tag)) {
          return new CustomModelImageChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_model_image_chooser is invalid. Received: " + tag);
      case  297:
        if ("layout/fragment_select_model_type_0".equals(tag)) {
          return new FragmentSelectModelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_model_type is invalid. Received: " + tag);
      case  298:
        if ("layout/fragment_boost_image_confirmation_0".equals(tag)) {
          return new FragmentBoostImageConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boost_image_confirmation is invalid. Received: " + tag);
      case  299:
        if ("layout/fragment_select_boost_creation_0".equals(tag)) {
          return new FragmentSelectBoostCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_boost_creation is invalid. Received: " + tag);
      // Last case of this switch: (300 - 1) / 50 = 5 routes id 300 here, and 301 moves to block 6.
      // A new layout given an id from 301 to 350 needs its case in createBinding301To350 instead.
      case  300:
        if ("layout/fragment_manage_reward_0".equals(tag)) {
          return new FragmentManageRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_reward is invalid. Received: " + tag);
    }
    // Reached for any id outside 251..300.
    return null;
  }

  /**
   * Builds the binding for internal ids 301..350 (block 6), the layouts bound after the first table.
   */
  public static ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Builds the binding for internal ids 301..350, called when (id - 1) / 50 is 6. Only 301, 302
    // and 303 have cases. Any other id in 304..350, or outside the block, returns null, and a
    // listed id with a wrong tag throws IllegalArgumentException.
    switch(internalId) {
      // Trace: the tag "layout/custom_model_info_0" belongs to R.layout.custom_model_info, which
      // layoutIds maps to 301. (301 - 1) / 50 = 6 sends it here, and CustomModelInfoBindingImpl is
      // returned.
      case  301:
        if ("layout/custom_model_info_0".equals(tag)) {
          return new CustomModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_model_info is invalid. Received: " + tag);
      case  302:
        if ("layout/video_credit_0".equals(tag)) {
          return new VideoCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_credit is invalid. Received: " + tag);
      case  303:
        if ("layout/layout_incompatible_models_popup_0".equals(tag)) {
          return new LayoutIncompatibleModelsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incompatible_models_popup is invalid. Received: " + tag);
    }
    // Reached for an id that this switch does not list. From getDataBinder that can only be an id
    // from 304 to 350, and no such id is put into layoutIds.
    return null;
  }

  /**
   * Builds the binding for a single root view. The id goes through layoutIds, the view's tag is
   * read and checked for null, and the block (id - 1) / 50 selects where the tag is compared. The
   * result is the matching binding class, null for a layout this mapper does not know, a
   * RuntimeException when the view has no tag, or an IllegalArgumentException when the tag names
   * no accepted variant of that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the sparse resource id into the dense 1..303 id used by the switches. A missing key
    // gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids present in layoutIds pass this test. Any other R.layout id, and 0, skips straight
    // to the final null, so such a view is not even inspected for a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same reference is handed to every comparison and helper. A
      // null view throws NullPointerException here, and only after the id has been found in
      // layoutIds.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
        // in the switches. A handler for IllegalArgumentException does not catch this one; a
        // handler for RuntimeException catches both. Because this check runs first, the helpers
        // never receive a null tag from this method.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, the first block inline, the rest by the helpers above
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 (ids 1..50) is switched inline, and the six helpers cover ids 51..350. Examples:
      // id 14 → (14 - 1) / 50 = 0; id 73 → 72 / 50 = 1; id 293 → 292 / 50 = 5.
      if (block == 0) {
        // Cases 1 to 50 follow the same rule as the helpers: each returns its class on a tag match
        // and throws otherwise, so no label falls through.
        switch(localizedLayoutId) {
          case  1:
            if ("layout/activity_base_0".equals(tag)) {
              return new XpGainToastBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
          // activity_billing returns PlanFragmentBinding for the default tag, PlanScreenBinding2
          // for sw600dp-port and PlanScreenBindingImpl for sw600dp-land. The class names do not
          // follow the directory names, so this case is where variant and type are paired.
          case  2:
            if ("layout/activity_billing_0".equals(tag)) {
              return new PlanFragmentBinding(component, view);
            }
            if ("layout-sw600dp-port/activity_billing_0".equals(tag)) {
              return new PlanScreenBinding2(component, view);
            }
            if ("layout-sw600dp-land/activity_billing_0".equals(tag)) {
              return new PlanScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
          // Trace: activity_deep_link is internal id 3, and (3 - 1) / 50 = 0 keeps it in this
          // inline switch. Only the default tag is accepted, and it builds DeepLinkBinding.
          case  3:
            if ("layout/activity_deep_link_0".equals(tag)) {
              return new DeepLinkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
          // activity_edit_prompt maps its default, sw600dp-land and sw600dp-port tags to
          // GenerateSettingsBinding, PromptInputBinding and PromptEditorBinding. Each tag string
          // is stored in InnerLayoutIdLookup too, so getLayoutId resolves all three back to
          // R.layout.activity_edit_prompt.
          case  4:
            if ("layout/activity_edit_prompt_0".equals(tag)) {
              return new GenerateSettingsBinding(component, view);
            }
            if ("layout-sw600dp-land/activity_edit_prompt_0".equals(tag)) {
              return new PromptInputBinding(component, view);
            }
            if ("layout-sw600dp-port/activity_edit_prompt_0".equals(tag)) {
              return new PromptEditorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_prompt is invalid. Received: " + tag);
          case  5:
            if ("layout/activity_home_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          case  6:
            if ("layout/activity_inpainitng_0".equals(tag)) {
              return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inpainitng is invalid. Received: " + tag);
          // activity_joyride_onboarding gives IntentBinding for sw600dp-land, ItemChooserBinding
          // by default and IntentSelectBinding for sw600dp-port. A tag with any other directory
          // prefix throws.
          case  7:
            if ("layout-sw600dp-land/activity_joyride_onboarding_0".equals(tag)) {
              return new IntentBinding(component, view);
            }
            if ("layout/activity_joyride_onboarding_0".equals(tag)) {
              return new ItemChooserBinding(component, view);
            }
            if ("layout-sw600dp-port/activity_joyride_onboarding_0".equals(tag)) {
              return new IntentSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_joyride_onboarding is invalid. Received: " + tag);
          // activity_login returns LoginFragmentBinding on sw600dp-land, ActivityLoginBindingSw600dpPortImpl on
          // sw600dp-port and LoginBinding by default. ActivityMainBinding belongs to activity_main, not
          // to this layout.
          case  8:
            if ("layout-sw600dp-land/activity_login_0".equals(tag)) {
              return new LoginFragmentBinding(component, view);
            }
            if ("layout-sw600dp-port/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingSw600dpPortImpl(component, view);
            }
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          case  9:
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          case  10:
            if ("layout/activity_manage_blend_0".equals(tag)) {
              return new ActivityManageBlendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_manage_blend is invalid. Received: " + tag);
          // activity_onboarding returns ActivityOnboardingBindingSw600dpLandImpl on sw600dp-land, OnboardingBindingImpl
          // on sw600dp-port and OnboardingBinding by default.
          case  11:
            if ("layout-sw600dp-land/activity_onboarding_0".equals(tag)) {
              return new ActivityOnboardingBindingSw600dpLandImpl(component, view);
            }
            if ("layout-sw600dp-port/activity_onboarding_0".equals(tag)) {
              return new OnboardingBindingImpl(component, view);
            }
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
          case  12:
            if ("layout/activity_save_model_blend_0".equals(tag)) {
              return new SaveBlendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_save_model_blend is invalid. Received: " + tag);
          case  13:
            if ("layout/activity_save_to_collection_0".equals(tag)) {
              return new CollectionSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_save_to_collection is invalid. Received: " + tag);
          // activity_splash has three variants with three classes: EmptyLayoutBinding on
          // sw600dp-port, SimpleLayoutBinding by default and ActivitySplashBindingSw600dpLandImpl on sw600dp-land.
          case  14:
            if ("layout-sw600dp-port/activity_splash_0".equals(tag)) {
              return new EmptyLayoutBinding(component, view);
            }
            if ("layout/activity_splash_0".equals(tag)) {
              return new SimpleLayoutBinding(component, view);
            }
            if ("layout-sw600dp-land/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingSw600dpLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          case  15:
            if ("layout/blend_presets_bottom_sheet_0".equals(tag)) {
              return new BlendPresetsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for blend_presets_bottom_sheet is invalid. Received: " + tag);
          case  16:
            if ("layout/blocked_user_list_item_0".equals(tag)) {
              return new BlockedUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for blocked_user_list_item is invalid. Received: " + tag);
          case  17:
            if ("layout/choose_remix_type_0".equals(tag)) {
              return new ModelStyleSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for choose_remix_type is invalid. Received: " + tag);
          case  18:
            if ("layout/custom_model_image_list_0".equals(tag)) {
              return new CustomModelImageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_model_image_list is invalid. Received: " + tag);
          case  19:
            if ("layout/custom_tab_rewards_0".equals(tag)) {
              return new QuestAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_tab_rewards is invalid. Received: " + tag);
          case  20:
            if ("layout/dialog_blendmode_0".equals(tag)) {
              return new BaseModelsInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blendmode is invalid. Received: " + tag);
          // This layout has only a plain "layout-land" variant and a default. Any landscape
          // screen, phone or tablet, gets DialogCustomModelPrivacyReminderBindingLandImpl. Portrait screens get
          // PrivacyPolicyBinding.
          case  21:
            if ("layout-land/dialog_custom_model_privacy_reminder_0".equals(tag)) {
              return new DialogCustomModelPrivacyReminderBindingLandImpl(component, view);
            }
            if ("layout/dialog_custom_model_privacy_reminder_0".equals(tag)) {
              return new PrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custom_model_privacy_reminder is invalid. Received: " + tag);
          case  22:
            if ("layout/dialog_custom_rewards_0".equals(tag)) {
              return new PromoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custom_rewards is invalid. Received: " + tag);
          // dialog_force_update returns UpdateDialogBindingImpl on sw600dp-land,
          // UpdateDialogBinding by default and DialogForceUpdateBindingSw600dpPortImpl on sw600dp-port.
          case  23:
            if ("layout-sw600dp-land/dialog_force_update_0".equals(tag)) {
              return new UpdateDialogBindingImpl(component, view);
            }
            if ("layout/dialog_force_update_0".equals(tag)) {
              return new UpdateDialogBinding(component, view);
            }
            if ("layout-sw600dp-port/dialog_force_update_0".equals(tag)) {
              return new DialogForceUpdateBindingSw600dpPortImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
          case  24:
            if ("layout/dialog_good_bad_images_0".equals(tag)) {
              return new ImageGuidelinesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_good_bad_images is invalid. Received: " + tag);
          case  25:
            if ("layout/dialog_new_feature_announcement_0".equals(tag)) {
              return new FeatureIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_feature_announcement is invalid. Received: " + tag);
          // dialog_notification maps sw600dp-land to NotifyMeBinding, the default to
          // NotificationCardBinding and sw600dp-port to NotificationPromptBinding; three types
          // behind id 26.
          case  26:
            if ("layout-sw600dp-land/dialog_notification_0".equals(tag)) {
              return new NotifyMeBinding(component, view);
            }
            if ("layout/dialog_notification_0".equals(tag)) {
              return new NotificationCardBinding(component, view);
            }
            if ("layout-sw600dp-port/dialog_notification_0".equals(tag)) {
              return new NotificationPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
          case  27:
            if ("layout/dialog_publish_model_0".equals(tag)) {
              return new PrivacyDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_publish_model is invalid. Received: " + tag);
          case  28:
            if ("layout/dialog_submitted_custom_model_0".equals(tag)) {
              return new SubmittedDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_submitted_custom_model is invalid. Received: " + tag);
          // feed_layout returns FeedCardBinding on sw600dp-land, FeedVideoItemBinding by default
          // and FeedLayoutBindingSw600dpPortImpl on sw600dp-port.
          case  29:
            if ("layout-sw600dp-land/feed_layout_0".equals(tag)) {
              return new FeedCardBinding(component, view);
            }
            if ("layout/feed_layout_0".equals(tag)) {
              return new FeedVideoItemBinding(component, view);
            }
            if ("layout-sw600dp-port/feed_layout_0".equals(tag)) {
              return new FeedLayoutBindingSw600dpPortImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feed_layout is invalid. Received: " + tag);
          case  30:
            if ("layout/feeds_test_item_0".equals(tag)) {
              return new VideoFeedItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for feeds_test_item is invalid. Received: " + tag);
          case  31:
            if ("layout/footer_face_detection_0".equals(tag)) {
              return new PhotoboothLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for footer_face_detection is invalid. Received: " + tag);
          // fragment_account returns PlanSettingsBinding for sw600dp-port, AccountSettingsBinding
          // for sw600dp-land and FragmentAccountBinding by default. FragmentAccountBinding is the
          // only one named after the layout, and only for the default variant.
          case  32:
            if ("layout-sw600dp-port/fragment_account_0".equals(tag)) {
              return new PlanSettingsBinding(component, view);
            }
            if ("layout-sw600dp-land/fragment_account_0".equals(tag)) {
              return new AccountSettingsBinding(component, view);
            }
            if ("layout/fragment_account_0".equals(tag)) {
              return new FragmentAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          case  33:
            if ("layout/fragment_add_image_feature_select_bottom_sheet_0".equals(tag)) {
              return new SelectFeatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_image_feature_select_bottom_sheet is invalid. Received: " + tag);
          // fragment_art_styles returns FragmentArtStylesBindingSw600dpPortImpl on sw600dp-port, StyleSelectorBinding by
          // default and StyleGridBinding on sw600dp-land.
          case  34:
            if ("layout-sw600dp-port/fragment_art_styles_0".equals(tag)) {
              return new FragmentArtStylesBindingSw600dpPortImpl(component, view);
            }
            if ("layout/fragment_art_styles_0".equals(tag)) {
              return new StyleSelectorBinding(component, view);
            }
            if ("layout-sw600dp-land/fragment_art_styles_0".equals(tag)) {
              return new StyleGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_art_styles is invalid. Received: " + tag);
          case  35:
            if ("layout/fragment_aspect_ratio_0".equals(tag)) {
              return new AspectRatioEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_aspect_ratio is invalid. Received: " + tag);
          case  36:
            if ("layout/fragment_badge_bottom_sheet_0".equals(tag)) {
              return new FragmentBadgeBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_badge_bottom_sheet is invalid. Received: " + tag);
          case  37:
            if ("layout/fragment_base_0".equals(tag)) {
              return new ToastBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
          case  38:
            if ("layout/fragment_blend_details_0".equals(tag)) {
              return new ModelBlendPresetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blend_details is invalid. Received: " + tag);
          case  39:
            if ("layout/fragment_blend_presets_0".equals(tag)) {
              return new SimpleLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blend_presets is invalid. Received: " + tag);
          case  40:
            if ("layout/fragment_blocked_users_0".equals(tag)) {
              return new BlockedUsersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
          case  41:
            if ("layout/fragment_bottom_sheet_options_0".equals(tag)) {
              return new OptionsSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_options is invalid. Received: " + tag);
          case  42:
            if ("layout/fragment_caption_tutorials_0".equals(tag)) {
              return new FragmentCaptionTutorialsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_caption_tutorials is invalid. Received: " + tag);
          case  43:
            if ("layout/fragment_choose_remixfragment_0".equals(tag)) {
              return new RemixTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_remixfragment is invalid. Received: " + tag);
          case  44:
            if ("layout/fragment_comments_0".equals(tag)) {
              return new CommentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
          case  45:
            if ("layout/fragment_commu_search_0".equals(tag)) {
              return new FragmentCommuSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_commu_search is invalid. Received: " + tag);
          case  46:
            if ("layout/fragment_create_custom_model_0".equals(tag)) {
              return new ModelUploadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_custom_model is invalid. Received: " + tag);
          case  47:
            if ("layout/fragment_crop_image_0".equals(tag)) {
              return new ImageCropperBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
          case  48:
            if ("layout/fragment_crop_photo_booth_image_0".equals(tag)) {
              return new PhotoboothBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_crop_photo_booth_image is invalid. Received: " + tag);
          case  49:
            if ("layout/fragment_custom_model_detail_0".equals(tag)) {
              return new CustomModelCreationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_model_detail is invalid. Received: " + tag);
          case  50:
            if ("layout/fragment_custom_model_plan_upgrade_0".equals(tag)) {
              return new ModelSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_model_plan_upgrade is invalid. Received: " + tag);
        }
        // Every id from 1 to 50 appears as a case above, so this null is reached only if layoutIds
        // ever gains a value of 50 or less without a matching case.
        return null;
      }
      // Block 1 means ids 51..100. Each branch from here on returns the helper's result unchanged,
      // including its null.
      if (block == 1) {
        return createBinding51To100(component, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        return createBinding101To150(component, view, localizedLayoutId, tag);
      }
      if (block == 3) {
        return createBinding151To200(component, view, localizedLayoutId, tag);
      }
      if (block == 4) {
        return createBinding201To250(component, view, localizedLayoutId, tag);
      }
      // Ids 251..300 in block 5, 301..350 in block 6. There is no branch for block 7 or higher, so
      // such an id would fall through to the null below.
      if (block == 5) {
        // For block 5 the result comes from createBinding251To293, which also holds the cases 294
        // to 300.
        return createBinding251To293(component, view, localizedLayoutId, tag);
      }
      if (block == 6) {
        // Block 6 covers 301..350. Today only 301..303 are registered, so this branch builds
        // custom_model_info, video_credit and layout_incompatible_models_popup.
        return createBinding301To350(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an R.layout id that is missing from layoutIds, or for a block number no branch
    // above matches.
    return null;
  }

  /**
   * Overload for a binding built from several root views. When the layout is known, it reads
   * views[0] and insists that it carries a tag; it then returns null for every input that does not
   * throw, because it has no switch. An empty array returns null without looking at layoutIds, and
   * a null array throws NullPointerException at views.length.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: without the length test, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read; the tags of the other views in the array are not
        // looked at.
        final Object tag = views[0].getTag();
        // Uses the same message and exception type as the single-view overload, so a missing tag
        // fails the same way on both paths.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Every path that does not throw ends here, so a caller always gets null from this overload,
    // for known and unknown layouts alike.
    return null;
  }

  /**
   * Returns a new ArrayList on each call, so a caller that changes the list does not affect later
   * calls. The list always holds exactly one element, hence the initial capacity of 1.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this class is itself named DataBinderMapperImpl; importing
    // the other class would clash with this class's simple name. A new instance is made on every
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR field id into its name for messages and lookups. The first call triggers
   * InnerBrLookup's static initialiser, which fills sKeys; later calls only read it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Any id other than the four listed
    // in InnerBrLookup therefore comes back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/fragment_search_0" to
   * R.layout.fragment_search. Several tags of one layout's variants return the same id. A null tag
   * or a tag that is not listed returns 0, the value that layoutIds also treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the map. The first real lookup is what makes InnerLayoutIdLookup
    // run its static initialiser.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, which is why the value is read into an
    // Integer rather than an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null case is mapped to 0
    // before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static block runs only when sKeys is first read, which happens in
   * convertBrIdToString. The BR name table is therefore not built unless a BR id is actually
   * converted.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the four entries put below; SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each BR id maps to the field name returned by convertBrIdToString. SparseArray.put
      // replaces an existing key, so two equal BR constants would leave only the later name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.presets, "presets");
      sKeys.put(BR.styles, "styles");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled the first time getLayoutId performs a lookup. Every
   * tag that a switch above accepts should also be a key here. A tag missing from this map makes
   * getLayoutId return 0 for a view that getDataBinder would still bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is only an initial sizing hint: the HashMap grows as entries are
     * added, so it need not match the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);

    static {
      // Keys are the exact tag strings the switches compare against, and values are R.layout ids,
      // not internal ids. Passing the result to getDataBinder sends it through layoutIds again.
      sKeys.put("layout/fragment_delete_all_moderated_creations_0", R.layout.fragment_delete_all_moderated_creations);
      sKeys.put("layout/fragment_download_sheet_0", R.layout.fragment_download_sheet);
      sKeys.put("layout/fragment_edit_blend_0", R.layout.fragment_edit_blend);
      sKeys.put("layout/fragment_edit_collection_0", R.layout.fragment_edit_collection);
      sKeys.put("layout/fragment_edit_custom_model_info_0", R.layout.fragment_edit_custom_model_info);
      sKeys.put("layout/fragment_edit_details_bottom_sheet_0", R.layout.fragment_edit_details_bottom_sheet);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      // Three tags share R.layout.fragment_edit_profile_pic here. getLayoutId cannot tell the
      // variants apart; the view's own tag does that later in case 58.
      sKeys.put("layout-sw600dp-port/fragment_edit_profile_pic_0", R.layout.fragment_edit_profile_pic);
      sKeys.put("layout/fragment_edit_profile_pic_0", R.layout.fragment_edit_profile_pic);
      sKeys.put("layout-sw600dp-land/fragment_edit_profile_pic_0", R.layout.fragment_edit_profile_pic);
      sKeys.put("layout/fragment_enter_creation_caption_0", R.layout.fragment_enter_creation_caption);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_filter_0", R.layout.fragment_explore_filter);
      sKeys.put("layout/fragment_explore_model_store_0", R.layout.fragment_explore_model_store);
      sKeys.put("layout/fragment_explore_more_0", R.layout.fragment_explore_more);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout-sw600dp-land/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout-sw600dp-land/fragment_gallery_permission_0", R.layout.fragment_gallery_permission);
      sKeys.put("layout-sw600dp-port/fragment_gallery_permission_0", R.layout.fragment_gallery_permission);
      sKeys.put("layout/fragment_gallery_permission_0", R.layout.fragment_gallery_permission);
      sKeys.put("layout/fragment_generate_0", R.layout.fragment_generate);
      sKeys.put("layout-sw600dp-port/fragment_generate_0", R.layout.fragment_generate);
      sKeys.put("layout-sw600dp-land/fragment_generate_0", R.layout.fragment_generate);
      sKeys.put("layout/fragment_guidance_0", R.layout.fragment_guidance);
      sKeys.put("layout/fragment_image_more_info_0", R.layout.fragment_image_more_info);
      sKeys.put("layout/fragment_image_picker_chooser_0", R.layout.fragment_image_picker_chooser);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_image_repo_0", R.layout.fragment_image_repo);
      sKeys.put("layout/fragment_in_use_badge_applied_dialog_0", R.layout.fragment_in_use_badge_applied_dialog);
      sKeys.put("layout/fragment_inpainting_0", R.layout.fragment_inpainting);
      sKeys.put("layout-sw600dp-port/fragment_inpainting_0", R.layout.fragment_inpainting);
      sKeys.put("layout-sw600dp-land/fragment_inpainting_0", R.layout.fragment_inpainting);
      sKeys.put("layout/fragment_layout_blendmodellist_0", R.layout.fragment_layout_blendmodellist);
      sKeys.put("layout/fragment_likes_0", R.layout.fragment_likes);
      sKeys.put("layout/fragment_media_duration_0", R.layout.fragment_media_duration);
      sKeys.put("layout/fragment_media_type_chooser_0", R.layout.fragment_media_type_chooser);
      sKeys.put("layout/fragment_model_chooser_0", R.layout.fragment_model_chooser);
      sKeys.put("layout-sw600dp-land/fragment_model_chooser_0", R.layout.fragment_model_chooser);
      sKeys.put("layout-sw600dp-port/fragment_model_chooser_0", R.layout.fragment_model_chooser);
      sKeys.put("layout/fragment_model_filter_0", R.layout.fragment_model_filter);
      sKeys.put("layout/fragment_model_store_0", R.layout.fragment_model_store);
      sKeys.put("layout/fragment_model_store_detail_0", R.layout.fragment_model_store_detail);
      sKeys.put("layout/fragment_my_creations_0", R.layout.fragment_my_creations);
      sKeys.put("layout/fragment_my_creations_repo_0", R.layout.fragment_my_creations_repo);
      sKeys.put("layout/fragment_my_library_0", R.layout.fragment_my_library);
      sKeys.put("layout/fragment_my_models_0", R.layout.fragment_my_models);
      sKeys.put("layout/fragment_my_models_edit_info_0", R.layout.fragment_my_models_edit_info);
      sKeys.put("layout/fragment_my_uploads_0", R.layout.fragment_my_uploads);
      sKeys.put("layout/fragment_my_uploads_repo_0", R.layout.fragment_my_uploads_repo);
      sKeys.put("layout/fragment_negative_presets_bs_0", R.layout.fragment_negative_presets_bs);
      sKeys.put("layout/fragment_negative_prompts_0", R.layout.fragment_negative_prompts);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout-sw600dp-land/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout-sw600dp-port/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/fragment_plan_new_0", R.layout.fragment_plan_new);
      sKeys.put("layout/fragment_plan_new_dark_0", R.layout.fragment_plan_new_dark);
      sKeys.put("layout/fragment_plan_purchase_0", R.layout.fragment_plan_purchase);
      sKeys.put("layout-sw600dp-port/fragment_plan_purchase_0", R.layout.fragment_plan_purchase);
      sKeys.put("layout-sw600dp-land/fragment_plan_purchase_0", R.layout.fragment_plan_purchase);
      sKeys.put("layout/fragment_posts_0", R.layout.fragment_posts);
      sKeys.put("layout/fragment_profile_posts_0", R.layout.fragment_profile_posts);
      sKeys.put("layout/fragment_published_custom_models_0", R.layout.fragment_published_custom_models);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      // fragment_result's three variant tags all resolve to R.layout.fragment_result and so to
      // internal id 101. Getting one of them wrong here does not affect which class is built; it
      // only decides whether getLayoutId finds the layout.
      sKeys.put("layout-sw600dp-land/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout-sw600dp-port/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_category_bottom_sheet_0", R.layout.fragment_select_category_bottom_sheet);
      sKeys.put("layout/fragment_select_custom_model_preview_0", R.layout.fragment_select_custom_model_preview);
      sKeys.put("layout/fragment_select_profile_picture_0", R.layout.fragment_select_profile_picture);
      sKeys.put("layout-sw600dp-land/fragment_shared_prompt_0", R.layout.fragment_shared_prompt);
      sKeys.put("layout-sw600dp-port/fragment_shared_prompt_0", R.layout.fragment_shared_prompt);
      sKeys.put("layout/fragment_shared_prompt_0", R.layout.fragment_shared_prompt);
      sKeys.put("layout/fragment_social_feed_0", R.layout.fragment_social_feed);
      sKeys.put("layout-sw600dp-land/fragment_upload_image_0", R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_upload_image_0", R.layout.fragment_upload_image);
      sKeys.put("layout-sw600dp-port/fragment_upload_image_0", R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout-sw600dp-land/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout-sw600dp-port/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout-sw600dp-port/fragment_user_profile_feed_0", R.layout.fragment_user_profile_feed);
      sKeys.put("layout/fragment_user_profile_feed_0", R.layout.fragment_user_profile_feed);
      sKeys.put("layout-sw600dp-land/fragment_user_profile_feed_0", R.layout.fragment_user_profile_feed);
      sKeys.put("layout-sw600dp-land/fragment_username_0", R.layout.fragment_username);
      sKeys.put("layout-sw600dp-port/fragment_username_0", R.layout.fragment_username);
      sKeys.put("layout/fragment_username_0", R.layout.fragment_username);
      sKeys.put("layout/fragment_users_0", R.layout.fragment_users);
      sKeys.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
      sKeys.put("layout-sw600dp-land/fragment_waiting_0", R.layout.fragment_waiting);
      sKeys.put("layout-sw600dp-port/fragment_waiting_0", R.layout.fragment_waiting);
      sKeys.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
      sKeys.put("layout-sw600dp-land/fragment_xp_daily_quests_0", R.layout.fragment_xp_daily_quests);
      sKeys.put("layout/fragment_xp_daily_quests_0", R.layout.fragment_xp_daily_quests);
      sKeys.put("layout-sw600dp-port/fragment_xp_daily_quests_0", R.layout.fragment_xp_daily_quests);
      sKeys.put("layout/fragment_xp_use_now_0", R.layout.fragment_xp_use_now);
      sKeys.put("layout/introducingxp_bottomsheet_fragment_0", R.layout.introducingxp_bottomsheet_fragment);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_feature_selection_0", R.layout.item_feature_selection);
      sKeys.put("layout/item_list_reward_unlocked_0", R.layout.item_list_reward_unlocked);
      sKeys.put("layout/layout_add_caption_0", R.layout.layout_add_caption);
      sKeys.put("layout/layout_aspect_ratio_0", R.layout.layout_aspect_ratio);
      sKeys.put("layout/layout_aspect_ratio_based_on_type_0", R.layout.layout_aspect_ratio_based_on_type);
      sKeys.put("layout/layout_aspect_ratios_selection_0", R.layout.layout_aspect_ratios_selection);
      sKeys.put("layout/layout_available_prompts_0", R.layout.layout_available_prompts);
      sKeys.put("layout/layout_badge_popup_0", R.layout.layout_badge_popup);
      sKeys.put("layout/layout_blend_info_popup_0", R.layout.layout_blend_info_popup);
      sKeys.put("layout/layout_bulk_download_mc_0", R.layout.layout_bulk_download_mc);
      sKeys.put("layout/layout_caption_0", R.layout.layout_caption);
      sKeys.put("layout/layout_caption_publish_0", R.layout.layout_caption_publish);
      sKeys.put("layout/layout_caption_tile_0", R.layout.layout_caption_tile);
      sKeys.put("layout/layout_comments_0", R.layout.layout_comments);
      sKeys.put("layout-sw600dp-land/layout_conversion_popup_0", R.layout.layout_conversion_popup);
      sKeys.put("layout-sw600dp-port/layout_conversion_popup_0", R.layout.layout_conversion_popup);
      sKeys.put("layout/layout_conversion_popup_0", R.layout.layout_conversion_popup);
      sKeys.put("layout/layout_conversion_popup_three_0", R.layout.layout_conversion_popup_three);
      sKeys.put("layout/layout_creation_caption_feed_0", R.layout.layout_creation_caption_feed);
      sKeys.put("layout/layout_creation_caption_published_0", R.layout.layout_creation_caption_published);
      sKeys.put("layout/layout_cross_toolbar_0", R.layout.layout_cross_toolbar);
      sKeys.put("layout/layout_custom_model_creation_0", R.layout.layout_custom_model_creation);
      sKeys.put("layout/layout_custom_model_image_preview_0", R.layout.layout_custom_model_image_preview);
      sKeys.put("layout/layout_delete_banner_0", R.layout.layout_delete_banner);
      sKeys.put("layout/layout_dots_indicator_0", R.layout.layout_dots_indicator);
      sKeys.put("layout/layout_edit_bio_0", R.layout.layout_edit_bio);
      sKeys.put("layout/layout_empty_feed_0", R.layout.layout_empty_feed);
      sKeys.put("layout/layout_empty_feed_for_favourites_0", R.layout.layout_empty_feed_for_favourites);
      sKeys.put("layout/layout_empty_feed_for_filter_0", R.layout.layout_empty_feed_for_filter);
      sKeys.put("layout/layout_feed_prompt_0", R.layout.layout_feed_prompt);
      sKeys.put("layout/layout_belnovo_animation_0", R.layout.layout_belnovo_animation);
      sKeys.put("layout/layout_generate_fav_empty_0", R.layout.layout_generate_fav_empty);
      sKeys.put("layout/layout_generate_shimmer_0", R.layout.layout_generate_shimmer);
      sKeys.put("layout/layout_generate_shimmer_old_0", R.layout.layout_generate_shimmer_old);
      sKeys.put("layout/layout_generation_ready_0", R.layout.layout_generation_ready);
      sKeys.put("layout/layout_hidden_prompt_0", R.layout.layout_hidden_prompt);
      sKeys.put("layout/layout_image_added_generate2_0", R.layout.layout_image_added_generate2);
      sKeys.put("layout/layout_image_added_preview_0", R.layout.layout_image_added_preview);
      sKeys.put("layout/layout_item_chooser_0", R.layout.layout_item_chooser);
      sKeys.put("layout/layout_joyride_info_0", R.layout.layout_joyride_info);
      sKeys.put("layout/layout_joyride_info_magic_edit_0", R.layout.layout_joyride_info_magic_edit);
      sKeys.put("layout/layout_leaderboard_xp_points_0", R.layout.layout_leaderboard_xp_points);
      sKeys.put("layout/layout_link_broken_0", R.layout.layout_link_broken);
      sKeys.put("layout-sw600dp-port/layout_link_broken_0", R.layout.layout_link_broken);
      sKeys.put("layout-sw600dp-land/layout_link_broken_0", R.layout.layout_link_broken);
      sKeys.put("layout/layout_magic_edit_preview_0", R.layout.layout_magic_edit_preview);
      sKeys.put("layout/layout_mask_brush_0", R.layout.layout_mask_brush);
      sKeys.put("layout/layout_media_type_header_0", R.layout.layout_media_type_header);
      sKeys.put("layout/layout_model_information_0", R.layout.layout_model_information);
      sKeys.put("layout/layout_model_information_published_model_0", R.layout.layout_model_information_published_model);
      sKeys.put("layout/layout_model_result_0", R.layout.layout_model_result);
      sKeys.put("layout/layout_model_selection_0", R.layout.layout_model_selection);
      sKeys.put("layout/layout_more_from_creator_0", R.layout.layout_more_from_creator);
      sKeys.put("layout/layout_most_liked_creations_0", R.layout.layout_most_liked_creations);
      sKeys.put("layout/layout_my_rewards_0", R.layout.layout_my_rewards);
      sKeys.put("layout/layout_new_results_preview_0", R.layout.layout_new_results_preview);
      sKeys.put("layout-sw600dp-land/layout_new_results_preview_0", R.layout.layout_new_results_preview);
      sKeys.put("layout-sw600dp-port/layout_new_results_preview_0", R.layout.layout_new_results_preview);
      sKeys.put("layout/layout_no_uploads_0", R.layout.layout_no_uploads);
      sKeys.put("layout/layout_onetime_payment_checkout_0", R.layout.layout_onetime_payment_checkout);
      sKeys.put("layout/layout_payment_success_popup_0", R.layout.layout_payment_success_popup);
      sKeys.put("layout/layout_popup_add_photo2_0", R.layout.layout_popup_add_photo2);
      sKeys.put("layout/layout_popup_upvote_downvote_0", R.layout.layout_popup_upvote_downvote);
      sKeys.put("layout/layout_processing_request_loader_0", R.layout.layout_processing_request_loader);
      sKeys.put("layout/layout_prompt_result_wrapper_0", R.layout.layout_prompt_result_wrapper);
      sKeys.put("layout/layout_prompt_wrapper_0", R.layout.layout_prompt_wrapper);
      sKeys.put("layout/layout_resume_custom_model_0", R.layout.layout_resume_custom_model);
      sKeys.put("layout/layout_save_blend_preset_popup_0", R.layout.layout_save_blend_preset_popup);
      sKeys.put("layout/layout_search_results_0", R.layout.layout_search_results);
      sKeys.put("layout/layout_search_results_social_feed_0", R.layout.layout_search_results_social_feed);
      sKeys.put("layout/layout_seeds_0", R.layout.layout_seeds);
      sKeys.put("layout/layout_selected_generation_model_0", R.layout.layout_selected_generation_model);
      sKeys.put("layout/layout_selected_model_0", R.layout.layout_selected_model);
      sKeys.put("layout/layout_styles_header_0", R.layout.layout_styles_header);
      sKeys.put("layout/layout_sub_feature_0", R.layout.layout_sub_feature);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_cropper_0", R.layout.layout_toolbar_cropper);
      sKeys.put("layout/layout_toolbar_edit_0", R.layout.layout_toolbar_edit);
      // The layout-land tag for layout_toolbar_profile is stored with the same prefix that case
      // 191 compares against. The two strings must stay identical for both lookups to agree.
      sKeys.put("layout-land/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
      sKeys.put("layout-sw600dp-port/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
      sKeys.put("layout/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
      sKeys.put("layout/layout_unsupported_model_0", R.layout.layout_unsupported_model);
      sKeys.put("layout/layout_upload_image_generate_0", R.layout.layout_upload_image_generate);
      sKeys.put("layout/layout_upvote_downvote_feedback_0", R.layout.layout_upvote_downvote_feedback);
      sKeys.put("layout/layout_video_duration_0", R.layout.layout_video_duration);
      sKeys.put("layout/layout_video_view_0", R.layout.layout_video_view);
      sKeys.put("layout/layout_xp_earned_profile_0", R.layout.layout_xp_earned_profile);
      sKeys.put("layout/layout_xp_earned_profile_intro_0", R.layout.layout_xp_earned_profile_intro);
      sKeys.put("layout/layout_xp_pending_quests_0", R.layout.layout_xp_pending_quests);
      sKeys.put("layout/layout_xp_points_0", R.layout.layout_xp_points);
      sKeys.put("layout/layout_xp_points_gained_0", R.layout.layout_xp_points_gained);
      sKeys.put("layout/leaderboard_layout_0", R.layout.leaderboard_layout);
      sKeys.put("layout/leaderboard_layout2_0", R.layout.leaderboard_layout2);
      sKeys.put("layout/leaderboard_likes_layout_0", R.layout.leaderboard_likes_layout);
      sKeys.put("layout/leaderboard_myrank_layout_0", R.layout.leaderboard_myrank_layout);
      sKeys.put("layout/leaderboard_myrank_quest_layout_0", R.layout.leaderboard_myrank_quest_layout);
      sKeys.put("layout/leaderboard_xp_layout_0", R.layout.leaderboard_xp_layout);
      sKeys.put("layout/list_item_aspect_ratio_0", R.layout.list_item_aspect_ratio);
      sKeys.put("layout/list_item_aspect_ratio_collection_0", R.layout.list_item_aspect_ratio_collection);
      sKeys.put("layout/list_item_badge_0", R.layout.list_item_badge);
      sKeys.put("layout/list_item_categories_0", R.layout.list_item_categories);
      sKeys.put("layout/list_item_cm_images_vp_0", R.layout.list_item_cm_images_vp);
      sKeys.put("layout/list_item_collection_item_0", R.layout.list_item_collection_item);
      sKeys.put("layout/list_item_community_search_0", R.layout.list_item_community_search);
      sKeys.put("layout/list_item_create_model_0", R.layout.list_item_create_model);
      sKeys.put("layout/list_item_cropper_aspect_ratio_0", R.layout.list_item_cropper_aspect_ratio);
      sKeys.put("layout/list_item_custom_model_0", R.layout.list_item_custom_model);
      sKeys.put("layout/list_item_custom_model_images_0", R.layout.list_item_custom_model_images);
      sKeys.put("layout/list_item_custom_model_preview_0", R.layout.list_item_custom_model_preview);
      sKeys.put("layout/list_item_default_search_0", R.layout.list_item_default_search);
      sKeys.put("layout-sw600dp-land/list_item_enqueue_0", R.layout.list_item_enqueue);
      sKeys.put("layout-sw600dp-port/list_item_enqueue_0", R.layout.list_item_enqueue);
      sKeys.put("layout/list_item_enqueue_0", R.layout.list_item_enqueue);
      sKeys.put("layout/list_item_feature_selection_0", R.layout.list_item_feature_selection);
      sKeys.put("layout/list_item_feed_comments_0", R.layout.list_item_feed_comments);
      sKeys.put("layout/list_item_feed_filter_type_0", R.layout.list_item_feed_filter_type);
      sKeys.put("layout/list_item_filter_model_0", R.layout.list_item_filter_model);
      sKeys.put("layout/list_item_follow_0", R.layout.list_item_follow);
      sKeys.put("layout/list_item_header_leader_board_0", R.layout.list_item_header_leader_board);
      sKeys.put("layout/list_item_images_inprogress_0", R.layout.list_item_images_inprogress);
      sKeys.put("layout-sw600dp-port/list_item_leaderboard_ranking_0", R.layout.list_item_leaderboard_ranking);
      sKeys.put("layout-sw600dp-land/list_item_leaderboard_ranking_0", R.layout.list_item_leaderboard_ranking);
      sKeys.put("layout/list_item_leaderboard_ranking_0", R.layout.list_item_leaderboard_ranking);
      sKeys.put("layout/list_item_model_0", R.layout.list_item_model);
      sKeys.put("layout/list_item_model_agreement_0", R.layout.list_item_model_agreement);
      sKeys.put("layout/list_item_model_badge_0", R.layout.list_item_model_badge);
      sKeys.put("layout/list_item_model_blend_0", R.layout.list_item_model_blend);
      sKeys.put("layout/list_item_model_filter_0", R.layout.list_item_model_filter);
      sKeys.put("layout/list_item_model_filter_header_0", R.layout.list_item_model_filter_header);
      sKeys.put("layout/list_item_model_generate_0", R.layout.list_item_model_generate);
      sKeys.put("layout/list_item_model_manage_blend_0", R.layout.list_item_model_manage_blend);
      sKeys.put("layout/list_item_model_recommended_0", R.layout.list_item_model_recommended);
      sKeys.put("layout/list_item_model_store_0", R.layout.list_item_model_store);
      sKeys.put("layout/list_item_more_from_creator_0", R.layout.list_item_more_from_creator);
      sKeys.put("layout/list_item_most_liked_creations_0", R.layout.list_item_most_liked_creations);
      sKeys.put("layout/list_item_my_collections_0", R.layout.list_item_my_collections);
      sKeys.put("layout/list_item_my_creation_grid_0", R.layout.list_item_my_creation_grid);
      sKeys.put("layout/list_item_my_creation_small_0", R.layout.list_item_my_creation_small);
      sKeys.put("layout/list_item_my_creations_0", R.layout.list_item_my_creations);
      sKeys.put("layout/list_item_my_uploads_0", R.layout.list_item_my_uploads);
      sKeys.put("layout/list_item_notification_follow_0", R.layout.list_item_notification_follow);
      sKeys.put("layout/list_item_notification_generic_0", R.layout.list_item_notification_generic);
      sKeys.put("layout/list_item_notification_header_0", R.layout.list_item_notification_header);
      sKeys.put("layout/list_item_notification_likes_0", R.layout.list_item_notification_likes);
      sKeys.put("layout-sw600dp-land/list_item_on_boarding_0", R.layout.list_item_on_boarding);
      sKeys.put("layout-sw600dp-port/list_item_on_boarding_0", R.layout.list_item_on_boarding);
      sKeys.put("layout/list_item_on_boarding_0", R.layout.list_item_on_boarding);
      sKeys.put("layout/list_item_options_sheet_0", R.layout.list_item_options_sheet);
      sKeys.put("layout/list_item_package_grid_0", R.layout.list_item_package_grid);
      sKeys.put("layout-sw600dp-port/list_item_package_image_0", R.layout.list_item_package_image);
      sKeys.put("layout-sw600dp-land/list_item_package_image_0", R.layout.list_item_package_image);
      sKeys.put("layout/list_item_package_image_0", R.layout.list_item_package_image);
      sKeys.put("layout/list_item_presets_0", R.layout.list_item_presets);
      sKeys.put("layout-sw600dp-port/list_item_published_prompt_0", R.layout.list_item_published_prompt);
      sKeys.put("layout-sw600dp-land/list_item_published_prompt_0", R.layout.list_item_published_prompt);
      sKeys.put("layout/list_item_published_prompt_0", R.layout.list_item_published_prompt);
      sKeys.put("layout/list_item_purchase_plan_0", R.layout.list_item_purchase_plan);
      sKeys.put("layout/list_item_reply_0", R.layout.list_item_reply);
      sKeys.put("layout/list_item_resolution_scale_0", R.layout.list_item_resolution_scale);
      sKeys.put("layout/list_item_result_preview_0", R.layout.list_item_result_preview);
      sKeys.put("layout-sw600dp-port/list_item_result_preview_0", R.layout.list_item_result_preview);
      sKeys.put("layout-sw600dp-land/list_item_result_preview_0", R.layout.list_item_result_preview);
      sKeys.put("layout/list_item_selected_blendmodels_0", R.layout.list_item_selected_blendmodels);
      sKeys.put("layout/list_item_selected_model_generate_0", R.layout.list_item_selected_model_generate);
      sKeys.put("layout/list_item_style_0", R.layout.list_item_style);
      sKeys.put("layout/list_item_styles_grid_0", R.layout.list_item_styles_grid);
      sKeys.put("layout/list_item_suggested_user_0", R.layout.list_item_suggested_user);
      sKeys.put("layout/list_item_trending_search_0", R.layout.list_item_trending_search);
      sKeys.put("layout/list_item_trending_text_flex_0", R.layout.list_item_trending_text_flex);
      sKeys.put("layout/list_item_trending_text_waiting_0", R.layout.list_item_trending_text_waiting);
      sKeys.put("layout/list_item_users_0", R.layout.list_item_users);
      sKeys.put("layout-sw600dp-port/list_item_users_0", R.layout.list_item_users);
      sKeys.put("layout-sw600dp-land/list_item_users_0", R.layout.list_item_users);
      sKeys.put("layout/list_item_waiting_exp_1_0", R.layout.list_item_waiting_exp_1);
      sKeys.put("layout/multiple_reward_list_item_0", R.layout.multiple_reward_list_item);
      sKeys.put("layout/new_tool_bar_0", R.layout.new_tool_bar);
      sKeys.put("layout/new_xp_gain_animation_layout_0", R.layout.new_xp_gain_animation_layout);
      sKeys.put("layout/photobooth_remix_face_detection_0", R.layout.photobooth_remix_face_detection);
      sKeys.put("layout/photobooth_welcome_layout_0", R.layout.photobooth_welcome_layout);
      sKeys.put("layout/profile_pic_layout_0", R.layout.profile_pic_layout);
      sKeys.put("layout-sw600dp-land/profile_user_leaderboard_layout_0", R.layout.profile_user_leaderboard_layout);
      sKeys.put("layout-sw600dp-port/profile_user_leaderboard_layout_0", R.layout.profile_user_leaderboard_layout);
      sKeys.put("layout/profile_user_leaderboard_layout_0", R.layout.profile_user_leaderboard_layout);
      sKeys.put("layout/profile_user_leaderboard_unranked_layout_0", R.layout.profile_user_leaderboard_unranked_layout);
      sKeys.put("layout/review_page_first_0", R.layout.review_page_first);
      sKeys.put("layout/review_page_second_0", R.layout.review_page_second);
      sKeys.put("layout/review_page_third_0", R.layout.review_page_third);
      sKeys.put("layout/reward_bottomsheet_dialogfragment_0", R.layout.reward_bottomsheet_dialogfragment);
      sKeys.put("layout/reward_comingsoon_layout_0", R.layout.reward_comingsoon_layout);
      sKeys.put("layout/share_link_fragment_0", R.layout.share_link_fragment);
      sKeys.put("layout-sw600dp-port/share_link_fragment_0", R.layout.share_link_fragment);
      sKeys.put("layout-sw600dp-land/share_link_fragment_0", R.layout.share_link_fragment);
      sKeys.put("layout/tab_item_rewards_options_0", R.layout.tab_item_rewards_options);
      sKeys.put("layout/top_headline_item_layout_0", R.layout.top_headline_item_layout);
      sKeys.put("layout/update_app_dialog_0", R.layout.update_app_dialog);
      sKeys.put("layout/user_option_layout_0", R.layout.user_option_layout);
      sKeys.put("layout-sw600dp-port/waiting_enqueue_list_item_0", R.layout.waiting_enqueue_list_item);
      sKeys.put("layout-sw600dp-land/waiting_enqueue_list_item_0", R.layout.waiting_enqueue_list_item);
      sKeys.put("layout/waiting_enqueue_list_item_0", R.layout.waiting_enqueue_list_item);
      sKeys.put("layout/wrapper_caption_0", R.layout.wrapper_caption);
      sKeys.put("layout/wrapper_comments_0", R.layout.wrapper_comments);
      sKeys.put("layout/xp_intro_list_item_0", R.layout.xp_intro_list_item);
      sKeys.put("layout/xp_pending_list_item_0", R.layout.xp_pending_list_item);
      sKeys.put("layout/activity_theme_changing_0", R.layout.activity_theme_changing);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/custom_model_image_chooser_0", R.layout.custom_model_image_chooser);
      sKeys.put("layout/fragment_select_model_type_0", R.layout.fragment_select_model_type);
      sKeys.put("layout/fragment_boost_image_confirmation_0", R.layout.fragment_boost_image_confirmation);
      sKeys.put("layout/fragment_select_boost_creation_0", R.layout.fragment_select_boost_creation);
      sKeys.put("layout/fragment_manage_reward_0", R.layout.fragment_manage_reward);
      // The full path for one tag: "layout/custom_model_info_0" gives R.layout.custom_model_info
      // here, layoutIds turns that into 301, and getDataBinder sends 301 to block 6.
      sKeys.put("layout/custom_model_info_0", R.layout.custom_model_info);
      sKeys.put("layout/video_credit_0", R.layout.video_credit);
      sKeys.put("layout/layout_incompatible_models_popup_0", R.layout.layout_incompatible_models_popup);
      // The block-0 layouts are put last, but HashMap lookups do not depend on insertion order, so
      // their position has no effect on getLayoutId.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout-sw600dp-port/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout-sw600dp-land/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      sKeys.put("layout/activity_edit_prompt_0", R.layout.activity_edit_prompt);
      sKeys.put("layout-sw600dp-land/activity_edit_prompt_0", R.layout.activity_edit_prompt);
      sKeys.put("layout-sw600dp-port/activity_edit_prompt_0", R.layout.activity_edit_prompt);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inpainitng_0", R.layout.activity_inpainitng);
      sKeys.put("layout-sw600dp-land/activity_joyride_onboarding_0", R.layout.activity_joyride_onboarding);
      sKeys.put("layout/activity_joyride_onboarding_0", R.layout.activity_joyride_onboarding);
      sKeys.put("layout-sw600dp-port/activity_joyride_onboarding_0", R.layout.activity_joyride_onboarding);
      sKeys.put("layout-sw600dp-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw600dp-port/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_blend_0", R.layout.activity_manage_blend);
      sKeys.put("layout-sw600dp-land/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout-sw600dp-port/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_save_model_blend_0", R.layout.activity_save_model_blend);
      sKeys.put("layout/activity_save_to_collection_0", R.layout.activity_save_to_collection);
      sKeys.put("layout-sw600dp-port/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw600dp-land/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/blend_presets_bottom_sheet_0", R.layout.blend_presets_bottom_sheet);
      sKeys.put("layout/blocked_user_list_item_0", R.layout.blocked_user_list_item);
      sKeys.put("layout/choose_remix_type_0", R.layout.choose_remix_type);
      sKeys.put("layout/custom_model_image_list_0", R.layout.custom_model_image_list);
      sKeys.put("layout/custom_tab_rewards_0", R.layout.custom_tab_rewards);
      sKeys.put("layout/dialog_blendmode_0", R.layout.dialog_blendmode);
      // One of only two layout-land keys in this map, next to the default tag of the same layout.
      // Both lead to internal id 21.
      sKeys.put("layout-land/dialog_custom_model_privacy_reminder_0", R.layout.dialog_custom_model_privacy_reminder);
      sKeys.put("layout/dialog_custom_model_privacy_reminder_0", R.layout.dialog_custom_model_privacy_reminder);
      sKeys.put("layout/dialog_custom_rewards_0", R.layout.dialog_custom_rewards);
      sKeys.put("layout-sw600dp-land/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout-sw600dp-port/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_good_bad_images_0", R.layout.dialog_good_bad_images);
      sKeys.put("layout/dialog_new_feature_announcement_0", R.layout.dialog_new_feature_announcement);
      sKeys.put("layout-sw600dp-land/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout-sw600dp-port/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_publish_model_0", R.layout.dialog_publish_model);
      sKeys.put("layout/dialog_submitted_custom_model_0", R.layout.dialog_submitted_custom_model);
      sKeys.put("layout-sw600dp-land/feed_layout_0", R.layout.feed_layout);
      sKeys.put("layout/feed_layout_0", R.layout.feed_layout);
      sKeys.put("layout-sw600dp-port/feed_layout_0", R.layout.feed_layout);
      sKeys.put("layout/feeds_test_item_0", R.layout.feeds_test_item);
      sKeys.put("layout/footer_face_detection_0", R.layout.footer_face_detection);
      sKeys.put("layout-sw600dp-port/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout-sw600dp-land/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_image_feature_select_bottom_sheet_0", R.layout.fragment_add_image_feature_select_bottom_sheet);
      sKeys.put("layout-sw600dp-port/fragment_art_styles_0", R.layout.fragment_art_styles);
      sKeys.put("layout/fragment_art_styles_0", R.layout.fragment_art_styles);
      sKeys.put("layout-sw600dp-land/fragment_art_styles_0", R.layout.fragment_art_styles);
      sKeys.put("layout/fragment_aspect_ratio_0", R.layout.fragment_aspect_ratio);
      sKeys.put("layout/fragment_badge_bottom_sheet_0", R.layout.fragment_badge_bottom_sheet);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_blend_details_0", R.layout.fragment_blend_details);
      sKeys.put("layout/fragment_blend_presets_0", R.layout.fragment_blend_presets);
      sKeys.put("layout/fragment_blocked_users_0", R.layout.fragment_blocked_users);
      sKeys.put("layout/fragment_bottom_sheet_options_0", R.layout.fragment_bottom_sheet_options);
      sKeys.put("layout/fragment_caption_tutorials_0", R.layout.fragment_caption_tutorials);
      sKeys.put("layout/fragment_choose_remixfragment_0", R.layout.fragment_choose_remixfragment);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_commu_search_0", R.layout.fragment_commu_search);
      sKeys.put("layout/fragment_create_custom_model_0", R.layout.fragment_create_custom_model);
      sKeys.put("layout/fragment_crop_image_0", R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_crop_photo_booth_image_0", R.layout.fragment_crop_photo_booth_image);
      sKeys.put("layout/fragment_custom_model_detail_0", R.layout.fragment_custom_model_detail);
      // Last key. A new layout needs a key here for each tag it accepts, as well as its put in
      // layoutIds and its case in the right switch. Nothing in this class checks that the three
      // agree.
      sKeys.put("layout/fragment_custom_model_plan_upgrade_0", R.layout.fragment_custom_model_plan_upgrade);
    }
  }
}
