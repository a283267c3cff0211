/*
 * Serves several unrelated roles from one class: r records which constructor ran and s holds the
 * object the role works on, which each instance method casts to the type it expects. e, h and j
 * are static helpers that use neither field, and c replaces s with the handler that b later reads.
 * Only d switches on r, so every other method relies on the instance having been built for its
 * role.
 */
package androidx.lifecycle;

// The members of d0_2 that are typed by library internals (okhttp, Glide, Maps, Play services,
// Firebase), left out of the build; its app roles are built from src/main/java/androidx/lifecycle/d0_2.java.

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import catalog.CatalogHolder;

import categories.CategoriesHolder;

import details.DetailsHolder;

import e7.b7_2;
import e7.e4_2;
import e7.f5_2;
import e7.x2_2;
import e7.y3_2;
import e7.z2_2;

import java.io.EOFException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import listing.ListingHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.otp2.OtpRepository;

import overview.OverviewHolder;

import app.product2.ProductApiHolder;

import data.remote.api.ApiServiceHolder;

public final class d0_2 implements i3.c_2, c6.l_2, b7_2, a9.b_2, b9.b_2 {
    public final int r;
    public Object s;

    public d0_2(e4_2 logger) {
        this.r = 7;
        this.s = logger;
    }

    public d0_2(wm.b_2 value) {
        this.r = 19;
        this.s = value;
    }

    /**
     * True for a null or empty encoding, or when vo.j_2.S0 matches it against "identity" or
     * "gzip".
     */
    public static boolean e(String encoding) {
        return (encoding == null || encoding.length() == 0) || vo.j_2.S0(encoding, "identity")
                || vo.j_2.S0(encoding, "gzip");
    }

    public static boolean h(qp.e buffer) {
        try {
            qp.e prefix = new qp.e();
            long size = buffer.s;
            // Copies min(s, 64) into prefix, so s 10 copies 10 and s 1000 copies 64.
            buffer.B(prefix, 0L, size < 64 ? size : 64L);
            // Checks at most 16 values: v() true returns true early, and an ISO control value that
            // is not whitespace, such as 0, returns false, while a tab passes as whitespace; an
            // EOFException also gives false.
            for (int i = 0; i < 16; i++) {
                if (prefix.v()) {
                    return true;
                }
                int codePoint = prefix.f0();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException exception) {
            return false;
        }
    }

    public static String j(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Copies every bundle entry as-is into parameters, so name "e" with bundle {x=1} gives an
        // object with name "e" and parameters {"x":1}; a failing put throws JSONException to the
        // caller.
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void a(String origin, Bundle bundle) {
        // Only a null or empty origin is accepted; any other origin throws IllegalStateException.
        if (!TextUtils.isEmpty(origin)) {
            ((f5_2) this.s).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        f5_2 client = (f5_2) this.s;
        // getClass() has no effect here beyond throwing NullPointerException when r.E is null; the
        // call then passes "auto", "_err" and the current time.
        client.r.E.getClass();
        client.m("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void b(Bundle bundle, String name) {
        b9.a_2 handler = (b9.a_2) this.s;
        // s must be the handler stored by c; while it is null the event is dropped, and a
        // JSONException is logged as a warning rather than thrown.
        if (handler != null) {
            try {
                handler.a("$A$:" + j(bundle, name));
            } catch (JSONException exception) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void c(b9.a_2 handler) {
        this.s = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void d(b6.a_2.e client, i7.m_2 taskSource) {
        try {
            // r 3 sends s as a request through a transaction; every other r treats s as the
            // settings request of the default branch.
            switch (this.r) {
                case 3: {
                    Parcelable request = (d6.s_2) this.s;
                    d6.b_2 apiClient = (f6.d_2) client;
                    b6.a_2<d6.t_2> api = f6.c_2.k;
                    n6.a_2 service = (f6.a_2) apiClient.v();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.c);
                    int flag = q6.b_2.a;
                    if (request == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    }
                    try {
                        // Sends code 1 with flag 1 and no reply parcel; the finally recycles the
                        // parcel even when transact throws, and taskSource gets null only after a
                        // successful send.
                        service.b.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    taskSource.b(null);
                    return;
                }
                default: {
                    y6.e settingsRequest = (y6.e) this.s;
                    d6.b_2 apiClient = (t6.t_2) client;
                    y6.c0_2 callback = new y6.c0_2(taskSource);
                    apiClient.getClass();
                    d6.p.b(settingsRequest != null, "locationSettingsRequest can't be null nor empty.");
                    t6.s_2 listener = new t6.s_2(callback);
                    ((t6.g_2) apiClient.v()).p(settingsRequest, listener);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Installs the delegate before replaying, so each queued operation in c runs with a already
     * set; c is then cleared and b reset to null so nothing runs twice.
     */
    public final void i(z6.h_2 delegate) {
        ((l6.a_2) this.s).a = delegate;
        Iterator it = ((l6.a_2) this.s).c.iterator();
        while (it.hasNext()) {
            l6.k_2 operation = (l6.k_2) it.next();
            l6.c_2 current = ((l6.a_2) this.s).a;
            operation.b();
        }
        ((l6.a_2) this.s).c.clear();
        ((l6.a_2) this.s).b = null;
    }

    public final void k(int level, String message, List args, boolean primary, boolean secondary) {
        x2_2 target;
        // Level 1 logs to D, 2 to x, w or y, 4 to E, 5 to A, z or B, and any other level, 3
        // included, to C; primary picks the first of three, else secondary the second, else the
        // third.
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        target = ((y3_2) this.s).r.b().C;
                    } else {
                        z2_2 loggers = ((y3_2) this.s).r.b();
                        if (primary) {
                            target = loggers.A;
                        } else if (secondary) {
                            target = loggers.z;
                        } else {
                            target = loggers.B;
                        }
                    }
                } else {
                    target = ((y3_2) this.s).r.b().E;
                }
            } else {
                z2_2 loggers = ((y3_2) this.s).r.b();
                if (primary) {
                    target = loggers.x;
                } else if (secondary) {
                    target = loggers.w;
                } else {
                    target = loggers.y;
                }
            }
        } else {
            target = ((y3_2) this.s).r.b().D;
        }
        // One to three args pick c, d or e, while zero or more than three log the message alone
        // through b; for example level 5, primary false, secondary true and two args call
        // z.d(args0, args1, message).
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.b(message);
                    return;
                } else {
                    target.e(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            target.d(args.get(0), args.get(1), message);
            return;
        }
        target.c(args.get(0), message);
    }

    public final boolean l() {
        // True only when the field s of s is empty and the tag from b().s() is loggable at level
        // 3, android.util.Log.DEBUG.
        return TextUtils.isEmpty(((e4_2) this.s).s) && Log.isLoggable(((e4_2) this.s).b().s(), 3);
    }

    @Override
    public final w2.w_2 n0(w2.w_2 resource, u2.h_2 options) {
        Resources resources = (Resources) this.s;
        // A null resource gives null; otherwise it is wrapped together with the Resources held in
        // s.
        return resource == null ? null : new d3.t_2(resources, resource);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
