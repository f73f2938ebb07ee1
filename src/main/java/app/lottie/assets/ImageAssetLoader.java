/*
 * Sets up image loading for an animation drawable: it makes the image folder end in a slash, then
 * takes its context and image map from the View behind the drawable callback.
 */
package app.lottie.assets;

import logging.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import animation.ImageAssetDelegate;
import animation.LottieImageAsset;

public final class ImageAssetLoader {

    public static final Object lock = new Object();

    public final Context context;

    public final Map<String,LottieImageAsset> images;

    public String imageFolder;

    public ImageAssetLoader(Drawable.Callback callback, String imageFolder, ImageAssetDelegate delegate, Map<String,LottieImageAsset> map) {
        this.imageFolder = imageFolder;
        // Example: the folder images becomes images/. An empty or null folder is kept unchanged.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder = new StringBuilder().append(this.imageFolder).append('/').toString();
            this.imageFolder = imageFolder;
        }
        // Without a hosting View there is no context: a new empty map is used instead of the one
        // given, and a warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = map;
    }
}
