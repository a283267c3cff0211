/*
 * Checked exception for encoding failures, carrying a message or wrapping an
 * UnsupportedEncodingException as its cause.
 */
package barcode.writer;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException() {
    }

    public EncodingException(UnsupportedEncodingException e) {
        super(e);
    }

    public EncodingException(String message) {
        super(message);
    }
}
