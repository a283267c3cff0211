package locationsrepository;

import location.LocationRepositoryAdapter;

import repository.LocationRepository;

/**
 * Exposes the location repository to the location use cases through {@link LocationRepository}.
 */
public final class LocationHolder {

    public final LocationRepository api;

    public LocationHolder(LocationRepositoryAdapter source) {
        api = source;
    }

}
