package app.navigation;

import com.quanevan.models.Styles;
import com.quanevan.ui.fragment.InpaintingFragment;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the inpainting styles to perform the on click action
 */
public final class InpaintingStyleListener implements ItemClickListener {
  public final InpaintingFragment inpaintingFragment;

  /**
   * Constructor for the listener
   * @param fragment   InpaintingFragment
   */
  public InpaintingStyleListener(InpaintingFragment fragment) {
    inpaintingFragment = fragment;
  }

  @Override
  public final void onItemClick(Integer position, Object style, Object action) {
    // When the action matches 63, plan purchase opens and no style is selected. Otherwise the item
    // is cast to Styles, so it must be a Styles instance or null.
    if (Intrinsics.areEqual(action, 63))
      inpaintingFragment.openPlanPurchase(true);
    else
      inpaintingFragment.getViewModel().setStyles((Styles) style);
  }

}
