/*
 * Builds an OkHttpClient builder whose connect, write and read timeouts all come from the same
 * Durations.timeout value in seconds. It returns the builder unbuilt so callers can add more
 * settings first.
 */
package app.network;

import app.config.ConfigFactory;
import app.httputil.Durations;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfigFactory implements ConfigFactory {

    public static OkHttpClient.Builder createTimeoutConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Same null guard Kotlin emits for the unit parameter; it passes here because SECONDS is a
        // constant.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(Durations.timeout(timeUnit), timeUnit);
        builder.writeTimeout(Durations.timeout(timeUnit), timeUnit);
        builder.readTimeout(Durations.timeout(timeUnit), timeUnit);
        return builder;
    }
}
