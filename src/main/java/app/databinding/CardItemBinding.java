/*
 * Abstract binding exposing one CardView for a layout with no observed fields; subclasses supply
 * the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public CardItemBinding(Object _bindingComponent, View _root, CardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
