/*
 * Supplies Room's reusable shared statement that deletes every LOGIN_AUTH row, for
 * LoginAuthDaoImpl.deleteAll.
 */
package app.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class LoginAuthDeleteQuery extends SharedSQLiteStatement {
    public LoginAuthDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LOGIN_AUTH";
    }
}
