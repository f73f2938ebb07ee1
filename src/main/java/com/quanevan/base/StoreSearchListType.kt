/*
 * Gson type token keeping the ArrayList<UserEntity> element type at runtime.
 */
package com.quanevan.base

import com.quanevan.models.user.UserEntity
import com.google.gson.reflect.TypeToken

class StoreSearchListType : TypeToken<ArrayList<UserEntity>>()
