/*
 * Declares the data-binding base for one search result row: a button, an image and a text view
 * fixed at construction, plus handler and product variables set through abstract setters a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ProductHandler;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.data.models.search.SearchProductsData;

public abstract class ProductSearchBinding extends ViewDataBinding {
public final MaterialButton button;
public final ImageView imageView;
public final TextView textView;
    public ProductHandler handler;
    public SearchProductsData product;
	public ProductSearchBinding(Object _bindingComponent, View _root,
	
        MaterialButton button, ImageView imageView, TextView textView) {
        // The 0 means no observed-field slots are kept for this layout.
        super(_bindingComponent, _root, 0);
                this.button = button;
                    this.imageView = imageView;
                    this.textView = textView;
    

	}
	
    	public abstract void setHandler(ProductHandler Handler);
    public abstract void setProduct(SearchProductsData Product);

}
