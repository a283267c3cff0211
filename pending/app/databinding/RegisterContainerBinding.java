package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valtelin.pizza.R;

/**
 * Has no bindable variables. L never reports a change and D only clears the flags.
 */
public final class RegisterContainerBinding extends PlainDataBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.fragment_container_view_register, 1);
  }

  public RegisterContainerBinding(@NonNull androidx.databinding.c_2 bindingComponent, @NonNull View root) {
    // 2 is one more than the highest index used, 1.
    this(bindingComponent, root, K(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private RegisterContainerBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // views without bindings are only type-checked
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0])
        .setTag((Object) null);
    root.setTag(R.id.dataBinding, (Object) this);
    // Sets 0x1 so that G returns true until D clears it.
    I();
  }

  @Override
  public final boolean L(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void D() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean G() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void I() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super.N();
  }

}
