package com.quanevan.ui.fragment

class MyCreationsRepoSetupObservers4(private val fragment: MyCreationsRepoFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(origin: Boolean?) {
        // Null or false leaves the list and done button untouched.
        if (origin == true) {
            fragment.myCreationsRepoAdapter.notifyDataSetChanged()
            fragment.updateDoneButton()
        }
    }
}
