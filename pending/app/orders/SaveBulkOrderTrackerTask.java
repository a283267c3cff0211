package app.orders;

import bm.e;
import bm.h_2;
import com.valtelin.pizza.data.models.orders.BulkOrderTracker;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerMeta;
import app.entity.BulkOrderTracker2;
import app.entity.LoginAuthEntity;
import gm.l_2;
import hm.j_2;
import java.util.ArrayList;
import java.util.List;
import vl.o_2;
import zl.d_2;

/**
 * Stores one page of bulk order tracker results for the logged-in user. A page whose current_page
 * is 1 first clears that user's stored orders.
 */
@e(c = "com.valtelin.pizza.domain.repository.orders.OrderTrackerRepositoryImpl$saveBulkOrderTracker$2", f = "OrderTrackerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveBulkOrderTrackerTask extends h_2 implements l_2 {

    public final OrderTrackerRepositoryImpl repository;
    public final BulkOrderTracker tracker;

    public SaveBulkOrderTrackerTask(OrderTrackerRepositoryImpl repository,
                                    BulkOrderTracker tracker,
                                    d_2<? super SaveBulkOrderTrackerTask> completion) {
        super(1, (d_2) completion);
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public final d_2<o_2> d(d_2<?> completion) {
        // Builds a fresh task with the same repository and tracker for each completion passed in.
        return (d_2<o_2>) (d_2) new SaveBulkOrderTrackerTask(repository, tracker, (d_2) completion);
    }

    @Override
    public final Object s(Object $completion) {
        // Runs the body on a new copy, with o_2.a as the input result.
        return ((SaveBulkOrderTrackerTask) (Object) d((d_2) $completion)).l(o_2.a);
    }

    @Override
    public final Object l(Object result) {
        k6.a_2.Q1(result);
        // The login row decides whose orders are cleared, and it tags every row written below.
        LoginAuthEntity loginAuth = repository.database.getLoginAuthDao().getLoginAuth();
        j_2.c(loginAuth);
        BulkOrderTrackerData data = tracker.getData();
        boolean isFirstPage = false;
        if (data != null) {
            BulkOrderTrackerMeta meta = data.getMeta();
            if (meta != null) {
                Integer current_page = meta.getCurrent_page();
                // A null page number or any page other than 1 keeps earlier pages, so later pages
                // add to what is already stored.
                if (current_page != null && current_page == 1) {
                    // means first page
                    isFirstPage = true;
                }
            }
        }
        // The first page replaces the orders stored for this user
        if (isFirstPage) {
            repository.database.getOrderTrackerDao().deleteOrders(loginAuth.userId, loginAuth.userEmail);
        }
        BulkOrderTrackerData data1 = tracker.getData();
        List<BulkOrderTracker2> entityList = null;
        List<BulkOrderTrackerList> mapped1;
        if (data1 != null && (mapped1 = data1.getData()) != null) {
            ArrayList destination1 = new ArrayList(wl.o_2.x2(mapped1, 10));
            for (Object mappedItem1 : mapped1) {
                BulkOrderTrackerList item = (BulkOrderTrackerList) mappedItem1;
                String email = loginAuth.userEmail;
                int userId = loginAuth.userId;
                // Joins order id and user id, so order 42 for user 7 gives "42-7". The same order
                // under another login gets a different key.
                String cKey = item.getId() + "-" + userId;
                // The first constructor argument is always 0. Email and userId come from the
                // login, not from the item.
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
        // A null or empty list writes nothing, so a first page with no orders only clears the old
        // ones.
        if (entityList != null && !entityList.isEmpty()) {
            repository.database.getOrderTrackerDao().replaceAll(entityList);
        }
        return o_2.a;
    }
}
