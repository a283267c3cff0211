/*
 * Contract for a Kotlin suspend call that looks up a place from a latitude and longitude and
 * yields a Result.
 */
package app.geocode;

import com.valtelin.pizza.data.models.maps.ReverseGeocode;
import app.result.Result;
import kotlin.coroutines.Continuation;

public interface GeocodeService {

    Object reverseGeocode(
            Double latitude,
            Double longitude,
            Continuation<? super Result<ReverseGeocode>> $completion);

}
