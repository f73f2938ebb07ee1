package com.quanevan.utils.manager

import com.quanevan.repositories.AppEventRepository

/**
 * Sends app events to the backend (see addAppEvents) through its AppEventRepository.
 */
class AppApiEventManager(val appEventRepository: AppEventRepository)
