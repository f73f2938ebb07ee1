/*
 * Routes two kinds of results back into a MyUploadsRepoFragment. A fragment result copies the
 * bundle's "extras_feature_subtype" string into the view model's actionType and then calls
 * navigateToCrop, but only while the activity is attached. An activity result is taken as a Uri. A
 * non-null Uri first calls createCameraImageUri, then is passed to copyUriToFile when the view
 * model has an outputFile, and the chooser dialog is shown if the fragment's cameraUri is set.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.quanevan.ui.fragment.MyUploadsRepoFragment;
import com.quanevan.ui.viewModels.MyUploadsRepoViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

public final class MyUploadsRepoResultHandler implements FragmentResultListener,
    ActivityResultCallback {
  public final MyUploadsRepoFragment fragment;

  public MyUploadsRepoResultHandler(MyUploadsRepoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFragmentResult(String str, Bundle bundle) {
    MyUploadsRepoFragment fragment = this.fragment;
    int flags = MyUploadsRepoFragment.defaultFlags;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(bundle, "result");
    // actionType is written before navigateToCrop is called. When the activity is detached, the
    // result is dropped.
    if (fragment.isActivityAttached()) {
      ((MyUploadsRepoViewModel) fragment.getViewModel()).actionType = bundle.getString
          ("extras_feature_subtype");
      fragment.navigateToCrop();
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    MyUploadsRepoFragment fragment = this.fragment;
    int flags = MyUploadsRepoFragment.defaultFlags;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A result that is not a Uri throws ClassCastException, and a null result does nothing.
    Uri uri = (Uri) result;
    if (uri != null) {
      fragment.createCameraImageUri();
      if (((MyUploadsRepoViewModel) fragment.getViewModel()).outputFile != null) {
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        fragment.copyUriToFile(requireContext, uri);
        if (fragment.cameraUri != null) {
          fragment.showChooserDialog();
        }
      }
    }
  }
}
