package observers

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.orders.result.ReOrderResult
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity
import util.CoroutineUtils

/**
 * Result of re-ordering a bulk order's items (kind 28, BulkOrderDetailsActivity), as gl.ReOrderObserver
 * for an order: the server puts them in the cart, so a success shows its message and opens the cart.
 */
class ResultObserver(val kind: Int, val activity: BulkOrderDetailsActivity) : Observer<ReOrderResult> {
    override fun onChanged(value: ReOrderResult) {
        when (value) {
            is ReOrderResult.Loading -> CoroutineUtils.showLoadingDialog(activity)
            is ReOrderResult.Success -> {
                CoroutineUtils.loadingDialog?.dismiss()
                Toast.makeText(activity, value.data.message, Toast.LENGTH_SHORT).show()
                activity.startActivity(Intent(activity, ShoppingCartActivity::class.java))
            }
            is ReOrderResult.Failure -> {
                CoroutineUtils.loadingDialog?.dismiss()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
