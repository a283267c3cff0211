/*
 * Renders MenuFragment's category list and delivery address banner, and handles one activity
 * result. onChanged branches on kind. Kind 1 takes a CategoriesListState and switches between
 * shimmer placeholders, the category list, and itemsLayout with a toast. Any other kind takes a
 * DeliveryLocationListState and fills or hides the address banner in quantityControls.
 * onActivityResult ignores kind and can move the host activity to the account destination. Every
 * path reads the fragment's lateinit-style binding or adapter fields, which throw if read before
 * they are set.
 */
package ui.menu.callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.auth.result.ActionResult;
import app.categories.state.CategoriesListState;
import app.databinding.MenuBinding;
import app.databinding.QuantityPickerBinding;
import app.databinding.SummaryItemBinding;
import app.selection.SelectionListener;
import delivery.state.DeliveryLocationListState;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.presentation.ui.main.menu.MenuFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import categories.MenuCategoryAdapter;

public final class MenuStateObserver implements ActivityResultCallback, Observer {
    /**
     * Only 1 is checked; every other value selects the delivery-address branch.
     */
    public final int kind;
    public final MenuFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        switch (i) {
            case 1: {
                MenuFragment menuFragment = this.fragment;
                CategoriesListState state = (CategoriesListState) obj;
                int i4 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Idle starts the four shimmer placeholders and shows loadingView, while
                // itemsLayout and itemsList (8 is View.GONE) stay hidden until a Success or
                // Failure replaces the state.
                if (state instanceof CategoriesListState.Idle) {
                    MenuBinding menuBinding7 = menuFragment.binding;
                    if (menuBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The placeholders live in totalControls; the decrement, increment, quantity
                    // and total layouts each carry a shimmer that is started here and stopped by
                    // Success or Failure.
                    QuantityPickerBinding quantityPickerBinding = menuBinding7.totalControls;
                    quantityPickerBinding.decrementLayout.shimmerLayout.startShimmer();
                    quantityPickerBinding.incrementLayout.shimmerLayout.startShimmer();
                    quantityPickerBinding.quantityLayout.shimmerLayout.startShimmer();
                    quantityPickerBinding.totalLayout.shimmerLayout.startShimmer();
                    quantityPickerBinding.loadingView.setVisibility(0);
                    quantityPickerBinding.loadingView.setVisibility(0);
                    quantityPickerBinding.loadingView.setVisibility(0);
                    quantityPickerBinding.loadingView.setVisibility(0);
                    MenuBinding menuBinding8 = menuFragment.binding;
                    if (menuBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    menuBinding8.itemsLayout.setVisibility(8);
                    MenuBinding menuBinding9 = menuFragment.binding;
                    if (menuBinding9 != null) {
                        menuBinding9.itemsList.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (state instanceof CategoriesListState.Success) {
                    // Its data list decides between filling the adapter and the empty-list branch
                    // below.
                    CategoriesListState.Success success2 = (CategoriesListState.Success) state;
                    // An empty list stops the shimmers and hides loadingView and itemsList.
                    if (!success2.data.isEmpty()) {
                        // menuCategoryAdapter must be set before the first non-empty Success
                        // arrives, or the check throws.
                        MenuCategoryAdapter menuCategoryAdapter = menuFragment.menuCategoryAdapter;
                        if (menuCategoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuCategoryAdapter");
                            throw null;
                        }
                        // Old items are dropped with a full refresh before the new ones go in, so
                        // a repeated Success does not append a second copy of the menu.
                        menuCategoryAdapter.items.clear();
                        menuCategoryAdapter.notifyDataSetChanged();
                        MenuCategoryAdapter menuCategoryAdapter2 = menuFragment.menuCategoryAdapter;
                        if (menuCategoryAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuCategoryAdapter");
                            throw null;
                        }
                        List<CategoriesData> categories = success2.data;
                        if (categories != null && !categories.isEmpty()) {
                            // Items are appended one at a time, each announced at its new last
                            // index; for three categories the inserts land at positions 0, 1 and
                            // 2.
                            for (CategoriesData data : categories) {
                                menuCategoryAdapter2.items.add(data);
                                menuCategoryAdapter2.notifyItemInserted(menuCategoryAdapter2.items.size() - 1);
                            }
                        } else {
                            menuCategoryAdapter2.items.clear();
                            menuCategoryAdapter2.notifyDataSetChanged();
                        }
                        MenuBinding menuBinding10 = menuFragment.binding;
                        if (menuBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        QuantityPickerBinding quantityPickerBinding2 = menuBinding10.totalControls;
                        // Once data is in, the placeholders stop animating, loadingView goes to
                        // GONE and the list becomes visible (0 is View.VISIBLE).
                        quantityPickerBinding2.decrementLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding2.incrementLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding2.quantityLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding2.totalLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding2.loadingView.setVisibility(8);
                        quantityPickerBinding2.loadingView.setVisibility(8);
                        quantityPickerBinding2.loadingView.setVisibility(8);
                        quantityPickerBinding2.loadingView.setVisibility(8);
                        MenuBinding menuBinding11 = menuFragment.binding;
                        if (menuBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        menuBinding11.itemsList.setVisibility(0);
                    } else {
                        MenuBinding menuBinding12 = menuFragment.binding;
                        if (menuBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        QuantityPickerBinding quantityPickerBinding4 = menuBinding12.totalControls;
                        quantityPickerBinding4.decrementLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding4.incrementLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding4.quantityLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding4.totalLayout.shimmerLayout.stopShimmer();
                        quantityPickerBinding4.loadingView.setVisibility(8);
                        menuBinding12.itemsList.setVisibility(8);
                    }
                    // Both Success outcomes, with or without items, end with itemsLayout hidden;
                    // it is shown only for Failure.
                    MenuBinding menuBinding13 = menuFragment.binding;
                    if (menuBinding13 != null) {
                        menuBinding13.itemsLayout.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Any state other than Idle, Success or Failure leaves the views untouched.
                if (!(state instanceof CategoriesListState.Failure)) {
                    return;
                }
                MenuBinding menuBinding14 = menuFragment.binding;
                if (menuBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                QuantityPickerBinding quantityPickerBinding3 = menuBinding14.totalControls;
                quantityPickerBinding3.decrementLayout.shimmerLayout.stopShimmer();
                quantityPickerBinding3.incrementLayout.shimmerLayout.stopShimmer();
                quantityPickerBinding3.quantityLayout.shimmerLayout.stopShimmer();
                quantityPickerBinding3.totalLayout.shimmerLayout.stopShimmer();
                quantityPickerBinding3.loadingView.setVisibility(8);
                quantityPickerBinding3.loadingView.setVisibility(8);
                quantityPickerBinding3.loadingView.setVisibility(8);
                quantityPickerBinding3.loadingView.setVisibility(8);
                MenuBinding menuBinding15 = menuFragment.binding;
                if (menuBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure stops the placeholders, then shows itemsLayout in place of itemsList.
                menuBinding15.itemsLayout.setVisibility(0);
                MenuBinding menuBinding16 = menuFragment.binding;
                if (menuBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                menuBinding16.itemsList.setVisibility(8);
                // The previous toast is cancelled first so repeated failures replace one message
                // instead of queuing several.
                Toast toast = menuFragment.toast;
                if (toast != null) {
                    toast.cancel();
                }
                CategoriesListState.Failure failure = (CategoriesListState.Failure) state;
                // Duration 0 is Toast.LENGTH_SHORT; the toast is kept on the fragment so the next
                // failure can cancel it.
                Toast toastMakeText = Toast.makeText(menuFragment.requireContext(), failure.message, 0);
                menuFragment.toast = toastMakeText;
                if (toastMakeText != null) {
                    toastMakeText.show();
                }
                break;
            }
            default: {
                MenuFragment menuFragment = this.fragment;
                // Every kind except 1 must deliver a DeliveryLocationListState here.
                DeliveryLocationListState state = (DeliveryLocationListState) obj;
                int i3 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Only Success carries addresses, so it is the only state that can fill the
                // banner.
                if (state instanceof DeliveryLocationListState.Success) {
                    Intrinsics.checkNotNullExpressionValue(state, "state");
                    DeliveryLocationListState.Success success = (DeliveryLocationListState.Success) state;
                    // The banner is filled only while the login view state is ActionResult.Idle;
                    // any other login state, null included, hides it.
                    if (menuFragment.getLoginViewModel().getViewState().getValue() instanceof ActionResult.Idle) {
                        // First address flagged as the default one
                        DeliveryLocationData deliveryLocationData = null;
                        // On an empty list the loop finds nothing, and the empty check below takes
                        // over.
                        Iterator<DeliveryLocationData> it = success.data.iterator();
                        while (it.hasNext()) {
                            DeliveryLocationData candidate = it.next();
                            Integer num = candidate.is_default();
                            // Null or any value other than 1 counts as not default; with two
                            // flagged addresses the earlier one wins.
                            if (num != null && num.intValue() == 1) {
                                deliveryLocationData = candidate;
                                break;
                            }
                        }
                        // The double negation is just isEmpty: with no addresses the banner shows
                        // label_set_default_address.
                        if (!(!success.data.isEmpty())) {
                            MenuBinding menuBinding = menuFragment.binding;
                            if (menuBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SummaryItemBinding summaryItemBinding = menuBinding.quantityControls;
                            summaryItemBinding.label.setText(menuFragment.getString(R.string.label_set_default_address));
                            summaryItemBinding.container.setVisibility(0);
                        } else if (deliveryLocationData != null) {
                            MenuBinding menuBinding2 = menuFragment.binding;
                            if (menuBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SummaryItemBinding summaryItemBinding2 = menuBinding2.quantityControls;
                            summaryItemBinding2.container.setVisibility(0);
                            summaryItemBinding2.label.setText(menuFragment.getString(R.string.label_your_delivery_address, deliveryLocationData.getNamed_as(), deliveryLocationData.getFormatted_address()));
                        } else {
                            MenuBinding menuBinding3 = menuFragment.binding;
                            if (menuBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SummaryItemBinding summaryItemBinding3 = menuBinding3.quantityControls;
                            summaryItemBinding3.label.setText(menuFragment.getString(R.string.label_set_default_address));
                            summaryItemBinding3.container.setVisibility(0);
                        }
                    } else {
                        MenuBinding menuBinding4 = menuFragment.binding;
                        if (menuBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        menuBinding4.quantityControls.container.setVisibility(8);
                    }
                } else if (state instanceof DeliveryLocationListState.Failure) {
                    MenuBinding menuBinding5 = menuFragment.binding;
                    if (menuBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    menuBinding5.quantityControls.container.setVisibility(8);
                } else {
                    MenuBinding menuBinding6 = menuFragment.binding;
                    if (menuBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    menuBinding6.quantityControls.container.setVisibility(8);
                }
                break;
            }
        }
    }

    /**
     * kind is stored as given with no range check, so any value other than 1 makes this the
     * delivery-address observer.
     */
    public MenuStateObserver(MenuFragment menuFragment, int i) {
        this.kind = i;
        this.fragment = menuFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Fragment menuFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int i2 = MenuFragment.defaultCode;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            SelectionListener selectionListener = null;
            if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", false)) : null, Boolean.TRUE)) {
                FragmentActivity activity = menuFragment.requireActivity();
                // The host activity is used only if it implements SelectionListener; otherwise the
                // request is dropped without effect.
                if (activity instanceof SelectionListener) {
                    selectionListener = (SelectionListener) activity;
                }
                if (selectionListener != null) {
                    // Asks the host to move its selection to R.id.nav_account.
                    selectionListener.onPositionChanged(R.id.nav_account);
                }
            }
        }
    }
}
