/*
 * Subclass of LiveData that overrides i and k as public methods which only call the parent's
 * versions.
 */
package androidx.lifecycle;

public class e0_2<T> extends LiveData<T> {
    public e0_2() {
    }

    public e0_2(T value) {
        super(value);
    }

    @Override // androidx.lifecycle.LiveData
    public final void i(T value) {
        super.i(value);
    }

    @Override // androidx.lifecycle.LiveData
    public void k(T value) {
        super.k(value);
    }
}
