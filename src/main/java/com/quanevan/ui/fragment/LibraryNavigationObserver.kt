/*
 * When adding a picture to a playlist succeeds, pops back to the library destination and keeps it
 * on top. A false value does nothing.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R

    class LibraryNavigationObserver(private val fragment: ResultFragment) :
        Function1<Boolean, Unit> {
        override fun invoke(addPictureToPlaylistSuccess: Boolean) {
            if (addPictureToPlaylistSuccess) {
                fragment.findNavController().popBackStack(R.id.myLibrary, false)
            }
        }
    }
