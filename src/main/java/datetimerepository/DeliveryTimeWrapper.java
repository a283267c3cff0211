package datetimerepository;

import app.delivery.datetime2.DeliveryDateTimeDataSource;

import repositories.BaseRepository;

/**
 * Holds the date-time source that both date-time use cases call.
 */
public final class DeliveryTimeWrapper {
    public final BaseRepository api;

    public DeliveryTimeWrapper(DeliveryDateTimeDataSource source) {
        this.api = source;
    }
}
