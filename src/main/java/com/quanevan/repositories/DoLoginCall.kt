/*
 * Passes the given LoginRequest straight to apiService.loginUser and returns its result.
 */
package com.quanevan.repositories

import com.quanevan.networking.LoginRequest

internal suspend fun CollectionsAndAccountRepository.doLoginCall(loginRequest: LoginRequest) =
    apiService.loginUser(loginRequest)
