/*
 * Binds an address list screen whose only bound behaviour is an add button that forwards clicks to
 * an AccountAddressListener view model. The constructor maps the inflated layout into an indexed
 * view array, hands the typed views to ProductsListBinding, tags the root with this binding and
 * requests a full pass. setVariable routes id 13 to setViewModel, which marks bit 0x1 and requests
 * a rebind. executeBindings copies and clears dirtyFlags under the lock and attaches the shared
 * PositionClickListener only when 0x2 is set. A click then calls onPositionClicked, which reads
 * whichever view model is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;
import app.interaction.PositionClickListener;
import account.AccountAddressListener;

/**
 * Bits in dirtyFlags: 0x1 view model set, 0x2 full pass requested by invalidateAll().
 */
public final class AddressListBinding extends ProductsListBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final MaterialButton buttonAdd;

  /**
   * Maps layout ids of views that carry no binding expression to their slot in the bindings array.
   * Slots 0 and 1 are not listed here; the constructor uses them for the root CoordinatorLayout
   * and the add button.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll replaces the
   * value with 0x2 at the end of the constructor.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final PositionClickListener clickListener;

  static {
    VIEW_IDS.put(R.id.appBarLayout, 2);
    VIEW_IDS.put(R.id.toolbar, 3);
    VIEW_IDS.put(R.id.imgArrowBack, 4);
    VIEW_IDS.put(R.id.tvToolbarTitle, 5);
    VIEW_IDS.put(R.id.swipeRefresh, 6);
    VIEW_IDS.put(R.id.contentMarginLeft, 7);
    VIEW_IDS.put(R.id.contentMarginRight, 8);
    VIEW_IDS.put(R.id.tvMaximumAddressNumberLabel, 9);
    VIEW_IDS.put(R.id.dividerLine1, 10);
    VIEW_IDS.put(R.id.rvDeliveryAddress, 11);
  }

  public AddressListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 to 11 so that the highest index in
    // VIEW_IDS, 11, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  private AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order. Slot 1 becomes the base's
    // button, which the next line reads back as buttonAdd.
    super(bindingComponent, root, (MaterialButton) bindings[1], (ImageView) bindings[4],
        (RecyclerView) bindings[11], (SwipeRefreshLayout) bindings[6], (TextView) bindings[9]);
    this.buttonAdd = this.button;
    // views without bindings are only type-checked
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    Guideline contentMarginLeft = (Guideline) bindings[7];
    Guideline contentMarginRight = (Guideline) bindings[8];
    View dividerLine = (View) bindings[10];
    MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
    TextView toolbarTitle = (TextView) bindings[5];
    ((MaterialButton) this.buttonAdd)
        .setTag((Object) null);
    ((CoordinatorLayout) bindings[0])
        .setTag((Object) null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, (Object) this);
    // Id 1 is handed back to onPositionClicked, which ignores it because this binding has only one
    // clickable view.
    this.clickListener = new PositionClickListener(this, 1);
    // Runs last so that the click listener already exists when the full pass attaches it.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  public void setViewModel(@Nullable AccountAddressListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // executeBindings does not test 0x1. The new view model is only read when the add button is clicked.
      dirtyFlags |= 0x1L;
    }
    // 13 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(13);
    // Schedules executeBindings. With only 0x1 set, that pass just clears the flags.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the same lock means that a setter running during the pass sets
      // bits for the next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The click listener is attached only on a full pass from invalidateAll().
    if ((dirtyFlags & 0x2L) != 0) {
      ((MaterialButton) this.buttonAdd).setOnClickListener(this.clickListener);
    }
  }
  @Override
  public void onPositionClicked(int sourceId) {
    // The view model is read into a local once, so the null check and the call see the same
    // object. A null view model makes the click do nothing.
    AccountAddressListener viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onAddClicked();
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the -1 start value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned instead of OR-ed. This drops a pending 0x1, which executeBindings never reads anyway.
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and changes nothing. A value of the wrong type for id 13 throws
    // ClassCastException at the cast.
    if (variableId == 13) {
      setViewModel((AccountAddressListener) variable);
      return true;
    }
    return false;
  }
}
