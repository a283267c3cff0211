/*
 * Drives the bulk order tracker screen from the view model's BulkOrderResult LiveData. A setter or
 * a LiveData change sets a bit in dirtyFlags and requests a rebind. executeBindings() then reads
 * and clears those bits and updates the two buttons, the state image and the title and subtitle
 * texts. Views come from mapBindings(), which fills an 11-slot array from the layout's tagged
 * views and from SPARSE_VIEW_IDS. Clicks on the two buttons come back through
 * PositionClickListener instances into onPositionClicked(), which forwards them to whichever
 * BulkOrderTrackerView is set at that moment.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;

import java.util.List;

import app.orders.actions.BulkOrderTrackerView;
import app.interaction.PositionClickListener;
import app.orders.result.BulkOrderResult;

public final class BulkOrderTrackerBinding extends OrderTrackerFooterBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final ImageView stateImage;

    /**
     * Layout ids of the views that need no binding work, mapped to slots 6 to 10 of the array that
     * mapBindings() fills. Slots 0 to 5 are the views the constructor passes on or clears tags on.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Pending-work bits (see executeBindings()); every read and write of this field holds the lock
     * on this binding.
     */
    public long dirtyFlags;

    /**
     * Attached to primaryButton with id 2, which onPositionClicked() turns into
     * listener.showLoading().
     */
    public final PositionClickListener onBackClick;

    /**
     * Attached to secondaryButton with id 1, which onPositionClicked() turns into
     * listener.hideLoading().
     */
    public final PositionClickListener onRetryClick;

    public BulkOrderTrackerBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, so it must exceed every index used in the constructor and in
        // SPARSE_VIEW_IDS, the highest being 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, SPARSE_VIEW_IDS));
    }

    private BulkOrderTrackerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base constructor fixes this order: primary button from slot 5, secondary 4, image 1,
        // list container 10, list 9, title 2, subtitle 3.
        super(bindingComponent, root, (MaterialButton) views[5], (MaterialButton) views[4], (ImageView) views[1],
                (LinearLayoutCompat) views[10], (RecyclerView) views[9], (TextView) views[2],
                (TextView) views[3]);
        this.stateImage = this.firstImage;
        // -1 marks everything dirty only until invalidateAll() at the end of the constructor
        // replaces it with 8.
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) views[6];
        MaterialToolbar toolbar = (MaterialToolbar) views[7];
        TextView tvToolbarTitle = (TextView) views[8];
        // The tags that let mapBindings() find these views are cleared once the views are in hand,
        // and the root then carries this binding under R.id.dataBinding.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.stateImage.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onRetryClick = new PositionClickListener(this, 1);
        this.onBackClick = new PositionClickListener(this, 2);
        // Sets bit 8 and requests the first pass, and that pass is what attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Read and clear under one lock so a flag set concurrently by a setter or by onFieldChange() survives
        // to the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // state stays null when there is no view model, when its LiveData is null, or when bits 1,
        // 4 and 8 are all clear.
        BulkOrderResult state = null;
        OrderTrackerViewModel viewModel = this.viewModel;
        // Flag bits: 1 = state LiveData, 2 = listener, 4 = view model, 8 = full rebind
        long bitField0 = flags & 13;
        if (bitField0 != 0) {
            MutableLiveData<BulkOrderResult> yup = viewModel != null ? viewModel.getBulkOrderResult() : null;
            // Registering under local field 0 routes later value changes of this LiveData to
            // onFieldChange() case 0, which sets bit 1.
            updateLiveDataRegistration(0, yup);
            if (yup != null) {
                state = yup.getValue();
            }
        }


        // Listeners are attached only on a full rebind (bit 8, as set by invalidateAll()).
        if ((8 & flags) != 0) {
            this.primaryButton.setOnClickListener(this.onBackClick);
            this.secondaryButton.setOnClickListener(this.onRetryClick);
        }



        if (bitField0 != 0) {
            MaterialButton materialButton = this.primaryButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialButton, "materialButton");
            // Primary button is VISIBLE (0) only for a Success with a null or empty order list. It
            // is GONE (8) for a Success with orders and for every other state, null included.
            boolean isSuccess = state instanceof BulkOrderResult.Success;
            if (isSuccess) {
                BulkOrderTrackerData bulkOrderTrackerData = ((BulkOrderResult.Success) state).data.getData();
                List<BulkOrderTrackerList> orders = bulkOrderTrackerData != null ? bulkOrderTrackerData.getData() : null;
                boolean isEmpty = orders == null || orders.isEmpty();
                if (isEmpty) {
                    materialButton.setVisibility(0);
                } else {
                    materialButton.setVisibility(8);
                }
            } else {
                materialButton.setVisibility(8);
            }
            MaterialButton materialButton1 = this.secondaryButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialButton1, "materialButton");
            boolean isFailure = state instanceof BulkOrderResult.Failure;
            // VISIBLE only for Failure; for example, a null state gives isFailure false and so
            // GONE.
            materialButton1.setVisibility(!isFailure ? 8 : 0);
            ImageView imageView = this.stateImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            // A Success with no orders shows ic_manage_search, and any non-Success state, null
            // included, shows image_error_encountered. A Success with orders leaves the current
            // image untouched.
            boolean successState = state instanceof BulkOrderResult.Success;
            if (successState) {
                BulkOrderTrackerData bulkOrderTrackerData = ((BulkOrderResult.Success) state).data.getData();
                List<BulkOrderTrackerList> orders = bulkOrderTrackerData != null ? bulkOrderTrackerData.getData() : null;
                boolean isEmpty = orders == null || orders.isEmpty();
                if (isEmpty) {
                    imageView.setImageResource(R.drawable.ic_manage_search);
                }
            } else {
                imageView.setImageResource(R.drawable.image_error_encountered);
            }

            TextView textView = this.titleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Title and subtitle are written only for a Success with no orders and for a Failure;
            // any other state keeps the previous text. A Failure shows its own message as the
            // title and the fixed error string as the subtitle.
            if (successState) {
                BulkOrderTrackerData bulkOrderTrackerData = ((BulkOrderResult.Success) state).data.getData();
                List<BulkOrderTrackerList> orders = bulkOrderTrackerData != null ? bulkOrderTrackerData.getData() : null;
                boolean isEmpty = orders == null || orders.isEmpty();
                if (isEmpty) {
                    builder.append(textView.getContext().getString(R.string.label_no_history_yet));
                    textView.setText(builder, TextView.BufferType.SPANNABLE);
                }
            } else if (isFailure) {
                builder.append(((BulkOrderResult.Failure) state).message);
                textView.setText(builder, TextView.BufferType.SPANNABLE);
            }
            TextView textView1 = this.subtitleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView1, "textView");
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            if (successState) {
                BulkOrderTrackerData data1 = ((BulkOrderResult.Success) state).data.getData();
                List<BulkOrderTrackerList> orders = data1 != null ? data1.getData() : null;
                boolean isEmpty = orders == null || orders.isEmpty();
                if (isEmpty) {
                    String string = textView1.getContext().getString(R.string.label_click_the_button_below_to_start_ordering);
                    builder1.append(string);
                    textView1.setText(builder1, TextView.BufferType.SPANNABLE);
                }
            } else if (isFailure) {
                String string1 = textView1.getContext().getString(R.string.error_unable_to_load_order_tracker);
                builder1.append(string1);
                textView1.setText(builder1, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including from construction until the first pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bits, but 8 lies inside the 13 mask, so this one bit
            // still runs every branch of executeBindings().
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 counts as a change and sets bit 1; every other pair
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setListener(BulkOrderTrackerView listener) {
        // Bit 2 triggers no view work, and the new listener takes effect because each click reads
        // this field again.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 13 and 30 are the same ids that setVariable() dispatches on.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderTrackerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Bit 4 makes the next pass fetch this view model's LiveData and move the field-0
        // registration to it.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // A click with no listener set is ignored.
        switch (sourceId) {
            case 2:
                BulkOrderTrackerView listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.showLoading();
                }
                break;
            case 1:
                BulkOrderTrackerView listener1 = this.listener;
                boolean hasListener1 = listener1 != null;
                if (hasListener1) {
                    listener1.hideLoading();
                }
                break;
        }
    }

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.appBarLayout, 6);
        SPARSE_VIEW_IDS.put(R.id.toolbar, 7);
        SPARSE_VIEW_IDS.put(R.id.tvToolbarTitle, 8);
        SPARSE_VIEW_IDS.put(R.id.rvBulkOrderTrackerList, 9);
        SPARSE_VIEW_IDS.put(R.id.llOrderTrackerListDefault, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type for 13 or 30 throws
        // ClassCastException in the cast.
        if (variableId == 13) {
            setListener((BulkOrderTrackerView) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((OrderTrackerViewModel) variable);
            return true;
        }
        return false;
    }
}
