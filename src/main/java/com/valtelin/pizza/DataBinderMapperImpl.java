/*
 * Maps layout resource ids and root-view tags to the binding object for each layout the app uses
 * with data binding, so a caller holding an inflated root view gets the matching ViewDataBinding
 * subclass. A static block fills INTERNAL_LAYOUT_ID_LOOKUP once, when the class is initialised,
 * turning each R.layout id into a dense internal number from 1 to 123. Both getDataBinder
 * overloads and getLayoutId consult that table before anything else. The single-view getDataBinder
 * splits the internal number into groups of fifty, handles the first two groups inline and hands
 * the third to getDataBinderForTag; every case compares the view's tag with the expected
 * folder-qualified name before constructing the binding. getLayoutId goes the other way, from a
 * tag back to a resource id, and collectDependencies returns one further mapper from the androidx
 * library alongside this one.
 */
package com.valtelin.pizza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.AccountDetailsBinding2;
import app.databinding.AccountDetailsBindingImpl;
import app.databinding.AccountErrorBindingImpl;
import app.databinding.AccountMenuBinding;
import app.databinding.AddOnItemBinding;
import app.databinding.AddOnItemBinding3;
import app.databinding.AddressListBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.ArrowRowItemBinding;
import app.databinding.BulkOrderAddOnBinding;
import app.databinding.BulkOrderDetailsBinding;
import app.databinding.BulkOrderDetailsBinding2;
import app.databinding.BulkOrderDetailsColumnBinding;
import app.databinding.BulkOrderMessageBinding;
import app.databinding.BulkOrderTrackerBinding;
import app.databinding.CartBadgeBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ContentMarginBinding;
import app.databinding.CourierDetailsBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.DeliveryAddressBinding2;
import app.databinding.DeliveryAddressBinding3;
import app.databinding.DeliveryAddressBinding4;
import app.databinding.DeliveryAddressBinding6;
import app.databinding.DeliveryDateTimeFragmentBinding;
import app.databinding.DeliveryDateTimeItemBinding;
import app.databinding.DeliveryLocationBindingImpl;
import app.databinding.ErrorDialogBinding;
import app.databinding.ErrorDialogBinding10;
import app.databinding.ErrorDialogBinding11;
import app.databinding.ErrorDialogBinding2;
import app.databinding.ErrorDialogBinding3;
import app.databinding.ErrorDialogBinding4;
import app.databinding.ErrorDialogBinding5;
import app.databinding.ErrorDialogBinding6;
import app.databinding.ErrorDialogBinding8;
import app.databinding.ErrorDialogBinding9;
import app.databinding.ErrorDialogBindingImpl;
import app.databinding.ErrorOkayBinding;
import app.databinding.ErrorUpdateBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FragmentContainerLoginBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeCarouselBinding2;
import app.databinding.ImageBinding2;
import app.databinding.ItemBulkOrderDetailsRowBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding3;
import app.databinding.LoginBinding5;
import app.databinding.MainBinding;
import app.databinding.MapSelectionBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MenuFragmentBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MyOrdersItemBinding;
import app.databinding.NetworkStatusBinding;
import app.databinding.OrDividerBinding;
import app.databinding.OrderAddOnDetailsBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderHeaderBinding;
import app.databinding.OrderHeaderItemsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.OrderItemsBinding;
import app.databinding.OrderItemsBinding2;
import app.databinding.OrderNowBinding;
import app.databinding.OrderProductBinding;
import app.databinding.OrderSuccessBinding;
import app.databinding.OrderSummaryBindingImpl;
import app.databinding.OrderTrackerBinding3;
import app.databinding.OrderTrackerBinding4;
import app.databinding.OrderTrackerItemBinding;
import app.databinding.OrderTrackerItemBinding3;
import app.databinding.OtpVerificationBinding;
import app.databinding.OtpVerificationBinding2;
import app.databinding.PagesBinding2;
import app.databinding.PagesDialogBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.PasswordRulesBinding;
import app.databinding.PickupOptionsBinding;
import app.databinding.PlaceholderProductInfoActionBinding;
import app.databinding.ProductAddOnPriceBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductInfoBinding2;
import app.databinding.ImageBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductListBinding2;
import app.databinding.ProductListBinding4;
import app.databinding.ProductRowBinding;
import app.databinding.ProductShimmerBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.QuantityBinding;
import app.databinding.ReceiveOptionsBinding;
import app.databinding.RegisterBindingImpl;
import app.databinding.RegisterContainerBinding;
import app.databinding.RegisterFragmentBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchProductItemBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShimmerBinding5;
import app.databinding.ShimmerBannersBinding;
import app.databinding.ShimmerButtonBinding;
import app.databinding.ShimmerCartBinding;
import app.databinding.ShimmerCategoriesItemBinding;
import app.databinding.ShimmerCheckoutBinding;
import app.databinding.ShimmerItemBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerLayoutBinding2;
import app.databinding.ShimmerLayoutBinding4;
import app.databinding.ShimmerListBinding;
import app.databinding.ShimmerProductBinding;
import app.databinding.ShimmerProductListsBinding;
import app.databinding.ShoppingCartBinding3;
import app.databinding.ShoppingCartItemBinding;
import app.databinding.ShoppingCartPlaceholderBinding;
import app.databinding.SquareBannerBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.WebViewBinding3;

