package com.quanevan.ui.fragment

import ga.g_2

class MyCreationsRepoSetupObservers3(private val fragment: MyCreationsRepoFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(origin: Boolean?) {
        // Null and false are ignored; only true triggers the call.
        if (origin == true) {
            g_2.f(fragment).o()
        }
    }
}
