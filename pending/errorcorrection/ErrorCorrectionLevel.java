package errorcorrection;

/**
 * The four error correction levels, each with the two-bit value that encodes it.
 */
public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  // indexed by the encoded bits
  private static final ErrorCorrectionLevel[] FOR_BITS = {
    M, L, H, Q
  };

  private final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  /**
   * Inverse of getBits: 0 gives M, 1 L, 2 H, 3 Q; anything outside 0 to 3 throws
   * IllegalArgumentException.
   */
  public static ErrorCorrectionLevel forBits(int bits) {
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }

  public int getBits() {
    return bits;
  }
}
