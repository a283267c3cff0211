/*
 * The body of a suspend lambda that stores the guest flag. When run, it calls the DAO's delete
 * method and then inserts a new RenviNorEntity built from 0 and the captured flag. The repository
 * and flag are kept in fields, so create can copy them into a fresh instance for each coroutine
 * run.
 */
package app.renvinor;

import kotlin.ResultKt;
import app.entity.RenviNorEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(
    f = "RenviNorRepositoryImpl.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.valtelin.pizza.domain.repository.guest.RenviNorRepositoryImpl$saveShopAsGuest$2"
)
public final class SaveGuestAction extends SuspendLambda implements Function1<Object, Object> {
    public final boolean shopAsGuest;

    // Arity 1 tells SuspendLambda the lambda takes a single argument, the Continuation accepted by
    // invoke.
    public SaveGuestAction(boolean value, RenviNorRepositoryImpl repository, Continuation<? super SaveGuestAction> completion) {
        super(1, (Continuation) completion);
        this.shopAsGuest = value;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) (new SaveGuestAction(this.shopAsGuest, repository, (Continuation) completion));
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object completion) {
        // Each invoke creates a fresh instance and runs it at once with Unit, so this object can
        // be invoked more than once.
        return ((SaveGuestAction) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any database work starts.
        ResultKt.throwOnFailure(result);
        RenviNorEntity guest = new RenviNorEntity(0, this.shopAsGuest);
        // The delete comes before the insert, so this call's last write is the new entity.
        repository.db.renviNorDao().deleteRenviNor();
        repository.db.renviNorDao().insertRenviNor(guest);
        return Unit.INSTANCE;
    }

    public final RenviNorRepositoryImpl repository;
}
