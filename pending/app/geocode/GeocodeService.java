package app.geocode;

import com.valtelin.pizza.data.models.maps.ReverseGeocode;
import app.result.Result;
import zl.d_2;

public interface GeocodeService {

    Object reverseGeocode(
            Double latitude,
            Double longitude,
            d_2<? super Result<ReverseGeocode>> $completion);

}
