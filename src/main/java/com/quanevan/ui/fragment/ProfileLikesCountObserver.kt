/*
 * On any change to the likes count, asks the fragment to rebind it; the value is only cast, never
 * used.
 */
package com.quanevan.ui.fragment

import kotlin.jvm.internal.Lambda

internal class ProfileLikesCountObserver(@JvmField val fragment: UserProfileFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as Int?
        fragment.bindLikesCount()
    }
}
