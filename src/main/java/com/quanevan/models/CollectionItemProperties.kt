package com.quanevan.models

// Kotlin property names for the private constructor fields of CollectionItem, read through its
// getters.

val CollectionItem.collectionId: String? get() = getCollectionId()

/** Setting null leaves the name unchanged. */
var CollectionItem.displayName: String?
    get() = getDisplayName()
    set(value) {
        value?.let { setDisplayName(it) }
    }

val CollectionItem.creationCount: Int? get() = getCreationCount()

/** The thumbnail url. */
val CollectionItem.thumb: String? get() = getThumb()
