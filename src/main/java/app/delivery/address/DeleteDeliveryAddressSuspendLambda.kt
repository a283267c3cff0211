package app.delivery.address

import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The address-delete request as a coroutine block, as EditDeliveryAddressActivity launches it:
 * runs deleteDeliveryAddress(id) in the view model's scope.
 */
class DeleteDeliveryAddressSuspendLambda(
    private val viewModel: DeliveryLocationViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteDeliveryAddress(id)
}
