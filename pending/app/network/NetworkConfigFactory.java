package app.network;

import app.config.ConfigFactory;
import app.http.HttpClient;
import app.httputil.Durations;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfigFactory implements ConfigFactory {

    /**
     * All three timeouts come from the same seconds-based Durations.timeout call, so they are
     * equal. Each call returns a new builder.
     */
    public static HttpClient.Builder createTimeoutConfig() {
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout = Durations.timeout(timeUnit);
        builder.writeTimeout = Durations.timeout(timeUnit);
        builder.readTimeout = Durations.timeout(timeUnit);
        return builder;
    }
}
