/*
 * Binds a dialog with a title, a web view and a close button, with no data variables. The
 * constructor maps the four views, passes the close button, title and web view to
 * WebContentBinding, tags the root and invalidates. executeBindings only clears the dirty flag,
 * since nothing is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class PagesDialogBinding extends WebContentBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root FrameLayout; the title, web view and close button take slots 1 to 3
        // of the four-slot array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.valtelin.pizza.R.id.tvTitle, 1);
        viewsWithIds.put(com.valtelin.pizza.R.id.webViewPages, 2);
        viewsWithIds.put(com.valtelin.pizza.R.id.btnClose, 3);
    }

    public PagesDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private PagesDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialButton) objArr[3], (TextView) objArr[1], (WebView) objArr[2]);
        // Any nonzero value marks pending work; invalidateAll just below sets the single bit 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
