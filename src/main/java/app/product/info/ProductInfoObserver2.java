/*
 * Pushes observed values onto a product detail screen held by a ProductInfoActivity. An instance
 * built with kind 0 takes ProductState values and switches between loading shimmer, error view and
 * product content; an instance with any other kind takes ShoppingCartData and updates the cart
 * count badge. A successful load fills title, description, price, quantity controls, image
 * carousel, add-ons and, for pizzas, a sorted slices dropdown. When the activity holds a cart
 * product, that item's quantity, notes, total and bulk-order banner are laid over it. All state
 * lives on the activity, whose binding must be set before values arrive.
 */
package app.product.info;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.databinding.ActivityProductInfoBinding;
import app.databinding.CardTitleBinding;
import app.databinding.MenuCategoryShimmerBinding;
import app.databinding.ShimmerBinding6;
import app.databinding.SocialButtonsBaseBinding;
import dialogs.DialogClickListener;
import app.products.addons.AddOnsAdapter;
import app.products.state.ProductState;
import kotlin.collections.CollectionsKt;
import formatting.PriceFormatter;
import kotlin.text.StringsKt;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.CartProductAddOns;
import com.valtelin.pizza.data.models.products.CartProductData;
import com.valtelin.pizza.data.models.products.ProductInfoAddOns;
import com.valtelin.pizza.data.models.products.ProductInfoData;
import com.valtelin.pizza.data.models.products.ProductInfoSlices;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartKt;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * One class serves two observed streams, chosen by kind, so each onChanged call casts its argument
 * to the type that matches that kind. Neither branch keeps state of its own; every read and write
 * goes through the activity.
 */
