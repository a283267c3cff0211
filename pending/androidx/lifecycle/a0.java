/*
 * Declares a callback that takes one value plus a continuation and returns Object.
 */
package androidx.lifecycle;

public interface a0<T> {
    Object a(T value, zl.d_2<? super vl.o_2> continuation);
}
