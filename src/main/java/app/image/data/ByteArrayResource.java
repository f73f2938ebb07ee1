/*
 * Wraps a non-null byte array as a data resource whose size is the array length and whose data is
 * that same array, returned on every get. cleanup has nothing to release.
 */
package app.image.data;

import checks.Preconditions;

import resource.DataFetcher;

public final class ByteArrayResource implements DataFetcher<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }
}
