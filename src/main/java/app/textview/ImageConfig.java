/*
 * Holds fixed image-storage settings for a context: an "images" directory, an "img" file prefix, a
 * ".png" extension, a size limit of 100 and a logging tag taken from the class name.
 */
package app.textview;

import android.content.Context;

public final class ImageConfig {
    public final Context context;
    public final String extension;
    public final String imageDir;
    public final String imagePrefix;
    public final int maxSize;
    public final String tag;

    public ImageConfig(Context context) {
        this.context = context;
        this.tag = ImageConfig.class.getSimpleName();
        this.imageDir = "images";
        this.imagePrefix = "img";
        this.extension = ".png";
        this.maxSize = 100;
    }
}
