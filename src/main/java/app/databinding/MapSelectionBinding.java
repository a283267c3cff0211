/*
 * Maps a 13-slot layout whose slot 0 is a CoordinatorLayout and whose slots 1 to 12 come by id
 * from SPARSE_VIEW_IDS. Four of these go to the base class: two AutoCompleteTextViews, a
 * FragmentContainerView and an ImageView. The others are cast here but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;

/**
 * Binding with no variables and no observed fields. executeBindings() only clears the dirty flags, and onFieldChange()
 * always reports no change.
 */
public final class MapSelectionBinding extends AddressFormBinding2 {
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public long dirtyFlags;

    public MapSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12; the highest, 12, is actCity.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, SPARSE_VIEW_IDS));
    }

    private MapSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base receives actCity (12), actProvince (9), fragmentMaps (5) and imgArrowBack (3)
        // in that order.
        super(bindingComponent, root, (AutoCompleteTextView) views[12], (AutoCompleteTextView) views[9],
                (FragmentContainerView) views[5], (ImageView) views[3]);
        // invalidateAll() below overwrites this with 1, so hasPendingBindings() reports a pending pass until executeBindings() runs.
        this.dirtyFlags = -1;
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id, even though the references are dropped afterwards.
        AppBarLayout appBarLayout = (AppBarLayout) views[1];
        ConstraintLayout ctlMapSelections = (ConstraintLayout) views[6];
        TextInputLayout tilCity = (TextInputLayout) views[11];
        TextInputLayout tilProvince = (TextInputLayout) views[8];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        TextView tvCity = (TextView) views[10];
        TextView tvProvince = (TextView) views[7];
        TextView tvToolbarTitle = (TextView) views[4];
        ((CoordinatorLayout) views[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only has to clear the flags for hasPendingBindings() to return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; with nothing bound, the value only has to be non-zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is ever registered for observation, so there is no change to report.
      return false;
    }

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.appBarLayout, 1);
        SPARSE_VIEW_IDS.put(R.id.toolbar, 2);
        SPARSE_VIEW_IDS.put(R.id.imgArrowBack, 3);
        SPARSE_VIEW_IDS.put(R.id.tvToolbarTitle, 4);
        SPARSE_VIEW_IDS.put(R.id.fragmentMaps, 5);
        SPARSE_VIEW_IDS.put(R.id.ctlMapSelections, 6);
        SPARSE_VIEW_IDS.put(R.id.tvProvince, 7);
        SPARSE_VIEW_IDS.put(R.id.tilProvince, 8);
        SPARSE_VIEW_IDS.put(R.id.actProvince, 9);
        SPARSE_VIEW_IDS.put(R.id.tvCity, 10);
        SPARSE_VIEW_IDS.put(R.id.tilCity, 11);
        SPARSE_VIEW_IDS.put(R.id.actCity, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, so a caller gets true even for an unknown
        // variable.
        return true;
    }
}
