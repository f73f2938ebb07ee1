package com.quanevan.ui.fragment

import app.navigation.ActionSharedPromptToComments
import app.navigation.ActionSharedPromptToImagePreview
import app.navigation.SharedPromptArgs2
import app.navigation.SharedPromptCommentsAction
import app.navigation.SharedPromptToProfileAction
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.SourceScreen

// Setters of the navigation actions the shared prompt screen fills, in the form the navigation
// plugin writes them: each puts one argument under the key the action's getArguments() reads, and
// a non-null argument refuses null.

// The actions hold their arguments in a raw HashMap, which Kotlin sees as HashMap<*, *>
@Suppress("UNCHECKED_CAST")
internal fun java.util.HashMap<*, *>.putArg(key: String, value: Any?) {
    (this as java.util.HashMap<String, Any?>)[key] = value
}

internal fun requireSourceScreen(value: SourceScreen?): SourceScreen =
    value ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")

// action to the comments of the shown post
fun ActionSharedPromptToComments.setShareIdString(value: String?) = apply { arguments.putArg("shareIdString", value) }
fun ActionSharedPromptToComments.setUser(value: UserEntity?) = apply { arguments.putArg("user", value) }
fun ActionSharedPromptToComments.setCommentText(value: String?) = apply { arguments.putArg("commentText", value) }
fun ActionSharedPromptToComments.setSOURCESCREEN(value: SourceScreen?) =
    apply { arguments.putArg("SOURCE_SCREEN", requireSourceScreen(value)) }
fun ActionSharedPromptToComments.setPrompt(value: PromptEntity?) = apply { arguments.putArg("prompt", value) }
fun ActionSharedPromptToComments.setCaptionText(value: String?) = apply { arguments.putArg("captionText", value) }
fun ActionSharedPromptToComments.setExpandedItemPosition(value: Int) =
    apply { arguments.putArg("expandedItemPosition", value) }

// action to the comments of a post from the "more like this" list
fun SharedPromptCommentsAction.setShareIdString(value: String?) = apply { arguments.putArg("shareIdString", value) }
fun SharedPromptCommentsAction.setUser(value: UserEntity?) = apply { arguments.putArg("user", value) }
fun SharedPromptCommentsAction.setCommentText(value: String?) = apply { arguments.putArg("commentText", value) }
fun SharedPromptCommentsAction.setSOURCESCREEN(value: SourceScreen?) =
    apply { arguments.putArg("SOURCE_SCREEN", requireSourceScreen(value)) }
fun SharedPromptCommentsAction.setPrompt(value: PromptEntity?) = apply { arguments.putArg("prompt", value) }
fun SharedPromptCommentsAction.setCaptionText(value: String?) = apply { arguments.putArg("captionText", value) }

// action to the full-screen image preview
fun ActionSharedPromptToImagePreview.setSOURCESCREEN(value: SourceScreen?) =
    apply { arguments.putArg("SOURCE_SCREEN", requireSourceScreen(value)) }
fun ActionSharedPromptToImagePreview.setPromptEntity(value: PromptEntity?) = apply { arguments.putArg("PromptEntity", value) }
fun ActionSharedPromptToImagePreview.setRootPromptEntity(value: PromptEntity?) =
    apply { arguments.putArg("rootPromptEntity", value) }
fun ActionSharedPromptToImagePreview.setUserEntity(value: UserEntity?) = apply { arguments.putArg("userEntity", value) }
fun ActionSharedPromptToImagePreview.setIndex(value: Int) = apply { arguments.putArg("index", value) }
fun ActionSharedPromptToImagePreview.setEventPath(value: String?) = apply { arguments.putArg("eventPath", value) }

// action to a user's profile
fun SharedPromptToProfileAction.setUsername(value: String?) = apply { arguments.putArg("username", value) }
fun SharedPromptToProfileAction.setUserid(value: String?) = apply { arguments.putArg("userid", value) }
fun SharedPromptToProfileAction.setCustomModelId(value: String?) = apply { arguments.putArg("customModelId", value) }

// action to another shared post
fun SharedPromptArgs2.setPromptEntity(value: PromptEntity?) = apply { arguments.putArg("PromptEntity", value) }
fun SharedPromptArgs2.setUserEntity(value: UserEntity?) = apply { arguments.putArg("userEntity", value) }
fun SharedPromptArgs2.setEventPath(value: String?) = apply { arguments.putArg("eventPath", value) }
