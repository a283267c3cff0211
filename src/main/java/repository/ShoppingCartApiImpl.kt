package repository

import app.cart.api2.ShoppingCartApi
import app.shoppingcart.ShoppingCartRepositoryImpl

/**
 * The cart repository as the ShoppingCartApi that ShoppingCartHolder hands to the cart use cases.
 */
class ShoppingCartApiImpl(repository: ShoppingCartRepositoryImpl) : ShoppingCartApi by repository
