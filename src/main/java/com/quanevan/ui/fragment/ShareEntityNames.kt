package com.quanevan.ui.fragment

import com.quanevan.models.sharepost.ShareEntity

// The share counters of a creation under the names the feed and shared prompt screens read.
val ShareEntity.isLiked: Boolean? get() = likedByUser
val ShareEntity.likes: Long? get() = likesCount
val ShareEntity.comments: Long? get() = commentsCount
val ShareEntity.createdAt: String? get() = sharedAt
val ShareEntity.shareId: String? get() = shareIdStr
