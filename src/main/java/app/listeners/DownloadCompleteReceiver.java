/*
 * Handles the system broadcast sent when a DownloadManager download finishes, on behalf of a
 * HomeActivity. Each receipt first sends a local "mediaDownload" broadcast with message "hide",
 * then queries the download by its id and branches on its status and local file. Ids in
 * BaseViewModel's shared download id list count as batch downloads, which show a toast only when
 * the last one finishes. Other video downloads update their entry in the shared download model map
 * and are either shared or toasted, and any other file simply shows a completion toast. Failures
 * show an error toast, and the cursor is closed on every path.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseViewModel;
import com.quanevan.base.MediaDownloadModel;
import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.ToastType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final HomeActivity activity;

    public final DownloadManager downloadManager;

    /**
     * Keeps the activity that shows toasts and starts the share intent, and the manager used to
     * look up each finished download.
     */
    public DownloadCompleteReceiver(HomeActivity homeActivity, DownloadManager downloadManager) {
        super();
        this.activity = homeActivity;
        this.downloadManager = downloadManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ToastType toastType;
        Intrinsics.checkNotNullParameter(intent, "intent");
        HomeActivity homeActivity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_VALUE;
        homeActivity.getClass();
        Log.d("sender", "Broadcasting message");
        // Sent before any checks, so local listeners still get the hide message when the id is
        // missing or the download failed.
        Intent intent2 = new Intent("mediaDownload");
        intent2.putExtra("message", "hide");
        LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(intent2);
        // "extra_download_id" is the value of DownloadManager.EXTRA_DOWNLOAD_ID; -1 marks a
        // broadcast that carries no id, which is ignored once the hide message has gone out.
        long longExtra = intent.getLongExtra("extra_download_id", -1L);
        if (longExtra == -1) {
            return;
        }
        Cursor cursor = null;
        try {
            Cursor query = this.downloadManager.query(new DownloadManager.Query().setFilterById(longExtra));
            cursor = query;
            // A null or closed cursor, an empty result, or any status other than
            // STATUS_SUCCESSFUL, such as STATUS_FAILED, takes the failure toast branch;
            // short-circuiting stops the status column from being read on an empty cursor.
            if (((query == null || query.isClosed() || !query.moveToFirst())) || query.getInt(query.getColumnIndexOrThrow("status")) != DownloadManager.STATUS_SUCCESSFUL) {
                HomeActivity homeActivity2 = this.activity;
                String string = homeActivity2.getString(R.string.download_failed);
                toastType = ToastType.ERROR;

                homeActivity2.showLongToast(string, null, toastType);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } else {
                // "local_uri" is the COLUMN_LOCAL_URI value, a URI string; when it is null no
                // toast is shown, but the cursor is still closed.
                String string2 = query.getString(query.getColumnIndexOrThrow("local_uri"));
                if (string2 != null) {
                    HomeActivity homeActivity3 = this.activity;
                    Uri parse = Uri.parse(string2);
                    // getPath drops the URI scheme and leaves the filesystem path that the File
                    // and the extension lookup both use.
                    String path = parse.getPath();
                    if (path != null) {
                        ArrayList arrayList = BaseViewModel.Companion.getDownloadIds();
                        // For example, with batch ids [7, 8, 9], the completions of 7 and 8 stay
                        // silent, and 9 shows the success toast whenever it finishes, even if 7 or
                        // 8 is still running.
                        if (arrayList.contains(Long.valueOf(longExtra))) {
                            // Batch downloads only toast once the last queued one completes
                            if (longExtra == ((Number) CollectionsKt.last(arrayList)).longValue()) {
                                homeActivity3.showLongToast(homeActivity3.getString(R.string.download_complete), null, ToastType.SUCCESS);
                            }
                        } else {
                            File file = new File(path);
                            // The extension is read from the path text; when none is found, a path
                            // containing ".mp4" counts as video and any other path as image, and
                            // the MediaType name becomes the type string.
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
                            if (fileExtensionFromUrl == null || fileExtensionFromUrl.length() == 0) {
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                                fileExtensionFromUrl = (StringsKt.contains(absolutePath, ".mp4", false) ? MediaType.VIDEO : MediaType.IMAGE).toString();
                            }
                            Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "type");
                            // Either the MediaType.VIDEO string or a literal "mp4" extension takes
                            // the video branch; every other type only shows the completion toast.
                            if (Intrinsics.areEqual(fileExtensionFromUrl, MediaType.VIDEO.toString()) ? true : Intrinsics.areEqual(fileExtensionFromUrl, "mp4")) {
                                LinkedHashMap downloadModels = (LinkedHashMap) BaseViewModel.Companion.getDownloadModels();
                                // Models are keyed by the download id as a decimal string, so a
                                // video whose id is not in the map gets no toast and no share.
                                if (downloadModels.containsKey(String.valueOf(longExtra))) {
                                    MediaDownloadModel mediaDownloadModel = (MediaDownloadModel) downloadModels.get(String.valueOf(longExtra));
                                    if (mediaDownloadModel != null) {
                                        String absolutePath2 = file.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                                        mediaDownloadModel.localPath = absolutePath2;
                                        mediaDownloadModel.downloadingState = 8;
                                        // Sharable media opens a send intent with a content URI
                                        // for the "com.quanevan.provider" authority, in
                                        // place of the toast.
                                        if (mediaDownloadModel.isSharableMedia) {
                                            // The context argument must not be null here, or the
                                            // check throws and the outer catch shows the failure
                                            // toast.
                                            Intrinsics.checkNotNull(context);
                                            Uri contentUri = FileProvider.getUriForFile(context, "com.quanevan.provider", file);
                                            Intrinsics.checkNotNullExpressionValue(contentUri, "getUriForFile(\n         …                        )");
                                            Intent intent3 = new Intent(Intent.ACTION_SEND);
                                            intent3.putExtra(Intent.EXTRA_STREAM, contentUri);
                                            // The read grant lets whichever app handles the send
                                            // open the content URI.
                                            intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent3.setType("video/*");
                                            homeActivity3.startActivity(intent3);
                                        } else {
                                            HomeActivity.showDownloadCompleteToast(homeActivity3);
                                        }
                                        downloadModels.put(String.valueOf(longExtra), mediaDownloadModel);
                                    }
                                }
                            } else {
                                HomeActivity.showDownloadCompleteToast(homeActivity3);
                            }
                        }
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            this.activity.dismissDialog();
            Log.e("DownloadCompleteReceiver", "Failed to handle completed download", e);
            this.activity.showLongToast(this.activity.getString(R.string.download_failed), null, ToastType.ERROR);
        }
    }
}
