/*
 * Twelve width-and-height presets with a lookup that maps exact dimensions back to a preset.
 */
package com.quanevan.utils;

public enum Ratio {
    SQUARE(1024, 1024),
    PORTRAIT(960, 1280),
    LANDSCAPE(1280, 960),
    TALL(768, 1366),
    WIDE(1366, 768),
    PORTRAIT_ONE_TWO(704, 1408),
    PORTRAIT_ONE_THREE(512, 1536),
    LANDSCAPE_THREE_ONE(1536, 512),
    LANDSCAPE_TWO_ONE(1408, 704),
    SQUARE_VIDEO(512, 512),
    CUSTOM(0, 0),
    SQUARE_ANIMATE(768, 768);

    private final int height;
    private final int width;
    public static final RatioLookup Companion = new RatioLookup();

    public static final class RatioLookup {
        /**
         * Linear scan of values() for an exact width and height match; all twelve pairs differ, so
         * at most one matches. Order matters: (1280, 960) gives LANDSCAPE, (960, 1280) gives
         * PORTRAIT, and (0, 0) finds CUSTOM and so returns SQUARE.
         */
        public static Ratio findByDimensions(int width, int height) {
            Ratio ratio = null;
            for (Ratio candidate : Ratio.values()) {
                if (candidate.getWidth() == width && candidate.getHeight() == height) {
                    ratio = candidate;
                    break;
                }
            }
            if (ratio == null) {
                ratio = Ratio.CUSTOM;
            }
            // Unknown or custom sizes fall back to SQUARE
            return ratio == Ratio.CUSTOM ? Ratio.SQUARE : ratio;
        }
    }

    /**
     * Arguments are width then height, the reverse of the field declaration order.
     */
    Ratio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
