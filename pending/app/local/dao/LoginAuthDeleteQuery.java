package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class LoginAuthDeleteQuery extends o1.y {
    public LoginAuthDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every stored login row is removed.
        return "DELETE FROM LOGIN_AUTH";
    }
}
