/*
 * Meets the LocationRepository contract by passing each call unchanged to the remote data source,
 * casting the stored delegate to LocationRemoteDataSourceImpl. The methods have the compiled shape
 * of Kotlin suspend functions: the caller's Continuation is handed through, and the returned
 * Object is either the Result or the coroutine suspension marker.
 */
package location;

import com.valtelin.pizza.data.models.locations.SnrLocationCities;
import com.valtelin.pizza.data.models.locations.SnrLocationRegions;
import com.valtelin.pizza.data.models.locations.SnrLocationStores;

import datasource.LocationRemoteDataSource;
import datasource.LocationRemoteDataSourceImpl;

import kotlin.coroutines.Continuation;

import repository.LocationRepository;

import app.result.Result;

public final class LocationRepositoryAdapter implements LocationRepository {
    public final LocationRemoteDataSource delegate;

    /**
     * Taking the concrete type here means the casts in the three methods always succeed.
     */
    public LocationRepositoryAdapter(LocationRemoteDataSourceImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getSnrLocationRegions(Continuation<? super Result<SnrLocationRegions>> continuation) {
        return ((LocationRemoteDataSourceImpl)delegate).getSnrLocationRegions(continuation);
    }

    @Override
    public final Object getSnrLocationStores(String id, Continuation<? super Result<SnrLocationStores>> continuation) {
        return ((LocationRemoteDataSourceImpl)delegate).getSnrLocationStores(id, continuation);
    }

    @Override
    public final Object getSnrLocationCities(String id, Continuation<? super Result<SnrLocationCities>> continuation) {
        return ((LocationRemoteDataSourceImpl)delegate).getSnrLocationCities(id, continuation);
    }
}
