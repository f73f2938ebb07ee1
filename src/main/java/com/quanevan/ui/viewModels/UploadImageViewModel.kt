/*
 * Holds the image chosen for upload, along with the pending action and source screen, and
 * publishes the image file's path through LiveData when a URI arrives.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.Action
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class UploadImageViewModel(
    application: Application,
    prefSettingsManager: PrefSettingsManager,
    val announcementManager: AnnouncementManager,
    profileManager: ProfileManager
) : BaseViewModel(application) {

    val imagePathLiveData = MutableLiveData<String?>()
    var imageFile: File? = null
    var pendingAction: Action? = null
    @JvmField
    var sourceScreen: SourceScreen? = null

    /**
     * A null URI is ignored. The URI itself is never read: the posted path comes from imageFile,
     * so imageFile must be set first, or null is posted.
     */
    fun onReceiveImageUri(imageUri: Uri?) {
        if (imageUri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            imagePathLiveData.postValue(imageFile?.absolutePath)
        }
    }

}
