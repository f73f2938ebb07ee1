/*
 * Hands each emitted user to the store adapter; a null value makes the cast throw.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity

internal class StoreUserObserver(private val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.storeAdapter.user = it as UserEntity
    }
}
