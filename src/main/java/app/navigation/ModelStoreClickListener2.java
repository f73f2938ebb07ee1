/*
 * One click listener class serves two controls of the model store fragment, and caseIndex picks
 * the action: 0 navigates up, and any other value opens model search.
 */
package app.navigation;

import android.view.View;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.ModelStoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ModelStoreClickListener2 implements View.OnClickListener {
   // selects which of the two click actions this listener performs
   public final int caseIndex;
   public final ModelStoreFragment fragment;

   @Override
   public void onClick(View view) {
      switch (this.caseIndex) {
      case 0: {
         BaseFragment fragment = this.fragment;
         int defaultIndex = ModelStoreFragment.DEFAULT_VALUE;
         // Kotlin null check on the captured fragment; a listener built with a null fragment fails
         // here with an exception instead of later.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.navigateUp();
         return;
      }
      default: {
         ModelStoreFragment fragment = this.fragment;
         int defaultIndex = ModelStoreFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.openModelSearch();
         return;
      }
      }
   }

   /**
    * Takes the fragment first, then the case index; any index other than 0 falls to the search
    * action.
    */
   public ModelStoreClickListener2(ModelStoreFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }
}
