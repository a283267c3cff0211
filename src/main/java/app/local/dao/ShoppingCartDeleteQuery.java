/*
 * Supplies the shared DELETE on SHOPPING_CART that matches both email and user_id.
 * ShoppingCartDaoImpl.deleteCart binds the email first, then user_id.
 */
package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ShoppingCartDeleteQuery extends SharedSQLiteStatement {
  public ShoppingCartDeleteQuery(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM SHOPPING_CART WHERE email = ? AND user_id = ?";
  }
}
