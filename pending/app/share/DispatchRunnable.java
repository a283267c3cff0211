/*
 * Runs one of two jobs chosen by kind. Kind 0 emits a LiveData value only when it differs from the
 * last one emitted. Any other kind hands a transport event to its backend and reports the outcome
 * to a callback. The four fields hold different types in each branch, fixed by the casts.
 */
package app.share;

import androidx.lifecycle.MediatorLiveData;

import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                hm.x_2 old = (hm.x_2) this.first;
                gm.p areEqual = (gm.p) this.second;
                Object value = this.third;
                MediatorLiveData distinctMediator = (MediatorLiveData) this.fourth;
                hm.j_2.f(old, "$old");
                hm.j_2.f(areEqual, "$areEqual");
                hm.j_2.f(distinctMediator, "$distinctMediator");
                // The first value always passes because old.r starts as the marker object. Later
                // values pass only when areEqual returns false. With EqualsFunction, 5 is emitted,
                // a second 5 is dropped, and 6 is emitted.
                if (old.r == LiveDataExtensionsKt.uninitializedMarker || !((Boolean) areEqual.z(old.r, value)).booleanValue()) {
                    // old.r is updated before the mediator call, so the next comparison uses this
                    // value.
                    old.r = value;
                    distinctMediator.i(value);
                }
                return;
            }
            default: {
                o5.b_2 scheduler = (o5.b_2) this.first;
                j5.s_2 transportContext = (j5.s_2) this.second;
                g5.h_2 callback = (g5.h_2) this.third;
                j5.n_2 event = (j5.n_2) this.fourth;
                Logger logger = o5.b_2.f;
                try {
                    // The backend is looked up by transportContext.b(), and any exception from
                    // here on reaches the catch below.
                    k5.m_2 backend = scheduler.c.a(transportContext.b());
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.b()});
                        logger.warning(format);
                        // A missing backend is reported to the callback, not thrown.
                        callback.a(new IllegalArgumentException(format));
                    } else {
                        j5.h_2 decoratedEvent = backend.b(event);
                        // The decorated event is wrapped in an o5.a_2 with the scheduler and
                        // context and passed to scheduler.e.c. callback.a then gets null where the
                        // failure paths pass an exception.
                        scheduler.e.c(new o5.a_2(scheduler, transportContext, decoratedEvent));
                        callback.a(null);
                    }
                } catch (Exception e) {
                    logger.warning(android.support.v4.media.b_2.d("Error scheduling event ")
                            .append(e.getMessage()).toString());
                    callback.a(e);
                }
                return;
            }
        }
    }
}
