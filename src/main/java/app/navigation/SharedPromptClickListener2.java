/*
 * Handles clicks on a shared-prompt screen, with the action picked by the type integer fixed at
 * construction. Types 0 and 3 open the post owner's profile, and type 1 requests parent details
 * for a remix. Type 2 toggles the details view and, for one experiment tag, also sets up a
 * negative-prompt reveal. Type 4 resumes video playback, and any other value opens the likes
 * bottom sheet. Every branch reads its state from the fragment's view model and binding, then
 * returns after its one action.
 */
package app.navigation;

import android.net.Uri;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.CreationDetailsResponse;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.LikesFragmentBottomSheet;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.Player;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPromptClickListener2 implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; any value other than 0 to 4 falls through to the likes
     * sheet.
     */
    public final int type;
    public final SharedPromptFragment fragment;

    public SharedPromptClickListener2(SharedPromptFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Player player;
        // Stays null unless case 1 finds a share URL on the first image or video.
        String url = null;

        switch (this.type) {
            case 0: {
                SharedPromptFragment fragment = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUserProfile(fragment.getViewModel().postOwner);
                return;
            }

            case 1: { // remix: loads the parent details using the last path segment of the share URL
                SharedPromptFragment fragment2 = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Only the second element of the pair, the creation details response, is used. If
                // the live data holds no value yet, the click does nothing.
                Pair pair = fragment2.getViewModel().imagePairLiveData.getValue();
                if (pair != null) {
                    CreationDetailsResponse response = (CreationDetailsResponse) pair.getSecond();
                    if (response != null) {
                        PromptEntity details = response.getDetails();
                        if (details != null) {
                            // Only the first image or first video is consulted. Any media type
                            // other than IMAGE takes the video path.
                            if (details.getMediaType() == MediaType.IMAGE) {
                                List<ImageEntity> images = details.getImages();
                                if (images != null && !images.isEmpty()) {
                                    ImageEntity imageEntity = images.get(0);
                                    if (imageEntity != null) {
                                        ShareEntity share = imageEntity.getShare();
                                        if (share != null) {
                                            url = share.shareUrl;
                                        }
                                    }
                                }
                            } else {
                                List<VideoEntity> videos = details.getVideos();
                                if (videos != null && !videos.isEmpty()) {
                                    VideoEntity videoEntity = videos.get(0);
                                    if (videoEntity != null) {
                                        ShareEntity share2 = videoEntity.getShare();
                                        if (share2 != null) {
                                            url = share2.shareUrl;
                                        }
                                    }
                                }
                            }
                            if (url != null) {
                                SharedPromptViewModel vm = fragment2.getViewModel();
                                // The last path segment of the share URL is sent as the lookup
                                // key; for example, a path of /p/abc123 yields abc123. A URL with
                                // an empty path gives null, and then no request is made.
                                String query = Uri.parse(url).getLastPathSegment();
                                if (query != null) {
                                    fragment2.getViewModel().getParentDetailsForRemix(query);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 2: {
                SharedPromptFragment fragment3 = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");

                // The delayed transition must start before the layout changes below, so that those
                // changes animate inside the right-hand layout.
                TransitionManager.beginDelayedTransition(fragment3.getBinding().rightLayout);
                // Each click flips the expanded flag, so repeated clicks alternate between the two
                // states.
                fragment3.getViewModel().isPromptExpanded = !fragment3.getViewModel().isPromptExpanded;
                UserEntity userEntity = fragment3.getViewModel().getProfileManager().getCurrentUser().getValue();
                // With no current user the tag is null. areEqual accepts null, so the experiment
                // branch is simply skipped.
                String tags = userEntity == null ? null : userEntity.getExperimentTags("fe:and:rp");
                // The negative-prompt reveal runs only when the user's tag equals this exact
                // value, and only when the prompt has negative prompt text.
                if (Intrinsics.areEqual(tags, "fe:and:rp:s40-1")) {
                    PromptEntity tempPrompt = fragment3.getViewModel().prompt;
                    if(tempPrompt != null)
                    {
                        String description = tempPrompt.getNegativePromptText();
                        if(description != null)
                        {
                            AppCompatTextView tvPrompt = fragment3.getBinding().progressInclude.labelThree;
                            // The short label is capped at three lines before it is handed to the
                            // reveal animation as the collapsed view.
                            tvPrompt.setMaxLines(3);

                            AppCompatTextView tvNegativePromptText = fragment3.getBinding().progressInclude.labelThree;
                            Intrinsics.checkNotNullExpressionValue(tvNegativePromptText, "binding.layoutPromptWrapper.tvNegativePromptText");
                            AppCompatTextView tvNegativePromptTextLong = fragment3.getBinding().progressInclude.valueOne;
                            Intrinsics.checkNotNullExpressionValue(tvNegativePromptTextLong, "binding.layoutPromptWrap\u2026.tvNegativePromptTextLong");
                            TextView tvSeeMoreNegativePrompt = fragment3.getBinding().progressInclude.hintTwo;
                            Intrinsics.checkNotNullExpressionValue(tvSeeMoreNegativePrompt, "binding.layoutPromptWrap\u2026r.tvSeeMoreNegativePrompt");
                            // The text is passed along with its collapsed view, expanded view and
                            // see-more view. It also passes true and the view model's
                            // isCommentsLoaded flag, which comes from the current comment state.
                            fragment3.setupRevealAnimation(description, tvNegativePromptText, tvNegativePromptTextLong, tvSeeMoreNegativePrompt,
                                    true, fragment3.getViewModel().isCommentsLoaded);
                        }

                    }
                }
                // The details view is toggled whether or not the experiment branch ran.
                fragment3.toggleDetailsView();
                return;
            }

            case 3: {
                SharedPromptFragment fragment4 = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");

                fragment4.openUserProfile(fragment4.getViewModel().postOwner);
                return;
            }

            case 4: {
                SharedPromptFragment fragment5 = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                AppCompatImageView ivVideoPause = fragment5.getBinding().paywallInclude.thumbnailLeft;
                Intrinsics.checkNotNullExpressionValue(ivVideoPause, "binding.videoView.ivVideoPause");
                // The pause overlay is hidden and the player controller shown before playback
                // resumes. If the view model has no player, only the visual change happens.
                ViewExtensionsKt.hideView(ivVideoPause);
                fragment5.getBinding().paywallInclude.playerView.showController();
                player = fragment5.getViewModel().player;
                if (player != null) {
                    player.play();
                }
                return;
            }

            default: { // opens the likes sheet when the current media has likes
                SharedPromptFragment fragment6 = this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                Long likesCountLong = null;
                PromptEntity prompt2 = fragment6.getViewModel().prompt;
                // The double negation is true only when the prompt's media type is IMAGE. A null
                // prompt takes the video path, finds the prompt null there too, and leaves the
                // count null.
                if (!((prompt2 == null ? null : prompt2.getMediaType()) != MediaType.IMAGE)) {
                    PromptEntity tempPrompt = fragment6.getViewModel().prompt;
                    if (tempPrompt != null) {
                        List<ImageEntity> imageList = tempPrompt.getImages();
                        if (imageList != null) {
                            // imageIndex must lie within the list; the same index selects the item
                            // whose likes are read, here and in the video path.
                            ImageEntity imageEntity = imageList.get(fragment6.getViewModel().imageIndex);
                            if (imageEntity != null) {
                                ShareEntity imageShare = imageEntity.getShare();
                                if (imageShare != null) {
                                    likesCountLong = imageShare.likesCount;
                                }
                            }
                        }
                    }
                } else {
                    PromptEntity prompt = fragment6.getViewModel().prompt;
                    if (prompt != null) {
                        List<VideoEntity> videos = prompt.getVideos();
                        if (videos != null) {
                            VideoEntity videoEntity = videos.get(fragment6.getViewModel().imageIndex);
                            if (videoEntity != null) {
                                ShareEntity videoShare = videoEntity.getShare();
                                if (videoShare != null) {
                                    likesCountLong = videoShare.likesCount;
                                }
                            }
                        }
                    }
                }
                // A missing count is treated as 0, so the sheet opens only when the current item
                // has at least one like.
                long longValue = likesCountLong == null ? 0L : likesCountLong.longValue();
                if (longValue > 0L) {
                    int initialValue = LikesFragmentBottomSheet.INITIAL_VALUE;
                    SourceScreen source = SourceScreen.POST_LIKES;
                    PromptEntity prompt5 = fragment6.getViewModel().prompt;
                    String anotherPostUrl = null;
                    // The same IMAGE-versus-other split is repeated so that the share id is taken
                    // from the same list as the like count.
                    if ((prompt5 == null ? null : prompt5.getMediaType()) == MediaType.IMAGE) {
                        PromptEntity imagePrompt = fragment6.getViewModel().prompt;
                        if (imagePrompt != null) {
                            List<ImageEntity> images = imagePrompt.getImages();
                            if (images != null) {
                                // The share id comes from the item at imageIndex, the same item
                                // whose like count was checked.
                                ImageEntity imageEntity = images.get(fragment6.getViewModel().imageIndex);
                                if (imageEntity != null) {
                                    ShareEntity imageShare = imageEntity.getShare();
                                    if (imageShare != null) {
                                        anotherPostUrl = imageShare.shareIdStr;
                                    }
                                }
                            }
                        }
                    } else {
                        PromptEntity videoPrompt = fragment6.getViewModel().prompt;
                        if (videoPrompt != null) {
                            List<VideoEntity> videos = videoPrompt.getVideos();
                            if (videos != null) {
                                VideoEntity videoEntity = videos.get(fragment6.getViewModel().imageIndex);
                                if (videoEntity != null) {
                                    ShareEntity videoShare = videoEntity.getShare();
                                    if (videoShare != null) {
                                        anotherPostUrl = videoShare.shareIdStr;
                                    }
                                }
                            }
                        }
                    }
                    // If no share id is found, an empty string is passed instead of null.
                    if (anotherPostUrl == null) {
                        anotherPostUrl = "";
                    }
                    // The sheet is created for the post-likes source with the share id; the third
                    // argument is passed as null.
                    LikesFragmentBottomSheet likesBottomSheetFragment = LikesFragmentBottomSheet.Factory.newInstance(source, anotherPostUrl, null);
                    // The sheet is shown through the parent fragment manager, using the sheet's
                    // own tag.
                    likesBottomSheetFragment.show(fragment6.getParentFragmentManager(), likesBottomSheetFragment.getTag());
                }
                return;
            }
        }
    }

}
