package app.local.dao;

import app.entity.DeliveryAddressEntity;
import o1.v_2;

import java.util.ArrayList;

public interface DeliveryLocationDao {
    public abstract v_2 getLocations();

    public abstract ArrayList findLocations(int id, String email);

    /**
     * Elements must be DeliveryAddressEntity for the insert adapter's cast.
     */
    public abstract void insertAll(ArrayList asList);

    public abstract void deleteLocations(int id, String email);

    public abstract void insertLocation(DeliveryAddressEntity address);
}
