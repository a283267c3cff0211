/*
 * Wires a home-screen square banner card so that a tap reports the current banner to a
 * HomeSquareBannersListener. Each setter stores its value, sets a dirty bit (1 for banner, 2 for
 * handler), notifies the property and requests a rebind. invalidateAll sets bit 4, the only bit
 * executeBindings acts on, by attaching the card's click listener. The banner and handler are read
 * only when the card is tapped, so no view is updated from them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.banners.HomeSquareBannersListener;
import app.interaction.PositionClickListener;
import com.google.android.material.card.MaterialCardView;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;
import com.valtelin.pizza.presentation.ui.widgets.banner.SquareImageView;

public final class SquareBannerBinding2 extends SquareBannerBinding implements PositionClickListener.Callback {

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView cardView;
    public final PositionClickListener clickCallback;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SquareBannerBinding2(DataBindingComponent component, View view) {
        // Asks for 2 slots: slot 0 is the card, and slot 1 is the image found by id through
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private SquareBannerBinding2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (SquareImageView) objArr[1]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // The id 1 is passed back to onPositionClicked, which ignores it because this row has only
        // one click target.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener onClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The outer test covers bits 1, 2 and 4, but the listener is chosen and set only under bit
        // 4. For example, after setBanner the flags are 1, and 1 & 4 is 0, so executeBindings
        // changes nothing.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 4) != 0) {
                onClickListener = this.clickCallback;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(onClickListener);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.SquareBannerBinding
    public final void setBanner(HomeSquareBanners homeSquareBanners) {
        this.banner = homeSquareBanners;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Ids 6 and 13 are the variable ids that setVariable maps back to these two setters.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // app.databinding.SquareBannerBinding
    public final void setHandler(HomeSquareBannersListener homeSquareBannersListener) {
        this.handler = homeSquareBannersListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.interaction.PositionClickListener.Callback
    public final void onPositionClicked(int i) {
        // Reads both fields at tap time, so a banner set after the last rebind is still the one
        // reported. With a null handler the tap does nothing.
        HomeSquareBanners homeSquareBanners = this.banner;
        HomeSquareBannersListener homeSquareBannersListener = this.handler;
        boolean z = false;
        if (homeSquareBannersListener != null) {
            z = true;
        }
        if (z) {
            homeSquareBannersListener.showHomeSquareBanners(homeSquareBanners);
        }
    }
    static {
        // imgSquareBanner has no binding tag, so it is found by id and placed in slot 1.
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgSquareBanner, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout.
        if (variableId == 6) {
            setBanner((HomeSquareBanners) variable);
            return true;
        }
        if (variableId == 13) {
            setHandler((HomeSquareBannersListener) variable);
            return true;
        }
        return false;
    }
}
