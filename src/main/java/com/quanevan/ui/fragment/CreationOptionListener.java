/*
 * Handles the per-creation options sheet in MyCreationsFragment, dispatching on the option's
 * display name. Download either sends the user to the purchase screen or downloads the prompt and
 * logs an analytics event. The other choices delete through a confirmation dialog, publish, or
 * remove from a collection. Publish and remove both add the prompt to the view model's
 * selectedPrompts list before their next call.
 */
package com.quanevan.ui.fragment;

import android.content.Intent;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.AppEvents;
import com.quanevan.models.AppEventsRequest;
import com.quanevan.models.Details;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.WorkflowDetails;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.MediaType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CreationOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final MyCreationsFragment fragment;
    public final PromptEntity prompt;
    public final Integer position;

    public CreationOptionListener(
            final MyCreationsFragment myCreationsFragment,
            final PromptEntity promptEntity,
            final Integer pos) {
        this.fragment = myCreationsFragment;
        this.prompt = promptEntity;
        this.position = pos;
    }

    @Override
    public final void onOptionSelected(final OptionSheetItem option, Integer draggerPosition) {
        if (option != null && option.getOptionName() != null) {
            String name = null;
            switch (option.getOptionName()) {
                case "Download":
                case "Download (PRO only)":

                    // Both labels reach this case, but the purchase screen is chosen by the extra
                    // tag, not the name: an option named "Download (PRO only)" whose extra tag
                    // differs takes the download path.
                    if (Intrinsics.areEqual(option.getExtraTag(), "Download (PRO only)")) {
                        Intent intent = new Intent(fragment.requireActivity(), PlanPurchaseActivity.class);
                        fragment.startActivity(intent);
                        // The purchase screen slides in from below using the given enter and exit
                        // animations.
                        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        // The download depends on the storage permission, but the analytics event below does
                        // not.
                        if (fragment.ensureWriteStoragePermission()) {
                            MyCreationsFragment.getViewModel(fragment).downloadSingleCreation(prompt);
                        }
                        // Any media type other than IMAGE is treated as video and reads the video
                        // list.
                        if (prompt.getMediaType() == MediaType.IMAGE) {
                            List<ImageEntity> images = prompt.getImages();
                            if (images != null && !images.isEmpty()) {
                                // Only the first item's creation id is used. An empty list leaves
                                // the name unset.
                                ImageEntity imageEntity = images.get(0);
                                if (imageEntity != null) {
                                    name = imageEntity.getCreationId();
                                }
                            }
                        } else {
                            List<VideoEntity> videos = prompt.getVideos();
                            if (videos != null && !videos.isEmpty()) {
                                VideoEntity videoEntity = videos.get(0);
                                if (videoEntity != null) {
                                    name = videoEntity.getCreationId();
                                }
                            }
                        }
                        // The event needs both a creation id and a prompt id; without either,
                        // nothing is logged.
                        if (name != null && prompt.getPromptId() != null) {
                            MyCreationsViewModel viewModel = MyCreationsFragment.getViewModel(fragment);
                            String promptId = prompt.getPromptId();

                            // A single event is built: platform ANDROID, action download_button,
                            // trigger long_press, screen mycreations_screen, the creation and
                            // prompt ids as workflow details, and the view model's current UTC
                            // timestamp. The one-element list is copied into an ArrayList before
                            // being wrapped.
                            AppEvents appEvents = new AppEvents(new java.util.ArrayList<>(CollectionsKt.listOf(new AppEventsRequest[]{new AppEventsRequest("ANDROID",
                                    "download_button",
                                    "long_press",
                                    "mycreations_screen",
                                    new WorkflowDetails(new Details(name, promptId)),viewModel.currentUtcTimestamp())
                            })));
                            viewModel.packageManager.addAppEvents(appEvents);
                        }
                    }

                    return;

                case "Delete Creation":
                    int defaultValue = MyCreationsFragment.DEFAULT_VALUE;
                    // Confirmation and the deletion itself are left to the fragment's dialog.
                    fragment.showDeleteConfirmDialog(prompt);
                    return;

                case "Publish":
                    MyCreationsViewModel publishViewModel = MyCreationsFragment.getViewModel(fragment);
                    if (position != null) {
                        position.intValue();
                    }
                    // The prompt is selected in the view model before the publish confirmation.
                    publishViewModel.selectedPrompts.add(prompt);
                    fragment.showPublishConfirmDialog();
                    // The selected flag is toggled, not set, so an already selected prompt ends up
                    // deselected. The row is refreshed with the prompt as payload, falling back to
                    // row 0 when no position was given.
                    prompt.setSelected(!prompt.isSelected());
                    fragment.myCreationsAdapter.notifyItemChanged(this.position != null ? this.position : 0, prompt);
                    return;

                case "Remove from Collection":
                    MyCreationsViewModel removeViewModel = MyCreationsFragment.getViewModel(fragment);
                    if (position != null) {
                        position.intValue();
                    }
                    // removeFromCollection takes no arguments, so the prompt is placed in
                    // selectedPrompts first.
                    removeViewModel.selectedPrompts.add(prompt);
                    MyCreationsFragment.getViewModel(fragment).removeFromCollection();
                    return;
                default:
                    return;
            }
        }
    }
}
