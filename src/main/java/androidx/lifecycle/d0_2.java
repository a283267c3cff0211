package androidx.lifecycle;

import android.content.Context;
import android.content.res.Resources;





import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.result.Result;

import datetimerepository.DeliveryTimeWrapper;

import locationsrepository.LocationHolder;





import paymentrepository.ProceedToPaymentDataSource;





/**
 * One class with many roles. r selects what s holds, and each constructor sets both. Methods cast
 * s to a fixed type, so calling one whose type does not match r throws ClassCastException.
 */
public final class d0_2 {
    public final int r;
    public Object s;

    /**
     * r 0 starts with an empty HashMap.
     */
    public d0_2() {
        this.r = 0;
        this.s = new HashMap<>();
    }

    /**
     * s stays null until a caller sets it.
     */
    public d0_2(int type) {
        this.r = type;
    }

    public d0_2(int type, Object value) {
        this.r = type;
        this.s = value;
    }

    public d0_2(Context context) {
        this.r = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.s = context;
    }

    public d0_2(Resources resources) {
        this.r = 1;
        this.s = resources;
    }

    public d0_2(LocationHolder locationHolder) {
        this.r = 21;
        this.s = locationHolder;
    }

    public d0_2(ProceedToPaymentDataSource proceedToPaymentDataSource) {
        this.r = 13;
        this.s = proceedToPaymentDataSource;
    }













    public d0_2(DeliveryTimeWrapper deliveryTimeWrapper) {
        this.r = 12;
        this.s = deliveryTimeWrapper;
    }

    /**
     * r 21 loads the stores of the city whose id is key, r 13 starts the payment of the bulk order
     * whose order number is key. The other roles are not in the build yet, so any other r throws
     * IllegalStateException.
     */
    public final Object f(String key, Continuation continuation) {
        switch (this.r) {
            case 21:
                return ((LocationHolder) this.s).api.getSnrLocationStores(key, continuation);
            case 13:
                return ((ProceedToPaymentDataSource) this.s).api.proceedToPaymentWithToken(key, continuation);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * r 12 loads the delivery schedule, r 13 starts the payment of the checked-out cart. The other
     * roles are not in the build yet, so any other r throws IllegalStateException.
     */
    public final Object g(Continuation<? super Result<?>> continuation) {
        switch (this.r) {
            case 12:
                return ((DeliveryTimeWrapper) this.s).api.getDeliveryDateTime(continuation);
            case 13:
                return ((ProceedToPaymentDataSource) this.s).api.getProceedToPayment(continuation);
            default:
                throw new IllegalStateException();
        }
    }
}
