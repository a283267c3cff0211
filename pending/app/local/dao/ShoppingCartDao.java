package app.local.dao;

import app.entity.ShoppingCartEntity;
import o1.v_2;

public interface ShoppingCartDao {
    public abstract v_2 getCart();

    public abstract void deleteCart(int id, String email);

    public abstract void insertCart(ShoppingCartEntity cart);
}
