package app.local.dao;

import android.database.Cursor;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import json.j_2;
import o1.u_2;
import q1.b_2;

import java.util.concurrent.Callable;

/**
 * Reads at most one ShoppingCartEntity; the statement stays held until this object is finalized.
 */
public final class ShoppingCartCallable implements Callable {
  public final ShoppingCartDaoImpl dao;

  public final u_2 _statement;
  
  public ShoppingCartCallable(ShoppingCartDaoImpl dao, u_2 statement) {
    this.dao = dao;
    this._statement = statement;
  }
  
  @Override
  public final void finalize() {
    this._statement.l();
  }
  
  @Override
  public final Object call() {
    String str;
    Cursor cursor = this.dao.__db.m(this._statement);
    try {
      // Column indexes are looked up by name, so column order in the table does not matter.
      int i = b_2.a(cursor, "id");
      int j = b_2.a(cursor, "email");
      int k = b_2.a(cursor, "user_id");
      int m = b_2.a(cursor, "shopping_cart");
      ShoppingCartEntity shoppingCartEntity = null;
      // Only the first row is read; no row returns null.
      boolean bool = cursor.moveToFirst();
      if (bool) {
        String email;
        Integer integer;
        ShoppingCartData shoppingCartData;
        int n = cursor.getInt(i);
        // email, user_id and shopping_cart can be NULL and map to Java null; id is read without a
        // check.
        if (cursor.isNull(j)) {
          email = null;
        } else {
          email = cursor.getString(j);
        } 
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
        // getClass() throws NullPointerException when converters is null; its result is unused.
        this.dao.__converters.getClass();
        // the cart column holds serialized JSON text
        j_2 serializer = new j_2();
        // Parses the JSON text from the shopping_cart column back into ShoppingCartData.
        shoppingCartData = (ShoppingCartData)serializer.b(ShoppingCartData.class, str);
        shoppingCartEntity = new ShoppingCartEntity(n, email, integer, shoppingCartData);
      } 
      return shoppingCartEntity;
    } finally {
      cursor.close();
    } 
  }
}
