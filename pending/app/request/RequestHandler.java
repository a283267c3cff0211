/*
 * Builds and reads settings requests and registers location updates. The two constructors fix kind
 * at 2 and store the url, the request factory and a logger object; parseSettingsResponse logs
 * through that object and names the url in its failure messages. The static helpers fill a
 * request's header map and a parameter map from a settings object. d either makes a direct service
 * call, or builds a LocationRequest, wraps a listener on a looper and registers it under a
 * transport kept per listener key in the client's C map.
 */
package app.request;

// The members of RequestHandler that are typed by library internals (Crashlytics settings calls, Play
// services remote call), left out of the build; its app members are built from src/main/java/app/request/RequestHandler.java.

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import c9.h0_2;

import com.google.android.gms.location.LocationRequest;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import delivery.state.DeliveryLocationListState;
import app.auth.result.ActionResult;
import app.auth.result.LoginResult;
import validation.LoginValidator;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * kind selects what first, second and third hold: the constructors put the factory, url and logger
 * there, while d reads second and third as call parameters and a cancellation token.
 */
public final class RequestHandler implements c6.l_2 {
    public int kind;
    public Object first;
    public Object second;
    public Object third;


    public RequestHandler(String url, k2.b_2 requestFactory) {
        this(url, requestFactory, 0);
    }

    /**
     * A null url throws IllegalArgumentException before any field is assigned, so a handler built
     * here always has a url in second.
     */
    public RequestHandler(String url, k2.b_2 requestFactory, int flags) {
        vm.d_2 logger = vm.d_2.f;
        kind = 2;
        if (url != null) {
            third = logger;
            first = requestFactory;
            second = url;
        } else {
            throw new IllegalArgumentException("url must not be null.");
        }
    }

