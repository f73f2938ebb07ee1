/*
 * Routes clicks from the image list on the create custom model screen by click type. Type 2 is
 * ignored, and 21 opens My uploads with isFromCreateModel set. Any other type passes the clicked
 * ContentPair to the view model with index -1.
 */
package app.navigation;

import app.listeners.OnModelClickListener;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

public final class CustomModelImagesClickListener implements OnModelClickListener {

    public final CreateCustomModelFragment fragment;

    public CustomModelImagesClickListener(CreateCustomModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer position, Object model, Object clickType) {
        if (!Objects.equals(clickType, 2)) {
            if (Objects.equals(clickType, 21)) {
                try {
                    CreateCustomModelToMyUploadAction action = new CreateCustomModelToMyUploadAction();
                    action.arguments.put("isFromCreateModel", Boolean.TRUE);
                    // navigate throws when the action cannot be reached from the current
                    // destination; the catch below turns that into a tap that does nothing.
                    NavHostFragment.findNavController(fragment).navigate(action);
                } catch (Exception e) {
                    // Navigation failures are ignored.
                }
            } else {
                // Any type other than 2 and 21 must come with a ContentPair model, or the cast
                // throws.
                ContentPair data = (ContentPair) model;
                CreateCustomModelFragment.getViewModel(fragment).onContentPairSelected(data, -1);
            }
        }
    }
}
