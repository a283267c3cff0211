/*
 * Source of a value of type T, obtained through get.
 */
package app.common;

public interface Provider<T> {

    T get();
}
