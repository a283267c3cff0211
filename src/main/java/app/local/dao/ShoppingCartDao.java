/*
 * Declares an observable cart, deleting a cart by id and email, and inserting a cart.
 */
package app.local.dao;

import app.entity.ShoppingCartEntity;
import androidx.lifecycle.LiveData;

public interface ShoppingCartDao {
    public abstract LiveData<ShoppingCartEntity> getCart();

    public abstract void deleteCart(int id, String email);

    public abstract void insertCart(ShoppingCartEntity cart);
}
