package norrivo;

import util.bits.BitVector;

/**
 * Appends the low bitCount bits of value as a single fixed-width code.
 */
public final class BitRun extends EncodeOp {

    public final short value;
    public final short bitCount;

    public BitRun(final EncodeOp prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encode(final BitVector encoded, final byte[] input) {
        encoded.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Set bit #bitCount+1 to delimit the binary literal.
        // Mask off the high bits, so only literal bits are visible.
        int literalBits = 1 << bitCount;
        int literal = (1 << bitCount) - 1;
        String binary = Integer.toBinaryString(literalBits | (value & literal) | literalBits);
        // Dropping the leading marker bit keeps leading zeros, e.g. value 3 with bitCount 4 prints
        // <0011>.
        return "<" + binary.substring(1) + ">";
    }
}
