package com.quanevan.ui.fragment

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.core.content.FileProvider
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.ui.activity.HomeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * socialStart(), on a device with Android's download provider and whose FileProvider roots are this test's: FileProvider keeps the roots it read in a
 * static cache, which in one test JVM would still point at the previous test's data directory.
 */
internal fun resultStart(): OtherUser {
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    // the device's download provider, whose enabled state the app checks before each download
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.android.providers.downloads"
        applicationInfo = ApplicationInfo().apply { packageName = "com.android.providers.downloads" }
    })
    return socialStart()
}

/**
 * The device's download service: fetches every download the app enqueued to its destination file, marks it
 * successful and announces it as Android does (ACTION_DOWNLOAD_COMPLETE); returns the files written (once [count] are asked).
 */
internal fun HomeActivity.deviceDownloads(count: Int = 1): List<File> {
    val manager = shadowOf(getSystemService(DownloadManager::class.java))
    AppHost.settle({ manager.requestCount >= count }, 30_000)
    return (0L..manager.requestCount + 10L).mapNotNull { id -> manager.getRequest(id)?.let { id to shadowOf(it) } }.map { (id, request) ->
        val file = File(request.destination.path!!)
        OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { file.writeBytes(it.body!!.bytes()) }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppHost.settle({ false }, 300)
        file
    }
}

/** Opens the signed-in user's newest creation as the user does: the library tab, then its tile. */
internal fun HomeActivity.openFromLibrary(): ResultFragment {
    openTab(R.id.action_my_library)
    val library = awaitScreen<MyLibraryFragment>()
    var tile: View? = null
    AppHost.settle({
        library.childFragmentManager.fragments.filterIsInstance<MyCreationsFragment>().firstOrNull { it.view != null }
            ?.binding?.rvSecondary?.findViewHolderForAdapterPosition(0)?.itemView?.also { tile = it } != null
    }, 30_000)
    AppHost.tap(tile ?: throw AssertionError("the library shows no creation"))
    return awaitScreen<ResultFragment>().also { AppHost.settle({ false }, 500) }
}
