/*
 * Home fragment callback that serves as both an activity result callback and an observer. A
 * successful result with the address-change extra set to true makes the fragment reload its
 * delivery locations. As an observer, id 1 runs a banner-product request through the shared
 * loading dialog and opens the product details screen on success. Any other id turns shopping cart
 * data into the cart badge: the badge is hidden for an empty cart, and above 99 its text is
 * capped.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.home.HomeBannerProductsData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartKt;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;

import app.databinding.HomeCarouselBinding;
import app.databinding.ImageTitleBinding;
import banners.HomeBannerProductsResult;
import formatting.PriceFormatter;
import json.JsonConverter;

public final class HomeBannerCartObserver implements ActivityResultCallback, Observer {
    /**
     * Picks the onChanged branch; it must match what the instance observes, or the cast in that
     * branch fails.
     */
    public final int observerId;
    public final HomeFragment fragment;

    public HomeBannerCartObserver(HomeFragment homeFragment, int observerId) {
        this.observerId = observerId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int initialIndex = HomeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; other result codes are ignored.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A null intent or an absent extra compares unequal to TRUE, so nothing is refreshed.
            if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false)) : null, Boolean.TRUE)) {
                fragment.getDeliveryLocationViewModel().refreshDeliveryLocations();
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 1:
                HomeFragment fragment = this.fragment;
                // The value is cast as a banner-product result; only the three handled states have
                // any effect.
                HomeBannerProductsResult homeBannerProductsResult = (HomeBannerProductsResult) obj;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading opens the shared dialog that both later branches dismiss.
                if (homeBannerProductsResult instanceof HomeBannerProductsResult.Loading) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    CoroutineUtils.showLoadingDialog(requireContext);
                } else if (homeBannerProductsResult instanceof HomeBannerProductsResult.Success) {
                    var success = (HomeBannerProductsResult.Success) homeBannerProductsResult;
                    // A success with null data only dismisses the dialog and opens nothing.
                    if (success.data.getData() != null) {
                        HomeBannerProductsData bannerProductsData = success.data.getData();
                        Intrinsics.checkNotNullParameter(bannerProductsData, "bannerProductsData");
                        // requireContext throws if the fragment has detached before the success
                        // arrives.
                        Intent intent = new Intent(fragment.requireContext(), ProductInfoActivity.class);
                        // The banner product is serialised to JSON for the product screen and
                        // tagged with the home route.
                        intent.putExtra("[EXTRA].EXTRA_BANNER_PRODUCT_ITEM", new JsonConverter().toJson(bannerProductsData));
                        intent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", ProductInfoActivity.ProductAtcRoute.FromHomeRoute);
                        var launcher = fragment.searchLauncher;
                        Context requireContext2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Launched through searchLauncher, so the product screen's result returns
                        // to that launcher's registered callback.
                        launcher.launch(intent, PriceFormatter.transitionOptions(requireContext2));
                    }
                    // Dismissal errors are recorded to Crashlytics rather than propagated.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (homeBannerProductsResult instanceof HomeBannerProductsResult.Failure) {
                    try {
                        Dialog dialog2 = CoroutineUtils.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Replaces any toast still showing with the new failure message; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast toast = fragment.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast makeText = Toast.makeText(fragment.requireContext(), ((HomeBannerProductsResult.Failure) homeBannerProductsResult).message, 0);
                    fragment.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                break;
            default:
                HomeFragment fragment2 = this.fragment;
                // Any other id treats the value as cart data, which may be null.
                ShoppingCartData shoppingCartData = (ShoppingCartData) obj;
                int initialIndex2 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null cart, a null quantity or a count of 0 all take the hidden-badge path.
                if ((shoppingCartData != null ? shoppingCartData.getCart_items_quantity() : null) == null || ShoppingCartKt.asCartItemsCount(shoppingCartData) == 0) {
                    HomeCarouselBinding homeCarouselBinding = fragment2.binding;
                    if (homeCarouselBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding imageTitleBinding = homeCarouselBinding.footerSection;
                    // Resets the text to 0 before hiding the badge (8 is View.GONE), so a stale
                    // count is not left in the view.
                    imageTitleBinding.titleView.setText("0");
                    imageTitleBinding.titleView.setVisibility(8);
                } else {
                    HomeCarouselBinding homeCarouselBinding2 = fragment2.binding;
                    if (homeCarouselBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding imageTitleBinding2 = homeCarouselBinding2.footerSection;
                    // Counts up to 99 show as digits; for example, 7 shows as 7 and 150 shows the
                    // 99-plus label.
                    if (ShoppingCartKt.asCartItemsCount(shoppingCartData) <= 99) {
                        imageTitleBinding2.titleView.setText(String.valueOf(ShoppingCartKt.asCartItemsCount(shoppingCartData)));
                    } else {
                        imageTitleBinding2.titleView.setText(fragment2.getString(R.string.label_99_plus));
                    }
                    // 0 is View.VISIBLE: the badge is shown on this path, which the cart reaches
                    // only when it has items.
                    imageTitleBinding2.titleView.setVisibility(0);
                }
                break;
        }
    }
}
