/*
 * Stores, reads and clears a LoginAuthEntity in the LOGIN_AUTH table. insert and deleteAll each
 * wrap their write in a transaction and delegate to LoginAuthInsertAdapter and
 * LoginAuthDeleteQuery, which are created once in the constructor on the same database. get reads
 * the first row of a SELECT * ... LIMIT 1 and returns null when the table is empty. deleteAll
 * reports how many rows it removed.
 */
package app.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.LoginAuthEntity;

public final class LoginAuthDaoImpl implements LoginAuthDao {
    public final RoomDatabase database;
    public final LoginAuthInsertAdapter insertAdapter;
    public final LoginAuthDeleteQuery deleteQuery;

    public LoginAuthDaoImpl(SnrDatabase database) {
        this.database = database;
        this.insertAdapter = new LoginAuthInsertAdapter(database);
        this.deleteQuery = new LoginAuthDeleteQuery(database);
    }

    @Override
    public void insert(LoginAuthEntity loginAuth) {
        database.assertNotSuspendingTransaction();
        // The row is committed only if insert returns and setTransactionSuccessful runs. An
        // exception skips that call, and endTransaction then ends the transaction without
        // committing.
        database.beginTransaction();
        try {
            this.insertAdapter.insert(loginAuth);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LoginAuthEntity get() {
        // No arguments are bound, so acquire is given a placeholder count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LOGIN_AUTH LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {

            // Indexes are looked up by column name, so table column order does not matter. A
            // missing column throws before the row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");

            LoginAuthEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id and user_id are read as primitive ints with no isNull check. user_email,
                // access_token and is_verified keep SQL NULL as Java null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpUserEmail;
                if (_cursor.isNull(_cursorIndexOfUserEmail)) {
                    _tmpUserEmail = null;
                } else {
                    _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
                }
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                final Boolean _tmpIsVerified;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
                }
                // is_verified becomes a three-state Boolean: NULL gives null, 0 gives false and
                // any other integer gives true. For example, a stored 1 or 2 both read as true.
                if (_tmp == null) {
                    _tmpIsVerified = null;
                } else {
                    _tmpIsVerified = _tmp != 0;
                }
                // Arguments are positional and follow the order of the reads above.
                _result = new LoginAuthEntity(_tmpId,_tmpUserId,_tmpUserEmail,_tmpAccessToken,_tmpIsVerified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteAll() {
        // The assertion runs before the shared statement is acquired, so a call made from inside a
        // suspending transaction fails without taking the statement.
        database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and released in the finally block after endTransaction(), on
        // success or failure.
        final SupportSQLiteStatement _stmt = deleteQuery.acquire();
        database.beginTransaction();
        try {
            // The value from executeUpdateDelete() is kept and returned only after setTransactionSuccessful(). endTransaction() still runs in the
            // finally block before the caller receives it.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteQuery.release(_stmt);
        }
    }
}
