package app.httputil;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private static final long TIMEOUT_SECONDS = 60;

    /** The network timeout, expressed in the given unit. */
    public static long timeout(TimeUnit unit) {
        return unit.convert(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
