/*
 * Holds the settings for one run of block b over liveData a: timeout c, scope d and callback e;
 * the constructor rejects a null liveData and leaves f and g null.
 */
package androidx.lifecycle;

import wo.j1_2;

public final class e<T> {
    public wo.w0_2 f;
    public j1_2 g;
    public final h_2<T> a;
    public final gm.p<a0<T>, zl.d_2<? super vl.o_2>, Object> b;
    public final long c;
    public final wo.z_2 d;
    public final gm.a_2<vl.o_2> e;

    public e(h_2 liveData, gm.p block, long timeout, bp.d_2 scope, _a callback) {
        hm.j_2.f(liveData, "liveData");
        this.a = liveData;
        this.b = block;
        this.c = timeout;
        this.d = scope;
        this.e = callback;
    }
}
