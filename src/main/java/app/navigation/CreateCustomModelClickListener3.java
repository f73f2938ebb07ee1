/*
 * Handles clicks for several views of the custom-model creation screen with a single listener
 * class, where the action code given at construction picks the behaviour on every click. Code 0
 * starts image selection, 1 navigates onward with isFromCreateModel set to true, 2 asks the view
 * model to create the model, and 3 or any other value toggles select-all.
 */
package app.navigation;

import android.view.View;

import app.databinding.PlanScreenBinding;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import androidx.navigation.fragment.NavHostFragment;

public final class CreateCustomModelClickListener3 implements View.OnClickListener {
   public final int action;
   public final CreateCustomModelFragment fragment;

   public CreateCustomModelClickListener3(CreateCustomModelFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.fragment.selectImages();
            break;
         case 1:
            try {
               CreateCustomModelDirections directions = new CreateCustomModelDirections();
               directions.arguments.put("isFromCreateModel", Boolean.TRUE);
               NavHostFragment.findNavController(this.fragment).navigate(directions);
            } catch (Exception e) {
               // Navigation errors are ignored.
            }
            break;
         case 2:
            ((CreateCustomModelViewModel) this.fragment.getViewModel()).createModel();
            break;
         case 3:
         default:
            // Both calls read the old selection state before the icon is flipped, so the view
            // model and the icon agree. For example, an unselected icon sends selectAll(true) and
            // then becomes selected.
            View selectAll = ((PlanScreenBinding) this.fragment.getBinding()).ivSelectAll;
            ((CreateCustomModelViewModel) this.fragment.getViewModel()).selectAll(!selectAll.isSelected());
            selectAll.setSelected(!selectAll.isSelected());
      }
   }
}
