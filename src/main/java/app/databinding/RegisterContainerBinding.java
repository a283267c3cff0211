/*
 * Binds a registration container whose only content is a FragmentContainerView under a
 * ConstraintLayout root. It passes no views to PlainDataBinding and keeps none itself, so its
 * state is just the dirty flag set by invalidateAll and cleared by each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valtelin.pizza.R;

/**
 * Has no bindable variables. onFieldChange never reports a change and executeBindings only clears the flags.
 */
public final class RegisterContainerBinding extends PlainDataBinding {
  /**
   * Slot 1 is the one slot found by layout id; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.fragment_container_view_register, 1);
  }

  public RegisterContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots cover the root and the fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private RegisterContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // views without bindings are only type-checked
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0])
        .setTag((Object) null);
    root.setTag(R.id.dataBinding, (Object) this);
    // Sets 0x1 so that hasPendingBindings returns true until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so no id can arrive here with data to report.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }
}
