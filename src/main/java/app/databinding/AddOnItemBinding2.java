/*
 * Declares an add-on row's views, a checkbox and a name text, plus a ProductInfoAddOns variable;
 * subclasses implement setAddOn to bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valtelin.pizza.data.models.products.ProductInfoAddOns;

public abstract class AddOnItemBinding2 extends ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final TextView addOnName;

  public ProductInfoAddOns mAddOn;

  public AddOnItemBinding2(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, TextView addOnName) {
    // The 0 is the count of observable local fields, so no field changes are tracked for this row.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.addOnName = addOnName;
  }

  public abstract void setAddOn(ProductInfoAddOns addOn);
}
