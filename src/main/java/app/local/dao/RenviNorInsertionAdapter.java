/*
 * Fills Room's insert statement for SHOP_GUEST from one RenviNorEntity, binding its id and guest
 * flag in column order.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.RenviNorEntity;

/**
 * Writes RenviNorEntity into SHOP_GUEST. An existing key is replaced, not duplicated.
 */
public final class RenviNorInsertionAdapter extends EntityInsertionAdapter {
    public RenviNorInsertionAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SHOP_GUEST` (`id`,`shop_as_guest`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        RenviNorEntity entity = (RenviNorEntity) value;

        // nullif in the SQL turns an id of 0 into NULL, so 0 never matches an existing row's key.
        statement.bindLong(1, (long) entity.id);

        // The boolean flag is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(2, (long) (entity.shopAsGuest ? 1 : 0));
    }
}
