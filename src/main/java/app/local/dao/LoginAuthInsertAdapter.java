/*
 * Writes one LoginAuthEntity as a LOGIN_AUTH row through Room's EntityInsertionAdapter.
 * createQuery supplies an INSERT OR REPLACE statement with five placeholders, and bind fills them
 * in the same column order. LoginAuthDaoImpl.get reads those columns back by name.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.LoginAuthEntity;

public final class LoginAuthInsertAdapter extends EntityInsertionAdapter {
    public LoginAuthInsertAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE makes a conflicting row overwrite the
        // stored one instead of failing.
        return "INSERT OR REPLACE INTO `LOGIN_AUTH` (`id`,`user_id`,`user_email`,`access_token`,`is_verified`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        LoginAuthEntity value = (LoginAuthEntity) o;
        statement.bindLong(1, value.id);
        // userId is bound directly as a long, with no null branch.
        statement.bindLong(2, value.userId);
        if (value.userEmail == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.userEmail);
        }
        if (value.accessToken == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.accessToken);
        }
        // A Boolean is stored as 1 or 0. A null Boolean stays null and is bound through bindNull, so
        // three states are kept.
        final Integer _tmp = value.isVerified == null ? null : (int) (value.isVerified ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp.intValue());
        }
    }
}
