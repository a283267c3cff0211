package app.local.dao;

import java.util.ArrayList;

/**
 * All lists are raw ArrayList, so element types are not checked at compile time.
 */
public interface BulkOrderTrackerDao {

    // Insert a list of tracker records to the table
    void insertAll(ArrayList trackers);

    // Delete trackers associated to a specific user
    void deleteOrders(int userId, String email);

    // Get orders associated to a specific user from the database
    ArrayList getOrderTrackers(int userId, String email);

    ArrayList getOrdersByUser(int userId, String email);

    void replaceAll(ArrayList trackers);

    void deleteByUser(int userId, String email);


}
