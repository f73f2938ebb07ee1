/*
 * Copies the observed models into the adapter's own list, replacing the old entries, and redraws
 * the whole list.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.customModel.CustomModel as MyModelData

internal class MyModelsListObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<java.util.ArrayList<MyModelData>, Unit> {
    override fun invoke(models: java.util.ArrayList<MyModelData>) {
        val adapter = fragment.myModelsAdapter
        adapter.models.clear()
        adapter.models.addAll(models)
        adapter.notifyDataSetChanged()
    }
}
