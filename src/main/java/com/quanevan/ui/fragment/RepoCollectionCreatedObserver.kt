/*
 * Navigates back one step once a collection has been created. False and null values are ignored.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.NavHostFragment

class RepoCollectionCreatedObserver(private val fragment: MyCreationsRepoFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(created: Boolean?) {
        if (created == true) {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
