/*
 * Sends an encode request to a writer for the requested format. A switch on the BarcodeFormat
 * builds a fresh writer, then passes contents, format and hints to it unchanged and returns its
 * BitMatrix.
 */
package barcode.writer;

import java.util.EnumMap;

import oned.EAN8Writer;
import oned.ITFWriter;
import oned.UpcEanWriter;

import aztec.AztecWriter;

import datamatrix.DataMatrixCodeWriter;

import util.bits.BitMatrix;

public final class MultiFormatWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                                    EnumMap hints) {
        Writer w;
        // Some formats share one writer class and differ only by the constructor argument:
        // UpcEanWriter serves UPC_E and EAN_13, and MatrixBarcodeWriter serves QR_CODE and
        // PDF_417.
        switch (format) {
            case EAN_8:
                w = new EAN8Writer();
                break;
            case UPC_E:
                w = new UpcEanWriter(1);
                break;
            case EAN_13:
                w = new UpcEanWriter(0);
                break;
            case UPC_A:
                w = new encoders.UpcAWriter(13, 0);
                break;
            case QR_CODE:
                w = new encoders.MatrixBarcodeWriter(10);
                break;
            case CODE_39:
                w = new oned.Code39Writer();
                break;
            case CODE_93:
                w = new oned.Code93Writer();
                break;
            case CODE_128:
                w = new oned.Code128Writer();
                break;
            case ITF:
                w = new ITFWriter();
                break;
            case PDF_417:
                w = new encoders.MatrixBarcodeWriter(9);
                break;
            case CODABAR:
                w = new oned.CodaBarWriter();
                break;
            case DATA_MATRIX:
                w = new DataMatrixCodeWriter(13);
                break;
            case AZTEC:
                w = new AztecWriter();
                break;
            default:
                // A format without a case fails here; a null format throws NullPointerException at
                // the switch before it gets this far.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }

        // Each call builds a new writer, so no state carries from one call to the next.
        return w.encode(contents, format, hints);
    }


}
