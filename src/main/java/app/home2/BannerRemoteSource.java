/*
 * Declares no members of its own and only gives HomeBannerService a separate type name.
 */
package app.home2;

import app.home.HomeBannerService;

public interface BannerRemoteSource extends HomeBannerService {
}
