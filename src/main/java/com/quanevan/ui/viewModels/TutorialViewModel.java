package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.t;

import b9.y_2;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.repositories.TutorialRepository;

import t8.g_2;

public final class TutorialViewModel extends BaseViewModel {
    public int currentPage;
    public final t<Integer> currentImage;
    public final Integer[] tutorialImages;
    public final t<Boolean> isCompleted;

    public TutorialViewModel(Application application, TutorialRepository repository, y_2 tutorialDependency) {
        g_2.f(repository, "repository");
        super(application);
        // Drawables in display order; three entries, so indexes 0 to 2.
        Integer[] images = new Integer[]{R.drawable.ic_tutorial_1, R.drawable.ic_tutorial_2, R.drawable.ic_tutorial_3};
        this.tutorialImages = images;
        this.currentImage = new t<>();
        this.isCompleted = new t<>();
    }
}
