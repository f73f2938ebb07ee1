package com.quanevan.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.textview.ConsumableValue
import kotlin.jvm.internal.Lambda

internal class ResultFragmentSetupObserver19(private val fragment: ResultFragment) : Lambda<Unit>(1), (ConsumableValue<Boolean?>) -> Unit {

    override fun invoke(p1: ConsumableValue<Boolean?>) {
        // Only a true value opens the rating screen; null or false does nothing.
        p1.take()?.let {
            if(it){
                fragment.lifecycleScope.launch { fragment.showRatingFragment() }
            }
        }
    }


}
