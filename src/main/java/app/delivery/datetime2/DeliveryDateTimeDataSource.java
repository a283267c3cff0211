/*
 * Implements BaseRepository's delivery date-time calls by handing each one straight to an
 * OrderRepository and returning its suspend result unchanged.
 */
package app.delivery.datetime2;

import app.contract2.DeliveryDateTimeRepositoryImpl;
import app.contract2.OrderRepository;
import app.result.Result;

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime;
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime;

import repositories.BaseRepository;
import kotlin.coroutines.Continuation;

public final class DeliveryDateTimeDataSource implements BaseRepository {

    public final OrderRepository source;

    public DeliveryDateTimeDataSource(DeliveryDateTimeRepositoryImpl repository) {
        // The concrete DeliveryDateTimeRepositoryImpl is accepted but kept only as an
        // OrderRepository.
        source = repository;
    }

    @Override
    public final Object getDeliveryDateTime(Continuation<? super Result<DeliveryDateTime>> continuation) {
        return source.getDeliveryDateTimeAsync(continuation);
    }

    @Override
    public final Object setDeliveryDateTime(
        String str,
        String str2,
        int i,
        int i2,
        Continuation<? super Result<SetDeliveryDateTime>> continuation
    ) {
        // Arguments go through in the same order, with no checks or conversion.
        return source.putDeliveryDateTimeAsync(str, str2, i, i2, continuation);
    }
}
