/*
 * Runs as a coroutine body that empties four local tables through their DAOs in a fixed order, and
 * returns the count reported by the login-auth delete. No call in it suspends, so one invoke runs
 * the whole body and returns the boxed count directly.
 */
package account2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

/**
 * Wipes the local home-banner, category, shop-guest and login tables in that order, and yields how many
 * login rows were deleted.
 */
@DebugMetadata(c = "com.valtelin.pizza.domain.repository.account.AccountDetailsRepositoryImpl$clearSession$2", f = "AccountDetailsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearSessionContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final AccountDetailsRepositoryImpl repository;

    public ClearSessionContinuation(AccountDetailsRepositoryImpl repository, Continuation<? super ClearSessionContinuation> completion) {
        super(1, (Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearSessionContinuation(repository, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this body is resumed with a failed result, before any table is touched.
        ResultKt.throwOnFailure(data);

        repository.database.homeBannersDao().deleteAll();
        repository.database.categoryDao().clear();

        repository.database.renviNorDao().deleteRenviNor();

        // The login-auth delete runs last, so its count is returned only after the other three DAO
        // calls have finished.
        int it = repository.database.loginAuthDao().deleteAll();

        return new Integer(it);
    }

    @Override
    public final Object invoke(Object p0) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit as the
        // resume value.
        return ((ClearSessionContinuation) (Object) create((Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }
}
