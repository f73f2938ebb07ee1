/*
 * Suspending ShareLinkFragment helpers that wait briefly, then either refresh the publish button
 * or dismiss the fragment.
 */
package com.quanevan.ui.fragment

import android.widget.Toast
import com.quanevan.R
import kotlinx.coroutines.delay

 suspend fun ShareLinkFragment.showPublishedAndUpdate() {
     delay(1000L)
     updatePublishBTN()
 }

 suspend fun ShareLinkFragment.showUnpublishedAndDismiss() {
     getString(R.string.unpublished_success)?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
     // The half-second pause lets the toast appear before the fragment closes.
     delay(500L)
     dismiss()
 }
