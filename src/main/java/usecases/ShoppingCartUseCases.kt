package usecases

import app.delegate2.Dispatcher
import app.delegate2.RepositoryHolder
import app.delegate2.ServiceHolder

/**
 * The eight cart use cases, in the order the component builds them. A Dispatcher's kind picks its
 * call (1 loads the cart, 2 removes an add-on, 0 removes a line); the holders' calls differ by
 * signature, so their kind picks nothing.
 */
class ShoppingCartUseCases(
    val getShoppingCart: Dispatcher,
    val updateShoppingCart: ServiceHolder,
    val updateCartProduct: ServiceHolder,
    val removeAddOns: Dispatcher,
    val addToCart: ServiceHolder,
    val removeCartItem: Dispatcher,
    val proceedToCheckout: RepositoryHolder,
    val shoppingCart: RepositoryHolder
)
