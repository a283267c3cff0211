/*
 * Coroutine body that stores a LoginAuth response in the repository's local database. It converts
 * the response into a login-auth entity, user details and a list of shop guests. It then replaces
 * the stored login-auth row, inserts the user details, and either inserts the guests or, when
 * there are none, deletes the user's stored delivery locations. It ends by resetting the renviNor
 * table to one row, and create and invoke follow the same fresh-copy pattern as the other login
 * coroutine bodies.
 */
package app.login;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import formatting.PriceFormatter;

import helpers.ActivityHelper;

import app.entity.LoginAuthEntity;
import app.entity.RenviNorEntity;
import app.entity.UserDetailsEntity;

import app.local.dao.DeliveryLocationDao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.login.LoginRepositoryImpl$saveLoginAuthResponse$2",
        f = "LoginRepositoryImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SaveLoginAuthSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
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
        ResultKt.throwOnFailure(result);

        UserDetailsEntity userInfo = PriceFormatter.toUserDetails(auth);
        LoginAuthEntity authEntity = PriceFormatter.toLoginAuthEntity(auth);
        ArrayList shopGuests = ActivityHelper.toShopGuests(auth);

        // Deleting before inserting keeps at most one login-auth row; a null entity leaves the
        // existing row in place.
        if (authEntity != null) {
            repository.db.loginAuthDao().deleteAll();
            repository.db.loginAuthDao().insert(authEntity);
        }

        if (userInfo != null) {
            repository.db.locationDao().insertLocation(userInfo);
        }

        if (shopGuests != null && !shopGuests.isEmpty()) {
            repository.db.deliveryLocationDao().insertAll(shopGuests);
        } else {
            // With a null or empty guest list, locations are deleted by the user's id and email;
            // checkNotNull throws NullPointerException if the response has no user.
            DeliveryLocationDao deliveryLocationDao = repository.db.deliveryLocationDao();
            AuthUser user = auth.getData().getUser();
            Intrinsics.checkNotNull(user);
            deliveryLocationDao.deleteLocations(user.getId(), auth.getData().getUser().getEmail());
        }

        // Runs on every save whatever the earlier branches did: the table is emptied, then one row
        // built from 0 and false is inserted.
        RenviNorEntity renviNor = new RenviNorEntity(0, false);
        repository.db.renviNorDao().deleteRenviNor();
        repository.db.renviNorDao().insertRenviNor(renviNor);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SaveLoginAuthSuspendLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
