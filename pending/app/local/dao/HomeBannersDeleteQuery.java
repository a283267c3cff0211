package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class HomeBannersDeleteQuery extends o1.y {
    public HomeBannersDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every stored banner row is removed.
        return "DELETE FROM HOME_BANNERS";
    }
}
