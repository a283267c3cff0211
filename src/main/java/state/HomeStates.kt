package state

/** The home tab's remote banners state (v1/home/banners). */
typealias BannersState = banners.BannersResult

/** The home tab's stored banners state (HOME_BANNERS). */
typealias ContentState = banners.HomeBannersResult
