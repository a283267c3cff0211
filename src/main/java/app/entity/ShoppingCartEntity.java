/*
 * Ties a cart model to an id, an optional email and an optional user id. The constructor checks no
 * argument, so email, userId and shoppingCart may each be null, and every method guards them.
 * equals and hashCode handle the cart through ShoppingCartData's own equals and hashCode.
 */
package app.entity;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartEntity {
    public final String email;
    public final int id;
    public final ShoppingCartData shoppingCart;
    /**
     * This is boxed, so a null user id is possible and is compared with areEqual instead of ==.
     */
    public final Integer userId;

    public ShoppingCartEntity(int id, String email, Integer userId, ShoppingCartData shoppingCart) {
        this.id = id;
        this.email = email;
        this.userId = userId;
        this.shoppingCart = shoppingCart;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartEntity)) {
            return false;
        }
        ShoppingCartEntity shoppingCartEntity = (ShoppingCartEntity) other;
        return this.id == shoppingCartEntity.id && Intrinsics.areEqual(this.email, shoppingCartEntity.email) && Intrinsics.areEqual(this.userId, shoppingCartEntity.userId) && Intrinsics.areEqual(this.shoppingCart, shoppingCartEntity.shoppingCart);
    }

    public final int hashCode() {
        // Uses the same 31-multiplier fold over id, email, userId and cart; for id 1 with the
        // other three fields null the result is 31*31*31 = 29791.
        int idHash = Integer.hashCode(this.id) * 31;
        String mail = this.email;
        // This stays 0 when the cart is null, so a null cart adds nothing after the final
        // multiply.
        int cartHash = 0;
        int withEmail = (idHash + (mail == null ? 0 : mail.hashCode())) * 31;
        Integer user = this.userId;
        int withUser = (withEmail + (user == null ? 0 : user.hashCode())) * 31;
        ShoppingCartData cart = this.shoppingCart;
        if (cart != null) {
            cartHash = cart.hashCode();
        }
        return withUser + cartHash;
    }

    public final String toString() {
        // The labels use snake_case names, and a null field prints as "null".
        StringBuilder builder = new StringBuilder("ShoppingCartEntity(id=");
        builder.append(this.id);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", user_id=");
        builder.append(this.userId);
        builder.append(", shopping_cart=");
        builder.append(this.shoppingCart);
        builder.append(')');
        return builder.toString();
    }
}
