/*
 * Handles two buttons of the video preview screen, chosen by the type given at construction: type
 * 0 shares the video, and any other value opens the plan purchase screen. Sharing runs on the
 * fragment's view model and needs a Wi-Fi or mobile connection and a video URL. An already
 * downloaded file is shared through a content URI; otherwise a download of the video is queued.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.FileProvider
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.ui.fragment.VideoPreviewFragment
import com.quanevan.utils.MediaType
import java.io.File

class VideoPreviewShareUpgradeListener(val fragment: VideoPreviewFragment, val type: Int):
    android.view.View.OnClickListener{
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                with(fragment.viewModel) {
                    try {
                        val cm =
                            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val netInfo = cm.activeNetworkInfo
                        // Other network types, no network or a null video URL all end in the
                        // check-internet toast.
                        if (netInfo != null && (netInfo.type == ConnectivityManager.TYPE_WIFI || netInfo.type == ConnectivityManager.TYPE_MOBILE) && videoUrl != null) {

                            val (isFileExists, mediaDownloadModel) = findCachedDownload()
                            if(!isFileExists){
                                enqueueDownload(videoUrl?:"", MediaType.VIDEO, true)
                            }else{
                                // A cached entry without its download record ends the click with
                                // nothing shown.
                                if(mediaDownloadModel == null)
                                    return
                                val file = File(mediaDownloadModel.localPath)
                                if (file.exists()) {
                                    val contentUri = FileProvider.getUriForFile(
                                        appContext, "com.quanevan.provider", file
                                    )
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                                    // The read grant lets the receiving app open the content URI,
                                    // and NEW_TASK is needed because the activity starts from the
                                    // application context, not from an activity.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    shareIntent.type = "video/*"
                                    appContext.startActivity(shareIntent)
                                } else {
                                    // The record exists but its file is gone, so the video is
                                    // downloaded again.
                                    enqueueDownload(videoUrl?:"", MediaType.VIDEO, true)
                                }
                            }
                        } else {
                            showToast(appContext.getString(R.string.please_chek_internet))
                        }
                    } catch (e: Exception) {
                        // Any exception in the share path, including a failure to build the
                        // content URI, ends in the share-message toast.
                        showToast(appContext.getString(R.string.video_share_msg))
                    }
                }
            }
            else -> {
                val intent = Intent(fragment.requireActivity(), PlanPurchaseActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_up, R.anim.slide_out_up
                )
            }
        }
    }

}

/**
 * File-private shortcut that gives the share code the view model's application context.
 */
private val com.quanevan.base.BaseViewModel.appContext get() = getAppContext()
