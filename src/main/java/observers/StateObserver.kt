package observers

import androidx.lifecycle.Observer
import app.orders.result.BulkOrderListResult
import com.valtelin.pizza.presentation.ui.main.bulkorder.BulkOrderFragment

/**
 * The stored bulk orders (kind 27, BulkOrderFragment): shown while the list is still empty, so the
 * tab has rows offline; the pages from the API (ScreenObserver type 3) replace them.
 */
class StateObserver(val kind: Int, val fragment: BulkOrderFragment) : Observer<BulkOrderListResult> {
    override fun onChanged(value: BulkOrderListResult) {
        if (value is BulkOrderListResult.Success && value.data.isNotEmpty() &&
            fragment.bulkOrderTrackerAdapter.items.isEmpty()
        ) {
            fragment.bulkOrderTrackerAdapter.setItems(ArrayList(value.data))
        }
    }
}
