/*
 * Passes the RegisterDeviceRequest unchanged to apiService.registerDevice and returns that call's
 * result.
 */
package com.quanevan.repositories

import com.quanevan.networking.RegisterDeviceRequest

internal suspend fun CollectionsAndAccountRepository.registerFcmCall(registerDeviceRequest: RegisterDeviceRequest) =
    apiService.registerDevice(registerDeviceRequest)
