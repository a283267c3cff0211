/*
 * Binds a layout that holds one WebView. The constructor resolves it through mapBindings, passes
 * it to WebViewBinding2, tags the root view with this binding and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

/**
 * Binds a layout whose only mapped view is the WebView at index 1. It has no variables, so onFieldChange never
 * reports a change and 1 is the only dirty bit.
 */
public final class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public WebViewBinding3(androidx.databinding.DataBindingComponent root, View rootView) {
        // Two slots: the root ConstraintLayout at 0 and the WebView at 1.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 2, null, sViewsWithIds));
    }

    private WebViewBinding3(androidx.databinding.DataBindingComponent root, View rootView, Object[] args) {
        super(root, rootView, (WebView) args[1]);
        ((ConstraintLayout) args[0]).setTag(null);
        // Lets a view-based lookup, such as DataBindingUtil.getBinding, find this binding.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
