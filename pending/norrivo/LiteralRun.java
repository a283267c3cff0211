/*
 * Emits one literal run of input bytes, chained after a previous EncodeOp. Each run is a 5-bit
 * marker of 31 and a length field, then each byte in 8 bits; toString shows the inclusive byte
 * range, so start 10 with count 3 prints <10::12>.
 */
package norrivo;

import util.bits.BitVector;

public final class LiteralRun extends EncodeOp {

    public final short start;
    public final short count;

    public LiteralRun(final EncodeOp prev, int start, int count) {
        super(prev);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public void encode(final BitVector encoded, final byte[] input) {
        for (int i = 0; i < count; ++i) {
            // Length header before the first byte, and again at byte 31 for runs of at most 62 bytes.
            if (i == 0 || (i == 31 && count <= 62)) {
                int balance = count;
                encoded.appendBits(31, 5);
                // Example: count 40 writes 31 then 31 before byte 0, and 31 then 9 before byte 31;
                // count 70 writes 31 and a 16-bit 39 only once.
                if (balance > 62) {
                    encoded.appendBits(balance - 31, 16);
                } else if (i == 0) {
                    encoded.appendBits(Math.min(balance, 31), 5);
                } else {
                    encoded.appendBits(balance - 31, 5);
                }
            }
            encoded.appendBits(input[start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
