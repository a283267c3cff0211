/*
 * Holds the view references of an order tracker layout for subclasses to use. The constructor
 * stores 13 views, a nested ActivityBaseBinding and 53 numbered TextViews, then points 29 named
 * fields at some of those same objects. Nothing here reads or writes view state, and setUiState()
 * is left to subclasses. uiState is the only field that is not fixed at construction. Because an
 * alias and a numbered field share one object, writing through orderStatus and writing through
 * textView47 change the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.callbacks.OnCompleteListener;

public abstract class OrderTrackerBaseBinding extends ViewDataBinding {
    /**
     * Stored directly from its own parameter; unlike most named fields below, it is not a second
     * name for another field.
     */
    public final ImageView statusImage;
    /** The views under the names BulkOrderDetailsCallback fills them by (ids: see the layout). */
    public final TextView orderNumberHeader;
    /**
     * Like every alias from orderNumberHeader through noteToDriver, this is one of the numbered
     * TextViews (here textView38), assigned at the end of the constructor.
     */
    public final TextView orderNumber;
    public final TextView lessDiscountLabel;
    public final TextView totalDiscount;
    public final TextView totalVat;
    public final TextView itemsCount;
    public final TextView subTotal;
    public final TextView feeAmount;
    /**
     * totalAmountDue and textView8 are one object, so a change made through either name shows on
     * the same view.
     */
    public final TextView totalAmountDue;
    public final TextView deliveryDateTime;
    public final TextView storeName;
    public final TextView orderStatus;
    public final TextView receiveType;
    public final TextView paymentType;
    public final TextView receiveByBuyer;
    public final TextView addUtensils;
    public final TextView customerEmail;
    public final TextView customerMobileNo;
    public final TextView deliveryFirstName;
    public final TextView deliveryLastName;
    public final TextView deliveryMobileNumber;
    public final TextView deliveryAddress;
    public final TextView apartmentBldgName;
    public final TextView addressDetails;
    public final TextView noteToDriver;
    /**
     * The same RecyclerView object as historyList.
     */
    public final RecyclerView ridersList;
    /**
     * The same object as refreshLayout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * primaryAction and rootLayout both hold primaryButton, so three fields name one
     * MaterialButton.
     */
    public final MaterialButton primaryAction;
    public final MaterialButton rootLayout;

    public final View headerContainer;

    /**
     * Typed ActivityBaseBinding rather than View, and stored exactly as passed.
     */
    public final ActivityBaseBinding loadingView;

    public final View bodyContainer;

    public final View footerContainer;

    public final MaterialButton primaryButton;

    public final RecyclerView itemsList;

    public final RecyclerView historyList;

    public final View contentState;

    public final View bottomBar;

    public final View errorState;

    public final View emptyState;

    /**
     * Typed View, not MaterialButton like primaryButton, so MaterialButton methods on it need a
     * cast.
     */
    public final View secondaryButton;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * setUiState() is abstract, so whether and how this field is set depends on the subclass.
     */
    public OnCompleteListener uiState;

    /**
     * The numbered fields are declared in text order (1, 10 … 19, 2, 20 …), while the constructor
     * takes and assigns them in numeric order. 25 of the 53 also have a named alias above; the
     * other 28 can be reached only by number.
     */
    public final TextView textView1;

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

    public final TextView textView2;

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

    public final TextView textView3;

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

    public final TextView textView4;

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

    public final TextView textView5;

    public final TextView textView50;

    public final TextView textView51;

    public final TextView textView52;

    public final TextView textView53;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    /**
     * Every argument is matched by position only. Many share a type: eight plain View slots and 53
     * TextViews. A caller that swaps two of them still compiles and silently binds the wrong view,
     * so keep this parameter order in step with every subclass constructor call.
     */
    public OrderTrackerBaseBinding(Object bindingComponent, View root, MaterialButton primaryButton, View secondaryButton,
            View headerContainer, View footerContainer, View bodyContainer, ImageView statusImage, ActivityBaseBinding loadingView,
            RecyclerView itemsList, RecyclerView historyList, View emptyState, View errorState, View contentState,
            View bottomBar, SwipeRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18,
            TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23,
            TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28,
            TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33,
            TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38,
            TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43,
            TextView textView44, TextView textView45, TextView textView46, TextView textView47, TextView textView48,
            TextView textView49, TextView textView50, TextView textView51, TextView textView52,
            TextView textView53) {
        // The 1 tells ViewDataBinding to reserve one observed-field slot.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.bodyContainer = bodyContainer;
        this.statusImage = statusImage;
        this.loadingView = loadingView;
        this.itemsList = itemsList;
        this.historyList = historyList;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.contentState = contentState;
        this.bottomBar = bottomBar;
        this.refreshLayout = refreshLayout;
        // Each numbered parameter goes into the field with the same number, textView1 through
        // textView53.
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
        // The aliases follow no numeric order, for example orderNumberHeader is textView22,
        // orderNumber is textView38 and addUtensils is textView2. Since every one is a TextView,
        // pointing an alias at the wrong parameter still compiles.
        this.orderNumberHeader = textView22;
        this.orderNumber = textView38;
        this.lessDiscountLabel = textView27;
        this.totalDiscount = textView28;
        this.totalVat = textView30;
        this.itemsCount = textView12;
        this.subTotal = textView52;
        this.feeAmount = textView26;
        this.totalAmountDue = textView8;
        this.deliveryDateTime = textView16;
        this.storeName = textView50;
        this.orderStatus = textView47;
        this.receiveType = textView44;
        this.paymentType = textView42;
        this.receiveByBuyer = textView40;
        this.addUtensils = textView2;
        this.customerEmail = textView19;
        this.customerMobileNo = textView34;
        this.deliveryFirstName = textView21;
        this.deliveryLastName = textView24;
        this.deliveryMobileNumber = textView33;
        this.deliveryAddress = textView6;
        this.apartmentBldgName = textView10;
        this.addressDetails = textView4;
        this.noteToDriver = textView36;
        // historyList and refreshLayout each get one extra name here, and primaryButton gets two.
        this.ridersList = historyList;
        this.swipeRefreshLayout = refreshLayout;
        this.primaryAction = primaryButton;
        this.rootLayout = primaryButton;
    }

    /**
     * Nothing in this class calls it; what a new OnCompleteListener changes is up to the subclass.
     */
    public abstract void setUiState(OnCompleteListener uiState);
}
