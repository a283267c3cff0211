package app.orders;

import base.Repository;

public interface OrderTrackerRepository extends Repository {
}
