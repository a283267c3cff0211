/*
 * Callbacks for a view that toggles a loading indicator and shows a BulkOrderTrackerList.
 */
package app.orders.actions;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;

import app.tracker.ActionViewModel;

public interface BulkOrderTrackerView extends ActionViewModel {
    void hideLoading();

    void showBulkOrderTrackers(BulkOrderTrackerList bulkOrderTrackerList);

    void showLoading();
}
