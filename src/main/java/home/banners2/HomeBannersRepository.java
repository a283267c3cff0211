/*
 * Implements the home banner service by passing each of its four calls straight to the remote
 * source, with no caching or mapping. Each method takes a coroutine continuation and returns
 * either the Result or the suspension marker, as Kotlin suspend functions do when called from
 * Java.
 */
package home.banners2;

import app.home.HomeBannerService;
import app.home2.BannerRemoteSource;
import app.home2.BannerRemoteSourceImpl;
import app.result.Result;

import com.valtelin.pizza.data.models.home.HomeBannerMenu;
import com.valtelin.pizza.data.models.home.HomeBannerProducts;
import com.valtelin.pizza.data.models.home.HomeBanners;
import com.valtelin.pizza.data.models.home.HomeBannersData;

import kotlin.coroutines.Continuation;

public final class HomeBannersRepository implements HomeBannerService {

    /**
     * Declared as the interface but set only from the constructor's implementation argument, so
     * the casts below always succeed.
     */
    public final BannerRemoteSource useCases;

    public HomeBannersRepository(BannerRemoteSourceImpl useCases) {
        this.useCases = useCases;
    }

    @Override
    public Object getHomeBanners(Continuation<? super Result<HomeBanners>> continuation) {
        return ((BannerRemoteSourceImpl) useCases).getHomeBanners(continuation);
    }

    @Override
    public Object getBannerMenu(String id, Continuation<? super Result<HomeBannerMenu>> continuation) {
        // The id is passed through unchanged; any checks are left to the remote source.
        return ((BannerRemoteSourceImpl) useCases).getBannerMenu(id, continuation);
    }

    @Override
    public Object getBannersData(Continuation<? super Result<HomeBannersData>> continuation) {
        return ((BannerRemoteSourceImpl) useCases).getBannersData(continuation);
    }

    @Override
    public Object getBannerProducts(String id, Continuation<? super Result<HomeBannerProducts>> continuation) {
        return ((BannerRemoteSourceImpl) useCases).getBannerProducts(id, continuation);
    }
}
