/*
 * Mutable per-call state for BaseNCodec: the working buffer with its write position (pos) and read
 * position (readPos), the current line position, an end-of-input flag, an int bit work area and a
 * modulus. ensureCapacity fills and resizes this object.
 */
package codec;

import java.util.Arrays;

public final class CodecContext {
    public byte[] buffer;
    public int currentLinePos;
    public boolean eof;
    public int ibitWorkArea;
    public int modulus;
    public int pos;
    public int readPos;

    @Override
    public final String toString() {
        // The lbitWorkArea entry is always printed as 0 because the class holds no such field.
        Object[] objArr = {this.buffer, Integer.valueOf(this.currentLinePos), Boolean.valueOf(this.eof), Integer.valueOf(this.ibitWorkArea), 0, Integer.valueOf(this.modulus), Integer.valueOf(this.pos), Integer.valueOf(this.readPos)};
        return CodecContext.class.getSimpleName() + "[buffer=" + Arrays.toString(this.buffer) + ", currentLinePos=" + objArr[1] + ", eof=" + objArr[2] + ", ibitWorkArea=" + objArr[3] + ", lbitWorkArea=" + objArr[4] + ", modulus=" + objArr[5] + ", pos=" + objArr[6] + ", readPos=" + objArr[7] + "]";
    }
}
