/*
 * Back-press callback, enabled from construction, that passes every back press to the inpainting
 * fragment's handleBackPressed.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.InpaintingFragment;

public final class InpaintingBackCallback extends OnBackPressedCallback {
   public final InpaintingFragment fragment;

   @Override
   public void handleOnBackPressed() {
      this.fragment.handleBackPressed();
   }

   public InpaintingBackCallback(InpaintingFragment fragment) {
      super(true);
      this.fragment = fragment;
   }
}
