/*
 * Coroutine body that clears stored session data from the repository's database. It deletes the
 * home banners, clears the categories, deletes the renviNor row and finally deletes every
 * login-auth row, returning how many login-auth rows were removed. create builds a fresh copy
 * bound to a new continuation, and invoke runs that copy's body with Unit as the resume value.
 */
package app.login;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.login.LoginRepositoryImpl$clearSession$2",
        f = "LoginRepositoryImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class ClearSessionSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final LoginRepositoryImpl repository;

    public ClearSessionSuspendLambda(LoginRepositoryImpl repository, Continuation<? super ClearSessionSuspendLambda> continuation) {
        super(1, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearSessionSuspendLambda(repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any table is touched.
        ResultKt.throwOnFailure(result);

        repository.db.homeBannersDao().deleteAll();
        repository.db.categoryDao().clear();
        repository.db.renviNorDao().deleteRenviNor();
        int deleted = repository.db.loginAuthDao().deleteAll();
        // The count is boxed because invokeSuspend returns Object.
        return Integer.valueOf(deleted);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ClearSessionSuspendLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
