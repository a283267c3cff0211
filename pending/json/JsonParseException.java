package json;

import java.text.ParseException;

/**
 * Lançada quando uma operação de parsing de JSON falha.
 * 
 */
public final class JsonParseException extends JsonException {
	/**
	 * Keeps the given exception as the cause of the parse failure.
	 */
	public JsonParseException(Exception ex) {
		super(ex);
	}

	public JsonParseException(String message) {
		super(message);
	}

	/**
	 * The ParseException is kept as the cause.
	 */
	public JsonParseException(String message, ParseException e) {
		super(message, e);
	}
}
