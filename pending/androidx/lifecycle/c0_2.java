/*
 * Merges other LiveData sources into this one: map l pairs each source with an a_2 wrapper that
 * holds the observer to call. g runs a() on every wrapper, which hands it to its source's f, and h
 * hands each wrapper to its source's j. l registers a source and runs a() at once when c is above
 * zero.
 */
package androidx.lifecycle;

import java.util.Iterator;
import java.util.Map;

public class c0_2<T> extends e0_2<T> {
    public m.b_2<LiveData<?>, a_2<?>> l = new m.b_2<>();

    @Override
    public void g() {
        Iterator<Map.Entry<LiveData<?>, a_2<?>>> it = l.iterator();
        while (true) {
            m.b_2.e entries = (m.b_2.e) it;
            if (!entries.hasNext()) {
                return;
            }
            ((a_2) ((Map.Entry) entries.next()).getValue()).a();
        }
    }

    @Override
    public void h() {
        Iterator<Map.Entry<LiveData<?>, a_2<?>>> it = l.iterator();
        while (true) {
            m.b_2.e entries = (m.b_2.e) it;
            if (!entries.hasNext()) {
                return;
            }
            a_2 value = (a_2) ((Map.Entry) entries.next()).getValue();
            value.r.j(value);
        }
    }

    public final <S> void l(LiveData<S> liveData, f0_2<? super S> observer) {
        if (liveData == null) {
            throw new NullPointerException("source cannot be null");
        }
        a_2 source = new a_2<>(liveData, observer);
        // A non-null result means this source is already registered: the same observer again is a
        // no-op, and a different one is rejected.
        a_2 existing = l.c(liveData, source);
        if (existing != null && existing.s != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        if (c > 0) {
            source.a();
        }
    }

    public static final class a_2<V> implements f0_2<V> {
        public int t = -1;
        public final LiveData<V> r;
        public final f0_2<? super V> s;

        public a_2(LiveData<V> liveData, f0_2<? super V> observer) {
            this.r = liveData;
            this.s = observer;
        }

        public final void a() {
            r.f(this);
        }

        @Override
        public final void onChanged(V v) {
            int lastVersion = this.t;
            LiveData<V> liveData = this.r;
            int version = liveData.g;
            // Forwards only when the source's g differs from the last one seen; t starts at -1, so
            // g 3 forwards and sets t to 3, and another call at g 3 is dropped.
            if (lastVersion != version) {
                this.t = version;
                this.s.onChanged(v);
            }
        }
    }
}
