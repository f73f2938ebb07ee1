/*
 * Acts as both a fragment-result listener and an activity-result callback for the uploads
 * fragment. A fragment result copies the payload, label and URI list from the result bundle into
 * the view model, flags an upload as pending, then asks the fragment to process the selection. An
 * activity result that delivers a Uri creates the camera image URI, copies the content into the
 * captured file when one exists, and passes the fragment's camera URI to the view model.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.viewModels.MyUploadsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyUploadsResultListener implements FragmentResultListener, ActivityResultCallback {
   public final MyUploadsFragment fragment;

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      MyUploadsFragment fragment = this.fragment;
      int noId = MyUploadsFragment.NO_ID;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(result, "result");
      // A result that arrives while the fragment is not added is ignored and nothing is kept for
      // later.
      if (fragment.isAdded()) {
         ((MyUploadsViewModel) fragment.getViewModel()).setPendingPayload(result.getSerializable("extras_image_target"));
         ((MyUploadsViewModel) fragment.getViewModel()).setPendingLabel(result.getString("extras_generate_image_uri"));
         ((MyUploadsViewModel) fragment.getViewModel()).setPendingUris(result.getStringArrayList("extras_generate_image_uris"));
         ((MyUploadsViewModel) fragment.getViewModel()).setPendingUpload(true);

         // Runs only after all four setters, so processing sees the complete pending state.
         fragment.processPendingSelection();
      }
   }

   @Override
   public void onActivityResult(Object result) {
      MyUploadsFragment fragment = this.fragment;
      Uri uri = (Uri) result;
      int noId = MyUploadsFragment.NO_ID;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null result leaves both the fragment and the view model untouched.
      if (uri != null) {
         // Called before the captured-file check. The view model is then given
         // fragment.cameraImageUri, not the received uri.
         fragment.createCameraImageUri();
         if (((MyUploadsViewModel) fragment.getViewModel()).getCapturedFile() != null) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            fragment.copyUriToFile(requireContext, uri);

            ((MyUploadsViewModel) fragment.getViewModel()).onReceiveImageUri(fragment.cameraImageUri);
         }
      }
   }

   public MyUploadsResultListener(MyUploadsFragment fragment) {
      this.fragment = fragment;
   }
}
