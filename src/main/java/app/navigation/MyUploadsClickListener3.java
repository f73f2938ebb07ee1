/*
 * Click listener for the my-uploads screen whose clickType picks one of three actions. A value of
 * 0 shows the gallery permission dialog, 1 opens the upload bottom sheet, and any other value asks
 * the view model to show the dismiss popup. Each action works on the MyUploadsFragment passed in.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.viewModels.MyUploadsViewModel;
import com.quanevan.utils.Action;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Reflection;

public final class MyUploadsClickListener3
  implements View.OnClickListener
{
  // Selects which click action this listener performs.
  public final int clickType;
  public final MyUploadsFragment fragment;

  public MyUploadsClickListener3(MyUploadsFragment paramMyUploadsFragment, int paramInt)
  {
    clickType = paramInt;
    fragment = paramMyUploadsFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    int i;
    MyUploadsFragment localMyUploadsFragment;
    switch (clickType)
    {
    case 0: 
      localMyUploadsFragment = fragment;
      i = MyUploadsFragment.NO_ID;
      FragmentManager localFragmentManager = localMyUploadsFragment.getChildFragmentManager();
      // The dialog is shown only when none with the same tag is already in the child fragment
      // manager, so repeated taps do not stack copies.
      if (localFragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(GalleryPermissionDialogFragment.class).getSimpleName()) == null) {
        new GalleryPermissionDialogFragment().show(localFragmentManager, Reflection.getOrCreateKotlinClass(GalleryPermissionDialogFragment.class).getSimpleName());
      }
      return;
    case 1: 
      localMyUploadsFragment = fragment;
      i = MyUploadsFragment.NO_ID;
      ViewExtensionsKt.disableView(paramView);
      // The clicked view is disabled, and an ActionRunnable for it is posted to run 1000 ms later
      // on a Handler bound to the current thread's looper.
      new Handler().postDelayed(new ActionRunnable(paramView, 2), 1000L);
      SourceScreen localSourceScreen = SourceScreen.MY_UPLOADS;
      Action localAction = Action.UPLOAD_TO_LIBRARY;
      // The sheet receives its target action and source screen through this arguments bundle.
      Bundle localBundle = new Bundle();
      localBundle.putSerializable("extras_image_target", localAction);
      localBundle.putSerializable("source_screen", localSourceScreen);
      UploadImageBottomSheet localBottomSheet = new UploadImageBottomSheet();
      localBottomSheet.setArguments(localBundle);
      // The sheet is shown through the parent fragment manager, unlike the permission dialog
      // above.
      localBottomSheet.show(localMyUploadsFragment.getParentFragmentManager(), localBottomSheet.getTag());
      return;
    // Any clickType other than 0 or 1 ends up here.
    default: 
      localMyUploadsFragment = fragment;
      i = MyUploadsFragment.NO_ID;
      ((MyUploadsViewModel)localMyUploadsFragment.getViewModel()).showDismissPopup();
      return;
    }
  }
}
