/*
 * Declares the data-binding base for a square banner, holding its image view plus handler and
 * banner variables whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.banners.HomeSquareBannersListener;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;
import com.valtelin.pizza.presentation.ui.widgets.banner.SquareImageView;

public abstract class SquareBannerBinding extends ViewDataBinding {
/**
 * Zero, assigned once in the static initializer below.
 */
public static final int DEFAULT_VALUE;
public final SquareImageView imageView;
    public HomeSquareBannersListener handler;
    public HomeSquareBanners banner;

    static {
        DEFAULT_VALUE = 0;
    }

	public SquareBannerBinding(Object _bindingComponent, View _root,
	
        SquareImageView imageView) {
        // The 0 means no observed-field slots are kept for this layout.
        super(_bindingComponent, _root, 0);
                this.imageView = imageView;
    

	}
	
    	public abstract void setHandler(HomeSquareBannersListener Handler);
    public abstract void setBanner(HomeSquareBanners Banner);

}
