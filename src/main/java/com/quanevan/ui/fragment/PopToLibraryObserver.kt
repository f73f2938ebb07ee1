/*
 * On true, pops the back stack down to the library destination and keeps it on top; false does
 * nothing.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R

class PopToLibraryObserver(private val fragment: ResultFragment) : Function1<Boolean, Unit> {
    override fun invoke(shouldPop: Boolean) {
        if(shouldPop){
            fragment.findNavController().popBackStack(R.id.myLibrary, false)
        }
    }

}
