/*
 * Stores each observed user on the store adapter, replacing the previous one.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity

class ExploreModelStoreUserObserver (private val fragment: ExploreModelStoreFragment) :
    (UserEntity) -> Unit {

    override fun invoke(user: UserEntity) {
        fragment.storeAdapter.user = user
    }
}
