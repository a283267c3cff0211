/*
 * Coroutine body that saves one page of regular order tracking data for the logged-in user. After
 * loading the login row, it deletes that user's rows with deleteByUser when the response is page
 * 1. It then turns each list item into an OrderTrackerEntity carrying the email, the user id and
 * an order-id-plus-user-id key, and passes the list to insertAll. invoke copies the task through
 * create and runs invokeSuspend once with Unit.INSTANCE, and the body never suspends.
 */
package app.orders;

import com.valtelin.pizza.data.models.orders.OrderTracker;
import com.valtelin.pizza.data.models.orders.OrderTrackerData;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import com.valtelin.pizza.data.models.orders.OrderTrackerMeta;
import app.entity.LoginAuthEntity;
import app.entity.OrderTrackerEntity;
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

@DebugMetadata(c = "com.valtelin.pizza.domain.repository.orders.OrderTrackerRepositoryImpl$saveOrderTracker$2", f = "OrderTrackerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveOrderTrackerTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

    public final OrderTrackerRepositoryImpl repository;
    public final OrderTracker tracker;

    public SaveOrderTrackerTask(OrderTrackerRepositoryImpl repository,
                                OrderTracker tracker,
                                Continuation<? super SaveOrderTrackerTask> completion) {
        // Passing 1 as the arity matches Function1, whose single argument is the completion.
        super(1, (Continuation) completion);
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveOrderTrackerTask(repository, tracker, (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> $completion) {
        // Starts the body on a new copy, with Unit.INSTANCE as its input.
        return ((SaveOrderTrackerTask) (Object) create((Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, so no delete or insert happens.
        ResultKt.throwOnFailure(result);
        LoginAuthEntity loginAuth = repository.database.loginAuthDao().get();
        // A missing login row raises NullPointerException before any delete or insert.
        Intrinsics.checkNotNull(loginAuth);
        OrderTrackerData data = tracker.getData();
        // If data, meta or current_page is null, or the page is any number other than 1, stored
        // rows are kept and the new ones only go to insertAll.
        boolean isFirstPage = false;
        if (data != null) {
            OrderTrackerMeta meta = data.getMeta();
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
            repository.database.bulkOrderTrackerDao().deleteByUser(loginAuth.userId, loginAuth.userEmail);
        }
        OrderTrackerData data1 = tracker.getData();
        List<OrderTrackerEntity> entityList = null;
        List<OrderTrackerList> mapped1;
        // With no data object or no list, entityList stays null and nothing is inserted.
        if (data1 != null && (mapped1 = data1.getData()) != null) {
            ArrayList destination1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapped1, 10));
            for (Object mappedItem1 : mapped1) {
                OrderTrackerList item = (OrderTrackerList) mappedItem1;
                String email = loginAuth.userEmail;
                int userId = loginAuth.userId;
                // The key joins order id and user id: order 15 for user 3 becomes "15-3".
                String cKey = item.getId() + "-" + userId;
                // The first constructor argument is 0 for every row; the other values come from
                // the login row and the item.
                destination1.add(
                        new OrderTrackerEntity(0,
                                email,
                                userId,
                                cKey,
                                item.getId(),
                                item.getOrder_number(),
                                item.getDelivery_date_time(),
                                item.getFormatted_delivery_date(),
                                item.getFormatted_delivery_time(),
                                item.getStatus(),
                                item.getPayment_type()
                        )
                );
            }
            entityList = destination1;
        }
        // This is skipped for an empty list too, so a first page with no items leaves the user
        // with no stored rows.
        if (entityList != null && !entityList.isEmpty()) {
            repository.database.bulkOrderTrackerDao().insertAll(entityList);
        }
        return Unit.INSTANCE;
    }
}
