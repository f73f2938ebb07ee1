/*
 * Reacts to a click on a thumbnail candidate, and only action type 52 does anything. For that type
 * it fills a crop-screen navigation action's argument map with the source screen, the candidate's
 * thumbnail URL and creation id, a SQUARE ratio and a false isAspectRatioAllowed flag. It then
 * navigates through the host fragment's NavController. Any exception thrown while building the
 * action or navigating is swallowed, so the user stays on the current screen.
 */
package app.navigation;

import app.listeners.OnModelClickListener;

import com.quanevan.models.customModel.ThumbnailCandidate;
import com.quanevan.ui.fragment.SelectCustomModelPreviewFragment;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class CustomModelPreviewClickListener implements OnModelClickListener {
  public final SelectCustomModelPreviewFragment fragment;

  public CustomModelPreviewClickListener(SelectCustomModelPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(Integer position, Object model, Object actionType) {
    // Throws before the cast if model is null. The cast below throws ClassCastException for
    // anything that is not a ThumbnailCandidate. Both happen outside the try, so they reach the
    // caller.
    Intrinsics.checkNotNullParameter(model, "model");
    ThumbnailCandidate candidate = (ThumbnailCandidate) model;
    // A null actionType is ignored. A non-Integer actionType throws ClassCastException here, also
    // outside the try.
    if (actionType != null && ((Integer) actionType).intValue() == 52) {
      try {
        SelectCustomModelPreviewFragment selectCustomModelPreviewFragment = this.fragment;
        SelectCustomModelPreviewToCropImageAction selectCustomModelPreviewToCropImageAction =
            new SelectCustomModelPreviewToCropImageAction();
        SourceScreen sourceScreenCrop = SourceScreen.CUSTOM_MODEL_PREVIEW_IMAGE;
        if (sourceScreenCrop != null) {
          selectCustomModelPreviewToCropImageAction.arguments.put("SOURCE_SCREEN_CROP", sourceScreenCrop);
          String thumbnailUrl = candidate.getThumbnailUrl();
          selectCustomModelPreviewToCropImageAction.arguments.put("imgUrlString", thumbnailUrl);
          String creationId = candidate.getCreationId();
          selectCustomModelPreviewToCropImageAction.arguments.put("customModelImageCreationId", 
              creationId);
          Ratio imageAspectRatio = Ratio.SQUARE;
          if (imageAspectRatio != null) {
            selectCustomModelPreviewToCropImageAction.arguments.put("imageAspectRatio", imageAspectRatio);
            selectCustomModelPreviewToCropImageAction.arguments.put("isAspectRatioAllowed", Boolean.FALSE);
            // Navigation runs only after all five arguments are in the map, so the crop screen
            // gets the full set.
            NavHostFragment.findNavController(selectCustomModelPreviewFragment).navigate(selectCustomModelPreviewToCropImageAction);
          } else {
            throw new IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
          }
        } else {
          throw new IllegalArgumentException("Argument \"SOURCE_SCREEN_CROP\" is marked as non-null but was passed a null value.");
        }
      } catch (Exception exc) {
        // failures while navigating to the crop screen are ignored
      }
    }
  }
}
