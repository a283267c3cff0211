/*
 * Coroutine body that writes fetched home banners into the local database through the repository's
 * banners DAO. create builds a fresh copy with the same banners and repository, and invoke runs
 * that copy's invokeSuspend straight away with Unit. The body finishes its work without suspending
 * and returns Unit.
 */
package app.home2;

import app.entity.HomeBannersEntity;

import com.valtelin.pizza.data.models.home.HomeBanners;
import com.valtelin.pizza.data.models.home.HomeBannersData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.home.HomeBannersRepositoryImpl$saveHomeBanners$2", f = "HomeBannersRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveHomeBannersAction extends SuspendLambda implements Function1<Object, Object> {
    // Response whose data, when present, supplies the carousel and square banners for the stored
    // entity.
    public final HomeBanners banners;
    // Supplies the database whose homeBannersDao performs the deletes and the insert.
    public final BannerRemoteSourceImpl repository;

    public SaveHomeBannersAction(HomeBanners homeBanners, BannerRemoteSourceImpl homeBannersRepository, Continuation<? super SaveHomeBannersAction> continuation) {
        super(1, (Continuation) continuation);
        this.banners = homeBanners;
        this.repository = homeBannersRepository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveHomeBannersAction(this.banners, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a new instance through create, so repeated calls do not share state.
        return ((SaveHomeBannersAction) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Replaces the stored home banners with the ones from the response, or clears them when there is no data.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumed with is a failure, before any database work is
        // done.
        ResultKt.throwOnFailure(obj);
        HomeBannersData data = this.banners.getData();
        HomeBannersEntity homeBannersEntity = null;
        if (data != null) {
            homeBannersEntity = new HomeBannersEntity(0, data.getCarousel(), data.getSquare_banners(), null);
        }
        BannerRemoteSourceImpl homeBannersRepository = this.repository;
        if (homeBannersEntity != null) {
            // deleteAll runs before insert, so rows from earlier saves are gone before the new
            // entity is written.
            homeBannersRepository.database.homeBannersDao().deleteAll();
            this.repository.database.homeBannersDao().insert(homeBannersEntity);
        } else {
            homeBannersRepository.database.homeBannersDao().deleteAll();
        }
        return Unit.INSTANCE;
    }
}
