/*
 * Dispatches clicks by kind. Kind 0 trims the dialog's input and passes the dialog and the text to
 * a two-argument callback. Any other kind raises the shown quantity by one, recomputes the total
 * from the base price and the checked add-ons, and shows or hides the bulk-order message. The
 * untyped fields are cast to different types for each kind inside onClick, so a caller that passes
 * the wrong types gets a ClassCastException at click time.
 */
package dialogs;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import app.products.addons.AddOnsAdapter;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.ProductInfoAddOns;
import com.valtelin.pizza.data.models.products.ProductInfoData;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;

import app.databinding.ActivityProductInfoBinding;
import app.databinding.CardTitleBinding;
import app.databinding.SocialButtonsBaseBinding;
import kotlin.collections.CollectionsKt;
import app.databinding.TextInputDialogBinding;

import formatting.PriceFormatter;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import app.products.state.ProductState;



/**
 * Click listener shared by the text input dialog (kind 0) and the product info
 * quantity increase button (any other kind).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object receiver;  // input binding or activity
    public final Object target;        // confirm callback or quantity binding
    public final Object data;        // dialog or product data (may be null)
    public final int kind;
    public DialogClickListener(int kind, Object receiver, Object target, Object data) {
        this.kind=kind; this.receiver=receiver; this.target=target; this.data=data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // -> onConfirmClick(dialog, text) when the trimmed text is not empty
                TextInputDialogBinding with=(TextInputDialogBinding)receiver;
                Function2 conf=(Function2)target;
                Dialog apply=(Dialog)data;
                Editable e=with.inputField.getText();
                String s=e==null?null:e.toString();
                if(s!=null) s=kotlin.text.StringsKt.trim((CharSequence) s).toString();
                boolean blank=(s==null||s.length()==0); boolean got=!blank;
                if(got) conf.invoke(apply,s);
                return;
            }
            default: { // raises the quantity, updates the price and the bulk order message
                ProductInfoActivity activity=(ProductInfoActivity)receiver;
                SocialButtonsBaseBinding with=(SocialButtonsBaseBinding)target;
                ProductInfoData info=(ProductInfoData)data;
                ProductState state=activity.getProductListViewModel().getProductInfoState().getValue();
                double basePrice=activity.getProductListViewModel().productPrice;
                CharSequence text=with.quantityText.getText();
                // A null quantity text restarts at 1; otherwise the shown number goes up by one,
                // so "2" becomes 3. Text that is not a number throws NumberFormatException.
                int quantity=text!=null?Integer.parseInt(text.toString())+1:1;
                AddOnsAdapter adapter=activity.productAddOnsAdapter;
                ArrayList<ProductInfoAddOns> checked=new ArrayList<>();
                // Only add-ons whose checked flag is exactly TRUE count, so a null flag is treated
                // as unchecked.
                for(Object o:adapter.items){ if(Boolean.TRUE.equals(((ProductInfoAddOns)o).isChecked())) checked.add((ProductInfoAddOns)o); }
                ArrayList<Double> prices=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checked,10));
                // A null add-on price counts as 0.0, so it still takes a place in the sum without
                // changing it.
                for(ProductInfoAddOns addOn:checked){ Double price=addOn.getPrice(); prices.add(price!=null?price:0.0); }
                // The price and the message update only in the Success state, but the quantity
                // text below updates in every state.
                if(state instanceof ProductState.Success){
                    double qty=quantity;
                    // Add-ons are charged per unit: base 10.0, checked add-ons 1.5 and 2.0, and
                    // quantity 3 give 3.5*3 + 10.0*3 = 40.5.
                    double total=CollectionsKt.sumOfDouble(prices)*qty+basePrice*qty;
                    ActivityProductInfoBinding binding=activity.binding;
                    binding.priceText.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(total))));
                    ProductInfoData stateData=((ProductState.Success)state).data.getData();
                    // The pizza flag comes from the live state's data, while the bulk count and
                    // the maximum purchase below come from this listener's own data object.
                    Integer isPizza=stateData!=null?stateData.is_pizza():null;
                    boolean show=false;
                    if(isPizza!=null&&isPizza==1){ // pizzas show the message from the bulk order count on
                        Integer bulkCount=info!=null?info.getBulk_order_count():null;
                        // A null bulk count falls back to 0, so every pizza quantity then shows
                        // the message.
                        show=quantity>=(bulkCount!=null?bulkCount:0);
                    }
                    // If the pizza rule did not fire, or the product is not a pizza, the total is
                    // checked against the maximum purchase; a null limit becomes 0.0, so any
                    // non-negative total shows the message.
                    if(!show){
                        Double maxPurchase=info!=null?info.getMaximum_purchase():null;
                        show=total>=(maxPurchase!=null?maxPurchase:0.0);
                    }
                    CardTitleBinding message=binding.bulkOrderMessage;
                    if(show){ message.messageLayout.setVisibility(View.VISIBLE); message.messageText.setText(activity.getString(R.string.label_bulk_order_message_product_info)); }
                    else message.messageLayout.setVisibility(View.GONE);
                }
                with.quantityText.setText(String.valueOf(quantity));
                return;
            }
        }
    }
}
