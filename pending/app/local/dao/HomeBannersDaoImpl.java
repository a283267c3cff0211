package app.local.dao;

import android.database.Cursor;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import app.banner.HorizontalBannersList;
import app.banner.SquareBannersList;
import app.entity.HomeBannersEntity;
import app.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps the home banner lists as serialized text columns in HOME_BANNERS and reads back one row at
 * a time.
 */
public final class HomeBannersDaoImpl implements HomeBannersDao {
    /**
     * Created along with the DAO and shared with the insert adapter, which reaches it through
     * bannersDao.
     */
    public final DialogUtils converters = new DialogUtils();
    public final o1.s_2 database;
    public final HomeBannersInsertAdapter insertAdapter;
    public final HomeBannersDeleteQuery deleteQuery;

    public HomeBannersDaoImpl(SnrDatabase database) {
        this.database = database;
        // The adapter is given this DAO so it can reach converters. The field initializer sets
        // converters before this constructor body runs.
        insertAdapter = new HomeBannersInsertAdapter(this, database);
        deleteQuery = new HomeBannersDeleteQuery(database);
    }

    @Override
    public void insert(HomeBannersEntity banners) {
        database.b();
        database.c();
        try {
            this.insertAdapter.e(banners);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // The statement is taken before c() and handed back with deleteQuery.c(stmt) in the
        // finally block after j(). That way it is returned even when q() throws.
        final s1.f_2 stmt = deleteQuery.a();
        database.c();
        try {
            stmt.q();
            database.n();
        } finally {
            database.j();
            deleteQuery.c(stmt);
        }
    }

    @Override
    public HomeBannersEntity get() {
        // The query has no parameters, so the count is 0. get returns null when the table is
        // empty.
        o1.u_2 _statement = o1.u_2.d(0, "SELECT * FROM HOME_BANNERS LIMIT 1");
        database.b();
        Cursor _cursor = database.m(_statement);
        try {

            final int _cursorIndexOfId = q1.b_2.a(_cursor, "id");
            final int _cursorIndexOfHomeHorizontalBanners = q1.b_2.a(_cursor, "homepage_horizontal_banners");
            final int _cursorIndexOfHomeSquareBanners = q1.b_2.a(_cursor, "homepage_square_banners");
            final int _cursorIndexOfHomeSquareBannersMobile = q1.b_2.a(_cursor, "homepage_square_banners_mobile");

            HomeBannersEntity _result;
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

                // A null column value is passed straight into c. The target list type comes from
                // HorizontalBannersList.
                _tmpHomeHorizontalBanners = (List) new ia.j_2().c(_tmp, listType);

                final List<HomeSquareBanners> _tmpHomeSquareBanners;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHomeSquareBanners)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfHomeSquareBanners);
                }
                this.converters.getClass();

                // The square and mobile columns share SquareBannersList as their type, because
                // both fields hold HomeSquareBanners elements.
                Type listType1 = new SquareBannersList().getType();

                _tmpHomeSquareBanners = (List) new ia.j_2().c(_tmp_1, listType1);

                final List<HomeSquareBanners> _tmpHomeSquareBannersMobile;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHomeSquareBannersMobile)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHomeSquareBannersMobile);
                }
                this.converters.getClass();

                Type listType2 = new SquareBannersList().getType();

                _tmpHomeSquareBannersMobile = (List) new ia.j_2().c(_tmp_2, listType2);

                _result = new HomeBannersEntity(_tmpId,_tmpHomeHorizontalBanners, _tmpHomeSquareBanners, _tmpHomeSquareBannersMobile);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

}
