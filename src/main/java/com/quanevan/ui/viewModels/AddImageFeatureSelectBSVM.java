/*
 * Builds, once at construction, the list of generation options offered for an image. It switches
 * the package manager to image mode, reads the generation-types config and the current user, and
 * posts a list that holds at most the image-to-video entry. That entry's pay-wall and paid flags
 * are recomputed only when it is enabled, and its selection is cleared either way. The other
 * public fields hold screen state that outside code reads and writes.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.GenerationType;
import com.quanevan.models.GenerationTypes;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;

import java.util.ArrayList;

public final class AddImageFeatureSelectBSVM extends BaseViewModel {
    public final GeneratePackageManager packageManager;
    public final AnnouncementManager announcementManager;
    public final ProfileManager profileManager;
    public String inputText;
    public boolean isFirstLoad;
    public boolean isSelectionMode;
    public boolean isUploading;
    public boolean isVisible;
    public String query;
    public final MutableLiveData<ArrayList<GenerationType>> generationTypes;
    public final MutableLiveData<ArrayList<GenerationType>> generationTypeList;

    public SourceScreen sourceScreen;

    public AddImageFeatureSelectBSVM(Application application, AnnouncementManager announcementManager, GeneratePackageManager packageManager, ProfileManager profileManager) {
        super(application);
        this.packageManager = packageManager;
        this.announcementManager = announcementManager;
        this.profileManager = profileManager;
        this.generationTypes = new MutableLiveData<>();
        this.generationTypeList = new MutableLiveData<>();
        this.sourceScreen = SourceScreen.MY_UPLOADS;
        packageManager.setCurrentMode(MediaType.IMAGE);
        // getValue returns the last value set, so user is null if no profile has been set yet, and
        // it is passed to requiresUpgrade as is.
        UserEntity user = profileManager.getUserLiveData().getValue();
        GenerationTypes types = announcementManager.getGenerationTypesConfig();
        GenerationType imageToVideo = types != null ? types.getImageToVideo() : null;
        // A disabled entry keeps whatever pay-wall and paid flags it already had, but it is still
        // unselected and added to the list below.
        if (imageToVideo != null && imageToVideo.getEnable()) {
            imageToVideo.setPayWalled(announcementManager.requiresUpgrade(imageToVideo, user));
            imageToVideo.setPaid(announcementManager.isPayWalled(imageToVideo));
        }
        if (imageToVideo != null) {
            imageToVideo.setSelected(false);
        }
        ArrayList<GenerationType> arrayList = new ArrayList<>();
        if (imageToVideo != null) {
            arrayList.add(imageToVideo);
        }
        // postValue delivers on the main thread later, so generationTypeList.getValue() can still
        // be null right after construction; with no config or no image-to-video entry the posted
        // list is empty.
        this.generationTypeList.postValue(arrayList);
        this.query = "";
    }
}
