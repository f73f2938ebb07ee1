package com.quanevan.base

import com.quanevan.models.user.UserEntity
import s8.a_2

/**
 * Subclassed so the full generic type ArrayList<UserEntity> is fixed in a class declaration.
 */
class StoreSearchListType : a_2<ArrayList<UserEntity>>()
