/*
 * Single-method interface that injectIfNeeded casts its component to before calling inject.
 */
package bulkorder.details;

public interface
BulkOrderDetailsComponent {
    void inject();
}
