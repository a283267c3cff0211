/*
 * Implements GeocodeService by passing each reverse-geocode request, with its continuation,
 * straight to the data source given at construction.
 */
package geocode.usecase;

import com.valtelin.pizza.data.models.maps.ReverseGeocode;

import app.geocode.GeocodeService;
import app.maps.ReverseGeocodeDataSource;
import app.maps.Subscriber;
import app.result.Result;

import coroutines.Continuation;

public final class ReverseGeocodeRepositoryImpl implements GeocodeService {

    public final Subscriber geocoder;

    public ReverseGeocodeRepositoryImpl(ReverseGeocodeDataSource reverseGeocodeRespository) {
        geocoder = reverseGeocodeRespository;
    }

    @Override
    public Object reverseGeocode(Double latitude, Double longitude,
            Continuation<? super Result<ReverseGeocode>> $completion) {
        // The cast holds because the constructor only ever stores a ReverseGeocodeDataSource in
        // this Subscriber-typed field.
        return ((ReverseGeocodeDataSource) geocoder).reverseGeocode(latitude, longitude, $completion);
    }
}