    /**
     * Each header goes through putHeader, so settings fields that are null add no header; the
     * client type, Accept and version headers are always set.
     */
    public static void addCrashlyticsHeaders(g9.a_2 request, j9.h_2 settings) {
        RequestHandler.putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.a);
        RequestHandler.putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        RequestHandler.putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.2");
        RequestHandler.putHeader(request, "Accept", "application/json");
        RequestHandler.putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.b);
        RequestHandler.putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.c);
        RequestHandler.putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.d);
        RequestHandler.putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((h0_2) settings.e).c());
    }

    /**
     * Writes straight into the request's c map, replacing any earlier value for the same name; a
     * null value leaves the map untouched.
     */
    public static void putHeader(g9.a_2 request, String name, String value) {
        if (value != null) {
            request.c.put(name, value);
        }
    }

    /**
     * source is stored as decimal text, e.g. settings.i of 4 becomes "4"; instance is added only
     * when settings.f is neither null nor empty, while both version values are put even when null.
     */
    public static HashMap buildReportParams(j9.h_2 settings) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", settings.h);
        hashMap.put("display_version", settings.g);
        hashMap.put("source", Integer.toString(settings.i));
        String str = settings.f;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Completes the given task source through the completion wrapper built below; the direct path
     * returns once cancellation is wired, and the other path needs a looper before it can set up
     * the listener and the request.
     */
    @Override
    public final void d(b6.a_2.e apiClient, i7.m_2 taskSource) {
        y6.a_2 params = (y6.a_2) second;
        i7.a_2 cancellationToken = (i7.a_2) third;
        t6.t_2 client = (t6.t_2) apiClient;
        final y6.j_2 completion = new y6.j_2(taskSource);
        // use the direct service call when supported, otherwise register a listener for location updates
        if (client.D(y6.g0_2.a)) {
            d6.k_2 cancelHandle = ((t6.g_2) client.v()).n0(params, completion);
            if (cancellationToken != null) {
                cancellationToken.b(new k2.e(6, cancelHandle));
            }
            return;
        }
        // The cancel listener gets this reference before the holder exists; the holder is set into
        // it just below, which is how the two are shared.
        final AtomicReference atomicReference = new AtomicReference();
        s1.a_2 cancelListener = new s1.a_2(client, atomicReference);
        final t6.l_2 listener = new t6.l_2(completion, cancelListener);
        // Without a main looper, the calling thread's own looper is used instead.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            d6.p.k(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
            mainLooper = Looper.myLooper();
        }
        String simpleName = y6.c_2.class.getSimpleName();
        d6.p.j(mainLooper, "Looper must not be null");
        final c6.i_2 listenerHolder = new c6.i_2(mainLooper, listener, simpleName);
        atomicReference.set(listenerHolder);
        final y6.a_2 currentParams = params;
        if (cancellationToken != null) {
            cancellationToken.b(cancelListener);
        }
        LocationRequest request = LocationRequest.create();
        long interval = currentParams.t;
        request.Q0(interval);
        request.P0(0L);
        request.q0(0L);
        long duration = currentParams.u;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long expireAt = Long.MAX_VALUE;
        // Guards against overflow: the expiry is duration plus elapsedRealtime unless that sum
        // would pass Long.MAX_VALUE, e.g. duration 5000 at 1,000,000 gives 1,005,000, while a
        // duration near Long.MAX_VALUE keeps Long.MAX_VALUE.
        if (duration <= Long.MAX_VALUE - elapsedRealtime) {
            expireAt = duration + elapsedRealtime;
        }
        request.v = expireAt;
        // A negative duration can make the sum negative, e.g. -2,000,000 at 1,000,000 gives
        // -1,000,000, which is clamped to 0.
        if (request.v < 0) {
            request.v = 0L;
        }
        t6.u_2 internalRequest = new t6.u_2(request, t6.d0_2.v, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        internalRequest.z = true;
        long maxUpdateAge = currentParams.r;
        LocationRequest locationRequest = internalRequest.r;
        long maxWaitTime = locationRequest.y;
        long intervalMillis = locationRequest.s;
        // maxWaitTime is raised to at least intervalMillis, so the check below throws only when
        // the stored wait time exceeds the interval; per its message, a max update age cannot be
        // combined with batching.
        if (maxWaitTime < intervalMillis) {
            maxWaitTime = intervalMillis;
        }
        if (maxWaitTime > intervalMillis) {
            LocationRequest locationRequest2 = internalRequest.r;
            StringBuilder sb = new StringBuilder(120);
            long batchInterval = locationRequest2.s;
            long batchMaxWait = locationRequest2.y;
            if (batchMaxWait < batchInterval) {
                batchMaxWait = batchInterval;
            }
            sb.append("could not set max age when location batching is requested, interval=");
            sb.append(batchInterval);
            sb.append("maxWaitTime=");
            sb.append(batchMaxWait);
            throw new IllegalArgumentException(sb.toString());
        }
        // Reached only when no batching is set; the max update age from the parameters is applied
        // here.
        internalRequest.B = maxUpdateAge;
        final t6.m_2 callback = new t6.m_2(completion);
        c6.i_2.a_2 listenerKey = listenerHolder.c;
        // A holder with a null key gets no registration: the method logs and returns.
        if (listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        // Locks the client and then its C map, so the lookup-or-insert happens as one step and a
        // listener key already present reuses its transport instead of getting a second one.
        synchronized (client) {
            t6.p transport;
            synchronized (client.C) {
                Object existing = client.C.get(listenerKey);
                transport = (t6.p) existing;
                if (existing == null) {
                    transport = new t6.p(listenerHolder);
                    client.C.put(listenerKey, transport);
                }
            }
            t6.g_2 service = (t6.g_2) client.v();
            // The tag is the key's b string, then "@" and the identity hash of its a field, e.g.
            // "Foo" with hash 1234 gives "Foo@1234"; a null b becomes "null".
            String str = listenerKey.b;
            int i = System.identityHashCode(listenerKey.a);
            int length = String.valueOf(str).length();
            StringBuilder sb2 = new StringBuilder(length + 12);
            sb2.append(str);
            sb2.append("@");
            sb2.append(i);
            t6.w_2 update = new t6.w_2(1, internalRequest, null, transport, null, callback, sb2.toString());
            service.B(update);
        }
    }

    /**
     * Returns the parsed JSON only for status 200 to 203; any other status, or a body that fails
     * to parse, yields null after logging, so callers must handle null.
     */
    public final JSONObject parseSettingsResponse(s.e response) {
        JSONObject settingsJson = null;
        int code = response.a;
        ((vm.d_2) third).i("Settings response code was: " + code);
        boolean successful = code == 200 || code == 201 || code == 202 || code == 203;
        if (successful) {
            String body = (String) response.b;
            try {
                settingsJson = new JSONObject(body);
            }
            catch (Exception e) {
                vm.d_2 logger = (vm.d_2) third;
                logger.j(android.support.v4.media.b_2.d("Failed to parse settings JSON from ")
                        .append((String) second).toString(), e);
                vm.d_2 logger2 = (vm.d_2) third;
                logger2.j("Settings response " + body, null);
            }
        } else {
            vm.d_2 logger = (vm.d_2) third;
            String message = android.support.v4.media.b_2.e("Settings request failed; (status: ", code, ") from ")
                    .append((String) second).toString();
            // The message reaches Log.e only when the logger's a(6) check returns true; either way
            // null is returned.
            if (logger.a(6)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
        }
        return settingsJson;
    }

}
