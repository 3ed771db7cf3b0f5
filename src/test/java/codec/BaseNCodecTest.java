/*
 * Checks how BaseNCodec rounds its line length and how its shared buffer grows.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BaseNCodecTest {
    @Test
    public void lineLengthRoundsDownToWholeBlocks() {
        // 78 rounds down to 76, while a second argument of 0 gives a line length of 0 even for 76.
        assertEquals(76, new BaseNCodec(78, 2) {}.lineLength);
        assertEquals(0, new BaseNCodec(76, 0) {}.lineLength);
    }

    @Test
    public void bufferStartsAt8192ThenDoublesKeepingContents() {
        CodecContext state = new CodecContext();
        // The first call allocates 8192 bytes, whatever the small request.
        byte[] first = BaseNCodec.ensureCapacity(10, state);
        assertEquals(8192, first.length);
        first[0] = 7;
        state.pos = 8190;
        // pos 8190 plus 2 fits exactly, so the same array comes back.
        assertSame(first, BaseNCodec.ensureCapacity(2, state));
        // One more byte doubles the buffer to 16384, and the earlier contents are copied over.
        byte[] grown = BaseNCodec.ensureCapacity(3, state);
        assertEquals(16384, grown.length);
        assertEquals(7, grown[0]);
        state.pos = 16384;
        // Doubling to 32768 would not hold 16384 + 40000, so the size becomes pos plus the
        // request.
        assertEquals(16384 + 40000, BaseNCodec.ensureCapacity(40000, state).length);
    }
}
