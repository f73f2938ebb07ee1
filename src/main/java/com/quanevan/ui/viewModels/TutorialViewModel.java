/*
 * Keeps state for a three-page tutorial screen: a fixed array of drawable resource ids, a plain
 * page counter, and LiveData for the shown image and a completion flag. The constructor only fills
 * the array and creates empty LiveData, so observers get no value until other code posts one.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import b9.y_2;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.repositories.TutorialRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialViewModel extends BaseViewModel {
    public int currentPage;
    public final MutableLiveData<Integer> currentImage;
    public final Integer[] tutorialImages;
    public final MutableLiveData<Boolean> isCompleted;

    public TutorialViewModel(Application application, TutorialRepository repository, y_2 tutorialDependency) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Integer[] images = new Integer[]{R.drawable.ic_tutorial_1, R.drawable.ic_tutorial_2, R.drawable.ic_tutorial_3};
        this.tutorialImages = images;
        this.currentImage = new MutableLiveData<>();
        this.isCompleted = new MutableLiveData<>();
    }
}
