package barcode.writer;

import java.util.EnumMap;

import util.bits.BitMatrix;

/**
 * The base class for all objects which accept barcode requests and produce corresponding
 * barcodes as a bit matrix. To get a barcode, clients
 * generally call {@link #encode(String, BarcodeFormat, EnumMap)}.
 *
 */
public interface Writer {

  /**
   * Produces the bit matrix for one barcode. The hints map is raw, so its key and value types are
   * not checked at compile time.
   */
  BitMatrix encode(String contents,
               BarcodeFormat format,
               EnumMap hints);

}
