/*
 * Lets a ByteBuffer be read again from the start: rewind moves its position back to zero and
 * returns the same buffer, and the nested factory builds a rewinder for any ByteBuffer it is
 * given.
 */
package app.image.data;

import load.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {

    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(Object data) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferRewinder(buffer);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset and the limit is left as it is, so bytes past the limit stay
     * unreadable after a rewind.
     */
    @Override
    public final Object rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }
}
