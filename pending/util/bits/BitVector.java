/*
 * Growable bit sequence packed into ints. Bit i lives in word i / 32 at bit position i & 31. size
 * counts the bits appended so far, and bits.length × 32 is the capacity. Appends grow the array
 * through ensureCapacity before they write.
 */
package util.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {

  public int size;
  public int[] bits;

  public BitVector() {
    this.size = 0;
    this.bits = new int[1];
  }

  public BitVector(int[] value, int size) {
    this.bits = value;
    this.size = size;
  }

  public final void append(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // For example, at size 33 a true bit ORs 1 << 1 into bits[1], while a false bit only
      // advances size.
      bits[size / 32] |= 1 << (size & 0x1F);
    }
    ++size;
  }

  public final void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    ensureCapacity(size + numBits);
    // Bits go most significant first, so appendBits(0b101, 3) appends true, false, true.
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      append((((value >> (numBitsLeft - 1)) & 0x01) == 1));
    }
  }

  public final void ensureCapacity(int size) {
    if (size > bits.length << 5) {
      // Grows to just enough words, rounding up: 33 bits need (33 + 31) / 32 = 2 ints, and the
      // existing words are copied over.
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      this.bits = newBits;
    }
  }

  @Override
  public final Object clone() {
    return new BitVector(bits.clone(), size);
  }

  public final boolean get(int index) {
    return (bits[index / 32] & (1 << (index & 0x1F))) != 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public final int hashCode() {
    int hash = size;
    hash = 31 * hash + Arrays.hashCode(bits);
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space comes before every group of eight, so 10 bits print as a space, eight marks, a
      // space and two marks.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
