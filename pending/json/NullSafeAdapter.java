package json;

import jsonstream.JsonReader;
import jsonstream.JsonToken;
import jsonstream.JsonWriter;

/**
 *  Implementação de {@link TypeAdapter} que envolve outro {@code TypeAdapter} e trata
 *  os valores nulos sem repassá-los a ele.
 * 
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {
	/**
	 * Adaptador envolvido.
	 */
	public final TypeAdapter delegate;


	public NullSafeAdapter(TypeAdapter delegate) {
		this.delegate = delegate;
	}


	@Override
	public void write(JsonWriter out, Object value) {
		// Null is written as JSON null and never reaches the delegate.
		if(value == null) out.nullValue();
		else delegate.write(out, value);
	}

	@Override
	public Object read(JsonReader in) {
		// The null token is consumed before returning, so the reader moves past it and the
		// delegate never sees it.
		if(in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		return delegate.read(in);
	}
}
