/*
 * List callback that ignores whatever list it receives and does nothing.
 */
package com.quanevan.utils.manager

import java.util.ArrayList

object ModifyCollectionMembershipListHandler : (ArrayList<*>) -> Unit {
    override fun invoke(list: ArrayList<*>) = Unit
}
