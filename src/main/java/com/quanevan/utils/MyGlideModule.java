/*
 * Subclass of Glide's AppGlideModule that adds and overrides nothing.
 */
package com.quanevan.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {
}
