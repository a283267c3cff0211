/*
 * Home fragment callback that serves as both an activity result callback and an observer. As a
 * result callback it asks the host to select the account navigation item when a successful result
 * requests it. As an observer it does one of three jobs picked by observerId: id 2 pushes a new
 * login result into the login view model and then refreshes delivery locations, id 1 moves the
 * banner area between loading, success and failure, and any other id stores an address list in the
 * delivery location view model. Banner updates read the fragment's binding and throw if it has not
 * been set.
 */
package app.ui.home;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;

import app.selection.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import banners.BannersResult;

import app.databinding.HomeCarouselBinding;
import app.databinding.ShimmerLoadingBinding;

import app.auth.result.ActionResult;

public final class HomeActivityResultObserver implements ActivityResultCallback, Observer {
    /**
     * Picks which onChanged branch runs and so what type each value is cast to; it must match the
     * data the instance observes, or the cast throws.
     */
    public final int observerId;
    public final HomeFragment fragment;

    public HomeActivityResultObserver(HomeFragment homeFragment, int observerId) {
        this.observerId = observerId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int initialIndex = HomeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; cancelled or other results do nothing.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing intent yields null and a missing extra yields false, so only an explicit
            // true extra passes this check.
            if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", false)) : null, Boolean.TRUE)) {
                FragmentActivity requireActivity = fragment.requireActivity();
                // Only a host activity that implements SelectionListener can switch tabs; any
                // other host skips the request without error.
                SelectionListener selectionListener = requireActivity instanceof SelectionListener ? (SelectionListener) requireActivity : null;
                if (selectionListener != null) {
                    // Example: a successful result whose extra is true makes the host select the
                    // account destination.
                    selectionListener.onPositionChanged(R.id.nav_account);
                }
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 2:
                HomeFragment fragment = this.fragment;
                var state = (ActionResult) obj;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The login state is pushed before delivery locations are refreshed, so the
                // address header follows the new login state even when the read answers at once.
                var loginViewModel = fragment.getLoginViewModel();
                // A null state throws here, before the view model is touched.
                Intrinsics.checkNotNullExpressionValue(state, "state");
                loginViewModel.updateState(state);
                fragment.getDeliveryLocationViewModel().refreshDeliveryLocations();
                break;
            case 1:
                HomeFragment fragment2 = this.fragment;
                var homeBannersResult2 = (BannersResult) obj;
                int initialIndex2 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Loading hides the carousel pager, its indicator and the list (8 is View.GONE)
                // and shows the shimmer placeholder instead.
                if (homeBannersResult2 instanceof BannersResult.Loading) {
                    HomeCarouselBinding homeCarouselBinding = fragment2.binding;
                    if (homeCarouselBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeCarouselBinding.pagerView.setVisibility(8);
                    homeCarouselBinding.pagerIndicator.setVisibility(8);
                    homeCarouselBinding.carouselList.setVisibility(8);
                    HomeCarouselBinding homeCarouselBinding2 = fragment2.binding;
                    if (homeCarouselBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding = homeCarouselBinding2.bannerSection;
                    shimmerLoadingBinding.contentLayout.setVisibility(0);
                    shimmerLoadingBinding.shimmerLayout.startShimmer();
                } else if (homeBannersResult2 instanceof BannersResult.Success) {
                    var success = (BannersResult.Success) homeBannersResult2;
                    // A success with null data still counts as finished: the carousel stays
                    // hidden, but the shimmer below is stopped.
                    if (success.data.getData() != null) {
                        // Both banner sets are filled from the same data before the views are made
                        // visible (0 is View.VISIBLE).
                        fragment2.showCarouselBanners(success.data.getData());
                        fragment2.showSquareBanners(success.data.getData());
                        HomeCarouselBinding homeCarouselBinding3 = fragment2.binding;
                        if (homeCarouselBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        homeCarouselBinding3.pagerView.setVisibility(0);
                        homeCarouselBinding3.pagerIndicator.setVisibility(0);
                        homeCarouselBinding3.carouselList.setVisibility(0);
                    } else {
                        HomeCarouselBinding homeCarouselBinding4 = fragment2.binding;
                        if (homeCarouselBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        homeCarouselBinding4.pagerView.setVisibility(8);
                        homeCarouselBinding4.pagerIndicator.setVisibility(8);
                        homeCarouselBinding4.carouselList.setVisibility(8);
                    }
                    // Runs for both success outcomes, so the placeholder is removed whether or not
                    // data came back.
                    HomeCarouselBinding homeCarouselBinding5 = fragment2.binding;
                    if (homeCarouselBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding2 = homeCarouselBinding5.bannerSection;
                    shimmerLoadingBinding2.contentLayout.setVisibility(8);
                    shimmerLoadingBinding2.shimmerLayout.stopShimmer();
                } else if (homeBannersResult2 instanceof BannersResult.Failure) {
                    HomeCarouselBinding homeCarouselBinding6 = fragment2.binding;
                    if (homeCarouselBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeCarouselBinding6.pagerView.setVisibility(8);
                    homeCarouselBinding6.pagerIndicator.setVisibility(8);
                    homeCarouselBinding6.carouselList.setVisibility(8);
                    HomeCarouselBinding homeCarouselBinding7 = fragment2.binding;
                    if (homeCarouselBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding3 = homeCarouselBinding7.bannerSection;
                    shimmerLoadingBinding3.contentLayout.setVisibility(8);
                    shimmerLoadingBinding3.shimmerLayout.stopShimmer();
                    // Cancels the toast the fragment last showed before showing a new one; storing
                    // the new toast lets the next message cancel it too.
                    Toast toast = fragment2.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(fragment2.requireContext(), ((BannersResult.Failure) homeBannersResult2).message, 0);
                    fragment2.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                break;
            default:
                HomeFragment fragment3 = this.fragment;
                // Unchecked cast: the list is passed on as is, without checking its element type.
                var list = (List) obj;
                int initialIndex3 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                var deliveryLocationViewModel = fragment3.getDeliveryLocationViewModel();
                // Throws if the observed value is null, so a null never replaces the stored
                // locations.
                Intrinsics.checkNotNullExpressionValue(list, "address");
                deliveryLocationViewModel.setDeliveryLocations(list);
                break;
        }
    }
}
