/*
 * Provides the reusable Room statement that deletes BULK_ORDER_TRACKER rows matching both an
 * email, bound at index 1, and a user_id, bound at index 2.
 */
package app.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class BulkOrderTrackerDeleteQuery extends SharedSQLiteStatement {
    public BulkOrderTrackerDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM BULK_ORDER_TRACKER WHERE email = ? AND user_id = ?";
    }
}
