/*
 * Observer for the home fragment that handles three kinds of data, chosen by observerId. Id 0
 * fills and reveals the banner carousel on a banner success. Id 1 runs a menu-banner request
 * through a shared loading dialog and, on success, opens a product list for the first returned
 * category. Any other id sets the delivery address header from a location list, taking the login
 * view model's current state into account. Branches that open screens or show messages call
 * requireContext, which throws when the fragment is not attached.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.categories.CategoriesKt;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.data.models.home.HomeBannerMenuCategory;
import com.valtelin.pizza.data.models.home.HomeBannerMenuData;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;

import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.auth.result.ActionResult;
import app.databinding.HomeCarouselBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.SummaryItemBinding;
import delivery.state.DeliveryLocationListState;
import formatting.PriceFormatter;
import banners.HomeBannerMenuResult;
import banners.HomeBannersResult;
import json.JsonConverter;

public final class HomeAddressCategoryObserver implements Observer {
    /**
     * Selects the branch and the type each observed value is cast to.
     */
    public final int observerId;
    public final HomeFragment fragment;

    public HomeAddressCategoryObserver(HomeFragment homeFragment, int observerId) {
        this.observerId = observerId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0:
                HomeFragment fragment = this.fragment;
                HomeBannersResult homeBannersResult = (HomeBannersResult) obj;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a success is handled; any other banner result leaves the carousel and
                // placeholder as they are.
                if (homeBannersResult instanceof HomeBannersResult.Success) {
                    var success = (HomeBannersResult.Success) homeBannersResult;
                    fragment.showCarouselBanners(success.data);
                    fragment.showSquareBanners(success.data);
                    HomeCarouselBinding homeCarouselBinding = fragment.binding;
                    if (homeCarouselBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the carousel appears and the shimmer
                    // placeholder goes away.
                    homeCarouselBinding.pagerView.setVisibility(0);
                    homeCarouselBinding.pagerIndicator.setVisibility(0);
                    homeCarouselBinding.carouselList.setVisibility(0);
                    HomeCarouselBinding homeCarouselBinding2 = fragment.binding;
                    if (homeCarouselBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding = homeCarouselBinding2.bannerSection;
                    shimmerLoadingBinding.contentLayout.setVisibility(8);
                    shimmerLoadingBinding.shimmerLayout.stopShimmer();
                    break;
                }
                break;
            case 1:
                HomeFragment fragment2 = this.fragment;
                HomeBannerMenuResult homeBannerMenuResult = (HomeBannerMenuResult) obj;
                int initialIndex2 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (homeBannerMenuResult instanceof HomeBannerMenuResult.Loading) {
                    Context requireContext = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Shows the shared loading dialog; the success and failure branches below both
                    // dismiss it.
                    CoroutineUtils.showLoadingDialog(requireContext);
                } else if (homeBannerMenuResult instanceof HomeBannerMenuResult.Success) {
                    var success2 = (HomeBannerMenuResult.Success) homeBannerMenuResult;
                    HomeBannerMenuData data = success2.data.getData();
                    // A missing data object and a missing category list both end up as null here.
                    List<HomeBannerMenuCategory> category = data != null ? data.getCategory() : null;
                    // An empty or missing list opens nothing but still falls through to the dialog
                    // dismissal.
                    if (category != null && !category.isEmpty()) {
                        // Only the first category is used; for example, with three returned
                        // categories the list screen opens for the first and the other two are
                        // dropped.
                        var categoriesData = CategoriesKt.asCategoriesData(CollectionsKt.first(category));
                        Intrinsics.checkNotNullParameter(categoriesData, "categoriesData");
                        // requireContext is called again here, so the fragment must still be
                        // attached when the success arrives.
                        Intent intent = new Intent(fragment2.requireContext(), ProductListsActivity.class);
                        // The category travels as a JSON string in an extra, alongside the route
                        // that marks the launch as coming from home.
                        intent.putExtra("[EXTRA].EXTRA_MENU_CATEGORIES", new JsonConverter().toJson(categoriesData));
                        intent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", ProductInfoActivity.ProductAtcRoute.FromHomeRoute);
                        var launcher = fragment2.searchLauncher;
                        Context requireContext2 = fragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Launches through the fragment's search launcher, so the result comes
                        // back to whatever callback that launcher was registered with.
                        launcher.launch(intent, PriceFormatter.transitionOptions(requireContext2));
                    }
                    // Dismissal failures are reported to Crashlytics instead of being thrown, so
                    // the observer keeps running.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (homeBannerMenuResult instanceof HomeBannerMenuResult.Failure) {
                    try {
                        Dialog dialog2 = CoroutineUtils.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The earlier toast is cancelled and the new one stored, so the next failure
                    // can cancel this one.
                    Toast toast = fragment2.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Shows the failure's message for the short duration (0 is
                    // Toast.LENGTH_SHORT).
                    Toast makeText = Toast.makeText(fragment2.requireContext(), ((HomeBannerMenuResult.Failure) homeBannerMenuResult).message, 0);
                    fragment2.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                break;
            default:
                HomeFragment fragment3 = this.fragment;
                // Header logic: a success shows either the default address or a prompt to set one,
                // but only while the login state is idle; every other case hides the header.
                DeliveryLocationListState deliveryLocationListState = (DeliveryLocationListState) obj;
                int initialIndex3 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (deliveryLocationListState instanceof DeliveryLocationListState.Success) {
                    Intrinsics.checkNotNullExpressionValue(deliveryLocationListState, "state");
                    DeliveryLocationListState.Success success3 = (DeliveryLocationListState.Success) deliveryLocationListState;
                    // Reads the login view model's current value; a null or non-idle state hides
                    // the header instead.
                    if (((ActionResult) fragment3.getLoginViewModel().getViewState().getValue()) instanceof ActionResult.Idle) {
                        HomeCarouselBinding homeCarouselBinding3;
                        if (!success3.data.isEmpty()) {
                            // Linear search for the first location whose is_default is exactly 1;
                            // a null is_default counts as not default, and obj is reused to hold
                            // the match or null.
                            Iterator<DeliveryLocationData> it = success3.data.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    obj = it.next();
                                    Integer is_default = ((DeliveryLocationData) obj).is_default();
                                    if (is_default != null && is_default.intValue() == 1) {
                                        // Leaves the while loop only; the match is handled below.
                                        break;
                                    }
                                } else {
                                    obj = null;
                                    break;
                                }
                            }
                            DeliveryLocationData deliveryLocationData = (DeliveryLocationData) obj;
                            homeCarouselBinding3 = fragment3.binding;
                            if (deliveryLocationData != null) {
                                if (homeCarouselBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SummaryItemBinding summaryItemBinding = homeCarouselBinding3.headerSection;
                                summaryItemBinding.container.setVisibility(0);
                                // The label is formatted with the location's name and formatted
                                // address; the break after it leaves the switch and skips the
                                // prompt below.
                                summaryItemBinding.titleText.setText(fragment3.getString(R.string.label_your_delivery_address, deliveryLocationData.getNamed_as(), deliveryLocationData.getFormatted_address()));
                                break;
                            } else if (homeCarouselBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // An empty list also ends at the prompt.
                            homeCarouselBinding3 = fragment3.binding;
                            if (homeCarouselBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Example: locations whose is_default values are null and 0 have no match,
                        // so the header shows the set-default label.
                        SummaryItemBinding summaryItemBinding2 = homeCarouselBinding3.headerSection;
                        summaryItemBinding2.titleText.setText(fragment3.getString(R.string.label_set_default_address));
                        summaryItemBinding2.container.setVisibility(0);
                        break;
                    } else {
                        HomeCarouselBinding homeCarouselBinding4 = fragment3.binding;
                        if (homeCarouselBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Non-idle login state: the header is hidden even though the locations
                        // loaded.
                        homeCarouselBinding4.headerSection.container.setVisibility(8);
                        break;
                    }
                } else if (deliveryLocationListState instanceof DeliveryLocationListState.Failure) {
                    HomeCarouselBinding homeCarouselBinding5 = fragment3.binding;
                    if (homeCarouselBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A failed location load hides the header.
                    homeCarouselBinding5.headerSection.container.setVisibility(8);
                    break;
                } else {
                    // Any state other than success or failure also hides the header.
                    HomeCarouselBinding homeCarouselBinding6 = fragment3.binding;
                    if (homeCarouselBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeCarouselBinding6.headerSection.container.setVisibility(8);
                    break;
                }
        }
    }
}
