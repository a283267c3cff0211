/*
 * Gives implementers a shared holder whose b is an e0_2 built over wl.x_2.r.
 */
package en;

public interface d0_2<T> {
    a_2 a = a_2.a;

    final class a_2 {
        public static final a_2 a = new a_2();
        public static final e0_2 b = new e0_2<>(wl.x_2.r);
    }
}
