/*
 * A single shared instance maps each item, cast to j1.r_2 and passed with the name "it" to
 * hm.j_2.f, to its s field.
 */
package app.request;

public final class StateSelector extends hm.l_2 implements gm.l_2 {
    public static final StateSelector instance = new StateSelector();

    public StateSelector() {
        super(1);
    }

    @Override
    public final Object s(Object item) {
        j1.r_2 node = (j1.r_2) item;
        hm.j_2.f(node, "it");
        return node.s;
    }
}
