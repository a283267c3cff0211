package com.valtelin.pizza.presentation.ui.checkout.bulkorder

import android.content.Context
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList
import dialogs.DialogUtils

/**
 * The extra under which the bulk-order details screen reads the order, as JSON.
 */
object OrderTrackerContract {
    const val EXTRA_ORDERS = "[EXTRA].EXTRA_BULK_ORDER_TRACKER"
}

/**
 * Tells that the bulk order was saved, and whether the store put it on hold. Its button closes
 * the dialog and, when intentOnInit is set, hands the saved order to onTrack.
 */
fun showConfirmPurchaseBulkOrderDialog(
    context: Context,
    bulkOrder: BulkOrderTrackerList?,
    intentOnInit: Boolean,
    isPutOnHold: Boolean,
    onTrack: (BulkOrderTrackerList?) -> Unit
) {
    DialogUtils.showAlert(
        context,
        context.getString(R.string.label_bulk_order_saved),
        context.getString(if (isPutOnHold) R.string.label_bulk_order_put_on_hold else R.string.label_bulk_order_confirmed)
    ) { dialog ->
        dialog.dismiss()
        if (intentOnInit) onTrack(bulkOrder)
    }
}
