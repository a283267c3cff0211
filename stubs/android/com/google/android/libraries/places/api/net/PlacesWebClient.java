package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Places SDK's client (Google's Places service can't be reached here). It asks the
 * places web API (place/autocomplete and place/details, JSON) on the host the system property
 * "snr.backend.url" names, the stand-in backend of this machine, and answers the app's tasks on the
 * main thread. Without the setting every request fails, as it would offline.
 */
public final class PlacesWebClient implements PlacesClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String apiKey;
    private final OkHttpClient client = new OkHttpClient();

    public PlacesWebClient(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return call("maps/api/place/autocomplete/json", url -> {
            url.addQueryParameter("input", request.getQuery());
            if (request.getCountry() != null) {
                url.addQueryParameter("components", "country:" + request.getCountry().toLowerCase());
            }
            LatLng origin = request.getOrigin();
            if (origin != null) {
                url.addQueryParameter("origin", origin.latitude + "," + origin.longitude);
            }
            if (request.getSessionToken() != null) {
                url.addQueryParameter("sessiontoken", request.getSessionToken().toString());
            }
        }, json -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray array = json.optJSONArray("predictions");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                predictions.add(new AutocompletePrediction(item.getString("place_id"), item.optString("description")));
            }
            return FindAutocompletePredictionsResponse.newInstance(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        // The request's field list is never sent, and the answer always carries both the address
        // and the LatLng. The Places SDK instead fills only the fields the request asked for and
        // leaves the others null. A missing formatted_address gives "" here rather than null.
        return call("maps/api/place/details/json", url -> url.addQueryParameter("place_id", request.getPlaceId()), json -> {
            JSONObject result = json.getJSONObject("result");
            JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
            LatLng latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
            return FetchPlaceResponse.newInstance(new Place(result.optString("formatted_address"), latLng));
        });
    }

    private interface Query {
        void addTo(HttpUrl.Builder url);
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws Exception;
    }

    private <T> Task<T> call(String path, Query query, Parser<T> parser) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        String backend = System.getProperty("snr.backend.url");
        if (backend == null || backend.isEmpty()) {
            source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "Places service unavailable")));
            return source.getTask();
        }
        HttpUrl.Builder url = HttpUrl.get(backend).newBuilder().addPathSegments(path).addQueryParameter("key", apiKey);
        query.addTo(url);
        Request request = new Request.Builder().url(url.build()).build();
        EXECUTOR.execute(() -> {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                JSONObject json = new JSONObject(response.body().string());
                if (!"OK".equals(json.optString("status", "OK")) && !"ZERO_RESULTS".equals(json.optString("status"))) {
                    throw new IOException(json.optString("status"));
                }
                T value = parser.parse(json);
                main.post(() -> source.setResult(value));
            } catch (Exception e) {
                ApiException error = new ApiException(new Status(CommonStatusCodes.ERROR, e.getMessage()));
                main.post(() -> source.setException(error));
            }
        });
        return source.getTask();
    }
}
