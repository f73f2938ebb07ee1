/*
 * Relays a fragment result received by MyLibraryFragment to that fragment's child fragment
 * manager, so children listening there get the same Bundle under a new key. A caseIndex of 0 sends
 * it as IMAGE_ASPECT_RATIO, and any other value sends it as CUSTOM_MODEL_PREVIEW_IMAGE. The
 * incoming request key plays no part in the choice, so the key the instance is registered under
 * decides which results arrive.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.quanevan.ui.fragment.MyLibraryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyLibraryResultForwarder implements FragmentResultListener {
   // selects the child request key the result is forwarded to
   public final int caseIndex;
   public final MyLibraryFragment fragment;

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      switch (this.caseIndex) {
      case 0: {
         Fragment fragment = this.fragment;
         int defaultTabIndex = MyLibraryFragment.defaultTabIndex;
         // These checks throw before any forwarding if the fragment, request key or bundle is
         // null.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(result, "result");
         // The child manager hands the bundle to a listener set for this key. If none is set yet,
         // it keeps the last bundle for the key until one is.
         fragment.getChildFragmentManager().setFragmentResult("IMAGE_ASPECT_RATIO", result);
         return;
      }
      default: {
         Fragment fragment = this.fragment;
         int defaultTabIndex = MyLibraryFragment.defaultTabIndex;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(result, "result");
         fragment.getChildFragmentManager().setFragmentResult("CUSTOM_MODEL_PREVIEW_IMAGE", result);
         return;
      }
      }
   }

   public MyLibraryResultForwarder(MyLibraryFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }
}
