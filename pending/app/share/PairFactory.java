/*
 * Two-argument function singleton that wraps first and second, in that order, into a new vl.i_2 on
 * each call.
 */
package app.share;

public final class PairFactory extends hm.l_2 implements gm.p {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object z(Object first, Object second) {
        return new vl.i_2<>(first, second);
    }
}
