package app.local.dao;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import json.j_2;
import k2.b_2;
import o1.h_2;
import s1.f_2;

public final class ShoppingCartInsertAdapter extends h_2 {
  public final ShoppingCartDaoImpl dao;
  
  public ShoppingCartInsertAdapter(ShoppingCartDaoImpl dao, SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
    this.dao = dao;
  }
  
  @Override
  public final String b() {
    // nullif turns an id of 0 into NULL, and a row with a conflicting unique key is replaced.
    return "INSERT OR REPLACE INTO `SHOPPING_CART` (`id`,`email`,`user_id`,`shopping_cart`) VALUES (nullif(?, 0),?,?,?)";
  }
  
  @Override
  public final void d(f_2 statement, Object o) {
    ShoppingCartEntity paramShoppingCartEntity = (ShoppingCartEntity) o;
    ShoppingCartData shoppingCartData;
    // Indexes 1 to 4 follow the column order in b().
    statement.F(1, paramShoppingCartEntity.id);
    String str = paramShoppingCartEntity.email;
    if (str == null) {
      statement.Z(2);
    } else {
      statement.p(2, str);
    } 
    Integer integer = paramShoppingCartEntity.userId;
    if (integer == null) {
      statement.Z(3);
    } else {
      statement.F(3, integer.intValue());
    } 
    b_2 converters = this.dao.__converters;
    shoppingCartData = paramShoppingCartEntity.shoppingCart;
    // getClass() throws NullPointerException when converters is null; its result is unused.
    converters.getClass();
    // the cart is stored as serialized JSON text
    j_2 serializer = new j_2();
    String str1 = serializer.g(shoppingCartData);
    // A null result from g goes to Z rather than p.
    if (str1 == null) {
      statement.Z(4);
    } else {
      statement.p(4, str1);
    } 
  }
}