public final class ProductInfoObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 means ProductState updates, and any other value means
     * shopping cart updates. It is fixed at construction, so one instance never switches streams.
     */
    public final int kind;
    /**
     * Owner of every view, adapter, toast and view model this observer touches. Both branches read
     * its binding on each use, so the binding must be set before the first value is delivered.
     */
    public final ProductInfoActivity activity;

    /**
     * Only stores both arguments; nothing is read from the activity until onChanged runs.
     */
    public ProductInfoObserver2(ProductInfoActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Dispatches on kind and casts p to match it, so a value of the wrong type for this instance's
     * kind fails with ClassCastException at the cast. Each binding read repeats the same null
     * check, which throws the Kotlin uninitialized-property exception instead of returning.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p) {
        Collection slices;
        Integer isPizza;
        int i = this.kind;
        // Starts as View.GONE (8); only the cart branch changes it, to View.VISIBLE (0), and only
        // when it shows a non-zero count.
        int visibility = 8;
        final ProductInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                // ProductState has three handled cases (Idle, Success, Failure); any other subtype
                // falls through every instanceof test and leaves the screen unchanged.
                ProductState productState = (ProductState) p;
                // Throws if the stored activity is null, before any binding access.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Idle is the loading state: content and error views are hidden and both shimmer
                // placeholders are shown and animated until Success or Failure stops them.
                if (productState instanceof ProductState.Idle) {
                    activity.setContentVisibility(8);
                    ActivityProductInfoBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.errorLayout.setVisibility(8);
                    ActivityProductInfoBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The shimmer object is fetched again for the second placeholder rather than
                    // shared, so each layout gets whatever getShimmer returns on its own call.
                    ShimmerBinding6 shimmerBinding = binding2.shimmer;
                    shimmerBinding.container.setVisibility(0);
                    shimmerBinding.shimmerLayout.setShimmer(activity.getShimmer());
                    shimmerBinding.shimmerLayout.startShimmer();
                    ActivityProductInfoBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MenuCategoryShimmerBinding menuShimmerBinding = binding3.menuShimmer;
                    menuShimmerBinding.shimmerContainer.setVisibility(0);
                    menuShimmerBinding.shimmerLayout.setShimmer(activity.getShimmer());
                    menuShimmerBinding.shimmerLayout.startShimmer();
                } else if (productState instanceof ProductState.Success) {
                    ProductInfoData data = ((ProductState.Success) productState).data.getData();
                    if (data == null) {
                        activity.setContentVisibility(8);
                    } else {
                        // Seeds the view model's productPrice with the catalogue price, with null
                        // read as 0.0. When a cart product is being edited, this value is replaced
                        // later in this method by that cart item's own productPrice.
                        ProductListViewModel viewModel = activity.getProductListViewModel();
                        Double price = data.getPrice();
                        viewModel.productPrice = price != null ? price : 0.0;
                        activity.setContentVisibility(0);
                        ActivityProductInfoBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both quantity buttons get listeners that hold the activity, the quantity
                        // binding and this data, so they work against the product loaded in this
                        // update.
                        SocialButtonsBaseBinding quantityBinding = binding4.quantity;
                        quantityBinding.leftButtonLayout.setOnClickListener(new QuantityClickListener(activity, quantityBinding, data));
                        quantityBinding.rightButtonLayout.setOnClickListener(new DialogClickListener(1, activity, quantityBinding, data));
                        ActivityProductInfoBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The carousel gets a one-element list: a fixed image address prefix with
                        // data.getImage() appended, built with the application context.
                        binding5.carousel.setCarouselAdapter(new ProductCarouselPagerView.ProductInfoAdapter(activity.getApplicationContext(), CollectionsKt.arrayListOf(new String[]{new StringBuilder("https://www.foodshop.example/images/products/").append(data.getImage()).toString()})));
                        ActivityProductInfoBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The indicator is attached to the carousel after its adapter is set, then
                        // the carousel starts auto-scrolling at its own autoScrollInterval. Its
                        // page listener is registered with the carousel itself.
                        binding6.carouselIndicator.setHasExtraPages(true);
                        ActivityProductInfoBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PagerIndicatorView pagerIndicatorView = binding7.carouselIndicator;
                        ProductCarouselPagerView carousel = binding7.carousel;
                        Intrinsics.checkNotNullExpressionValue(carousel, "binding.carousel");
                        pagerIndicatorView.setViewPager(carousel);
                        ActivityProductInfoBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ProductCarouselPagerView productCarouselPagerView = binding8.carousel;
                        productCarouselPagerView.scheduleAutoScroll(productCarouselPagerView.autoScrollInterval);
                        productCarouselPagerView.addOnPageChangeListener(new ProductCarouselPagerView.ProductCarouselPageListener(productCarouselPagerView));
                        ActivityProductInfoBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.titleView.setText(data.getName());
                        String description = data.getDescription();
                        // Null and empty descriptions both fall back to the no-description label;
                        // only a non-empty string is rendered.
                        boolean hasDescription = description != null && description.length() > 0;
                        if (hasDescription) {
                            // Trims the raw text, parses it as HTML in mode 0
                            // (FROM_HTML_MODE_LEGACY) and keeps only the plain string, so tags are
                            // dropped and no spans are shown. For example, " <b>Hot</b> " becomes
                            // "Hot".
                            binding9.descriptionView.setText(Html.fromHtml(StringsKt.trim(data.getDescription()).toString(), 0).toString());
                        } else {
                            binding9.descriptionView.setText(activity.getString(R.string.label_no_description_provided));
                        }
                        // Quantity starts at "1" for a fresh product; the cart-product block below
                        // replaces it with the stored quantity.
                        binding9.quantity.labelView.setText("1");
                        Double price2 = data.getPrice();
                        // The catalogue price is passed as a string, or null when absent, into the
                        // price label format. It is replaced by the cart total when a cart product
                        // is present.
                        binding9.priceView.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(price2 != null ? price2.toString() : null)));
                        Collection add_ons = data.getAdd_ons();
                        // A null or empty add-on list hides the header, list and container;
                        // otherwise the adapter receives the list, with check marks restored first
                        // when editing a cart item.
                        if (add_ons != null && !add_ons.isEmpty()) {
                            // Editing an existing cart item: each catalogue add-on is marked
                            // checked exactly when the cart item holds an add-on with the same id.
                            if (activity.getCartProduct() != null) {
                                Iterable<ProductInfoAddOns> add_ons2 = data.getAdd_ons();
                                // collectionSizeOrDefault gives the list an initial capacity equal
                                // to the add-on count, or 10 if the source is not a Collection.
                                ArrayList<ProductInfoAddOns> checkedAddOns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(add_ons2, 10));
                                // A linear scan of the cart item's add-ons for each catalogue
                                // add-on. For example, catalogue ids 3, 5 and 8 against a cart
                                // holding add_on_id 5 check only id 5. A null add_on_id never
                                // matches, and a null cart add-on list leaves every entry
                                // unchecked.
                                for (ProductInfoAddOns productInfoAddOns : add_ons2) {
                                    CartProductData cartProduct = activity.getCartProduct();
                                    Intrinsics.checkNotNull(cartProduct);
                                    Iterable<CartProductAddOns> cart_products_add_ons = cartProduct.getCart_products_add_ons();
                                    CartProductAddOns selectedAddOn = null;
                                    if (cart_products_add_ons != null) {
                                        Iterator<CartProductAddOns> addOnIterator = cart_products_add_ons.iterator();
                                        while (addOnIterator.hasNext()) {
                                            CartProductAddOns candidate = addOnIterator.next();
                                            Integer add_on_id = candidate.getAdd_on_id();
                                            int id = productInfoAddOns.getId();
                                            if (add_on_id != null && add_on_id.intValue() == id) {
                                                selectedAddOn = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    // setChecked changes the catalogue objects themselves, so the
                                    // same objects in data now carry the restored check state.
                                    productInfoAddOns.setChecked(selectedAddOn != null);
                                    checkedAddOns.add(productInfoAddOns);
                                }
                                // productAddOnsAdapter must already exist on the activity; here
                                // and in the branch below a missing adapter throws rather than
                                // skipping the list.
                                AddOnsAdapter addOnsAdapter2 = activity.productAddOnsAdapter;
                                if (addOnsAdapter2 != null) {
                                    addOnsAdapter2.setItems(checkedAddOns);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("productAddOnsAdapter");
                                    throw null;
                                }
                            } else {
                                AddOnsAdapter addOnsAdapter = activity.productAddOnsAdapter;
                                if (addOnsAdapter != null) {
                                    addOnsAdapter.setItems(data.getAdd_ons());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("productAddOnsAdapter");
                                    throw null;
                                }
                            }
                        } else {
                            ActivityProductInfoBinding binding10 = activity.binding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding10.addOnsHeader.setVisibility(8);
                            ActivityProductInfoBinding binding11 = activity.binding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding11.addOnsList.setVisibility(8);
                            ActivityProductInfoBinding binding12 = activity.binding;
                            if (binding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding12.addOnsContainer.setVisibility(8);
                        }
                        // Slices are shown only when is_pizza equals 1 and the slice list is
                        // non-empty; a pizza with no slices and a non-pizza both hide the slice
                        // views.
                        Integer isPizza2 = data.is_pizza();
                        if (isPizza2 != null && isPizza2.intValue() == 1 && (slices = data.getSlices()) != null && !slices.isEmpty()) {
                            Iterable<ProductInfoSlices> slices2 = data.getSlices();
                            Intrinsics.checkNotNullParameter(slices2, "slices");
                            // Slices are split into two lists: names made only of digits, and all
                            // other non-null names. A slice with a null name is in neither list,
                            // so it never reaches the dropdown.
                            ArrayList<ProductInfoSlices> numericSlices = new ArrayList<>();
                            Iterator<ProductInfoSlices> numericIterator = slices2.iterator();
                            while (numericIterator.hasNext()) {
                                ProductInfoSlices slice = numericIterator.next();
                                String name = slice.getName();
                                boolean isNumeric = name != null && TextUtils.isDigitsOnly(name);
                                if (isNumeric) {
                                    numericSlices.add(slice);
                                }
                            }
                            ArrayList<ProductInfoSlices> namedSlices = new ArrayList<>();
                            Iterator<ProductInfoSlices> namedIterator = slices2.iterator();
                            while (namedIterator.hasNext()) {
                                ProductInfoSlices slice = namedIterator.next();
                                String name2 = slice.getName();
                                boolean isNamed = name2 != null && !TextUtils.isDigitsOnly(name2);
                                if (isNamed) {
                                    namedSlices.add(slice);
                                }
                            }
                            // Digit-only names are ordered by numeric value, not as text, so "12"
                            // comes after "8". For example, names "12", "8", "Family", "4" give
                            // the dropdown "4", "8", "12", "Family".
                            ArrayList<ProductInfoSlices> sortedSlices = new ArrayList<>();
                            ArrayList<Integer> sliceNumbers = new ArrayList<>();
                            // Each digit-only name is parsed to an int; the null fallback of 0
                            // cannot be reached, because those slices were filtered on a non-null
                            // name.
                            for (ProductInfoSlices productInfoSlices : numericSlices) {
                                String name3 = productInfoSlices.getName();
                                sliceNumbers.add(Integer.valueOf(name3 != null ? Integer.parseInt(name3) : 0));
                            }
                            if (sliceNumbers.size() > 1) {
                                Collections.sort(sliceNumbers);
                            }
                            // numeric slices are ordered by their value
                            Iterator<Integer> numberIterator = sliceNumbers.iterator();
                            // Walks the sorted numbers and, for each, takes the first numeric
                            // slice whose name equals that number's decimal string, so output
                            // follows numeric order.
                            while (numberIterator.hasNext()) {
                                int intValue = numberIterator.next().intValue();
                                ProductInfoSlices match = null;
                                Iterator<ProductInfoSlices> sliceIterator = numericSlices.iterator();
                                while (sliceIterator.hasNext()) {
                                    ProductInfoSlices candidate = sliceIterator.next();
                                    if (Intrinsics.areEqual(candidate.getName(), String.valueOf(intValue))) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    sortedSlices.add(match);
                                }
                            }
                            // Numeric slices come first in ascending order, then named slices in
                            // their original order.
                            ArrayList<ProductInfoSlices> allSlices = new ArrayList<>();
                            allSlices.addAll(sortedSlices);
                            allSlices.addAll(namedSlices);
                            Context applicationContext = activity.getApplicationContext();
                            // The dropdown shows the slice names only; the adapter holds strings,
                            // not slice objects.
                            ArrayList<String> sliceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSlices, 10));
                            for (ProductInfoSlices productInfoSlices3 : allSlices) {
                                sliceNames.add(productInfoSlices3.getName());
                            }
                            // The adapter is stored on the activity as slicesAdapter so it can be
                            // read back when the initial text is picked and when it is attached.
                            activity.slicesAdapter = new ArrayAdapter<>(applicationContext, R.layout.item_slices_dropdown, sliceNames);
                            CartProductData cartProduct2 = activity.getCartProduct();
                            // A non-empty slice saved on the cart product is preselected;
                            // otherwise the first adapter entry is shown.
                            String productSlice = cartProduct2 != null ? cartProduct2.getProductSlice() : null;
                            boolean hasProductSlice = productSlice != null && productSlice.length() > 0;
                            if (hasProductSlice) {
                                ActivityProductInfoBinding binding13 = activity.binding;
                                if (binding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AutoCompleteTextView slicesDropdown = binding13.slicesDropdown;
                                CartProductData cartProduct3 = activity.getCartProduct();
                                slicesDropdown.setText(cartProduct3 != null ? cartProduct3.getProductSlice() : null);
                            } else {
                                ActivityProductInfoBinding binding14 = activity.binding;
                                if (binding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AutoCompleteTextView slicesDropdown2 = binding14.slicesDropdown;
                                ArrayAdapter<String> arrayAdapter = activity.slicesAdapter;
                                if (arrayAdapter != null) {
                                    // The text is set before the adapter is attached to the
                                    // dropdown at the step below.
                                    slicesDropdown2.setText(arrayAdapter.getItem(0));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("slicesAdapter");
                                    throw null;
                                }
                            }
                            ActivityProductInfoBinding binding15 = activity.binding;
                            if (binding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AutoCompleteTextView slicesDropdown3 = binding15.slicesDropdown;
                            ArrayAdapter<String> arrayAdapter2 = activity.slicesAdapter;
                            if (arrayAdapter2 != null) {
                                // After the adapter is attached, the label, layout and divider are
                                // all made visible together, so the slice section is either fully
                                // shown or fully hidden.
                                slicesDropdown3.setAdapter(arrayAdapter2);
                                ActivityProductInfoBinding binding16 = activity.binding;
                                if (binding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding16.slicesLabel.setVisibility(0);
                                ActivityProductInfoBinding binding17 = activity.binding;
                                if (binding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding17.slicesLayout.setVisibility(0);
                                ActivityProductInfoBinding binding18 = activity.binding;
                                if (binding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding18.slicesDivider.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("slicesAdapter");
                                throw null;
                            }
                        } else if ((isPizza = data.is_pizza()) != null && isPizza.intValue() == 1) {
                            ActivityProductInfoBinding binding19 = activity.binding;
                            if (binding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding19.slicesLabel.setVisibility(8);
                            ActivityProductInfoBinding binding20 = activity.binding;
                            if (binding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding20.slicesLayout.setVisibility(8);
                            ActivityProductInfoBinding binding21 = activity.binding;
                            if (binding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding21.slicesDivider.setVisibility(8);
                        } else {
                            ActivityProductInfoBinding binding22 = activity.binding;
                            if (binding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding22.slicesLabel.setVisibility(8);
                            ActivityProductInfoBinding binding23 = activity.binding;
                            if (binding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding23.slicesLayout.setVisibility(8);
                            ActivityProductInfoBinding binding24 = activity.binding;
                            if (binding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding24.slicesDivider.setVisibility(8);
                        }
                        // With a cart product present, the screen switches to editing that item:
                        // its quantity, total, notes and update-cart label replace the
                        // fresh-product values set above.
                        if (activity.getCartProduct() != null) {
                            ActivityProductInfoBinding binding25 = activity.binding;
                            if (binding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = binding25.quantity.labelView;
                            CartProductData cartProduct4 = activity.getCartProduct();
                            Intrinsics.checkNotNull(cartProduct4);
                            Integer quantity = cartProduct4.getQuantity();
                            // The stored quantity replaces the "1" written earlier; a null
                            // quantity sets null text.
                            textView.setText(quantity != null ? quantity.toString() : null);
                            CartProductData cartProduct5 = activity.getCartProduct();
                            Intrinsics.checkNotNull(cartProduct5);
                            Double productSubPrice = cartProduct5.getProductSubPrice();
                            // The total is the item sub-price plus every add-on's sub-price, each
                            // null read as 0.0. For example, a sub-price of 10.0 with add-ons of
                            // 2.5 and 1.5 gives 14.0. If the add-on list is null, only the
                            // sub-price is used.
                            double totalPrice = productSubPrice != null ? productSubPrice.doubleValue() : 0.0;
                            CartProductData cartProduct6 = activity.getCartProduct();
                            Intrinsics.checkNotNull(cartProduct6);
                            Iterable<CartProductAddOns> cart_products_add_ons2 = cartProduct6.getCart_products_add_ons();
                            if (cart_products_add_ons2 != null) {
                                double sum = totalPrice;
                                for (CartProductAddOns cartProductAddOns : cart_products_add_ons2) {
                                    Double addOnSubPrice = cartProductAddOns.getAddOnSubPrice();
                                    sum += addOnSubPrice != null ? addOnSubPrice.doubleValue() : 0.0d;
                                }
                                totalPrice = sum;
                            }
                            ActivityProductInfoBinding binding26 = activity.binding;
                            if (binding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The total goes through String.valueOf(double), so 14.0 is passed to
                            // the formatter as "14.0".
                            binding26.priceView.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(totalPrice))));
                            CartProductData cartProduct7 = activity.getCartProduct();
                            String notes = cartProduct7 != null ? cartProduct7.getNotes() : null;
                            // Notes are written only when non-empty; otherwise the notes view
                            // keeps its current text.
                            boolean hasNotes = notes != null && notes.length() > 0;
                            if (hasNotes) {
                                ActivityProductInfoBinding binding27 = activity.binding;
                                if (binding27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView2 = binding27.notesView;
                                CartProductData cartProduct8 = activity.getCartProduct();
                                textView2.setText(cartProduct8 != null ? cartProduct8.getNotes() : null);
                            }
                            ActivityProductInfoBinding binding28 = activity.binding;
                            if (binding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding28.updateCartButton.setText(activity.getString(R.string.label_update_cart));
                            ProductListViewModel productListViewModel = activity.getProductListViewModel();
                            CartProductData cartProduct9 = activity.getCartProduct();
                            Intrinsics.checkNotNull(cartProduct9);
                            Double productPrice = cartProduct9.getProductPrice();
                            // Replaces the catalogue price written earlier with the cart item's
                            // own productPrice, with null read as 0.0; this must run after the
                            // earlier assignment for the cart value to win.
                            productListViewModel.productPrice = productPrice != null ? productPrice : 0.0;
                            Integer isPizza3 = data.is_pizza();
                            // For anything other than is_pizza 1, the bulk-order banner depends
                            // only on price: it shows when the total reaches maximum_purchase,
                            // which counts as 0.0 when null. For example, a total of 14.0 against
                            // a maximum of 12.0 shows it.
                            if (isPizza3 == null || isPizza3.intValue() != 1) {
                                Double maximum_purchase = data.getMaximum_purchase();
                                // binding26 is the same activity binding read just above, reused
                                // here for the banner.
                                if (totalPrice >= (maximum_purchase != null ? maximum_purchase.doubleValue() : 0.0d)) {
                                    CardTitleBinding bulkOrderBinding = binding26.bulkOrderLayout;
                                    bulkOrderBinding.layoutRoot.setVisibility(0);
                                    bulkOrderBinding.tvTitle.setText(activity.getString(R.string.label_bulk_order_message_product_info));
                                } else {
                                    binding26.bulkOrderLayout.layoutRoot.setVisibility(8);
                                }
                            } else {
                                CartProductData cartProduct10 = activity.getCartProduct();
                                Intrinsics.checkNotNull(cartProduct10);
                                // For pizzas, the quantity rule is checked first: a quantity at or
                                // above bulk_order_count (null read as 0) shows the banner. For
                                // example, quantity 6 against a count of 5 shows it. Otherwise the
                                // price rule decides, so quantity 3 with a count of 5, a total of
                                // 40.0 and a maximum of 50.0 hides it.
                                if (cartProduct10.getQuantity() != null) {
                                    CartProductData cartProduct11 = activity.getCartProduct();
                                    Intrinsics.checkNotNull(cartProduct11);
                                    Integer quantity2 = cartProduct11.getQuantity();
                                    Intrinsics.checkNotNull(quantity2);
                                    int intValue2 = quantity2.intValue();
                                    Integer bulk_order_count = data.getBulk_order_count();
                                    if (intValue2 >= (bulk_order_count != null ? bulk_order_count.intValue() : 0)) {
                                        CardTitleBinding bulkOrderBinding2 = binding26.bulkOrderLayout;
                                        bulkOrderBinding2.layoutRoot.setVisibility(0);
                                        bulkOrderBinding2.tvTitle.setText(activity.getString(R.string.label_bulk_order_message_product_info));
                                    } else {
                                        Double maximum_purchase2 = data.getMaximum_purchase();
                                        if (totalPrice >= (maximum_purchase2 != null ? maximum_purchase2.doubleValue() : 0.0d)) {
                                            CardTitleBinding bulkOrderBinding3 = binding26.bulkOrderLayout;
                                            bulkOrderBinding3.layoutRoot.setVisibility(0);
                                            bulkOrderBinding3.tvTitle.setText(activity.getString(R.string.label_bulk_order_message_product_info));
                                        } else {
                                            binding26.bulkOrderLayout.layoutRoot.setVisibility(8);
                                        }
                                    }
                                } else {
                                    // With no stored quantity, a pizza falls back to the same
                                    // price-only check as other products.
                                    Double maximum_purchase3 = data.getMaximum_purchase();
                                    if (totalPrice >= (maximum_purchase3 != null ? maximum_purchase3.doubleValue() : 0.0d)) {
                                        CardTitleBinding bulkOrderBinding4 = binding26.bulkOrderLayout;
                                        bulkOrderBinding4.layoutRoot.setVisibility(0);
                                        bulkOrderBinding4.tvTitle.setText(activity.getString(R.string.label_bulk_order_message_product_info));
                                    } else {
                                        binding26.bulkOrderLayout.layoutRoot.setVisibility(8);
                                    }
                                }
                            }
                        }
                    }
                    // These steps run after every Success, including the null-data case: error
                    // view hidden, product content shown, and both shimmers hidden and stopped
                    // from the Idle state.
                    ActivityProductInfoBinding binding29 = activity.binding;
                    if (binding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding29.errorLayout.setVisibility(8);
                    ActivityProductInfoBinding binding30 = activity.binding;
                    if (binding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding30.productContent.setVisibility(0);
                    ActivityProductInfoBinding binding31 = activity.binding;
                    if (binding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerBinding6 shimmerBinding2 = binding31.shimmer;
                    shimmerBinding2.container.setVisibility(8);
                    shimmerBinding2.shimmerLayout.stopShimmer();
                    ActivityProductInfoBinding binding32 = activity.binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MenuCategoryShimmerBinding menuShimmerBinding2 = binding32.menuShimmer;
                    menuShimmerBinding2.shimmerContainer.setVisibility(8);
                    menuShimmerBinding2.shimmerLayout.stopShimmer();
                } else if (productState instanceof ProductState.Failure) {
                    activity.setContentVisibility(8);
                    ActivityProductInfoBinding binding33 = activity.binding;
                    if (binding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding33.errorLayout.setVisibility(0);
                    ActivityProductInfoBinding binding34 = activity.binding;
                    if (binding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding34.productContent.setVisibility(8);
                    ActivityProductInfoBinding binding35 = activity.binding;
                    if (binding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerBinding6 shimmerBinding3 = binding35.shimmer;
                    shimmerBinding3.container.setVisibility(8);
                    shimmerBinding3.shimmerLayout.stopShimmer();
                    ActivityProductInfoBinding binding36 = activity.binding;
                    if (binding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MenuCategoryShimmerBinding menuShimmerBinding3 = binding36.menuShimmer;
                    menuShimmerBinding3.shimmerContainer.setVisibility(8);
                    menuShimmerBinding3.shimmerLayout.stopShimmer();
                    // The previous toast stored on the activity is cancelled before the new one
                    // replaces it, so repeated failures do not queue messages. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast toast = activity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((ProductState.Failure) productState).message, 0);
                    Toast toast2 = activity.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                return;
            // Handles every kind other than 0. The value is cast to ShoppingCartData and may be
            // null.
            default:
                ShoppingCartData shoppingCartData = (ShoppingCartData) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View view;
                // A null cart, a null cart_items_quantity or a count of 0 all write "0" and leave
                // the badge at View.GONE.
                if ((shoppingCartData == null ? null : shoppingCartData.getCart_items_quantity()) == null || ShoppingCartKt.asCartItemsCount(shoppingCartData) == 0) {
                    ActivityProductInfoBinding binding37 = activity.binding;
                    if (binding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding37.cartCountView.setText("0");
                    ActivityProductInfoBinding binding38 = activity.binding;
                    if (binding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = binding38.cartCountView;
                } else {
                    // From 1 to 99 the exact count is shown; above 99 a fixed label is shown
                    // instead. For example, 42 shows "42" and 150 shows the label. Both cases make
                    // the badge visible.
                    if (ShoppingCartKt.asCartItemsCount(shoppingCartData) <= 99) {
                        ActivityProductInfoBinding binding39 = activity.binding;
                        if (binding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding39.cartCountView.setText(String.valueOf(ShoppingCartKt.asCartItemsCount(shoppingCartData)));
                        ActivityProductInfoBinding binding40 = activity.binding;
                        if (binding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding40.cartCountView;
                    } else {
                        ActivityProductInfoBinding binding41 = activity.binding;
                        if (binding41 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding41.cartCountView.setText(activity.getString(R.string.label_99_plus));
                        ActivityProductInfoBinding binding42 = activity.binding;
                        if (binding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding42.cartCountView;
                    }
                    visibility = 0;
                }
                // view is the cart count badge in all three branches; one call applies the
                // visibility chosen above.
                view.setVisibility(visibility);
                return;
        }
    }
}
