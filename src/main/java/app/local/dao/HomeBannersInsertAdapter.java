/*
 * Writes one HomeBannersEntity as a HOME_BANNERS row through Room's EntityInsertionAdapter and
 * turns each of its three banner lists into JSON text with Gson. createQuery supplies the INSERT
 * OR REPLACE statement, and bind fills its four slots from the entity. HomeBannersDaoImpl.insert
 * calls this adapter inside a transaction. The adapter keeps a reference to that DAO so it can
 * reach the DAO's converters field.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import app.entity.HomeBannersEntity;
import app.utils.DialogUtils;

import java.util.List;

public final class HomeBannersInsertAdapter extends EntityInsertionAdapter {
    public final HomeBannersDaoImpl bannersDao;
    public HomeBannersInsertAdapter(HomeBannersDaoImpl bannersDao, SnrDatabase database) {
        super(database);
        this.bannersDao = bannersDao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE lets a row with a matching key
        // overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `HOME_BANNERS` (`id`,`homepage_horizontal_banners`,`homepage_square_banners`,`homepage_square_banners_mobile`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        HomeBannersEntity value = (HomeBannersEntity) o;
        statement.bindLong(1, value.id);
        DialogUtils _converter = this.bannersDao.converters;
        List<HomeHorizontalBanners> _tmp = value.homeHorizontalBanners;
        _converter.getClass();
        // Each list is turned into a string by a fresh Gson instance. A null string result is
        // bound through bindNull rather than bindString.
        String _tmp_1 = new Gson().toJson(_tmp);
        if (_tmp_1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp_1);
        }
        DialogUtils _converter_1 = this.bannersDao.converters;
        List<HomeSquareBanners> _tmp_2 = value.homeSquareBanners;
        _converter_1.getClass();
        // For a null list, Gson's toJson gives the text null, which HomeBannersDaoImpl.get parses
        // back into a null list.
        String _tmp_3 = new Gson().toJson(_tmp_2);
        if (_tmp_3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp_3);
        }
        DialogUtils _converter_2 = this.bannersDao.converters;
        List<HomeSquareBanners> _tmp_4 = value.homeSquareBannersMobile;
        _converter_2.getClass();
        String _tmp_5 = new Gson().toJson(_tmp_4);
        if (_tmp_5 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp_5);
        }
    }
}
