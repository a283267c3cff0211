package com.valtelin.pizza.data.models.shoppingcart

/**
 * Response envelope: only code is non-null, so check data before reading it.
 */
data class ShoppingCart(

    val code: Int,
    val status: String?,
    val message: String?,
    val data: ShoppingCartData?
)


/**
 * Add-on quantities count too: quantity 2 with one add-on of 1 gives 3.
 */
fun ShoppingCartData.asCartItemsCount(): Int {
    var itemCount = 0

    // A null cart_items list or null quantities count as zero.
    cart_items?.forEach { cartItem ->
        // Add the count of add-ons to the item count
        cartItem.add_ons?.forEach { addOn ->
            itemCount += addOn.addOnQuantity ?: 0
        }

        // Add the count of cart item to the item count
        itemCount += cartItem.quantity ?: 0
    }

    return itemCount
}
