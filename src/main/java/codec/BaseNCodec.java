/*
 * Shared base for codecs: it holds the line length, the chunk separator length and the pad byte,
 * and it provides buffer growth for a CodecContext. ensureCapacity allocates the context's buffer
 * on first use and later enlarges it, keeping existing contents, so that size more bytes fit after
 * pos.
 */
package codec;

import java.util.Arrays;

import util.UnboxedEnums;

public abstract class BaseNCodec {
    public static final byte[] CHUNK_SEPARATOR = {13, 10};
    public final int lineLength;
    public final int chunkSeparatorLength;
    public final byte pad;

    public BaseNCodec(int lineLength, int chunkSeparatorLength) {
        // The line length is rounded down to a multiple of 4, and it is 0 when either argument is
        // not positive. For example, 77 becomes 76, while 76 with a separator length of 0 becomes
        // 0.
        this.lineLength = (lineLength <= 0 || chunkSeparatorLength <= 0) ? 0 : (lineLength / 4) * 4;
        this.chunkSeparatorLength = chunkSeparatorLength;
        this.pad = (byte) 61;
        UnboxedEnums.checkNotNull(2, "codecPolicy");
    }

    /**
     * On first use the buffer gets at least 8192 bytes, and pos and readPos both reset to 0. For
     * example, pos 8000, buffer 8192 and size 500 give required 8500; doubling gives 16384, which
     * is kept, and the contents are copied.
     */
    public static byte[] ensureCapacity(int size, CodecContext state) {
        byte[] buffer = state.buffer;
        if (buffer == null) {
            state.buffer = new byte[Math.max(size, 8192)];
            state.pos = 0;
            state.readPos = 0;
        } else {
            int required = state.pos + size;
            if (required - buffer.length > 0) {
                // double the buffer, or grow to the required size if that is larger
                int length = buffer.length * 2;
                // The unsigned compare treats a doubled length that overflowed into a negative int
                // as very large, so it still exceeds the cap below instead of looking small.
                if (Integer.compareUnsigned(length, required) < 0) {
                    length = required;
                }
                if (Integer.compareUnsigned(length, 2147483639) > 0) {
                    // A negative required value means pos + size overflowed int, so no array can
                    // hold it and an OutOfMemoryError reports the unsigned size.
                    if (required >= 0) {
                        length = Math.max(required, 2147483639);
                    } else {
                        throw new OutOfMemoryError("Unable to allocate array size: " + (4294967295L & required));
                    }
                }
                state.buffer = Arrays.copyOf(state.buffer, length);
            }
        }
        return state.buffer;
    }
}
