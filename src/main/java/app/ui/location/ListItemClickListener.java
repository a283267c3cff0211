package app.ui.location;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.login2.LoginHostActivity;
import app.databinding.DeliveryDateTimeFormBinding;
import kotlin.collections.CollectionsKt;
import app.delivery.datetime.DeliveryDateTimeAdapter;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;
import com.valtelin.pizza.data.models.locations.SnrLocationProvinceList;
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles a tap in one of two lists, chosen by which constructor built it; the host is cast back
 * to that constructor's activity type on each click.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    // 0: province list of SnrLocationsActivity, otherwise dates of DeliveryDateTimeActivity.
    public final int variant;
    public final LoginHostActivity host;
    public final List items;

    /**
     * Variant 0: a tap in the province list loads the cities of that province.
     */
    public ListItemClickListener(List provinceList, SnrLocationsActivity snrLocationsActivity) {
        this.variant = 0;
        items = provinceList;
        host = snrLocationsActivity;
    }

    /**
     * Variant 1: a tap picks a delivery date; note that the argument order differs from the
     * province constructor.
     */
    public ListItemClickListener(DeliveryDateTimeActivity deliveryDateTimeActivity, List data) {
        this.variant = 1;
        this.host = deliveryDateTimeActivity;
        this.items = data;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.variant) {
            case 0:
                List provinceList = this.items;
                SnrLocationsActivity snrLocationsActivity = (SnrLocationsActivity) this.host;
                int tag = SnrLocationsActivity.INITIAL_STATE;
                // Each check throws if its argument is null, so a null list or activity fails on
                // the first click.
                Intrinsics.checkNotNullParameter(provinceList, "$provinceList");
                Intrinsics.checkNotNullParameter(snrLocationsActivity, "this$0");
                // A province with no id still triggers a city load, with an empty string as the
                // id.
                String id = ((SnrLocationProvinceList) provinceList.get(i)).getGsc_provinceId();
                if (id == null) {
                    id = "";
                }
                snrLocationsActivity.getLocationViewModel().loadCities(id);
                return;
            default:
                DeliveryDateTimeActivity deliveryDateTimeActivity = (DeliveryDateTimeActivity) this.host;
                List data = this.items;
                int i2 = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                DeliveryDateTimeAdapter deliveryDateTimeAdapter = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                // An adapter that has not been set throws an uninitialized-property exception
                // instead of failing later on a null.
                if (deliveryDateTimeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                    throw null;
                }
                ArrayList arrayList = deliveryDateTimeAdapter.items;
                // Only the first adapter item is deselected and redrawn, and only when the adapter
                // has items; the other items keep their selected flags.
                if (!arrayList.isEmpty()) {
                    ((DeliveryDateTimeData) CollectionsKt.first(arrayList)).setSelected(Boolean.FALSE);
                    RecyclerView.Adapter adapter = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                        throw null;
                    }
                    adapter.notifyItemChanged(0);
                }
                DeliveryDateTimeViewModel dateTimeViewModel = deliveryDateTimeActivity.getDateTimeViewModel();
                // The entry is read one past the tapped position, so tapping row 0 selects
                // data[1]; data must hold at least i + 2 items, or the read throws
                // IndexOutOfBoundsException.
                DeliveryDateTimeData selected = (DeliveryDateTimeData) data.get(i + 1);
                // The choice goes into the view model's deliveryDateTime, which is where the
                // screen reads the selected date from.
                dateTimeViewModel.deliveryDateTime.setValue(selected);
                DeliveryDateTimeFormBinding deliveryDateTimeFormBinding = deliveryDateTimeActivity.binding;
                if (deliveryDateTimeFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The date text turns white and the input box turns the biscay color to show that
                // a date has been chosen; each binding access throws if the binding has not been
                // set.
                deliveryDateTimeFormBinding.dateText.setTextColor(deliveryDateTimeActivity.getColor(R.color.white));
                DeliveryDateTimeFormBinding deliveryDateTimeFormBinding2 = deliveryDateTimeActivity.binding;
                if (deliveryDateTimeFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                deliveryDateTimeFormBinding2.dateInputLayout.setBoxBackgroundColor(deliveryDateTimeActivity.getColor(R.color.biscay));
                return;
        }
    }
}
