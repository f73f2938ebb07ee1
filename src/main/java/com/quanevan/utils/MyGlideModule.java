package com.quanevan.utils;

import glide.modules.BaseGlideModule;

/**
 * Glide module with no overrides, so the base module defaults apply.
 */
public final class MyGlideModule extends BaseGlideModule {
}
