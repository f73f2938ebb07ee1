package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap22Collector(private val downstream: c_2<Boolean>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // A null lookup becomes false, so downstream never receives null.
        val preferenceValue = value.b(PrefSettingsManager.isNewAnnouncementPopupShownKey) ?: false
        downstream.b(preferenceValue)
    }
}
