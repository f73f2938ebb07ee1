package com.quanevan.ui.fragment

import androidx.fragment.app.Fragment

import a3.ParentFragmentListener

/**
 * If the parent fragment is still added and is a ParentFragmentListener, calls its
 * onCreationDeleted() method.
 */
fun MyCollectionFragment.notifyParentOfDeletion() {
    // The safe cast skips a parent that is not a ParentFragmentListener instead of throwing.
    if (parentFragment != null && parentFragment?.isAdded == true) {
        (parentFragment as? ParentFragmentListener)?.onCreationDeleted()
    }
}
