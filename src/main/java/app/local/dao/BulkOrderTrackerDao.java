package app.local.dao;

import app.entity.BulkOrderTracker2;
import app.entity.OrderTrackerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * insertAll, getOrdersByUser and deleteByUser work on ORDER_TRACKER; replaceAll, getOrderTrackers
 * and deleteOrders on BULK_ORDER_TRACKER.
 */
public interface BulkOrderTrackerDao {

    // Insert a list of tracker records to the table
    void insertAll(List<OrderTrackerEntity> trackers);

    // Delete trackers associated to a specific user
    void deleteOrders(int userId, String email);

    // Get orders associated to a specific user from the database
    ArrayList<BulkOrderTracker2> getOrderTrackers(int userId, String email);

    ArrayList<OrderTrackerEntity> getOrdersByUser(int userId, String email);

    void replaceAll(List<BulkOrderTracker2> trackers);

    void deleteByUser(int userId, String email);


}
