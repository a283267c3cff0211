/*
 * Forwards a call to one of several app data sources: r records which constructor ran and s holds
 * the source it was given. f, g and invoke cast s to the source their branch expects and pass the
 * key or id on with the continuation, returning whatever that API returns. Nothing checks that r
 * and s agree, so each caller must build the instance with the constructor whose r matches the
 * method it will call.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.res.Resources;

import paymentrepository.ProceedToPaymentDataSource;

import categories.CategoriesHolder;

import locationsrepository.LocationHolder;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import datetimerepository.DeliveryTimeWrapper;

import app.otp2.OtpRepository;

import pagesrepository.PagesDataSource;

import app.product2.ProductApiHolder;

import data.remote.api.ApiServiceHolder;

import app.result.Result;

import com.valtelin.pizza.data.models.products.ProductInfo;


public final class d0_2 {
    public final int r;
    public Object s;

    /**
     * r 0 with a new empty HashMap in s; no method here has a case for r 0.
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

    /**
     * Pairs any r with any s; the casts in f and g then follow r, so a mismatched pair throws
     * ClassCastException.
     */
    public d0_2(int type, Object value) {
        this.r = type;
        this.s = value;
    }

    /**
     * A null context is rejected by the Intrinsics check before it is stored.
     */
    public d0_2(Context context) {
        this.r = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.s = context;
    }

    public d0_2(Resources resources) {
        this.r = 1;
        this.s = resources;
    }

    /**
     * r 13 serves two calls: f passes its key to proceedToPaymentWithToken and g calls
     * getProceedToPayment.
     */
    public d0_2(ProceedToPaymentDataSource catalogHolder) {
        this.r = 13;
        this.s = catalogHolder;
    }

    public d0_2(LocationHolder detailsHolder) {
        this.r = 14;
        this.s = detailsHolder;
    }

    public d0_2(OtpRepository otpRepository) {
        this.r = 15;
        this.s = otpRepository;
    }

    public d0_2(PagesDataSource overviewHolder) {
        this.r = 16;
        this.s = overviewHolder;
    }

    public d0_2(ProductApiHolder productApiHolder) {
        this.r = 17;
        this.s = productApiHolder;
    }

    public d0_2(ApiServiceHolder apiServiceHolder) {
        this.r = 18;
        this.s = apiServiceHolder;
    }

    public d0_2(CategoriesHolder categoriesHolder) {
        this.r = 11;
        this.s = categoriesHolder;
    }

    public d0_2(DeliveryTimeWrapper listingHolder) {
        this.r = 12;
        this.s = listingHolder;
    }

    public final Object f(String key, Continuation continuation) {
        // r 13, 14 and 15 pick their source, and every other r, 18 included, treats s as an
        // ApiServiceHolder; for example r 14 with key "x" calls getSnrLocationStores("x",
        // continuation).
        switch (this.r) {
            case 13:
                return ((ProceedToPaymentDataSource) this.s).api.proceedToPaymentWithToken(key, continuation);
            case 14:
                return ((LocationHolder) this.s).api.getSnrLocationStores(key, continuation);
            case 15:
                return ((OtpRepository) this.s).api.verifyAccountOtp(key, continuation);
            default:
                return ((ApiServiceHolder) this.s).service.resendEmail(key, continuation);
        }
    }

    /**
     * r 11, 12 and 13 pick their holder, and every other r is treated as a PagesDataSource. For
     * example, r 18 throws ClassCastException.
     */
    public final Object g(Continuation<? super Result<?>> continuation) {
        switch (this.r) {
            case 11:
                return ((CategoriesHolder) this.s).api.fetchCategories(continuation);
            case 12:
                return ((DeliveryTimeWrapper) this.s).api.getDeliveryDateTime(continuation);
            case 13:
                return ((ProceedToPaymentDataSource) this.s).api.getProceedToPayment(continuation);
            default:
                return ((PagesDataSource) this.s).api.getFaq(continuation);
        }
    }

    /**
     * r 17 loads the details of the product with this id.
     */
    public final Object invoke(int id, Continuation<? super Result<ProductInfo>> continuation) {
        // r is not checked here, so s must hold a ProductApiHolder whatever r is.
        return ((ProductApiHolder) this.s).api.fetchProductInfo(id, continuation);
    }
}
