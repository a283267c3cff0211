/*
 * Binds one menu category to its card: the name goes into a text view, and a picture fetched with
 * Glide from a URL built from the category's image name goes into a CategoryImageView. A click on
 * the image goes to the category listener. Bits are 0x1 for the category, 0x2 for the listener and
 * 0x4 for full invalidation; setters set bits and request a rebind, and executeBindings() takes
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.presentation.ui.widgets.category.CategoryImageView;

import app.interaction.PositionClickListener;
import app.category.CategoryClickListener;

public final class CategoryItemBinding extends CategoryItemBinding2 implements PositionClickListener.Callback {

  /**
   * All bits set until invalidateAll() in the constructor replaces them with 0x4.
   */
  public long dirtyFlags = -1;


  public static final SparseIntArray idMap;

  static {
    idMap = new SparseIntArray();
    // The card is reached only through this id, at slot 3 of the 4-slot array; slots 0 to 2 hold
    // the tagged views cast in the constructor.
    idMap.put(R.id.cvMenuCategory, 3);
  }

  public CategoryItemBinding(DataBindingComponent component,
                             View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idMap));
  }

  private CategoryItemBinding(DataBindingComponent component,
                              View root, Object[] bindings) {
    super(component, root
        , (CategoryImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
    );
    CardView menuCategoryCard = (CardView) bindings[3];
    this.categoryImage.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll() since the first pass (0x4) attaches it to the image view.
    this.clickHandler = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock so bits a setter sets during this pass survive
    // for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    CategoriesData category = this.mCategory;
    String categoryName = null;
    String categoryImageUrl = null;
    boolean categoryJavaLangObjectNull = false;
    // 0x1 comes from setCategory and 0x4 from invalidateAll(), so the mask 0x5 refreshes name and picture on
    // the first pass and on every category change.
    if ((dirtyFlags & 0x5L) != 0) {
        categoryJavaLangObjectNull = (category) == (null);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      if(!categoryJavaLangObjectNull) {
        categoryName = category.getName();
        // An image name "veg.png" yields the fixed base path followed directly by "veg.png", with
        // no separator added; with a null category both name and URL stay null and are still
        // handed to Glide and the title view.
        categoryImageUrl = "https://shop.example/images/categories/" + category.getImage();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.categoryImage.setOnClickListener(this.clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // load the category picture from the image server
      CategoryImageView imageView = this.categoryImage;
      // Glide shows placeholder_image_buffer while loading and the same drawable if the load
      // fails.
      Glide.with(imageView.getContext())
          .load(categoryImageUrl)
          .placeholder(R.drawable.placeholder_image_buffer)
          .error(R.drawable.placeholder_image_buffer)
          .into(imageView);
      TextViewBindingAdapter.setText(this.titleView, categoryName);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public final void setCategoryListener(CategoryClickListener categoryListener) {
    this.mCategoryListener = categoryListener;
    synchronized(this) {
      // 0x2 is tested by no mask in executeBindings(); the listener is looked up at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void setCategory(CategoriesData category) {
    this.mCategory = category;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int position) {
    CategoriesData category0 = this.mCategory;
    CategoryClickListener categoryListener1 = this.mCategoryListener;
    // Without a listener the click is ignored; the listener gets whatever category is current at
    // click time, possibly null.
    if (categoryListener1 != null) {
      categoryListener1.onCategoryClicked(category0);
    }
  }

  public final PositionClickListener clickHandler;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 13 and 16 match those the two setters pass to notifyPropertyChanged; a value of the
    // wrong type throws ClassCastException, and other ids return false.
    if (variableId == 13) {
      setCategoryListener((CategoryClickListener) variable);
      return true;
    }
    if (variableId == 16) {
      setCategory((CategoriesData) variable);
      return true;
    }
    return false;
  }
}
