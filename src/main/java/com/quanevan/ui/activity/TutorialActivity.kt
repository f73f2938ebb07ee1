/*
 * Runs a tutorial screen: the base class gets its layout and view model from getLayoutId and
 * createViewModel, and onCreate then links the views to TutorialViewModel. The picture and the
 * next button's label follow that view model's LiveData.
 */
package com.quanevan.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.TutorialViewModel
import activityactions.ActivityClickListener
import activitybase.TutorialActivityBase
import app.databinding.TutorialBinding

class TutorialActivity : TutorialActivityBase() {

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun createViewModel(): BaseViewModel {
        return (ViewModelProvider(this).get(TutorialViewModel::class.java))
    }

    /**
     * Back is overridden without calling super, so pressing it does nothing on this screen.
     */
    override fun onBackPressed() {
        // Prevent back button
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (getBinding() as TutorialBinding).nextButton.setOnClickListener(ActivityClickListener(this, 2))
        (getViewModel() as TutorialViewModel).currentImage.observe(this) { pos ->
            (getBinding() as TutorialBinding).tutorialImage.setImageDrawable(ContextCompat.getDrawable(this, pos))
        }
        (getViewModel() as TutorialViewModel).isCompleted.observe(this) { completed ->
            (getBinding() as TutorialBinding).nextButton.text =
                getString(if (completed) R.string.done else R.string.next)
        }
    }


}
