/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type, and stops at the
 * first definite answer. Both methods wrap a stream that lacks mark support in a
 * RecyclableBufferedInputStream backed by the byte array pool. They then mark the stream and reset
 * it after every parser, so each parser reads from the same starting byte.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ByteArrayPool;

public final class a_2 {

    /**
     * Returns -1 for a null stream, for an empty parser list, or when every parser answers -1.
     */
    public static int a(ByteArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark limit is 5242880 bytes. A parser that reads further than that may leave reset
        // unable to go back to the start.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs even when the parser throws, so the stream is rewound before the exception
                // leaves or before the next parser starts.
                is.reset();
            }
        }
        return -1;
    }
    /**
     * Follows the same steps as the method above, with UNKNOWN in place of -1 for a null stream or
     * when no parser recognises the type.
     */
    public static ImageHeaderParser.ImageType b(ByteArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
