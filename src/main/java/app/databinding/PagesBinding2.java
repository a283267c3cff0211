/*
 * Binds a page screen whose title text shows the page name read from a PageHandler. The web view,
 * back arrow and toolbar are found by id and exposed by the superclass. setHandler sets bit 0x1
 * and requests a rebind, invalidateAll sets 0x2, and executeBindings updates the title when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.pages.PageHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PagesBinding2 extends PagesBinding {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1 is the title text.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appBarLayout, 2);
    VIEW_ID_MAP.put(R.id.toolbar, 3);
    VIEW_ID_MAP.put(R.id.imgArrowBack, 4);
    VIEW_ID_MAP.put(R.id.webViewPages, 5);
  }

  /**
   * Bits: 0x1 handler set, 0x2 full invalidate; the mask 0x3 covers both.
   */
  public long dirtyFlags = -1L;

  public PagesBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private PagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ImageView) bindings[4]
      , (TextView) bindings[1]
      , (WebView) bindings[5]
    );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setHandler(PageHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 19 is the id that setVariable maps to this setter.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        PageHandler handler = this.mHandler;
        String handlerJavaLangObjectNullPageName = null;

    // After setHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so getPageName is read and
    // shown. With a null handler the name stays null and the title is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler.getPageName()
                    handlerJavaLangObjectNullPageName = handler.getPageName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, handlerJavaLangObjectNullPageName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 19 is accepted; other ids return false.
    if (variableId == 19) {
      setHandler((PageHandler) variable);
      return true;
    }
    return false;
  }
}
