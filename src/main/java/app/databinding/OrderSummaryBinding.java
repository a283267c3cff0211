/*
 * Holds, by reference, the views of an order summary layout: a confirm button, two
 * ConstraintLayouts, six dividers, four separators, an icon, a RecyclerView, a SwipeRefreshLayout
 * and 68 numbered text views, plus an OrderActions model. The constructor takes all of them by
 * position, then points 31 named fields at chosen numbered text views, so a named field and its
 * numbered twin are one object. setModel is left to subclasses, and getModel reads mModel back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.orders.OrderActions;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  /**
   * This is the only MaterialButton argument, so a misplaced value here fails to compile, unlike
   * the many TextView arguments that share one type.
   */
  public final MaterialButton confirmButton;

  /**
   * contentLayout and footerLayout share the ConstraintLayout type, so swapping their arguments
   * compiles and silently exchanges the two fields.
   */
  public final ConstraintLayout contentLayout;

  /**
   * divider1 to divider6 and separator1 to separator4 are plain View and are never read in this
   * class; which line each one is depends on the layout.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final ImageView icon;

  public final ConstraintLayout footerLayout;

  /**
   * This only holds the RecyclerView; no adapter or layout manager is attached in this class.
   */
  public final RecyclerView itemList;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  /**
   * It is kept as SwipeRefreshLayout rather than View, so callers can use its refresh methods
   * without a cast.
   */
  public final SwipeRefreshLayout refreshLayout;

  /**
   * textView1 to textView68 match the constructor parameters of the same names one to one. 37 of
   * them have no named alias and are reachable only by number.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView textView35;

  public final TextView textView36;

  public final TextView textView37;

  public final TextView textView38;

  public final TextView textView39;

  public final TextView textView40;

  public final TextView textView41;

  public final TextView textView42;

  public final TextView textView43;

  public final TextView textView44;

  public final TextView textView45;

  public final TextView textView46;

  public final TextView textView47;

  public final TextView textView48;

  public final TextView textView49;

  public final TextView textView50;

  public final TextView textView51;

  public final TextView textView52;

  public final TextView textView53;

  public final TextView textView54;

  public final TextView textView55;

  public final TextView textView56;

  public final TextView textView57;

  public final TextView textView58;

  public final TextView textView59;

  public final TextView textView60;

  public final TextView textView61;

  public final TextView textView62;

  public final TextView textView63;

  public final TextView textView64;

  public final TextView textView65;

  public final TextView textView66;

  public final TextView textView67;

  public final TextView textView68;

  /** The value views under the names OrderDetailsObserver fills them by (ids: see the layout). */
  public final TextView orderNumber;
  /**
   * Each alias shares its object with one numbered view, and no two aliases share a view. Here
   * orderNumberValue is textView54, while orderNumber is textView38.
   */
  public final TextView orderNumberValue;
  public final TextView discountLabel;
  public final TextView discountAmount;
  public final TextView vatAmount;
  /**
   * Example: cartItems and textView12 are one TextView, so text set through cartItems is what
   * textView12.getText() returns.
   */
  public final TextView cartItems;
  public final TextView subTotal;
  public final TextView deliveryFee;
  /**
   * Alias numbers do not follow the declaration order: totalAmountDue is textView8, while subTotal
   * is textView68.
   */
  public final TextView totalAmountDue;
  public final TextView deliveryDateTime;
  public final TextView storeName;
  public final TextView storeStatus;
  /**
   * receiveType, paymentType and receiveByBuyer are textView60, textView58 and textView56, so the
   * numbers descend while the declarations ascend.
   */
  public final TextView receiveType;
  public final TextView paymentType;
  public final TextView receiveByBuyer;
  public final TextView addUtensils;
  public final TextView customerEmail;
  public final TextView customerMobile;
  /**
   * firstName is textView33 and lastName is textView40; to move either alias, edit only its
   * assignment in the constructor.
   */
  public final TextView firstName;
  public final TextView lastName;
  public final TextView deliveryMobile;
  public final TextView address;
  public final TextView apartmentName;
  public final TextView addressDetails;
  public final TextView noteToDriver;
  /**
   * deliveryId is textView28, and the courier fields and riderCreatedDate fall between textView15
   * and textView23.
   */
  public final TextView deliveryId;
  public final TextView courierName;
  public final TextView courierContact;
  public final TextView courierLicensePlate;
  public final TextView courierType;
  public final TextView riderCreatedDate;
  /**
   * This class leaves it null; getModel returns whatever a subclass's setModel stores here.
   */
  public OrderActions mModel;

  public OrderSummaryBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton, ConstraintLayout contentLayout, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, ImageView icon,
      ConstraintLayout footerLayout, RecyclerView itemList, View separator1, View separator2,
      View separator3, View separator4, SwipeRefreshLayout refreshLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView41,
      TextView textView42, TextView textView43, TextView textView44, TextView textView45,
      TextView textView46, TextView textView47, TextView textView48, TextView textView49,
      TextView textView50, TextView textView51, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView57,
      TextView textView58, TextView textView59, TextView textView60, TextView textView61,
      TextView textView62, TextView textView63, TextView textView64, TextView textView65,
      TextView textView66, TextView textView67, TextView textView68) {
    // 0 is the number of observable local fields, so this base class registers no field listeners.
    super(_bindingComponent, _root, 0);
    // Most parameters are TextView or View, so the compiler cannot catch two swapped arguments at
    // the call site; keep every call in the same order as this list.
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.icon = icon;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    // textView68 is the last numbered parameter. A view added to the layout's bindings needs a new
    // parameter, field and assignment, all kept in step.
    this.textView68 = textView68;
    // The aliases read the parameters, not the numbered fields, so these lines can run in any
    // order after the super call. As blank finals, each new alias needs an assignment here or the
    // class fails to compile.
    this.orderNumber = textView38;
    this.orderNumberValue = textView54;
    this.discountLabel = textView43;
    this.discountAmount = textView44;
    this.vatAmount = textView46;
    this.cartItems = textView12;
    this.subTotal = textView68;
    this.deliveryFee = textView42;
    this.totalAmountDue = textView8;
    this.deliveryDateTime = textView26;
    this.storeName = textView66;
    this.storeStatus = textView63;
    this.receiveType = textView60;
    this.paymentType = textView58;
    this.receiveByBuyer = textView56;
    // addUtensils takes textView2, the lowest number any alias uses; subTotal's textView68 is the
    // highest.
    this.addUtensils = textView2;
    this.customerEmail = textView31;
    this.customerMobile = textView50;
    this.firstName = textView33;
    this.lastName = textView40;
    this.deliveryMobile = textView49;
    this.address = textView6;
    this.apartmentName = textView10;
    this.addressDetails = textView4;
    this.noteToDriver = textView52;
    this.deliveryId = textView28;
    this.courierName = textView17;
    this.courierContact = textView19;
    this.courierLicensePlate = textView15;
    this.courierType = textView21;
    this.riderCreatedDate = textView23;
  }

  /**
   * Each subclass defines how the model reaches its views. If it does not assign mModel, getModel
   * keeps returning null.
   */
  public abstract void setModel(OrderActions model);

  /** The bound model (with setModel, the {@code model} property Kotlin screens assign). */
  public OrderActions getModel() {
    return mModel;
  }
}
