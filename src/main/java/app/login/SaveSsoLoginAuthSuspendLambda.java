/*
 * Coroutine body that stores an SsoLoginAuth response, reusing the LoginAuth mappings by
 * converting the response with asLoginAuth before each of them. As in the password-login save, the
 * login-auth row is replaced and the user details are inserted. The guests are then inserted or,
 * if there are none, the user's delivery locations are deleted. It differs in reading the user id
 * and email from the SSO data with explicit null checks, and in resetting the renviNor table only
 * when the account is reported as registered.
 */
package app.login;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.valtelin.pizza.data.models.login.login.SsoAuthData;
import com.valtelin.pizza.data.models.login.login.SsoAuthUser;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuthKt;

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

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.login.LoginRepositoryImpl$saveSsoLoginAuthResponse$2",
        f = "LoginRepositoryImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SaveSsoLoginAuthSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final SsoLoginAuth ssoAuth;
    public final LoginRepositoryImpl repository;

    public SaveSsoLoginAuthSuspendLambda(SsoLoginAuth ssoAuth, LoginRepositoryImpl repository, Continuation<? super SaveSsoLoginAuthSuspendLambda> continuation) {
        super(1, (Continuation) continuation);
        this.ssoAuth = ssoAuth;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveSsoLoginAuthSuspendLambda(ssoAuth, repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // asLoginAuth runs separately for each of the three mappings below.
        UserDetailsEntity userInfo = PriceFormatter.toUserDetails(SsoLoginAuthKt.asLoginAuth(ssoAuth));
        LoginAuthEntity authEntity = PriceFormatter.toLoginAuthEntity(SsoLoginAuthKt.asLoginAuth(ssoAuth));
        ArrayList shopGuests = ActivityHelper.toShopGuests(SsoLoginAuthKt.asLoginAuth(ssoAuth));

        // A null entity keeps whatever login-auth row is already stored.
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
            // Each checkNotNull throws NullPointerException when the SSO data, user, id or email
            // is null, so a response missing any of them stops here, before the renviNor step.
            DeliveryLocationDao deliveryLocationDao = repository.db.deliveryLocationDao();
            SsoAuthData data = ssoAuth.getData();
            Intrinsics.checkNotNull(data);
            SsoAuthUser user = data.getUser();
            Intrinsics.checkNotNull(user);
            Integer id = user.getId();
            Intrinsics.checkNotNull(id);
            // Unboxes the id, already checked non-null, for the int parameter of deleteLocations.
            int userId = id;
            SsoAuthUser currentUser = ssoAuth.getData().getUser();
            Intrinsics.checkNotNull(currentUser);
            String email = currentUser.getEmail();
            Intrinsics.checkNotNull(email);
            deliveryLocationDao.deleteLocations(userId, email);
        }

        SsoAuthData data = ssoAuth.getData();
        // Missing data or an unregistered account leaves the renviNor table untouched.
        if (data != null && data.isAccountRegistered()) {
            RenviNorEntity renviNor = new RenviNorEntity(0, false);
            repository.db.renviNorDao().deleteRenviNor();
            repository.db.renviNorDao().insertRenviNor(renviNor);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SaveSsoLoginAuthSuspendLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
