/*
 * Holds an ApiClient; the kind argument picks a constructor branch, but every branch stores the
 * same service and kind is not kept.
 */
package app.delegate;

import app.network.ApiClient;

public final class ServiceHolder {
    public final ApiClient service;

    public ServiceHolder(ApiClient service, int kind) {
        switch (kind) {
            case 1:
                this.service = service;
                break;
            case 2:
                this.service = service;
                break;
            default:
                this.service = service;
                break;
        }
    }
}
