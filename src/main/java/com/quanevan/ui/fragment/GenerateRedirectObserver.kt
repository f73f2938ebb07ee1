/*
 * Reacts to the redirect-to-generate flag turning true. It resets the flag, then returns to the
 * generate screen only if the result screen was opened from there and a redirect is still pending.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.utils.SourceScreen

    class GenerateRedirectObserver(private val fragment: ResultFragment) :
        Function1<Boolean, Unit> {
        override fun invoke(isRedirect: Boolean) {
            if (isRedirect) {
                try {
                    // The flag is reset before navigating, so it is cleared even if the pop below
                    // throws.
                    fragment.getViewModel().generatePackageManager.setRedirectToGenerate(false)
                    if (fragment.getViewModel().sourceScreen == SourceScreen.GENERATE && fragment.getViewModel().generatePackageManager.pendingGenerateRedirect) {
                        fragment.getViewModel().generatePackageManager.pendingGenerateRedirect = false
                        // With inclusive set to false, the generate destination stays on top of
                        // the back stack.
                        fragment.findNavController().popBackStack(R.id.generate, false)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
