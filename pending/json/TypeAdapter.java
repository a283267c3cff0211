package json;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

/**
 * Converte o valor do Java em valor JSON e vice-versa.
 *
 */
public abstract class TypeAdapter<E> {
	/**
	 * Escreve {@code value} como um valor JSON no {@code writer}.
	 */
	public abstract void write(JsonWriter writer, E value);


	
	/**
	 * Converte JSON do {@code reader} em uma instância {@code E}.
	 */
	public abstract E read(JsonReader reader);


}
