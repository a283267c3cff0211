/*
 * Provides the reusable Room statement that deletes ORDER_TRACKER rows matching an email at index
 * 1 and a user_id at index 2.
 */
package app.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class OrderTrackerDeleteQuery extends SharedSQLiteStatement {
    public OrderTrackerDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ORDER_TRACKER WHERE email = ? AND user_id = ?";
    }
}
