/*
 * Concrete binding for the delivery date and time screen. It maps the inflated view tree into the
 * base's view fields, embeds the delivery-address include, and binds two variables: a listener and
 * a view model. Setters and LiveData changes set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, enables the next button only while the view
 * model's date-time LiveData holds a value, hands the listener to the include and then runs the
 * include's own pass. Clicks on the next button come back through onPositionClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.interaction.PositionClickListener;
import app.ui.deliverydatetime.DeliveryDateTimeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel;

public final class DeliveryDateTimeFragmentBinding extends DeliveryDateTimeFormBinding implements PositionClickListener.Callback
{
    // The base's views under the names this class binds them by.
    private final MaterialButton materialButton;
    private final SummaryItemBinding deliveryAddress;


    /**
     * Describes the one included layout for the 24-slot view array; it is filled in the static
     * block before any instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray viewIndexMap;
    /**
     * Bits: 1 include changed, 2 date-time LiveData changed, 4 listener set, 8 view model set, 16
     * full invalidation. The initial -1 sets them all, so the first pass does everything.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with this binding as its callback and id 1, and attached to the next button in
     * executeBindings.
     */
    public final PositionClickListener clickListener;

    static {
        final String[] array = { "include_delivery_address" };
        // The include sits inside the layout in slot 1, and its binding is stored in slot 3 of the
        // view array.
        DeliveryDateTimeFragmentBinding.includedLayouts.setIncludes(1, array, new int[] { 3 }, new int[] { com.valtelin.pizza.R.layout.include_delivery_address });
        viewIndexMap = new SparseIntArray();
        // Views with ids but no binding expressions, mapped to slots 4 to 23.
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.appBarLayout, 4);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.toolbar, 5);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.imgArrowBack, 6);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvToolbarTitle, 7);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.nsvContainer, 8);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvHowToDeliverLabel, 9);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.radioGroup, 10);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.rdbReceiveMyOrder, 11);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.rdbRepresentativeOrder, 12);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvSelectDeliveryScheduleLabel, 13);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvSelectDeliveryScheduleSubLabel, 14);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvDeliveryScheduleLabel, 15);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.rvDeliverySchedules, 16);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.dividerLine2, 17);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tilOtherOptions, 18);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.actOtherOptions, 19);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.tvNoAvailableSchedules, 20);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.lavLoading, 21);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.dividerLine1, 22);
        DeliveryDateTimeFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.llContinue, 23);
    }

    public DeliveryDateTimeFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 24 slots: 0 and 1 are the root coordinator and the constraint layout, 2 and 3 the next
        // button and the include, and the rest come from viewIndexMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, DeliveryDateTimeFragmentBinding.includedLayouts, DeliveryDateTimeFragmentBinding.viewIndexMap));
    }

    private DeliveryDateTimeFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Argument order follows the base constructor, not slot order: the options field is slot
        // 19, the button slot 2, the include slot 3, and so on. A view of the wrong type fails
        // here with a ClassCastException.
        super(dataBindingComponent, view, (AutoCompleteTextView)array[19], (MaterialButton)array[2], (View)array[17], (ImageView)array[6], (SummaryItemBinding)array[3], (LottieAnimationView)array[21], (MaterialRadioButton)array[11], (MaterialRadioButton)array[12], (RecyclerView)array[16], (TextInputLayout)array[18], (TextView)array[15], (TextView)array[20]);
        // The aliases copy base fields that super has just set, so these lines must come after it.
        this.materialButton = this.nextButton;
        this.deliveryAddress = this.includedLayout;
        final AppBarLayout appBarLayout = (AppBarLayout)array[4];
        final View view2 = (View)array[22];
        final RadioGroup radioGroup = (RadioGroup)array[10];
        final NestedScrollView nestedScrollView = (NestedScrollView)array[8];
        final MaterialToolbar materialToolbar = (MaterialToolbar)array[5];
        final TextView textView = (TextView)array[9];
        final TextView textView2 = (TextView)array[13];
        final TextView textView3 = (TextView)array[14];
        final TextView textView4 = (TextView)array[7];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)array[23];
        // Clears the tag mapBindings used to locate the button, as is done for the two layouts
        // below.
        this.materialButton.setTag((Object)null);
        final ViewDataBinding deliveryAddress = this.deliveryAddress;
        // Makes the include a child of this binding, so the include's rebind requests go through
        // this one.
        if (deliveryAddress != null) {
            setContainedBinding(deliveryAddress);
        }
        ((CoordinatorLayout)array[0]).setTag((Object)null);
        ((ConstraintLayout)array[1]).setTag((Object)null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, (Object)this);
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last, because invalidateAll touches the include and the first pass attaches
        // clickListener, and both must already be set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean hasData = false;
    	synchronized (this) {
            // Snapshot and clear under the lock; bits set while this pass runs stay pending for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeliveryDateTimeListener presenter = this.listener;
        final DeliveryDateTimeViewModel viewModel = this.viewModel;
        // 0x14 is bits 4 and 16: a new listener or a full invalidation. 0x1a is bits 2, 8 and 16:
        // a LiveData change, a new view model or a full invalidation. Bit 1 is in neither mask, so
        // an include change only makes a pass pending.
        final long handlerDirty = dirtyFlags & 0x14L;
        final long dataDirty = dirtyFlags & 0x1aL;
        if (dataDirty != 0L) {
            MutableLiveData<DeliveryDateTimeData> deliveryDateTime = null;
            if (viewModel != null) {
                deliveryDateTime = viewModel.getDeliveryDateTime();
            }
            // Observes the LiveData in local field slot 1 and replaces any earlier registration;
            // passing null drops it, so swapping view models stops watching the old one.
            this.updateLiveDataRegistration(1, deliveryDateTime);
            // Example: setViewModel with a LiveData whose value is null gives dataDirty 8, hasData
            // false and a disabled button. Once a value is set, onFieldChange adds bit 2 and the
            // next pass enables the button.
            hasData = (deliveryDateTime != null && deliveryDateTime.getValue() != null);
        }
        if (dataDirty != 0L) {
            this.materialButton.setEnabled(hasData);
        }
        // Bit 16 comes only from invalidateAll or the initial -1, so the click listener is
        // attached on full passes, not on every data change.
        if ((dirtyFlags & 16L) != 0L) {
            this.materialButton.setOnClickListener(this.clickListener);
        }
        if (handlerDirty != 0L) {
            // The include receives the listener as its item, which is null when no listener is
            // set.
            this.deliveryAddress.setItem(presenter);
        }
        // Runs the include's pending bindings inside this pass, after its item has been updated.
        executeBindingsOn(this.deliveryAddress);
    }

    @Override
    public boolean hasPendingBindings() {
    	synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending pass in the include also counts, since that pass is executed from here.
        if (this.deliveryAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
            // Only bit 16 is set, but both masks in executeBindings include it, so the listener
            // and the LiveData are both re-applied.
            this.dirtyFlags = 16L;
        }
        // Invalidates the include too, so its views are rebound in the same pass.
        this.deliveryAddress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // localFieldId 0 is the include and 1 the date-time LiveData. Only fieldId 0, a
        // whole-object change, sets a bit; any other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        b = true;
                    }
                }
                break;
            }
            case 0: {
                final SummaryItemBinding deliveryAddress = (SummaryItemBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        b = true;
                    }
                }
                break;
            }
        }
        return b;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observers follow the same lifecycle.
        this.deliveryAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onPositionClicked(final int position) {
        // Ignores the position and calls onCancelled on the current listener; with no listener
        // set, the click does nothing.
        final DeliveryDateTimeListener scheduleHandler = this.listener;
        if (scheduleHandler != null) {
            scheduleHandler.onCancelled();
        }
    }

	@Override
	public void setListener(DeliveryDateTimeListener scheduleHandler) {
		this.listener = scheduleHandler;
        synchronized (this) {
            // Bit 4 makes the next pass push the new listener to the include.
            this.dirtyFlags |= 0x4L;
        }
        // 13 is the same id that setVariable routes here, so observers of that property are told
        // it changed.
        this.notifyPropertyChanged(13);
        this.requestRebind();
	}
    
    @Override
	public void setViewModel(DeliveryDateTimeViewModel viewModel) {
    	this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read and re-observe the view model's date-time
            // LiveData.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 13 and 30 return false so the caller knows the variable is not defined
        // here; a value of the wrong type for a known id throws ClassCastException.
        if (variableId == 13) {
            setListener((DeliveryDateTimeListener) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((DeliveryDateTimeViewModel) variable);
            return true;
        }
        return false;
    }
}
