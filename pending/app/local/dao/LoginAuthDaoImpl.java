package app.local.dao;

import android.database.Cursor;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.LoginAuthEntity;

public final class LoginAuthDaoImpl implements LoginAuthDao {
    public final o1.s_2 database;
    public final LoginAuthInsertAdapter insertAdapter;
    public final LoginAuthDeleteQuery deleteQuery;

    public LoginAuthDaoImpl(SnrDatabase database) {
        this.database = database;
        this.insertAdapter = new LoginAuthInsertAdapter(database);
        this.deleteQuery = new LoginAuthDeleteQuery(database);
    }

    @Override
    public void insert(LoginAuthEntity loginAuth) {
        database.b();
        database.c();
        try {
            this.insertAdapter.e(loginAuth);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Reads only the first row and returns null if the table is empty.
     */
    @Override
    public LoginAuthEntity get() {
        final o1.u_2 _statement = o1.u_2.d(0, "SELECT * FROM LOGIN_AUTH LIMIT 1");
        database.b();
        Cursor _cursor = database.m(_statement);
        try {

            final int _cursorIndexOfId = q1.b_2.a(_cursor, "id");
            final int _cursorIndexOfUserId = q1.b_2.a(_cursor, "user_id");
            final int _cursorIndexOfUserEmail = q1.b_2.a(_cursor, "user_email");
            final int _cursorIndexOfAccessToken = q1.b_2.a(_cursor, "access_token");
            final int _cursorIndexOfIsVerified = q1.b_2.a(_cursor, "is_verified");

            LoginAuthEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id and user_id are primitive reads with no isNull check.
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
                // Any nonzero integer reads as true: 1 or 2 gives true and 0 gives false. NULL
                // stays null, so the three states written by the insert adapter come back intact.
                if (_tmp == null) {
                    _tmpIsVerified = null;
                } else {
                    _tmpIsVerified = _tmp != 0;
                }
                _result = new LoginAuthEntity(_tmpId,_tmpUserId,_tmpUserEmail,_tmpAccessToken,_tmpIsVerified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    @Override
    public int deleteAll() {
        database.b();
        // The statement is taken before c() and released in the finally block after j(), on
        // success or failure.
        final s1.f_2 _stmt = deleteQuery.a();
        database.c();
        try {
            // The value from q() is kept and returned only after n(). j() still runs in the
            // finally block before the caller receives it.
            final int _result = _stmt.q();
            database.n();
            return _result;
        } finally {
            database.j();
            deleteQuery.c(_stmt);
        }
    }
}
