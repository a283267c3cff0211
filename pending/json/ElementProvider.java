package json;

/**
 * Fornece um {@link JsonElement}.
 *
 */
public interface ElementProvider<T> {
	/**
	 * Obtém o elemento.
	 */
	JsonElement getElement();
}
