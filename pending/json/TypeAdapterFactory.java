package json;

import jsonreflect.TypeToken;

/**
 * Cria {@link TypeAdapter}s para os tipos fornecidos.
 */
public interface TypeAdapterFactory {
	/**
	 * Retorna um adaptador para o tipo fornecido.
	 */
	<E> TypeAdapter<E> create(Gson gson, TypeToken<E> type);
}
