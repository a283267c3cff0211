/*
 * Holds four untyped values whose meaning depends on which of its three callback methods is
 * called, with the casts in each method fixing the types. As an observer it forwards each change
 * to an executor as a DispatchRunnable. As a database function it runs a raw query. As a task
 * continuation it turns Firebase Installations ID and token results into a Remote Config fetch
 * result.
 */
package app.share;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CapturedCallback implements Observer, q5.q_2.a_2, i7.c_2 {
    /**
     * apply reads these as a q5.q_2, an SQL string, a Map and an m5.a_2.a_3. onChanged reads an
     * Executor and three values for DispatchRunnable. then reads a handler, two tasks and a Date.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CapturedCallback(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object obj) {
        g5.b_2 unusedValue = q5.q_2.w;
        // second is run as raw SQL with no bind arguments.
        Cursor cursor = ((SQLiteDatabase) obj).rawQuery((String) this.second, new String[0]);
        // The cursor goes to q5.q_2.N together with a q5.k_2 built from 2 and first, third and
        // fourth, and N's result is cast to m5.a_2.
        return (m5.a_2) q5.q_2.N(cursor, new q5.k_2(2, (q5.q_2) this.first, (Map) this.third, (m5.a_2.a_3) this.fourth));
    }

    @Override
    public final void onChanged(Object value) {
        Executor executor = (Executor) this.first;
        // Argument order fills DispatchRunnable's kind 0 branch: second becomes its holder, third
        // its comparer, the new value its third field and fourth its mediator.
        executor.execute(new DispatchRunnable(this.second, this.third, value, this.fourth, 0));
    }

    @Override
    public final Object then(i7.l_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        i7.l_2 installationIdTask = (i7.l_2) this.second;
        i7.l_2 installationTokenTask = (i7.l_2) this.third;
        Date currentTime = (Date) this.fourth;
        int[] unusedTable = com.google.firebase.remoteconfig.internal.a_2.j;
        fa.c_2 error;
        // The ID task is checked first, so its failure is reported even when the token task failed
        // too.
        if (!installationIdTask.p()) {
            error = new fa.c_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.k());
        } else {
            // Only this branch can succeed. If the token task's p() is false, control falls
            // through to the token-failure message below.
            if (installationTokenTask.p()) {
                String installationId = (String) installationIdTask.l();
                String installationToken = ((w9.j_2) installationTokenTask.l()).a();
                try {
                    com.google.firebase.remoteconfig.internal.a_2.a_3 response = handler.a(installationId, installationToken, currentTime);
                    // A nonzero response.a returns the response directly and skips the steps on
                    // response.b.
                    if (response.a != 0) {
                        return i7.o_2.e(response);
                    }
                    ga.b_2 cache = handler.e;
                    ga.c_2 configs = response.b;
                    // response.b passes through a b2.j_2 step and a ga.a_2 step on cache.a, then a
                    // p0.b_2 step holding response on handler.c.
                    return i7.o_2.c(cache.a, new b2.j_2(3, cache, configs)).r(cache.a, new ga.a_2(cache, configs)).r(handler.c, new p0.b_2(15, response));
                } catch (fa.d_2 e) {
                    // An fa.d_2 from handler.a becomes a failed task instead of propagating.
                    return i7.o_2.d(e);
                }
            }
            error = new fa.c_2("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.k());
        }
        return i7.o_2.d(error);
    }
}
