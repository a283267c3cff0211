/*
 * Holds shared, stateless Kotlin function objects: a three-argument combiner that ignores its
 * inputs and returns Unit, and a one-argument predicate that accepts every value.
 */
package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FilterDefaults {

    public static final int DEFAULT_VALUE = 0;

    public static final class NoOpCombiner extends Lambda implements Function3 {
        public static final NoOpCombiner INSTANCE;

        static {
            // One shared instance is enough because the object keeps no state.
            INSTANCE = new NoOpCombiner();
        }

        public NoOpCombiner() {
            // Lambda arity 3 must match the three-argument invoke below.
            super(3);
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            return Unit.INSTANCE;
        }
    }

    public static final class AlwaysTrue extends Lambda implements Function1 {
        public static final AlwaysTrue INSTANCE;

        static {
            INSTANCE = new AlwaysTrue();
        }

        public AlwaysTrue() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            // Returns boxed true for any input, including null.
            return true;
        }
    }
}
