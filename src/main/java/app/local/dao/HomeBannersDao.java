/*
 * Declares storing, reading and clearing of home-banner entities.
 */
package app.local.dao;

import app.entity.HomeBannersEntity;

public interface HomeBannersDao {
    void insert(HomeBannersEntity banners);

    HomeBannersEntity get();

    void deleteAll();
}
