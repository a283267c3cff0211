/*
 * Binds a loading overlay made of a Lottie animation inside a RelativeLayout and a message
 * TextView, all under a FrameLayout root. The constructor type-checks the animation views, tags
 * the root and requests a pass. After that pass, hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.valtelin.pizza.R;

/**
 * Has no bindable variables. Only the message text reaches the superclass, and executeBindings only clears the
 * flags.
 */
public final class ProgressOverlayBinding extends SingleTextBinding {
  /**
   * Slots 1 to 3 are found by layout id, and slot 0 is the FrameLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.rtlLavLoading, 1);
    VIEW_IDS.put(R.id.lavLoading, 2);
    VIEW_IDS.put(R.id.tvProgressMessage, 3);
  }

  public ProgressOverlayBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots cover the root and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]);
    // views without bindings are only type-checked
    LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[2];
    RelativeLayout loadingLayout = (RelativeLayout) bindings[1];
    ((FrameLayout) bindings[0])
        .setTag((Object) null);
    root.setTag(R.id.dataBinding, (Object) this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Assigned rather than OR-ed, since this binding tracks no other bit.
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored.
    return true;
  }
}
