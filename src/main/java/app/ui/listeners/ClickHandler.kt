/*
 * Lets many screens share one View.OnClickListener class, choosing the action with an integer code
 * instead of a separate lambda for each button. The code that creates the listener decides which
 * type goes with which payload, and nothing checks that pairing when the listener is built. Each
 * branch casts the payload without checking it, so a wrong or null payload only fails later, as an
 * exception when the view is clicked.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity
import com.valtelin.pizza.presentation.ui.search.SearchActivity
import com.google.android.material.textfield.TextInputLayout as InputController
import app.registration.AccountHandler as ChangeAccountDetailsHandler
import android.app.Dialog

/**
 * Click listener shared by several screens. [type] selects the action and [payload] is its receiver:
 *  0 Dialog.cancel
 *  1 InputController: clears the text field, then notifies the controller
 *  2 AddDeliveryAddressActivity.finish
 *  3 EditDeliveryAddressActivity.discard
 *  4 MaterialDatePicker dismiss
 *  5 PagesActivity.finish
 *  6 ForgotPasswordActivity.finish
 *  7 ResetPasswordActivity.finish
 *  8 DeliveryDateTimeActivity.finish
 *  9 ShoppingCartActivity.finish
 * 10 BulkOrderDetailsActivity.finish
 * 11 ChangeAccountDetailsHandler.onFieldClick (view = the clicked TextInputEditText)
 * 12 SearchActivity.finish
 */
class ClickHandler(val type: Int, val payload: Any?) : View.OnClickListener {
    /**
     * The clicked view is nullable and is read only by type 11.
     */
    override fun onClick(view: View?) {
        // The when matches exact integers. Any other type, such as 12, 99 or -1, falls through to
        // the else branch and casts the payload to SearchActivity.
        when (type) {
            0 -> (payload as Dialog).cancel()
            1 -> {
                val controller = payload as InputController
                val editText = controller.editText
                // If the layout has no edit text attached, the click does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    // This runs after the text is cleared, so the end icon's drawable state is
                    // recomputed for the empty field.
                    controller.refreshEndIconDrawableState()
                }
            }
            2 -> (payload as AddDeliveryAddressActivity).finish()
            3 -> (payload as EditDeliveryAddressActivity).discard()
            // The star projection lets a picker of any selection type be dismissed.
            4 -> (payload as MaterialDatePicker<*>).dismiss()
            5 -> (payload as PagesActivity).finish()
            6 -> (payload as ForgotPasswordActivity).finish()
            7 -> (payload as ResetPasswordActivity).finish()
            8 -> (payload as DeliveryDateTimeActivity).finish()
            9 -> (payload as ShoppingCartActivity).finish()
            10 -> (payload as BulkOrderDetailsActivity).finish()
            // The clicked view must be a TextInputEditText. A null view or any other view type
            // throws here.
            11 -> (payload as ChangeAccountDetailsHandler).onFieldClick(view as TextInputEditText)
            else -> (payload as SearchActivity).finish()
        }
    }
}
