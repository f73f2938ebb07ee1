/*
 * Holds font lookup state for an animation drawable. The asset manager comes from the View that
 * hosts the drawable callback; if the callback is not a View, it stays null and a warning is
 * logged. Both maps start empty, and font files default to the .ttf extension.
 */
package app.lottie.assets;

import logging.Logger;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import fonts.FontCache;

public final class FontAssetStore {

    public final AssetManager assets;

    public final FontCache fontCache = new FontCache(0);

    public final HashMap fontsByFamily = new HashMap();

    public final HashMap fontsByName = new HashMap();

    public String fontExtension = ".ttf";

    public FontAssetStore(Drawable.Callback callback) {
        AssetManager assets = null;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }

}
