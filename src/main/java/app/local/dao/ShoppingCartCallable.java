/*
 * Backs the LiveData from ShoppingCartDaoImpl.getCart. Each call runs the held query, takes only
 * the first row, and builds a ShoppingCartEntity. The entity's cart is decoded with Gson from the
 * JSON text in shopping_cart. The cursor is closed in finally, and the statement is released only
 * when this object is finalized.
 */
package app.local.dao;

import android.database.Cursor;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.google.gson.Gson;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class ShoppingCartCallable implements Callable {
  public final ShoppingCartDaoImpl dao;

  public final RoomSQLiteQuery _statement;
  
  public ShoppingCartCallable(ShoppingCartDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }
  
  @Override
  public final void finalize() {
    this._statement.release();
  }
  
  @Override
  public final Object call() {
    String str;
    Cursor cursor = this.dao.__db.query(this._statement);
    try {
      int i = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int j = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int k = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      int m = CursorUtil.getColumnIndexOrThrow(cursor, "shopping_cart");
      ShoppingCartEntity shoppingCartEntity = null;
      // With no row, moveToFirst returns false and call returns null.
      boolean bool = cursor.moveToFirst();
      if (bool) {
        String email;
        Integer integer;
        ShoppingCartData shoppingCartData;
        int n = cursor.getInt(i);
        if (cursor.isNull(j)) {
          email = null;
        } else {
          email = cursor.getString(j);
        } 
        // user_id is boxed so that a NULL cell stays a null Integer.
        if (cursor.isNull(k)) {
          integer = null;
        } else {
          integer = Integer.valueOf(cursor.getInt(k));
        } 
        if (cursor.isNull(m)) {
          str = null;
        } else {
          str = cursor.getString(m);
        } 
        this.dao.__converters.getClass();
        // the cart column holds serialized JSON text
        Gson serializer = new Gson();
        // A NULL shopping_cart leaves str null, and Gson returns null for a null string, so the
        // entity then holds a null cart.
        shoppingCartData = (ShoppingCartData)serializer.fromJson(str, ShoppingCartData.class);
        shoppingCartEntity = new ShoppingCartEntity(n, email, integer, shoppingCartData);
      } 
      return shoppingCartEntity;
    } finally {
      cursor.close();
    } 
  }
}