/**
 * Has no instance fields: the table and all numbers are static, so every instance answers the same
 * way and instances can be created freely. Three things in the class body must stay in step for
 * each layout: its numbered constant, the table entry that points its resource id at that
 * constant, and the switch case that builds its binding. Dropping any one of the three makes the
 * layout unknown or unreachable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 and have no gaps. Zero cannot be used, because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder and getLayoutId
     * read 0 as an unknown layout. The numbers also choose the branch in getDataBinder: (n - 1) /
     * 50 gives 0 for 1 to 50, 1 for 51 to 100 and 2 for 101 to 150, and only those three groups
     * have cases.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTADDRESS = 1;
    private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 2;
    private static final int LAYOUT_ACTIVITYACCOUNTVERIFICATIONCHOOSER = 3;
    private static final int LAYOUT_ACTIVITYACCOUNTVERIFICATIONOTP = 4;
    private static final int LAYOUT_ACTIVITYADDDELIVERYADDRESS = 5;
    private static final int LAYOUT_ACTIVITYBULKORDERDETAILS = 6;
    private static final int LAYOUT_ACTIVITYCARTDELIVERYLOCATION = 7;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;
    private static final int LAYOUT_ACTIVITYCONTACTUS = 9;
    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 10;
    private static final int LAYOUT_ACTIVITYDELIVERYDATETIME = 11;
    private static final int LAYOUT_ACTIVITYDELIVERYLOCATION = 12;
    private static final int LAYOUT_ACTIVITYEDITACCOUNTDETAILS = 13;
    private static final int LAYOUT_ACTIVITYEDITDELIVERYADDRESS = 14;
    private static final int LAYOUT_ACTIVITYEGHL = 15;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;
    private static final int LAYOUT_ACTIVITYLOGIN = 17;
    private static final int LAYOUT_ACTIVITYMAIN = 18;
    private static final int LAYOUT_ACTIVITYMYORDERS = 19;
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 20;
    private static final int LAYOUT_ACTIVITYPAGES = 21;
    private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 22;
    private static final int LAYOUT_ACTIVITYPLACEORDERSUCCESS = 23;
    private static final int LAYOUT_ACTIVITYPRODUCTINFO = 24;
    private static final int LAYOUT_ACTIVITYPRODUCTLISTS = 25;
    private static final int LAYOUT_ACTIVITYREGISTER = 26;
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 27;
    private static final int LAYOUT_ACTIVITYSAVEBULKORDER = 28;
    private static final int LAYOUT_ACTIVITYSEARCH = 29;
    private static final int LAYOUT_ACTIVITYSHOPPINGCART = 30;
    private static final int LAYOUT_ACTIVITYSNRLOCATIONS = 31;
    /**
     * activity_verification_chooser (32) and activity_account_verification_chooser (3) are
     * separate layouts with separate numbers, table entries and cases, as are the two otp layouts
     * at 4 and 33; each pair builds two different binding classes.
     */
    private static final int LAYOUT_ACTIVITYVERIFICATIONCHOOSER = 32;
    private static final int LAYOUT_ACTIVITYVERIFICATIONOTP = 33;
    /**
     * Dialog layouts begin here at 34 and still fall in the first group: (34 - 1) / 50 is 0, so
     * their cases sit in the first switch of getDataBinder together with the activity layouts
     * above.
     */
    private static final int LAYOUT_DIALOGACCOUNTDETAILSERROR = 34;
    private static final int LAYOUT_DIALOGDEFAULTADDRESSCONFIRMATION = 35;
    private static final int LAYOUT_DIALOGDEFAULTADDRESSERROR = 36;
    private static final int LAYOUT_DIALOGDELETEACCOUNTPASSWORD = 37;
    private static final int LAYOUT_DIALOGDELETEADDRESSCONFIRMATION = 38;
    private static final int LAYOUT_DIALOGDELIVERYLOCATIONERROR = 39;
    private static final int LAYOUT_DIALOGDISCARDCHANGESCONFIRMATION = 40;
    private static final int LAYOUT_DIALOGEMPTYSHOPPINGCART = 41;
    private static final int LAYOUT_DIALOGFORCEDUPDATE = 42;
    private static final int LAYOUT_DIALOGFORGOTPASSWORDLINK = 43;
    private static final int LAYOUT_DIALOGLOGINAUTHERROR = 44;
    private static final int LAYOUT_DIALOGLOGOUTCONFIRMATION = 45;
    private static final int LAYOUT_DIALOGNETWORKCONNECTIVITY = 46;
    private static final int LAYOUT_DIALOGNOACCDETAILSLOCATION = 47;
    private static final int LAYOUT_DIALOGPAGESWEBVIEW = 48;
    private static final int LAYOUT_DIALOGPAYMENTCANCELLATIONCONFIRMATION = 49;
    /**
     * The last number of the first group: (50 - 1) / 50 is 0. If a number is moved across this
     * boundary, its case must move to the other switch too. Otherwise getDataBinder enters the
     * wrong group, finds no case and falls through to its final null.
     */
    private static final int LAYOUT_DIALOGPAYMENTCANCELLED = 50;
    /**
     * 51 opens the second group, since (51 - 1) / 50 = 1, so this and the following constants up
     * to 100 have their cases in the second inline switch.
     */
    private static final int LAYOUT_DIALOGPROGRESSCIRCULARLOADING = 51;
    private static final int LAYOUT_DIALOGPROGRESSLOADING = 52;
    private static final int LAYOUT_DIALOGREGISTRATIONERROR = 53;
    private static final int LAYOUT_DIALOGRESETPASSWORD = 54;
    private static final int LAYOUT_DIALOGSESSIONEXPIRED = 55;
    private static final int LAYOUT_FRAGMENTACCOUNT = 56;
    private static final int LAYOUT_FRAGMENTBULKORDER = 57;
    private static final int LAYOUT_FRAGMENTHOME = 58;
    private static final int LAYOUT_FRAGMENTLOGIN = 59;
    private static final int LAYOUT_FRAGMENTLOGINCHOOSER = 60;
    private static final int LAYOUT_FRAGMENTMENU = 61;
    private static final int LAYOUT_FRAGMENTREGISTER = 62;
    private static final int LAYOUT_FRAGMENTSPLASH = 63;
    private static final int LAYOUT_FRAGMENTSYSTEMMAINTENANCE = 64;
    private static final int LAYOUT_FRAGMENTTRACKER = 65;
    private static final int LAYOUT_FRAGMENTVERIFICATION = 66;
    private static final int LAYOUT_INCLUDEBULKORDERMESSAGE = 67;
    private static final int LAYOUT_INCLUDEDELIVERYADDRESS = 68;
    private static final int LAYOUT_INCLUDEMENUCATEGORYSHIMMER = 69;
    private static final int LAYOUT_INCLUDEORDIVIDERLINE = 70;
    private static final int LAYOUT_INCLUDEORDERITEMSCOLUMN = 71;
    private static final int LAYOUT_INCLUDEORDERITEMSTABLE = 72;
    private static final int LAYOUT_INCLUDEPASSWORDNOTELABEL = 73;
    private static final int LAYOUT_INCLUDEPRODUCTINFOQUANTITY = 74;
    private static final int LAYOUT_INCLUDEPRODUCTLISTSHIMMER = 75;
    private static final int LAYOUT_INCLUDESHOPPINGCARTQUANTITY = 76;
    private static final int LAYOUT_INCLUDESOCIALACCOUNTBUTTONS = 77;
    private static final int LAYOUT_INCLUDETOOLBARSEARCH = 78;
    private static final int LAYOUT_ITEMACCOUNTMENUS = 79;
    private static final int LAYOUT_ITEMACCOUNTSUBMENUS = 80;
    private static final int LAYOUT_ITEMBULKORDERADDONSROW = 81;
    private static final int LAYOUT_ITEMBULKORDERDETAILSCOLUMN = 82;
    private static final int LAYOUT_ITEMBULKORDERDETAILSROW = 83;
    private static final int LAYOUT_ITEMBULKORDERLIST = 84;
    private static final int LAYOUT_ITEMBULKORDERRIDERINFO = 85;
    private static final int LAYOUT_ITEMDELIVERYADDRESS = 86;
    private static final int LAYOUT_ITEMDELIVERYDATETIME = 87;
    private static final int LAYOUT_ITEMHOMECAROUSEL = 88;
    private static final int LAYOUT_ITEMHOMESQUAREBANNER = 89;
    private static final int LAYOUT_ITEMMENUCATEGORY = 90;
    private static final int LAYOUT_ITEMMYORDERSLIST = 91;
    private static final int LAYOUT_ITEMORDERADDONSROW = 92;
    private static final int LAYOUT_ITEMORDERDETAILSCOLUMN = 93;
    private static final int LAYOUT_ITEMORDERDETAILSROW = 94;
    private static final int LAYOUT_ITEMORDERTRACKERLIST = 95;
    private static final int LAYOUT_ITEMPRODUCTCATEGORIES = 96;
    private static final int LAYOUT_ITEMPRODUCTINFOADDONS = 97;
    private static final int LAYOUT_ITEMPRODUCTINFOCAROUSEL = 98;
    private static final int LAYOUT_ITEMPRODUCTLISTS = 99;
    /**
     * 100 is the last number of the second group, (100 - 1) / 50 = 1, so its case is in the second
     * inline switch of getDataBinder. The related save-bulk-order layouts at 101 and 102 are
     * handled in getDataBinderForTag instead.
     */
    private static final int LAYOUT_ITEMSAVEBULKORDERADDONSROW = 100;
    /**
     * From here the group index is 2, (101 - 1) / 50 = 2, and getDataBinder passes these numbers
     * on to getDataBinderForTag together with the already-read tag.
     */
    private static final int LAYOUT_ITEMSAVEBULKORDERDETAILSCOLUMN = 101;
    private static final int LAYOUT_ITEMSAVEBULKORDERDETAILSROW = 102;
    private static final int LAYOUT_ITEMSEARCHPRODUCTS = 103;
    private static final int LAYOUT_ITEMSHOPPINGCARTADDON = 104;
    private static final int LAYOUT_ITEMSHOPPINGCARTLISTS = 105;
    private static final int LAYOUT_ITEMSHOWMOREORDERS = 106;
    private static final int LAYOUT_PLACEHOLDERHOMEBANNERS = 107;
    private static final int LAYOUT_PLACEHOLDERPRODUCTINFO = 108;
    private static final int LAYOUT_PLACEHOLDERPRODUCTINFOACTION = 109;
    private static final int LAYOUT_PLACEHOLDERPRODUCTLISTITEM = 110;
    private static final int LAYOUT_PLACEHOLDERSHOPPINGCART = 111;
    private static final int LAYOUT_PLACEHOLDERSHOPPINGCARTCHECKOUT = 112;
    private static final int LAYOUT_SHIMMERCATEGORIESITEM = 113;
    private static final int LAYOUT_SHIMMERHOMEBANNERS = 114;
    private static final int LAYOUT_SHIMMERPRODUCTINFO = 115;
    private static final int LAYOUT_SHIMMERPRODUCTINFOACTION = 116;
    private static final int LAYOUT_SHIMMERPRODUCTLISTITEM = 117;
    private static final int LAYOUT_SHIMMERPRODUCTLISTS = 118;
    private static final int LAYOUT_SHIMMERPRODUCTSUBCATEGORY = 119;
    private static final int LAYOUT_SHIMMERSEARCHPRODUCTITEM = 120;
    private static final int LAYOUT_SHIMMERSHOPPINGCART = 121;
    private static final int LAYOUT_SHIMMERSHOPPINGCARTCHECKOUT = 122;
    /**
     * The highest number, 123, also serves as the table's initial capacity below, which equals the
     * entry count because the numbering is dense. A new layout numbered 124 still lands in the
     * third group, (124 - 1) / 50 = 2, so its case belongs in getDataBinderForTag. A number of 151
     * or more gives group 3, which getDataBinder has no branch for, so it returns null.
     */
    private static final int LAYOUT_TOASTADDEDTOCART = 123;
    /**
     * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray
     * keeps its keys sorted and finds them by binary search, mapping int to int without boxing.
     * The capacity of 123 only sizes the first allocation; the array grows if more entries are
     * put. The static block below fills it while the class initialises, before any method here can
     * run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_TOASTADDEDTOCART);

    static {
        // Each put links one layout resource to its internal number. The order of the puts has no
        // effect, since SparseIntArray inserts each key at its sorted position. A put with a key
        // already present would replace the earlier value, but distinct layout resources have
        // distinct ids, so every entry here survives. A layout left out of this block is unknown
        // to the whole mapper even if it has a constant and a case: getDataBinder returns null for
        // it and getLayoutId returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_address, LAYOUT_ACTIVITYACCOUNTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_verification_chooser, LAYOUT_ACTIVITYACCOUNTVERIFICATIONCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_verification_otp, LAYOUT_ACTIVITYACCOUNTVERIFICATIONOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_delivery_address, LAYOUT_ACTIVITYADDDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulk_order_details, LAYOUT_ACTIVITYBULKORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_delivery_location, LAYOUT_ACTIVITYCARTDELIVERYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_datetime, LAYOUT_ACTIVITYDELIVERYDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_location, LAYOUT_ACTIVITYDELIVERYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account_details, LAYOUT_ACTIVITYEDITACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_delivery_address, LAYOUT_ACTIVITYEDITDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eghl, LAYOUT_ACTIVITYEGHL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order_success, LAYOUT_ACTIVITYPLACEORDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_lists, LAYOUT_ACTIVITYPRODUCTLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_bulk_order, LAYOUT_ACTIVITYSAVEBULKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snr_locations, LAYOUT_ACTIVITYSNRLOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_chooser, LAYOUT_ACTIVITYVERIFICATIONCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_otp, LAYOUT_ACTIVITYVERIFICATIONOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_details_error, LAYOUT_DIALOGACCOUNTDETAILSERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_address_confirmation, LAYOUT_DIALOGDEFAULTADDRESSCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_address_error, LAYOUT_DIALOGDEFAULTADDRESSERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_password, LAYOUT_DIALOGDELETEACCOUNTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_address_confirmation, LAYOUT_DIALOGDELETEADDRESSCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_location_error, LAYOUT_DIALOGDELIVERYLOCATIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_changes_confirmation, LAYOUT_DIALOGDISCARDCHANGESCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_empty_shopping_cart, LAYOUT_DIALOGEMPTYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forced_update, LAYOUT_DIALOGFORCEDUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password_link, LAYOUT_DIALOGFORGOTPASSWORDLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_auth_error, LAYOUT_DIALOGLOGINAUTHERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_confirmation, LAYOUT_DIALOGLOGOUTCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_connectivity, LAYOUT_DIALOGNETWORKCONNECTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_acc_details_location, LAYOUT_DIALOGNOACCDETAILSLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pages_webview, LAYOUT_DIALOGPAGESWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_cancellation_confirmation, LAYOUT_DIALOGPAYMENTCANCELLATIONCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_cancelled, LAYOUT_DIALOGPAYMENTCANCELLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_circular_loading, LAYOUT_DIALOGPROGRESSCIRCULARLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_loading, LAYOUT_DIALOGPROGRESSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_error, LAYOUT_DIALOGREGISTRATIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_session_expired, LAYOUT_DIALOGSESSIONEXPIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_order, LAYOUT_FRAGMENTBULKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_chooser, LAYOUT_FRAGMENTLOGINCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_maintenance, LAYOUT_FRAGMENTSYSTEMMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bulk_order_message, LAYOUT_INCLUDEBULKORDERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_delivery_address, LAYOUT_INCLUDEDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_menu_category_shimmer, LAYOUT_INCLUDEMENUCATEGORYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_or_divider_line, LAYOUT_INCLUDEORDIVIDERLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_items_column, LAYOUT_INCLUDEORDERITEMSCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_items_table, LAYOUT_INCLUDEORDERITEMSTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_password_note_label, LAYOUT_INCLUDEPASSWORDNOTELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_info_quantity, LAYOUT_INCLUDEPRODUCTINFOQUANTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_list_shimmer, LAYOUT_INCLUDEPRODUCTLISTSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart_quantity, LAYOUT_INCLUDESHOPPINGCARTQUANTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_social_account_buttons, LAYOUT_INCLUDESOCIALACCOUNTBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_search, LAYOUT_INCLUDETOOLBARSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_menus, LAYOUT_ITEMACCOUNTMENUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_sub_menus, LAYOUT_ITEMACCOUNTSUBMENUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_add_ons_row, LAYOUT_ITEMBULKORDERADDONSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_details_column, LAYOUT_ITEMBULKORDERDETAILSCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_details_row, LAYOUT_ITEMBULKORDERDETAILSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_list, LAYOUT_ITEMBULKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_rider_info, LAYOUT_ITEMBULKORDERRIDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_datetime, LAYOUT_ITEMDELIVERYDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_carousel, LAYOUT_ITEMHOMECAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_square_banner, LAYOUT_ITEMHOMESQUAREBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category, LAYOUT_ITEMMENUCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders_list, LAYOUT_ITEMMYORDERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_add_ons_row, LAYOUT_ITEMORDERADDONSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_column, LAYOUT_ITEMORDERDETAILSCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_row, LAYOUT_ITEMORDERDETAILSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tracker_list, LAYOUT_ITEMORDERTRACKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_categories, LAYOUT_ITEMPRODUCTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_add_ons, LAYOUT_ITEMPRODUCTINFOADDONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_carousel, LAYOUT_ITEMPRODUCTINFOCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_lists, LAYOUT_ITEMPRODUCTLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_bulk_order_add_ons_row, LAYOUT_ITEMSAVEBULKORDERADDONSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_bulk_order_details_column, LAYOUT_ITEMSAVEBULKORDERDETAILSCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_bulk_order_details_row, LAYOUT_ITEMSAVEBULKORDERDETAILSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_products, LAYOUT_ITEMSEARCHPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_add_on, LAYOUT_ITEMSHOPPINGCARTADDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_lists, LAYOUT_ITEMSHOPPINGCARTLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_more_orders, LAYOUT_ITEMSHOWMOREORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_home_banners, LAYOUT_PLACEHOLDERHOMEBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_product_info, LAYOUT_PLACEHOLDERPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_product_info_action, LAYOUT_PLACEHOLDERPRODUCTINFOACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_product_list_item, LAYOUT_PLACEHOLDERPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_shopping_cart, LAYOUT_PLACEHOLDERSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_shopping_cart_checkout, LAYOUT_PLACEHOLDERSHOPPINGCARTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_categories_item, LAYOUT_SHIMMERCATEGORIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_banners, LAYOUT_SHIMMERHOMEBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_info, LAYOUT_SHIMMERPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_info_action, LAYOUT_SHIMMERPRODUCTINFOACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_list_item, LAYOUT_SHIMMERPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_lists, LAYOUT_SHIMMERPRODUCTLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_subcategory, LAYOUT_SHIMMERPRODUCTSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_search_product_item, LAYOUT_SHIMMERSEARCHPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_shopping_cart, LAYOUT_SHIMMERSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_shopping_cart_checkout, LAYOUT_SHIMMERSHOPPINGCARTCHECKOUT);
        // The 123rd put. After it the table holds one key for each internal number from 1 to 123,
        // each number used once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_added_to_cart, LAYOUT_TOASTADDEDTOCART);
    }

    /**
     * Builds the binding for a single inflated root view. The resource id is first turned into an
     * internal number, and an unknown id returns null without the view being touched. A known id
     * requires a tag on the view that equals one of the strings listed for that layout; any other
     * tag throws. Example: R.layout.fragment_menu maps to 61, (61 - 1) / 50 = 1, and a root tagged
     * "layout/fragment_menu_0" makes the second switch return a MenuFragmentBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id the table does not hold, so the result is 0 for
        // any unmapped id and a number from 1 to 123 otherwise.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No internal number is 0, so this test separates mapped layouts from unknown ones. An
        // unknown layout skips every check, including the tag check below, and reaches the null at
        // the end.
        if(localizedLayoutId > 0) {
            // The root view's tag names the resource folder and the layout, as in
            // "layout/activity_main_0". It also selects the variant when a layout has versions in
            // several folders, which activity_product_info and fragment_home rely on below. A null
            // view throws NullPointerException here, before any other check.
            Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to a variant, so it fails at
            // once with a RuntimeException instead of returning null. A caller can therefore tell
            // an untagged root of a known layout apart from an unknown layout, which returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the numbers into groups of fifty so that no single switch holds all of them:
            // 1 to 50 give 0, 51 to 100 give 1, 101 to 123 give 2. For example, 24 gives (24 - 1)
            // / 50 = 0 and 58 gives (58 - 1) / 50 = 1. A case written in a switch that does not
            // match its group is never reached.
            int category = (localizedLayoutId - 1) / 50;
            // The first switch has a case for every number from 1 to 50, and each case returns or
            // throws, so once this block is entered it always ends in one of the two.
            if (category == 0) {
                // Switches on the internal number, not on layoutId. The case labels are the
                // constants 1 to 50, which are not resource ids.
                switch(localizedLayoutId) {
                    case LAYOUT_ACTIVITYACCOUNTADDRESS: {
                        // The expected string is the receiver of equals, so a tag of another type,
                        // or an unexpected string, simply fails the test instead of throwing. The
                        // throw below then shows the received tag through string concatenation,
                        // which uses its toString.
                        if ("layout/activity_account_address_0".equals(tag)) {
                            return new AddressListBinding(bindingComponent, view);
                        }
                        // A known layout whose tag matches none of its expected strings is an
                        // error here, never a fallback to another binding. The message names the
                        // layout and shows the tag that arrived, which is usually enough to tell
                        // which folder's version was inflated.
                        throw new IllegalArgumentException("The tag for activity_account_address is invalid. Received: " + tag);
                    }
                    // activity_account_details builds AccountDetailsBinding2, while
                    // activity_edit_account_details further down builds AccountDetailsBindingImpl.
                    // The two layouts share no case, and each keeps its own class.
                    case LAYOUT_ACTIVITYACCOUNTDETAILS: {
                        if ("layout/activity_account_details_0".equals(tag)) {
                            return new AccountDetailsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYACCOUNTVERIFICATIONCHOOSER: {
                        if ("layout/activity_account_verification_chooser_0".equals(tag)) {
                            // The class built for each layout is fixed by its case alone, and its
                            // name need not echo the layout's name.
                            // activity_account_verification_chooser builds a PickupOptionsBinding
                            // here, and activity_verification_chooser further on builds a
                            // ReceiveOptionsBinding. To change which class a layout gets, edit the
                            // case; nothing here derives the class from the layout name.
                            return new PickupOptionsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_account_verification_chooser is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYACCOUNTVERIFICATIONOTP: {
                        if ("layout/activity_account_verification_otp_0".equals(tag)) {
                            return new OtpVerificationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_account_verification_otp is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYADDDELIVERYADDRESS: {
                        if ("layout/activity_add_delivery_address_0".equals(tag)) {
                            return new DeliveryAddressBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_delivery_address is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYBULKORDERDETAILS: {
                        if ("layout/activity_bulk_order_details_0".equals(tag)) {
                            return new BulkOrderDetailsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_bulk_order_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYCARTDELIVERYLOCATION: {
                        if ("layout/activity_cart_delivery_location_0".equals(tag)) {
                            return new DeliveryAddressBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_cart_delivery_location is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYCHANGEPASSWORD: {
                        if ("layout/activity_change_password_0".equals(tag)) {
                            return new ChangePasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYCONTACTUS: {
                        if ("layout/activity_contact_us_0".equals(tag)) {
                            return new FeedbackFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYDELETEACCOUNT: {
                        if ("layout/activity_delete_account_0".equals(tag)) {
                            // activity_delete_account builds a ToolbarBinding; as with every other
                            // case, the pairing comes from this case and not from any naming rule.
                            return new ToolbarBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYDELIVERYDATETIME: {
                        if ("layout/activity_delivery_datetime_0".equals(tag)) {
                            return new DeliveryDateTimeFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_delivery_datetime is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYDELIVERYLOCATION: {
                        if ("layout/activity_delivery_location_0".equals(tag)) {
                            return new DeliveryLocationBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_delivery_location is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYEDITACCOUNTDETAILS: {
                        if ("layout/activity_edit_account_details_0".equals(tag)) {
                            return new AccountDetailsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_account_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYEDITDELIVERYADDRESS: {
                        if ("layout/activity_edit_delivery_address_0".equals(tag)) {
                            return new DeliveryAddressBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_delivery_address is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYEGHL: {
                        if ("layout/activity_eghl_0".equals(tag)) {
                            return new WebViewBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_eghl is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYFORGOTPASSWORD: {
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            return new ForgotPasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new FragmentContainerLoginBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    // activity_my_orders builds OrderTrackerBinding4, while fragment_tracker in
                    // the second group builds OrderTrackerBinding3. These are two different
                    // classes for two different layouts.
                    case LAYOUT_ACTIVITYMYORDERS: {
                        if ("layout/activity_my_orders_0".equals(tag)) {
                            return new OrderTrackerBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYORDERDETAILS: {
                        if ("layout/activity_order_details_0".equals(tag)) {
                            return new OrderDetailsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYPAGES: {
                        if ("layout/activity_pages_0".equals(tag)) {
                            return new PagesBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYPAYMENTMETHOD: {
                        if ("layout/activity_payment_method_0".equals(tag)) {
                            return new OrderSummaryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYPLACEORDERSUCCESS: {
                        if ("layout/activity_place_order_success_0".equals(tag)) {
                            return new OrderSuccessBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_place_order_success is invalid. Received: " + tag);
                    }
                    // activity_product_info is the only layout in this group with three accepted
                    // tags, one per resource folder, and each folder's root gets its own binding
                    // class. "layout-large/..." builds ProductDetailBinding, plain "layout/..."
                    // builds ProductListBinding2 and "layout-sw600dp/..." builds
                    // ProductInfoBinding2. The comparisons are exact, so at most one of them can
                    // match and their order has no effect.
                    case LAYOUT_ACTIVITYPRODUCTINFO: {
                        if ("layout-large/activity_product_info_0".equals(tag)) {
                            return new ProductDetailBinding(bindingComponent, view);
                        }
                        // Matches only the default-folder tag; roots whose tags name a qualified
                        // folder are matched by the tests above or below instead.
                        if ("layout/activity_product_info_0".equals(tag)) {
                            return new ProductListBinding2(bindingComponent, view);
                        }
                        if ("layout-sw600dp/activity_product_info_0".equals(tag)) {
                            return new ProductInfoBinding2(bindingComponent, view);
                        }
                        // Reached for any tag other than the three above, for example
                        // "layout-land/activity_product_info_0", which none of them accepts.
                        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYPRODUCTLISTS: {
                        if ("layout/activity_product_lists_0".equals(tag)) {
                            return new ProductListBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_product_lists is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYREGISTER: {
                        if ("layout/activity_register_0".equals(tag)) {
                            return new RegisterContainerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYRESETPASSWORD: {
                        if ("layout/activity_reset_password_0".equals(tag)) {
                            return new RegisterFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYSAVEBULKORDER: {
                        if ("layout/activity_save_bulk_order_0".equals(tag)) {
                            return new BulkOrderDetailsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_save_bulk_order is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYSEARCH: {
                        if ("layout/activity_search_0".equals(tag)) {
                            return new SearchFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYSHOPPINGCART: {
                        if ("layout/activity_shopping_cart_0".equals(tag)) {
                            return new ShoppingCartBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYSNRLOCATIONS: {
                        if ("layout/activity_snr_locations_0".equals(tag)) {
                            return new MapSelectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_snr_locations is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYVERIFICATIONCHOOSER: {
                        if ("layout/activity_verification_chooser_0".equals(tag)) {
                            return new ReceiveOptionsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_verification_chooser is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYVERIFICATIONOTP: {
                        if ("layout/activity_verification_otp_0".equals(tag)) {
                            return new OtpVerificationBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_verification_otp is invalid. Received: " + tag);
                    }
                    // Dialog layouts follow the same check-then-construct pattern as the
                    // activities. Several build numbered ErrorDialogBinding classes, and which
                    // variant belongs to which dialog is set only by these cases: this one builds
                    // ErrorDialogBindingImpl, dialog_default_address_confirmation builds
                    // ErrorDialogBinding8 and dialog_payment_cancelled builds
                    // ErrorDialogBinding10.
                    case LAYOUT_DIALOGACCOUNTDETAILSERROR: {
                        if ("layout/dialog_account_details_error_0".equals(tag)) {
                            return new ErrorDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_account_details_error is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDEFAULTADDRESSCONFIRMATION: {
                        if ("layout/dialog_default_address_confirmation_0".equals(tag)) {
                            return new ErrorDialogBinding8(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_default_address_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDEFAULTADDRESSERROR: {
                        if ("layout/dialog_default_address_error_0".equals(tag)) {
                            return new ErrorDialogBinding9(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_default_address_error is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDELETEACCOUNTPASSWORD: {
                        if ("layout/dialog_delete_account_password_0".equals(tag)) {
                            return new PasswordDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delete_account_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDELETEADDRESSCONFIRMATION: {
                        if ("layout/dialog_delete_address_confirmation_0".equals(tag)) {
                            return new ErrorDialogBinding11(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delete_address_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDELIVERYLOCATIONERROR: {
                        if ("layout/dialog_delivery_location_error_0".equals(tag)) {
                            return new ErrorDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delivery_location_error is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGDISCARDCHANGESCONFIRMATION: {
                        if ("layout/dialog_discard_changes_confirmation_0".equals(tag)) {
                            return new ConfirmDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_discard_changes_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGEMPTYSHOPPINGCART: {
                        if ("layout/dialog_empty_shopping_cart_0".equals(tag)) {
                            return new MessageDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_empty_shopping_cart is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGFORCEDUPDATE: {
                        if ("layout/dialog_forced_update_0".equals(tag)) {
                            return new ErrorUpdateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_forced_update is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGFORGOTPASSWORDLINK: {
                        if ("layout/dialog_forgot_password_link_0".equals(tag)) {
                            return new ErrorDialogBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_forgot_password_link is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGLOGINAUTHERROR: {
                        if ("layout/dialog_login_auth_error_0".equals(tag)) {
                            return new ErrorDialogBinding5(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_login_auth_error is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGLOGOUTCONFIRMATION: {
                        if ("layout/dialog_logout_confirmation_0".equals(tag)) {
                            return new ErrorDialogBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_logout_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGNETWORKCONNECTIVITY: {
                        if ("layout/dialog_network_connectivity_0".equals(tag)) {
                            return new NetworkStatusBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_network_connectivity is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGNOACCDETAILSLOCATION: {
                        if ("layout/dialog_no_acc_details_location_0".equals(tag)) {
                            return new AccountErrorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_no_acc_details_location is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGPAGESWEBVIEW: {
                        if ("layout/dialog_pages_webview_0".equals(tag)) {
                            return new PagesDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_pages_webview is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGPAYMENTCANCELLATIONCONFIRMATION: {
                        if ("layout/dialog_payment_cancellation_confirmation_0".equals(tag)) {
                            return new ConfirmDialogBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_payment_cancellation_confirmation is invalid. Received: " + tag);
                    }
                    // Number 50 is the last case of the first switch. With it, every number from 1
                    // to 50 has a case here that returns or throws.
                    case LAYOUT_DIALOGPAYMENTCANCELLED: {
                        if ("layout/dialog_payment_cancelled_0".equals(tag)) {
                            return new ErrorDialogBinding10(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_payment_cancelled is invalid. Received: " + tag);
                    }
                }
            }
            // Numbers 51 to 100. As in the first switch, every number in this range has a case
            // that ends in a return or a throw.
            if (category == 1) {
                switch(localizedLayoutId) {
                    // The first case here is 51, because (51 - 1) / 50 = 1. The dialog layouts
                    // from 34 to 50 stayed in the first switch, and the grouping follows the
                    // numbers rather than the kind of layout.
                    case LAYOUT_DIALOGPROGRESSCIRCULARLOADING: {
                        if ("layout/dialog_progress_circular_loading_0".equals(tag)) {
                            return new LoadingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_progress_circular_loading is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGPROGRESSLOADING: {
                        if ("layout/dialog_progress_loading_0".equals(tag)) {
                            return new ProgressOverlayBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_progress_loading is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGREGISTRATIONERROR: {
                        if ("layout/dialog_registration_error_0".equals(tag)) {
                            return new ErrorDialogBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_registration_error is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGRESETPASSWORD: {
                        if ("layout/dialog_reset_password_0".equals(tag)) {
                            return new ErrorDialogBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGSESSIONEXPIRED: {
                        if ("layout/dialog_session_expired_0".equals(tag)) {
                            return new ErrorOkayBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_session_expired is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNT: {
                        if ("layout/fragment_account_0".equals(tag)) {
                            return new AccountBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBULKORDER: {
                        if ("layout/fragment_bulk_order_0".equals(tag)) {
                            return new BulkOrderTrackerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bulk_order is invalid. Received: " + tag);
                    }
                    // fragment_home, number 58, is this group's layout with three accepted tags.
                    // "layout-large/..." builds HomeCarouselBinding2, plain "layout/..." builds
                    // HomeActivityBinding and "layout-sw600dp/..." builds HomeBinding. Trace:
                    // R.layout.fragment_home gives 58, and (58 - 1) / 50 = 1. A root tagged
                    // "layout-sw600dp/fragment_home_0" fails the first two tests and matches the
                    // third.
                    case LAYOUT_FRAGMENTHOME: {
                        if ("layout-large/fragment_home_0".equals(tag)) {
                            return new HomeCarouselBinding2(bindingComponent, view);
                        }
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeActivityBinding(bindingComponent, view);
                        }
                        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
                            return new HomeBinding(bindingComponent, view);
                        }
                        // Any other folder prefix for fragment_home, or a tag belonging to a
                        // different layout on this root, ends here.
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTLOGIN: {
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new LoginBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTLOGINCHOOSER: {
                        if ("layout/fragment_login_chooser_0".equals(tag)) {
                            return new LoginBinding5(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login_chooser is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTMENU: {
                        if ("layout/fragment_menu_0".equals(tag)) {
                            return new MenuFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTREGISTER: {
                        if ("layout/fragment_register_0".equals(tag)) {
                            return new RegisterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSPLASH: {
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new ContentMarginBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTSYSTEMMAINTENANCE: {
                        if ("layout/fragment_system_maintenance_0".equals(tag)) {
                            return new MaintenanceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_system_maintenance is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTTRACKER: {
                        if ("layout/fragment_tracker_0".equals(tag)) {
                            return new OrderTrackerBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTVERIFICATION: {
                        if ("layout/fragment_verification_0".equals(tag)) {
                            return new VerifyEmailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
                    }
                    // Include layouts are mapped exactly like activities and fragments, each with
                    // a table entry, a number and a tag check. Nothing in this mapper links them
                    // to the layouts that contain them.
                    case LAYOUT_INCLUDEBULKORDERMESSAGE: {
                        if ("layout/include_bulk_order_message_0".equals(tag)) {
                            return new BulkOrderMessageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_bulk_order_message is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEDELIVERYADDRESS: {
                        if ("layout/include_delivery_address_0".equals(tag)) {
                            return new DeliveryAddressBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_delivery_address is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEMENUCATEGORYSHIMMER: {
                        if ("layout/include_menu_category_shimmer_0".equals(tag)) {
                            return new ShimmerCategoriesItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_menu_category_shimmer is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEORDIVIDERLINE: {
                        if ("layout/include_or_divider_line_0".equals(tag)) {
                            return new OrDividerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_or_divider_line is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEORDERITEMSCOLUMN: {
                        if ("layout/include_order_items_column_0".equals(tag)) {
                            return new OrderItemsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_order_items_column is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEORDERITEMSTABLE: {
                        if ("layout/include_order_items_table_0".equals(tag)) {
                            return new OrderItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_order_items_table is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEPASSWORDNOTELABEL: {
                        if ("layout/include_password_note_label_0".equals(tag)) {
                            return new PasswordRulesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_password_note_label is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEPRODUCTINFOQUANTITY: {
                        if ("layout/include_product_info_quantity_0".equals(tag)) {
                            return new QuantityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_product_info_quantity is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDEPRODUCTLISTSHIMMER: {
                        if ("layout/include_product_list_shimmer_0".equals(tag)) {
                            return new ShimmerProductListsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_product_list_shimmer is invalid. Received: " + tag);
                    }
                    // include_shopping_cart_quantity builds CartItemBinding2 and
                    // include_product_info_quantity above builds QuantityBinding; the two quantity
                    // layouts do not share a binding class.
                    case LAYOUT_INCLUDESHOPPINGCARTQUANTITY: {
                        if ("layout/include_shopping_cart_quantity_0".equals(tag)) {
                            return new CartItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_shopping_cart_quantity is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDESOCIALACCOUNTBUTTONS: {
                        if ("layout/include_social_account_buttons_0".equals(tag)) {
                            return new ClickableRowBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_social_account_buttons is invalid. Received: " + tag);
                    }
                    case LAYOUT_INCLUDETOOLBARSEARCH: {
                        if ("layout/include_toolbar_search_0".equals(tag)) {
                            return new CartBadgeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_toolbar_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMACCOUNTMENUS: {
                        if ("layout/item_account_menus_0".equals(tag)) {
                            return new AccountMenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_account_menus is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMACCOUNTSUBMENUS: {
                        if ("layout/item_account_sub_menus_0".equals(tag)) {
                            return new ArrowRowItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_account_sub_menus is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMBULKORDERADDONSROW: {
                        if ("layout/item_bulk_order_add_ons_row_0".equals(tag)) {
                            return new BulkOrderAddOnBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bulk_order_add_ons_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMBULKORDERDETAILSCOLUMN: {
                        if ("layout/item_bulk_order_details_column_0".equals(tag)) {
                            return new OrderHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bulk_order_details_column is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMBULKORDERDETAILSROW: {
                        if ("layout/item_bulk_order_details_row_0".equals(tag)) {
                            return new ItemBulkOrderDetailsRowBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bulk_order_details_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMBULKORDERLIST: {
                        if ("layout/item_bulk_order_list_0".equals(tag)) {
                            return new MyOrdersItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bulk_order_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMBULKORDERRIDERINFO: {
                        if ("layout/item_bulk_order_rider_info_0".equals(tag)) {
                            return new CourierDetailsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bulk_order_rider_info is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMDELIVERYADDRESS: {
                        if ("layout/item_delivery_address_0".equals(tag)) {
                            return new DeliveryAddressBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMDELIVERYDATETIME: {
                        if ("layout/item_delivery_datetime_0".equals(tag)) {
                            return new DeliveryDateTimeItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_delivery_datetime is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMHOMECAROUSEL: {
                        if ("layout/item_home_carousel_0".equals(tag)) {
                            return new ImageBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_carousel is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMHOMESQUAREBANNER: {
                        if ("layout/item_home_square_banner_0".equals(tag)) {
                            return new SquareBannerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_square_banner is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMMENUCATEGORY: {
                        if ("layout/item_menu_category_0".equals(tag)) {
                            return new CategoryItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_menu_category is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMMYORDERSLIST: {
                        if ("layout/item_my_orders_list_0".equals(tag)) {
                            return new OrderTrackerItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_my_orders_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMORDERADDONSROW: {
                        if ("layout/item_order_add_ons_row_0".equals(tag)) {
                            return new OrderAddOnDetailsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_add_ons_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMORDERDETAILSCOLUMN: {
                        if ("layout/item_order_details_column_0".equals(tag)) {
                            return new OrderHeaderItemsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_details_column is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMORDERDETAILSROW: {
                        if ("layout/item_order_details_row_0".equals(tag)) {
                            return new OrderProductBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_details_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMORDERTRACKERLIST: {
                        if ("layout/item_order_tracker_list_0".equals(tag)) {
                            return new OrderTrackerItemBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_tracker_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMPRODUCTCATEGORIES: {
                        if ("layout/item_product_categories_0".equals(tag)) {
                            return new BulkOrderDetailsColumnBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_product_categories is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMPRODUCTINFOADDONS: {
                        if ("layout/item_product_info_add_ons_0".equals(tag)) {
                            return new AddOnItemBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_product_info_add_ons is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMPRODUCTINFOCAROUSEL: {
                        if ("layout/item_product_info_carousel_0".equals(tag)) {
                            return new ImageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_product_info_carousel is invalid. Received: " + tag);
                    }
                    case LAYOUT_ITEMPRODUCTLISTS: {
                        if ("layout/item_product_lists_0".equals(tag)) {
                            return new ProductItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_product_lists is invalid. Received: " + tag);
                    }
                    // Number 100 closes the second switch, since (100 - 1) / 50 = 1. The
                    // save-bulk-order column and row layouts at 101 and 102 are in
                    // getDataBinderForTag, so changes to this family of layouts touch two methods.
                    case LAYOUT_ITEMSAVEBULKORDERADDONSROW: {
                        if ("layout/item_save_bulk_order_add_ons_row_0".equals(tag)) {
                            return new ProductAddOnPriceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_save_bulk_order_add_ons_row is invalid. Received: " + tag);
                    }
                }
            }
            // Numbers 101 to 123 are passed on with the tag already checked for null. The number
            // passed is the internal one, which is what the cases in getDataBinderForTag use as
            // labels. Its result, or its exception for a bad tag, reaches the caller unchanged.
            if (category == 2) {
                return getDataBinderForTag(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached only when layoutId is not in the table, because every internal number from 1 to
        // 123 has a case that returns or throws.
        return null;
    }

    /**
     * Returns a new list holding a new instance of the base-adapters mapper from the androidx data
     * binding library. The data binding runtime can add the mappers listed here to the ones it
     * consults, alongside this one. Each call allocates both the list and the mapper, and nothing
     * is cached in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variant for a binding built from several root views. For every input the result is null or
     * an exception: an empty array and an unknown layout both return null, and a known layout
     * throws for an untagged first view and returns null otherwise. Within this mapper, bindings
     * for the 123 layouts come only from the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot cause an index error. A null
        // array throws NullPointerException on views.length.
        if(views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method. A result of 0 means the id is not mapped,
        // and the tag is then never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            Object tag = views[0].getTag();
            // An untagged first root of a known layout is an error here, as in the single-view
            // method, even though a tagged one still ends in null below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both a known layout with a tagged first view and an unknown layout end here.
        return null;
    }

    /**
     * Resource id of the layout whose root carries the given tag ("layout/<name>_0", or a
     * qualified folder such as "layout-large/<name>_0"), or 0 when this mapper does not map it.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything that cannot have the "folder/name_0" shape before any reflection is
        // done. A null tag, a tag with no slash or a tag not ending in "_0" gives 0. For example,
        // "fragment_home_0" has no slash and returns 0 straight away.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        // The layout name is looked up by reflection on R.layout, so it must match a field name
        // there exactly. A name that is not a field throws NoSuchFieldException, which the catch
        // below turns into 0.
        try {
            // Takes the text after the first slash and drops the two-character "_0" suffix,
            // ignoring the folder part. Trace: "layout-sw600dp/fragment_home_0" has its slash at
            // index 14, the substring from 15 to length - 2 is "fragment_home", and getInt(null)
            // reads the static field R.layout.fragment_home. Tags from different folders of one
            // layout therefore give the same resource id.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // Having a field in R.layout is not enough; the id must also be in
            // INTERNAL_LAYOUT_ID_LOOKUP. A layout left out of the static block returns 0 here even
            // though reflection found it.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both extend
            // ReflectiveOperationException, so a name with no usable field yields 0 and no
            // exception reaches the caller.
            return 0;
        }
    }

    /**
     * Name of a bindable property id. Only BR._all has a name here; the bindings notify their
     * other properties by number.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The comparison is by value, so the answer depends only on BR._all and never on the
        // layouts in the table. Every other id returns null.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Handles the internal numbers 101 to 123, the third group of fifty, for getDataBinder. It is
     * public, static and uses no instance state, so it can also be called directly with an
     * internal number and a tag. It does not check the tag for null itself: a null tag fails every
     * equals test and reaches the matching throw, which reports "Received: null".
     */
    public static ViewDataBinding getDataBinderForTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The case labels are the internal numbers 101 to 123, one case each, and every case
        // returns a binding or throws. The final null is therefore reached only for numbers
        // outside that range.
        switch(layoutId) {
            // 101 is the lowest number handled here, because getDataBinder sends only numbers for
            // which (n - 1) / 50 is 2.
            case  LAYOUT_ITEMSAVEBULKORDERDETAILSCOLUMN: {
                // Every layout in this method accepts only the plain "layout/" folder. A tag with
                // a qualified folder, such as
                // "layout-large/item_save_bulk_order_details_column_0", throws.
                if ("layout/item_save_bulk_order_details_column_0".equals(tag)) {
                    return new OrderItemsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_save_bulk_order_details_column is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSAVEBULKORDERDETAILSROW: {
                if ("layout/item_save_bulk_order_details_row_0".equals(tag)) {
                    return new OrderItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_save_bulk_order_details_row is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHPRODUCTS: {
                if ("layout/item_search_products_0".equals(tag)) {
                    return new SearchProductItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPPINGCARTADDON: {
                if ("layout/item_shopping_cart_add_on_0".equals(tag)) {
                    return new AddOnItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_add_on is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPPINGCARTLISTS: {
                if ("layout/item_shopping_cart_lists_0".equals(tag)) {
                    return new ShoppingCartItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_lists is invalid. Received: " + tag);
            }
            // item_show_more_orders builds ActionButtonBinding2. As in the other switches, the
            // binding class for a layout is set only by its case.
            case  LAYOUT_ITEMSHOWMOREORDERS: {
                if ("layout/item_show_more_orders_0".equals(tag)) {
                    return new ActionButtonBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_show_more_orders is invalid. Received: " + tag);
            }
            // Placeholder layouts from 107 to 112 and shimmer layouts from 113 to 122 get separate
            // classes even where their names pair up. For example, placeholder_shopping_cart
            // builds ShimmerCartBinding while shimmer_shopping_cart builds
            // ShoppingCartPlaceholderBinding, and placeholder_product_info_action builds
            // OrderNowBinding while shimmer_product_info_action builds
            // PlaceholderProductInfoActionBinding.
            case  LAYOUT_PLACEHOLDERHOMEBANNERS: {
                if ("layout/placeholder_home_banners_0".equals(tag)) {
                    return new ShimmerBannersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_home_banners is invalid. Received: " + tag);
            }
            case  LAYOUT_PLACEHOLDERPRODUCTINFO: {
                if ("layout/placeholder_product_info_0".equals(tag)) {
                    return new ProductRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_product_info is invalid. Received: " + tag);
            }
            case  LAYOUT_PLACEHOLDERPRODUCTINFOACTION: {
                if ("layout/placeholder_product_info_action_0".equals(tag)) {
                    return new OrderNowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_product_info_action is invalid. Received: " + tag);
            }
            case  LAYOUT_PLACEHOLDERPRODUCTLISTITEM: {
                if ("layout/placeholder_product_list_item_0".equals(tag)) {
                    return new ProductShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_product_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PLACEHOLDERSHOPPINGCART: {
                if ("layout/placeholder_shopping_cart_0".equals(tag)) {
                    return new ShimmerCartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_shopping_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_PLACEHOLDERSHOPPINGCARTCHECKOUT: {
                if ("layout/placeholder_shopping_cart_checkout_0".equals(tag)) {
                    return new ShimmerButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_shopping_cart_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERCATEGORIESITEM: {
                if ("layout/shimmer_categories_item_0".equals(tag)) {
                    return new ShimmerLayoutBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_categories_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERHOMEBANNERS: {
                if ("layout/shimmer_home_banners_0".equals(tag)) {
                    return new ShimmerBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_home_banners is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERPRODUCTINFO: {
                if ("layout/shimmer_product_info_0".equals(tag)) {
                    return new ShimmerProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_product_info is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERPRODUCTINFOACTION: {
                if ("layout/shimmer_product_info_action_0".equals(tag)) {
                    return new PlaceholderProductInfoActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_product_info_action is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERPRODUCTLISTITEM: {
                if ("layout/shimmer_product_list_item_0".equals(tag)) {
                    return new ShimmerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_product_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERPRODUCTLISTS: {
                if ("layout/shimmer_product_lists_0".equals(tag)) {
                    return new ShimmerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_product_lists is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERPRODUCTSUBCATEGORY: {
                if ("layout/shimmer_product_subcategory_0".equals(tag)) {
                    return new ShimmerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_product_subcategory is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERSEARCHPRODUCTITEM: {
                if ("layout/shimmer_search_product_item_0".equals(tag)) {
                    return new ShimmerLayoutBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_search_product_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERSHOPPINGCART: {
                if ("layout/shimmer_shopping_cart_0".equals(tag)) {
                    return new ShoppingCartPlaceholderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_shopping_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_SHIMMERSHOPPINGCARTCHECKOUT: {
                if ("layout/shimmer_shopping_cart_checkout_0".equals(tag)) {
                    return new ShimmerCheckoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_shopping_cart_checkout is invalid. Received: " + tag);
            }
            // 123 is the highest internal number and the table's initial capacity. A layout
            // numbered 124 would still fall in this method's group, so its case would sit here
            // next to this one.
            case  LAYOUT_TOASTADDEDTOCART: {
                if ("layout/toast_added_to_cart_0".equals(tag)) {
                    return new ShimmerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toast_added_to_cart is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 101 to 123. getDataBinder never passes one, but a
        // direct caller of this public method can, and gets null instead of an exception.
        return null;
    }

}
