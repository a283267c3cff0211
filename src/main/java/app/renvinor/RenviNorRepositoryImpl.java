/*
 * Reads and writes the shop-as-guest flag kept in the Room database. Reads come as LiveData taken
 * from the DAO's entity stream. Writes go through safeDatabaseCall on the IO dispatcher, where a
 * SaveGuestAction replaces the stored entity.
 */
package app.renvinor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.database.SafeApiCallKt;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class RenviNorRepositoryImpl implements RenviNorRepository {
    public final SnrDatabase db;

    public RenviNorRepositoryImpl(SnrDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    @Override
    public final LiveData<Boolean> observeState() {
        // Each entity that is emitted goes through GuestFlagMapper, so a missing row reads as
        // false and not as null.
        LiveData<Boolean> flag = (LiveData) Transformations.map(this.db.renviNorDao().getRenviNor(), new GuestFlagMapper<Object, Object>()::apply);
        return flag;
    }

    @Override
    public final Object updateState(boolean value, Continuation<? super Unit> continuation) {
        Object result = SafeApiCallKt.safeDatabaseCall(Dispatchers.getIO(), new SaveGuestAction(value, this, null), continuation);
        // A suspension marker is passed on so the caller suspends. In any other case the write has
        // finished and Unit is returned, whatever value the call produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
