package com.quanevan.ui.fragment

import app.navigation.UsersToProfileAction
import com.quanevan.utils.SourceScreen

// Setters of the users screen's profile action, in the form the navigation plugin writes them:
// each puts one argument under the key the action's getArguments() reads.

fun UsersToProfileAction.username(value: String?) = apply { values.putArg("username", value) }
fun UsersToProfileAction.userid(value: String?) = apply { values.putArg("userid", value) }
fun UsersToProfileAction.sourceScreen(value: SourceScreen?) =
    apply { values.putArg("SOURCE_SCREEN", requireSourceScreen(value)) }
