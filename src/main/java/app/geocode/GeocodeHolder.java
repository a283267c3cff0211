/*
 * Holds a reverse-geocode repository, stored under the GeocodeService interface type.
 */
package app.geocode;

import app.maps.ReverseGeocodeRepositoryImpl;

public final class GeocodeHolder {

    public final GeocodeService service;

    public GeocodeHolder(ReverseGeocodeRepositoryImpl service) {
        this.service = service;
    }

}
