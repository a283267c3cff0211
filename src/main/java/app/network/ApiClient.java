package app.network;

import app.ordertracker.OrderTrackerRepositoryImpl;

import domain.OrderTrackerRepository;

/**
 * Exposes the order tracker repository to the order tracker use cases through
 * {@link OrderTrackerRepository}.
 */
public final class ApiClient {

    public final OrderTrackerRepository api;

    public ApiClient(OrderTrackerRepositoryImpl source) {
        api = source;
    }

}
