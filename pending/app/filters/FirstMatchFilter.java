/*
 * Lets items through until the predicate first returns true, then rejects that item and every
 * later one; the flag lives in a one-element array passed in by the caller.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import app.filters.b_2;

public final class FirstMatchFilter extends b_2.a_2 {

    public final Function1 predicate;
    public final boolean[] matched;

    public FirstMatchFilter(Function1 predicate, boolean[] matched) {
        super();
        this.predicate = predicate;
        this.matched = matched;
    }

    @Override
    public final Object a() {
        return this.matched[0];
    }

    @Override
    public final boolean c(Object item) {
        if ((Boolean) this.predicate.invoke(item)) {
            this.matched[0] = true;
        }
        // Example: if the predicate is first true on the third item, items one and two return
        // true, and the third and all later items return false.
        return !this.matched[0];
    }
}
