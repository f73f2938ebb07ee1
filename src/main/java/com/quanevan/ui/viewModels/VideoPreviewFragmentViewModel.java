/*
 * Drives a looping video preview with an ExoPlayer and answers questions about the video shown.
 * setupPlayer builds a fresh player for videoUrl, restores the saved item index, position and
 * play-when-ready, and swaps it in for any older player; releasePlayer saves those three values
 * and frees the player, so a release-and-setup cycle resumes where playback stopped.
 * playbackStateListener must be assigned before either call. hasShareLink checks the selected
 * video's share URL, and findCachedDownload looks for a cached download model with videoUrl as its
 * URL.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.listeners2.ViewModelFrameListener;
import app.textview.AnalyticsLogger;
import app.textview.ImageConfig;

import com.quanevan.base.BaseViewModel;
import com.quanevan.base.MediaDownloadModel;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.repositories.ExploreFeedRepository;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class VideoPreviewFragmentViewModel extends BaseViewModel {
    public static final int DEFAULT_INDEX = 0;
    public final AnnouncementManager announcementManager;
    public final GeneratePackageManager packageManager;
    public final ProfileManager profileManager;
    public String downloadKey;
    public ExoPlayer player;
    public Player.Listener playbackStateListener;
    public int playerWindowIndex;
    public long playerPosition;
    public boolean playWhenReady;
    public MediaType mediaType;
    public PromptEntity prompt;
    public PromptEntity previousPrompt;
    public VideoEntity selectedVideo;
    public SourceScreen sourceScreen;
    public String videoUrl;
    public int index;

    /**
     * Only the announcement, package and profile managers are stored; the analytics manager and
     * app cache are null-checked but not kept. mediaType starts as IMAGE and playWhenReady as
     * true, so the first player starts by itself.
     */
    public VideoPreviewFragmentViewModel(Application application, AnnouncementManager announcementManager, GeneratePackageManager packageManager, AnalyticsLogger analyticsManager, ExploreFeedRepository exploreFeedRepository, ProfileManager profileManager, ImageConfig appCache) {
        super(application);
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        this.announcementManager = announcementManager;
        this.packageManager = packageManager;
        this.profileManager = profileManager;
        this.mediaType = MediaType.IMAGE;
        new MutableLiveData();
        this.playWhenReady = true;
    }

    public final boolean hasShareLink() {
        List<VideoEntity> videos;
        Object next;
        PromptEntity promptEntity = this.prompt;
        VideoEntity matchedVideo = null;
        // With no prompt or no video list the loop is skipped, matchedVideo stays null and the
        // result is false.
        if (promptEntity == null || (videos = promptEntity.getVideos()) == null) {
            next = null;
        } else {
            Iterator<VideoEntity> it = videos.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                String creationId = ((VideoEntity) next).getCreationId();
                VideoEntity videoEntity = this.selectedVideo;
                // Null-safe comparison by creationId: when selectedVideo is null the target is
                // null, so a video whose own creationId is null still matches.
                if (Intrinsics.areEqual(creationId, videoEntity != null ? videoEntity.getCreationId() : null)) {
                    break;
                }
            }
            matchedVideo = (VideoEntity) next;
        }
        if (matchedVideo == null) {
            return false;
        }
        ShareEntity share = matchedVideo.getShare();
        String shareUrl = share != null ? share.shareUrl : null;
        // True only when the matched video has a share entity whose shareUrl is non-null and
        // non-empty.
        return !(shareUrl == null || shareUrl.length() == 0);
    }

    public final void setupPlayer(Context context, StyledPlayerView playerView) {
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context);
        defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters().setMaxVideoSizeSd());
        ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).setTrackSelector(defaultTrackSelector).build();
        playerView.setPlayer(exoPlayerBuild);
        // The MIME type is set explicitly to MP4 rather than left for the player to infer from the
        // URI.
        MediaItem mediaItemBuild = new MediaItem.Builder().setUri(this.videoUrl).setMimeType("application/mp4").build();
        Intrinsics.checkNotNullExpressionValue(mediaItemBuild, "Builder().setUri(videour\u2026                 .build()");
        exoPlayerBuild.setMediaItem(mediaItemBuild);
        // 2 = repeat all
        exoPlayerBuild.setRepeatMode(2);
        exoPlayerBuild.setPlayWhenReady(this.playWhenReady);
        // Restores what releasePlayer saved; before any release both are 0, so playback starts at
        // the beginning of the first item.
        exoPlayerBuild.seekTo(this.playerWindowIndex, this.playerPosition);
        Player.Listener listener = this.playbackStateListener;
        if (listener == null) {
            // Kotlin's lateinit check: throws UninitializedPropertyAccessException when no
            // listener has been assigned.
            Intrinsics.throwUninitializedPropertyAccessException("playbackStateListener");
            throw null;
        }
        exoPlayerBuild.addListener(listener);
        exoPlayerBuild.setVideoFrameMetadataListener(new ViewModelFrameListener(this, 1));
        // The previous player is stopped and released before the new one is prepared and stored in its place.
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
            // Detaches the listener currently in the field, the same object just added to the new
            // player.
            exoPlayer.removeListener(listener);
            exoPlayer.release();
        }
        exoPlayerBuild.prepare();
        this.player = exoPlayerBuild;
    }

    public final void initializePlayer(Context context, StyledPlayerView playerView) {
        // Adds nothing to setupPlayer, so calling it while a player exists replaces that player.
        setupPlayer(context, playerView);
    }

    public final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
            // Position, item index and play-when-ready are read from the stopped player and kept
            // for the next setupPlayer.
            this.playerPosition = exoPlayer.getCurrentPosition();
            this.playerWindowIndex = exoPlayer.getCurrentMediaItemIndex();
            this.playWhenReady = false;
            this.playWhenReady = exoPlayer.getPlayWhenReady();
            Player.Listener listener = this.playbackStateListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playbackStateListener");
                throw null;
            }
            exoPlayer.removeListener(listener);
            exoPlayer.release();
        }
        // Set even when no player existed, so a repeated release finds null and does nothing more.
        this.player = null;
    }

    /**
     * Walks the download-model map exposed by BaseViewModel.Companion and returns (true, model)
     * for the first entry, in the map's iteration order, whose mediaUrl equals videoUrl, or
     * (false, null) when none does.
     */
    public final Pair<Boolean, MediaDownloadModel> findCachedDownload() {
        BaseViewModel.Companion.getClass();
        Iterator<String> it = BaseViewModel.Companion.getDownloadModels().keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            BaseViewModel.Companion.getClass();
            MediaDownloadModel mediaDownloadModel = BaseViewModel.Companion.getDownloadModels().get(key);
            // Keys mapped to null are skipped; the equality is null-safe, so a null videoUrl
            // matches a model with a null mediaUrl.
            if (mediaDownloadModel != null && Intrinsics.areEqual(mediaDownloadModel.mediaUrl, this.videoUrl)) {
                return new Pair<>(Boolean.TRUE, mediaDownloadModel);
            }
            // Each non-matching key and model is printed to standard output, with no line break
            // between entries.
            System.out.print((Object) (key + " : " + mediaDownloadModel));
        }
        return new Pair<>(Boolean.FALSE, null);
    }
}
