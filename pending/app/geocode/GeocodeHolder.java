package app.geocode;

import geocode.usecase.ReverseGeocodeRepositoryImpl;

public final class GeocodeHolder {

    public final GeocodeService service;

    public GeocodeHolder(ReverseGeocodeRepositoryImpl service) {
        this.service = service;
    }

}
