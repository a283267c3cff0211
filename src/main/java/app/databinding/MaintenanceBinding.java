/*
 * Binds a maintenance screen that has no variables. The constructor maps the NestedScrollView
 * root, logo, title and message, passes the message and title to WebViewBinding, tags the root and
 * requests one pass, and that pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.valtelin.pizza.R;

/**
 * Has no bindable variables. executeBindings only clears the flags.
 */
public final class MaintenanceBinding extends WebViewBinding {
  /**
   * Slots 1 to 3 are found by layout id, and slot 0 is the NestedScrollView root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.logo_fmc, 1);
    VIEW_IDS.put(R.id.maintenance_title, 2);
    VIEW_IDS.put(R.id.maintenance_message, 3);
  }

  public MaintenanceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots match the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The message slot is cast to WebView and the title slot to AppCompatTextView. A layout with
    // other view types in those slots throws ClassCastException here.
    super(bindingComponent, root, (WebView) bindings[3], (AppCompatTextView) bindings[2]);
    // views without bindings are only type-checked
    AppCompatImageView logoView = (AppCompatImageView) bindings[1];
    ((NestedScrollView) bindings[0])
        .setTag((Object) null);
    root.setTag(R.id.dataBinding, (Object) this);
    // Sets 0x1, so hasPendingBindings stays true until the first pass runs.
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
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id reports true, although no variable is kept.
    return true;
  }
}
