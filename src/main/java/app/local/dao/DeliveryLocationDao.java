/*
 * Declares the delivery address operations: an observable list of addresses, lookup and deletion
 * by id and email, and inserting one address or a list.
 */
package app.local.dao;

import app.entity.DeliveryAddressEntity;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface DeliveryLocationDao {
    public abstract LiveData<List<DeliveryAddressEntity>> getLocations();

    public abstract ArrayList<DeliveryAddressEntity> findLocations(int id, String email);

    public abstract void insertAll(ArrayList asList);

    public abstract void deleteLocations(int id, String email);

    public abstract void insertLocation(DeliveryAddressEntity address);
}
