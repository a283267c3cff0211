package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.LoginAuthEntity;

public final class LoginAuthInsertAdapter extends o1.h_2 {
    public LoginAuthInsertAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) stores an id of 0 as NULL, and OR REPLACE overwrites a row whose key
        // conflicts.
        return "INSERT OR REPLACE INTO `LOGIN_AUTH` (`id`,`user_id`,`user_email`,`access_token`,`is_verified`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(s1.f_2 statement, Object o) {
        LoginAuthEntity value = (LoginAuthEntity) o;
        statement.F(1, value.id);
        statement.F(2, value.userId);
        if (value.userEmail == null) {
            statement.Z(3);
        } else {
            statement.p(3, value.userEmail);
        }
        if (value.accessToken == null) {
            statement.Z(4);
        } else {
            statement.p(4, value.accessToken);
        }
        // A Boolean is stored as 1 or 0. A null Boolean stays null and is bound through Z, so
        // three states are kept.
        final Integer _tmp = value.isVerified == null ? null : (int) (value.isVerified ? 1 : 0);
        if (_tmp == null) {
            statement.Z(5);
        } else {
            statement.F(5, _tmp.intValue());
        }
    }
}
