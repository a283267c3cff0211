/*
 * Abstract data binding for a category item. It exposes the item's image, root layout and title
 * views, and holds the CategoriesData and CategoryClickListener that a subclass stores through the
 * two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.presentation.ui.widgets.category.CategoryImageView;

import app.category.CategoryClickListener;

public abstract class CategoryItemBinding2 extends androidx.databinding.ViewDataBinding {
    public final CategoryImageView categoryImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView titleView;

    /**
     * Current category item, null until a subclass's setCategory stores one.
     */
    public CategoriesData mCategory;

    public app.category.CategoryClickListener mCategoryListener;

    public CategoryItemBinding2(Object _bindingComponent, View _root
        , CategoryImageView categoryImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
    ) {
        // Passes zero local field slots, so this base registers no observables; the three views
        // arrive already resolved from the caller.
        super(_bindingComponent, _root, 0);
        this.categoryImage = categoryImage;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    public abstract void setCategory(CategoriesData category);
    public abstract void setCategoryListener(app.category.CategoryClickListener categoryListener);
}
