/*
 * Each action value picks one branch of onClick, and every branch reads its state from the
 * fragment's MyCreationsViewModel. Publishing first checks the polling progress and the selected
 * count. It then builds a creation-id list for bulkPublish and reloads the list with the swipe
 * refresh spinner on. The profile branch fills a navigation action from the current user live
 * data, and the last branch hands straight to the view model.
 */
package com.quanevan.ui.fragment;

import android.content.DialogInterface;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.PollingProgress;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ToastType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.MyLibraryProfileAction;

/**
 * Handles the buttons of the My Creations dialogs. Action 0 publishes the selected creations, 1
 * opens the user's own library profile, and any other value deletes the open collection.
 */
public final class MyCreationsDialogClickListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final MyCreationsFragment fragment;

    public MyCreationsDialogClickListener(MyCreationsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.action) {
            case 0: {
                MyCreationsFragment fragment = this.fragment;
                dialogInterface.cancel();
                String message;
                ToastType type = null;
                // default-argument mask of the toast helper
                int mask;
                // While polling is in progress the request is refused with the "something went
                // wrong" error toast, and nothing is published.
                if (((MyCreationsViewModel) fragment.getViewModel()).packageManager.getPollingProgress().getValue() == PollingProgress.IN_PROGRESS_POLLING) {
                    message = fragment.getString(R.string.something_went_wrong);
                    type = ToastType.ERROR;
                    mask = 10;
                } else {
                    Integer selected = ((MyCreationsViewModel) fragment.getViewModel()).packageManager.getSelectedCountLiveData().getValue();
                    // A null selected count is read as 0, which ends the click with no toast.
                    int count = (selected == null ? Integer.valueOf(0) : selected).intValue();
                    if (count <= 0) {
                        return;
                    }
                    // Example: 100 selected goes on to publish; 101 falls through to the limit
                    // toast below, which is shown without an error type.
                    if (count <= 100) {
                        ArrayList list = (ArrayList) CollectionsKt.toMutableList(EmptyList.INSTANCE);
                        for (PromptEntity prompt : ((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts) {
                            String creationId;
                            // Any media type other than image is read from the videos list.
                            if (prompt.getMediaType() == MediaType.IMAGE) {
                                List<ImageEntity> images = prompt.getImages();
                                if (images == null) {
                                    continue;
                                }
                                // A prompt is left out of the request when its media list is null,
                                // its first entry is null, or that entry has no creation id.
                                ImageEntity image = images.get(0);
                                if (image == null) {
                                    continue;
                                }
                                creationId = image.getCreationId();
                                if (creationId == null) {
                                    continue;
                                }
                            } else {
                                List<VideoEntity> videos = prompt.getVideos();
                                if (videos == null) {
                                    continue;
                                }
                                VideoEntity video = videos.get(0);
                                if (video == null) {
                                    continue;
                                }
                                creationId = video.getCreationId();
                                if (creationId == null) {
                                    continue;
                                }
                            }
                            list.add(creationId);
                        }
                        ((MyCreationsViewModel) fragment.getViewModel())
                                .bulkPublish(list, new MyCreationsFragmentPublishCreationsDialogCallback(fragment));
                        ((app.databinding.MainScreenBaseBinding) fragment.getBinding()).swipeRefresh.setRefreshing(true);
                        ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
                        if (((MyCreationsViewModel) fragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS) {
                            ((MyCreationsViewModel) fragment.getViewModel()).getItemsFromCollection(true);
                        }
                        return;
                    }
                    message = fragment.getString(R.string.bulk_download_max_limit_reached_error);
                    mask = 14;
                }
                // Reached from both refusal paths: the polling error with type ERROR, and the
                // limit message with a null type.
                BaseFragment.showToast(fragment, message, null, type);
                return;
            }
            case 1: {
                MyCreationsFragment fragment = this.fragment;
                dialogInterface.cancel();
                try {
                    MyLibraryProfileAction profileAction = new MyLibraryProfileAction();
                    // The user live data is read once for each argument; when no user is present,
                    // both username and userid are put as null.
                    UserEntity user = ((MyCreationsViewModel) fragment.getViewModel()).getProfileManager().getUserLiveData().getValue();
                    String username = user != null ? user.getUsername() : null;
                    profileAction.arguments.put("username", username);
                    profileAction.setSourceScreen(SourceScreen.MY_CREATIONS);
                    UserEntity currentUser = ((MyCreationsViewModel) fragment.getViewModel()).getProfileManager().getUserLiveData().getValue();
                    Object userId = currentUser != null ? currentUser.getUserId() : null;
                    profileAction.arguments.put("userid", userId);
                    // findNavController throws when the fragment is not hosted by a
                    // NavHostFragment, and navigate throws when the action is not valid from the
                    // current destination.
                    NavHostFragment.findNavController(fragment).navigate(profileAction);
                } catch (Exception e) {
                    // navigation failures are ignored
                }
                return;
            }
            default: {
                // The Delete button of the delete-collection dialog: deletes the open collection.
                MyCreationsFragment fragment = this.fragment;
                ((MyCreationsViewModel) fragment.getViewModel()).deleteCurrentCollection();
                return;
            }
        }
    }
}
