/*
 * Connects the context-available callback to the activity. When a context becomes available it
 * calls injectIfNeeded on the activity given to the constructor, and that activity's flag makes
 * repeat callbacks no-ops.
 */
package bulkorder.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BulkOrderDetailsContextListener implements OnContextAvailableListener {
    public final BulkOrderDetailsBaseActivity activity;

    public BulkOrderDetailsContextListener(BulkOrderDetailsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
