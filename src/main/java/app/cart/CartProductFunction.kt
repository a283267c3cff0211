package app.cart

import app.product2.ProductApiHolder

/**
 * Loads the product of one cart line.
 */
class CartProductFunction(private val holder: ProductApiHolder) {

    suspend operator fun invoke(cartProductId: Int) = holder.api.fetchCartProduct(cartProductId)
}
