/*
 * Keeps a HomeBannersRepository, exposed through its HomeBannerService type, for home banner code.
 */
package app.home;

import home.banners2.HomeBannersRepository;

public final class HomeBannerApiHolder {

    public final HomeBannerService api;

    public HomeBannerApiHolder(HomeBannersRepository api) {
        this.api = api;
    }
}
