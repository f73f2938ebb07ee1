/*
 * On every user change, null included, refreshes the username text and then the bio text; the
 * value is only cast, never read.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import kotlin.jvm.internal.Lambda

internal class UsernameUserObserver(@JvmField val fragment: UsernameFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as UserEntity?
        fragment.updateUsernameText()
        fragment.updateBioText()
    }
}
