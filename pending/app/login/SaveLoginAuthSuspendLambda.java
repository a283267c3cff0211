package app.login;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;

import functions.Function1;

import runtime.Intrinsics;

import formatting.PriceFormatter;

import helpers.ActivityHelper;

import app.entity.LoginAuthEntity;
import app.entity.RenviNorEntity;
import app.entity.UserDetailsEntity;

import app.local.dao.DeliveryLocationDao;

import core.Unit;

import coroutines.Continuation;

import java.util.ArrayList;

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.login.LoginRepositoryImpl$saveLoginAuthResponse$2",
        f = "LoginRepositoryImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SaveLoginAuthSuspendLambda extends SuspendLambda implements Function1 {
    public final LoginAuth auth;
    public final LoginRepositoryImpl repository;

    public SaveLoginAuthSuspendLambda(LoginAuth auth, LoginRepositoryImpl repository, Continuation<? super SaveLoginAuthSuspendLambda> continuation) {
        super(1, (Continuation) continuation);
        this.auth = auth;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveLoginAuthSuspendLambda(auth, repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PriceFormatter.throwOnFailure(result);

        UserDetailsEntity userInfo = PriceFormatter.toUserDetails(auth);
        LoginAuthEntity authEntity = PriceFormatter.toLoginAuthEntity(auth);
        ArrayList shopGuests = ActivityHelper.toShopGuests(auth);

        // Clearing before insert keeps the login-auth table at one row after a successful mapping;
        // a null mapping leaves the existing row untouched.
        if (authEntity != null) {
            repository.database.getLoginAuthDao().clear();
            repository.database.getLoginAuthDao().insert(authEntity);
        }

        if (userInfo != null) {
            // User details are inserted without clearing earlier rows.
            repository.database.getUserDetailsDao().insert(userInfo);
        }

        if (shopGuests != null && !shopGuests.isEmpty()) {
            repository.database.getDeliveryLocationDao().insertAll(shopGuests);
        } else {
            // With no locations in the response, stored locations for this user's id and email are
            // deleted; a null user throws here after the earlier writes are already done.
            DeliveryLocationDao deliveryLocationDao = repository.database.getDeliveryLocationDao();
            AuthUser user = auth.getData().getUser();
            Intrinsics.checkNotNull(user);
            deliveryLocationDao.deleteLocations(user.getId(), auth.getData().getUser().getEmail());
        }

        // Runs on every password login, so the shop-guest table always ends with exactly this one
        // entity.
        RenviNorEntity renviNor = new RenviNorEntity(0, false);
        repository.database.getRenviNorDao().clear();
        repository.database.getRenviNorDao().insert(renviNor);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SaveLoginAuthSuspendLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
