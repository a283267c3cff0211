package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import app.entity.HomeBannersEntity;
import app.utils.DialogUtils;

import java.util.List;

public final class HomeBannersInsertAdapter extends o1.h_2 {
    public final HomeBannersDaoImpl bannersDao;
    public HomeBannersInsertAdapter(HomeBannersDaoImpl bannersDao, SnrDatabase database) {
        super(database);
        this.bannersDao = bannersDao;
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE overwrites a row whose key conflicts. nullif(?, 0) turns an id of 0
        // into NULL, so an entity with id 0 is inserted with a NULL id rather than 0.
        return "INSERT OR REPLACE INTO `HOME_BANNERS` (`id`,`homepage_horizontal_banners`,`homepage_square_banners`,`homepage_square_banners_mobile`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(s1.f_2 statement, Object o) {
        HomeBannersEntity value = (HomeBannersEntity) o;
        statement.F(1, value.id);
        DialogUtils _converter = this.bannersDao.converters;
        List<HomeHorizontalBanners> _tmp = value.homeHorizontalBanners;
        // The getClass() result is unused. Its only effect is a NullPointerException if the
        // converters field is null.
        _converter.getClass();
        // Each list is turned into a string by a fresh ia.j_2 instance. A null string result is
        // bound through Z rather than p.
        String _tmp_1 = new ia.j_2().g(_tmp);
        if (_tmp_1 == null) {
            statement.Z(2);
        } else {
            statement.p(2, _tmp_1);
        }
        DialogUtils _converter_1 = this.bannersDao.converters;
        List<HomeSquareBanners> _tmp_2 = value.homeSquareBanners;
        _converter_1.getClass();
        String _tmp_3 = new ia.j_2().g(_tmp_2);
        if (_tmp_3 == null) {
            statement.Z(3);
        } else {
            statement.p(3, _tmp_3);
        }
        DialogUtils _converter_2 = this.bannersDao.converters;
        List<HomeSquareBanners> _tmp_4 = value.homeSquareBannersMobile;
        _converter_2.getClass();
        String _tmp_5 = new ia.j_2().g(_tmp_4);
        if (_tmp_5 == null) {
            statement.Z(4);
        } else {
            statement.p(4, _tmp_5);
        }
    }
}
