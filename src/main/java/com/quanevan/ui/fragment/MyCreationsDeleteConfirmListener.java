/*
 * Runs when the delete confirmation dialog is accepted, and deletes either the current selection
 * or a single prompt. action holds the number of selected creations: above zero, the view model's
 * selectedPrompts is used as it is; otherwise that list is replaced by prompt alone. If any chosen
 * creation has been published, the deletion is refused with an error toast. Otherwise the creation
 * ids go to bulkDelete, whose callback shows the delete message, leaves select mode and reloads. A
 * reload also starts at once, with the swipe refresh spinner turned on.
 */
package com.quanevan.ui.fragment;

import android.content.DialogInterface;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.ToastType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MyCreationsDeleteConfirmListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final MyCreationsFragment fragment;
    public final PromptEntity prompt;

    public MyCreationsDeleteConfirmListener(int action, PromptEntity prompt, MyCreationsFragment fragment) {
        this.action = action;
        this.fragment = fragment;
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int count = this.action;
        MyCreationsFragment fragment = this.fragment;
        PromptEntity prompt = this.prompt;
        // The dialog is closed first, so every early return below still dismisses it.
        dialogInterface.cancel();
        // Example: an action of 101 shows the maximum-limit toast and deletes nothing; an action
        // of 100 goes on with the selection as it stands.
        if (count > 0) {
            if (count > 100) {
                BaseFragment.showToast(fragment, fragment.getString(R.string.bulk_download_max_limit_reached_error));
                return;
            }
        } else {
            // With no selection count and no prompt there is nothing to delete, so the click only
            // closes the dialog.
            if (prompt == null) {
                return;
            }
            ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts.clear();
            ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts.add(prompt);
        }
        // Collects the creation ids for the delete request; it is filled only when no chosen
        // creation has been published.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(EmptyList.INSTANCE);
        // published creations have to be unpublished before they can be deleted
        boolean hasPublished = false;
        // The iterator only drives the loop. Each prompt is read by index from selectedPrompts, so
        // the list must not change while the loop runs.
        Iterator iterator = ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            iterator.next();
            PromptEntity selected = ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts.get(index);
            index++;
            if (selected.getMediaType() == MediaType.IMAGE) {
                List<ImageEntity> images = selected.getImages();
                ImageEntity image;
                ShareEntity share;
                String imageShareId;
                // An image prompt counts as published when the share of its first image carries a
                // share id that is not empty; a null or empty share id means it is not published.
                if (images != null && !images.isEmpty() && (image = images.get(0)) != null && (share = image.getShare()) != null) {
                    imageShareId = share.shareIdStr;
                } else {
                    imageShareId = null;
                }
                if (imageShareId != null && imageShareId.length() != 0) {
                    hasPublished = true;
                    break;
                }
            }
            // Prompts of any media type other than video stop here; image prompts were already
            // checked above.
            if (selected.getMediaType() != MediaType.VIDEO) {
                continue;
            }
            String videoShareId = null;
            List<VideoEntity> videos = selected.getVideos();
            if (videos != null && !videos.isEmpty()) {
                VideoEntity video = videos.get(0);
                if (video != null) {
                    ShareEntity share = video.getShare();
                    if (share != null) {
                        videoShareId = share.shareIdStr;
                    }
                }
            }
            if (videoShareId != null && videoShareId.length() != 0) {
                hasPublished = true;
                break;
            }
        }
        // A single published creation blocks the whole batch, so nothing in the selection is
        // deleted.
        if (hasPublished) {
            BaseFragment.showToast(fragment, fragment.getString(R.string.unpublish_creations_before_deletion), null, ToastType.ERROR
                    );
        } else {
            ((MyCreationsViewModel) fragment.getViewModel()).setPendingCount(0);
            // pendingCount starts from zero and counts only refunded image prompts. Video prompts
            // are never counted. Only the first image or video supplies a creation id, and entries
            // without one are left out of the request.
            for (PromptEntity entity : ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts) {
                if (entity.getMediaType() == MediaType.IMAGE) {
                    List<ImageEntity> images = entity.getImages();
                    if (images != null && !images.isEmpty()) {
                        ImageEntity image = images.get(0);
                        if (image != null) {
                            String creationId = image.getCreationId();
                            if (creationId != null) {
                                list.add(creationId);
                            }
                        }
                    }
                    if (entity.getStatus() == PromptEntity.PromptStatus.REFUNDED) {
                        ((MyCreationsViewModel) fragment.getViewModel()).setPendingCount(((MyCreationsViewModel) fragment.getViewModel()).getPendingCount() + 1);
                    }
                    continue;
                }
                List<VideoEntity> videos = entity.getVideos();
                if (videos != null && !videos.isEmpty()) {
                    VideoEntity video = videos.get(0);
                    if (video != null) {
                        String creationId = video.getCreationId();
                        if (creationId != null) {
                            list.add(creationId);
                        }
                    }
                }
            }
            ((MyCreationsViewModel) fragment.getViewModel()).bulkDelete(list, deleted -> {
                // Tells the user once the backend has deleted them.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> MyCreationsDeleteMessageKt.showDeleteMessage(fragment, c));
                // the deleted creations are no longer chosen: Select mode ends
                fragment.resetSelectionMode();
                // The reload below may have been answered before the backend deleted them: load again.
                ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
                return kotlin.Unit.INSTANCE;
            });
            ((app.databinding.MainScreenBaseBinding) fragment.getBinding()).swipeRefresh.setRefreshing(true);
            ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
            // Only under the saved-creations filter are the collection's items also fetched again.
            if (((MyCreationsViewModel) fragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS) {
                ((MyCreationsViewModel) fragment.getViewModel()).getItemsFromCollection(true);
            }
        }
    }
}
