/*
 * Supplies Room's reusable shared statement that deletes every HOME_BANNERS row;
 * HomeBannersDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class HomeBannersDeleteQuery extends SharedSQLiteStatement {
    public HomeBannersDeleteQuery(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM HOME_BANNERS";
    }
}
