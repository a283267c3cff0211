/*
 * Turns one ShoppingCartEntity into an INSERT OR REPLACE on SHOPPING_CART. Its ShoppingCartData is
 * serialized to JSON with Gson for the shopping_cart column. The adapter keeps the owning
 * ShoppingCartDaoImpl to reach its __converters.
 */
package app.local.dao;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.google.gson.Gson;
import app.utils.DialogUtils;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShoppingCartInsertAdapter extends EntityInsertionAdapter {
  public final ShoppingCartDaoImpl dao;
  
  public ShoppingCartInsertAdapter(ShoppingCartDaoImpl dao, SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
    this.dao = dao;
  }
  
  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE lets a row with a clashing key overwrite
    // the old one rather than fail.
    return "INSERT OR REPLACE INTO `SHOPPING_CART` (`id`,`email`,`user_id`,`shopping_cart`) VALUES (nullif(?, 0),?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // The cast throws ClassCastException if the element is not a ShoppingCartEntity.
    ShoppingCartEntity paramShoppingCartEntity = (ShoppingCartEntity) o;
    ShoppingCartData shoppingCartData;
    // Indexes 1 to 4 follow the column order in createQuery().
    statement.bindLong(1, paramShoppingCartEntity.id);
    String str = paramShoppingCartEntity.email;
    if (str == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, str);
    } 
    // userId is nullable and is unboxed only after the null check.
    Integer integer = paramShoppingCartEntity.userId;
    if (integer == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, integer.intValue());
    } 
    DialogUtils converters = this.dao.__converters;
    shoppingCartData = paramShoppingCartEntity.shoppingCart;
    converters.getClass();
    // the cart is stored as serialized JSON text
    Gson serializer = new Gson();
    String str1 = serializer.toJson(shoppingCartData);
    // A null result from toJson goes to bindNull rather than bindString.
    if (str1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, str1);
    } 
  }
}
