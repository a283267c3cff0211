package http;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Applies the settings every client shares. With the system property "snr.backend.url" set (the
 * stand-in backend of this machine, e.g. http://127.0.0.1:8080/), the requests for the backend and
 * the geocoding hosts are sent there instead.
 */
public final class ClientConfigurator {
    public static final String BACKEND_URL = "snr.backend.url";

    public final Context context;

    public ClientConfigurator(Context context) {
        this.context = context;
    }

    public void configure(OkHttpClient.Builder builder) {
        String backend = System.getProperty(BACKEND_URL);
        if (backend == null || backend.isEmpty()) {
            return;
        }
        HttpUrl target = HttpUrl.get(backend);
        builder.addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            if (!url.host().equals("mobileapps.shop.example") && !url.host().equals("maps.googleapis.com")) {
                return chain.proceed(chain.request());
            }
            HttpUrl redirected = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(chain.request().newBuilder().url(redirected).build());
        });
    }
}
