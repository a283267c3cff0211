/*
 * Persists a HomeBannersEntity in the HOME_BANNERS table, where its three banner lists are kept as
 * JSON text and rebuilt into lists when read. insert and deleteAll each run inside their own
 * transaction and hand the row work to HomeBannersInsertAdapter and HomeBannersDeleteQuery, both
 * built once in the constructor on the same database. get reads the first row of a SELECT * ...
 * LIMIT 1 and parses each JSON column back into a list with Gson. The columns that bind writes and
 * the columns get parses must keep the same names and shapes.
 */
package app.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.google.gson.Gson;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import app.banner.HorizontalBannersList;
import app.banner.SquareBannersList;
import app.entity.HomeBannersEntity;
import app.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.List;

public final class HomeBannersDaoImpl implements HomeBannersDao {
    /**
     * HomeBannersInsertAdapter reads this field through the DAO reference it receives in the
     * constructor.
     */
    public final DialogUtils converters = new DialogUtils();
    public final RoomDatabase database;
    public final HomeBannersInsertAdapter insertAdapter;
    public final HomeBannersDeleteQuery deleteQuery;

    public HomeBannersDaoImpl(SnrDatabase database) {
        this.database = database;
        // Passing this while the constructor is still running works because converters is a field
        // initializer and is already set before the constructor body starts.
        insertAdapter = new HomeBannersInsertAdapter(this, database);
        deleteQuery = new HomeBannersDeleteQuery(database);
    }

    @Override
    public void insert(HomeBannersEntity banners) {
        database.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful was reached. If insertAdapter.insert
        // throws, endTransaction in the finally block ends the transaction without marking it
        // successful.
        database.beginTransaction();
        try {
            this.insertAdapter.insert(banners);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and handed back with deleteQuery.release(stmt) in the
        // finally block after endTransaction(). That way it is returned even when executeUpdateDelete() throws.
        final SupportSQLiteStatement stmt = deleteQuery.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows were removed, but deleteAll discards that
            // count, unlike LoginAuthDaoImpl.deleteAll, which returns it.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(stmt);
        }
    }

    @Override
    public HomeBannersEntity get() {
        // LIMIT 1 means at most one row is read. With no ORDER BY, the query does not fix which
        // row that is when the table holds several.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HOME_BANNERS LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {

            // Columns are found by name rather than by position, so their order in the table does
            // not matter. A missing column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHomeHorizontalBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage_horizontal_banners");
            final int _cursorIndexOfHomeSquareBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage_square_banners");
            final int _cursorIndexOfHomeSquareBannersMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage_square_banners_mobile");

            HomeBannersEntity _result;
            // moveToFirst is false on an empty table, which leads to the null result below.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final List<HomeHorizontalBanners> _tmpHomeHorizontalBanners;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfHomeHorizontalBanners)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfHomeHorizontalBanners);
                }
                this.converters.getClass();

                Type listType = new HorizontalBannersList().getType();

                // A null column value is passed straight into fromJson. The target list type comes from
                // HorizontalBannersList.
                _tmpHomeHorizontalBanners = (List) new Gson().fromJson(_tmp, listType);

                final List<HomeSquareBanners> _tmpHomeSquareBanners;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHomeSquareBanners)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfHomeSquareBanners);
                }
                this.converters.getClass();

                // The regular and mobile square-banner columns both parse with a SquareBannersList
                // type, so they share one element type.
                Type listType1 = new SquareBannersList().getType();

                _tmpHomeSquareBanners = (List) new Gson().fromJson(_tmp_1, listType1);

                final List<HomeSquareBanners> _tmpHomeSquareBannersMobile;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHomeSquareBannersMobile)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHomeSquareBannersMobile);
                }
                this.converters.getClass();

                Type listType2 = new SquareBannersList().getType();

                _tmpHomeSquareBannersMobile = (List) new Gson().fromJson(_tmp_2, listType2);

                // Constructor arguments are positional: id, then horizontal, square and mobile
                // square banners, in the same order as the reads above.
                _result = new HomeBannersEntity(_tmpId,_tmpHomeHorizontalBanners, _tmpHomeSquareBanners, _tmpHomeSquareBannersMobile);
            } else {
                // A null return means no banner row is stored, so callers must check for it before
                // using the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, so the query object goes
            // back only after its results are no longer in use.
            _cursor.close();
            _statement.release();
        }
    }

}
