package app.dropdown

import android.widget.AutoCompleteTextView
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity

/**
 * The address suggestions of the edit-address form closing (kind 1), as
 * AddressDropdownDismissListener does for the add form: with suggestions listed and the address not
 * in the delivery range, the address field shows "invalid".
 */
class DropdownDismissListener(val kind: Int, val activity: EditDeliveryAddressActivity) :
    AutoCompleteTextView.OnDismissListener {
    override fun onDismiss() {
        if ((activity.predictionsAdapter?.count ?: 0) != 0 &&
            activity.deliveryLocationViewModel.contentFields.value?.isAddressInRange == false
        ) {
            activity.binding.cityLayout.isErrorEnabled = true
            activity.binding.cityLayout.error = activity.getString(R.string.error_address_is_invalid)
        }
    }
}
