/*
 * Replaces the trending keyword adapter's keywords with each non-empty list it receives; a null or
 * empty list keeps the old keywords.
 */
package com.quanevan.ui.fragment

private class WaitingFragmentSetupObserver5(private val fragment: WaitingFragment): (ArrayList<String>?) -> Unit {
    override fun invoke(list: ArrayList<String>?) {
        if (!list.isNullOrEmpty()) {
            fragment.trendingSearchKeywordAdapter.run {
                keywords.clear()
                keywords.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
