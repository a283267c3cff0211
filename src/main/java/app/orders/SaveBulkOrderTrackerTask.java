/*
 * Coroutine body that stores one page of bulk-order tracking data for the logged-in user in the
 * local database. It reads the login row and clears that user's bulk orders when the page number
 * is 1. It then maps each list item to a BulkOrderTracker2 row keyed by order id and user id, and
 * writes the rows through replaceAll. invoke makes a fresh copy through create and runs
 * invokeSuspend on it, and that body has no suspension points, so it finishes in one pass.
 */
package app.orders;

import com.valtelin.pizza.data.models.orders.BulkOrderTracker;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerMeta;
import app.entity.BulkOrderTracker2;
import app.entity.LoginAuthEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.orders.OrderTrackerRepositoryImpl$saveBulkOrderTracker$2", f = "OrderTrackerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveBulkOrderTrackerTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

    public final OrderTrackerRepositoryImpl repository;
    public final BulkOrderTracker tracker;

    public SaveBulkOrderTrackerTask(OrderTrackerRepositoryImpl repository,
                                    BulkOrderTracker tracker,
                                    Continuation<? super SaveBulkOrderTrackerTask> completion) {
        // Arity 1 matches Function1, whose only argument is the completion continuation.
        super(1, (Continuation) completion);
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBulkOrderTrackerTask(repository, tracker, (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> $completion) {
        // Runs the body on a new copy, with Unit.INSTANCE as the input result.
        return ((SaveBulkOrderTrackerTask) (Object) create((Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        LoginAuthEntity loginAuth = repository.database.loginAuthDao().get();
        // Throws NullPointerException when no login row exists, so nothing is deleted or written
        // without a logged-in user.
        Intrinsics.checkNotNull(loginAuth);
        BulkOrderTrackerData data = tracker.getData();
        // Stays false when data, meta or current_page is null, so a page with missing metadata is
        // written without the delete.
        boolean isFirstPage = false;
        if (data != null) {
            BulkOrderTrackerMeta meta = data.getMeta();
            if (meta != null) {
                Integer current_page = meta.getCurrent_page();
                if (current_page != null && current_page == 1) {
                    // means first page
                    isFirstPage = true;
                }
            }
        }
        // The first page replaces the orders stored for this user
        if (isFirstPage) {
            repository.database.bulkOrderTrackerDao().deleteOrders(loginAuth.userId, loginAuth.userEmail);
        }
        BulkOrderTrackerData data1 = tracker.getData();
        List<BulkOrderTracker2> entityList = null;
        List<BulkOrderTrackerList> mapped1;
        // A null data object or null list leaves entityList null, and the write below is skipped.
        if (data1 != null && (mapped1 = data1.getData()) != null) {
            // For a list, collectionSizeOrDefault returns its size, so the list starts with room
            // for one row per item.
            ArrayList destination1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapped1, 10));
            for (Object mappedItem1 : mapped1) {
                BulkOrderTrackerList item = (BulkOrderTrackerList) mappedItem1;
                String email = loginAuth.userEmail;
                int userId = loginAuth.userId;
                // Order id 42 for user 7 gives "42-7", so the same order id stored for two users
                // gets two different keys.
                String cKey = item.getId() + "-" + userId;
                destination1.add(
                        new BulkOrderTracker2(0,
                                email,
                                userId,
                                cKey,
                                item.getId(),
                                item.getUser_id(),
                                item.getOrder_number_temp(),
                                item.getDelivery_date_time(),
                                item.getPayment_status(),
                                item.getOrder_status(),
                                item.getTotal()
                        )
                );
            }
            entityList = destination1;
        }
        // An empty page writes nothing; on page 1 this leaves the user's earlier rows deleted with
        // none in their place.
        if (entityList != null && !entityList.isEmpty()) {
            repository.database.bulkOrderTrackerDao().replaceAll(entityList);
        }
        return Unit.INSTANCE;
    }
}
