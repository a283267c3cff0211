/*
 * Provides the reusable Room statement that deletes every SHOP_GUEST row; it binds no arguments.
 */
package app.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class RenviNorDeleteQuery extends SharedSQLiteStatement {
    public RenviNorDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SHOP_GUEST";
    }
}
