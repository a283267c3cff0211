package app.local.dao;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import k2.b_2;
import o1.s_2;
import o1.u_2;
import o1.v_2;
import s1.f_2;

public final class ShoppingCartDaoImpl implements ShoppingCartDao {
  /**
   * Only null-checked through getClass() by the insert adapter and the callable; the JSON
   * conversion does not use it.
   */
  public final b_2 __converters = new b_2(11);

  public final s_2 __db;
  
  public final ShoppingCartInsertAdapter insertionAdapterOfShoppingCartEntity;
  
  public final ShoppingCartDeleteQuery deleteQuery;
  
  public ShoppingCartDaoImpl(SnrDatabase paramSnrDatabase) {
    this.__db = paramSnrDatabase;
    this.insertionAdapterOfShoppingCartEntity = new ShoppingCartInsertAdapter(this, paramSnrDatabase);
    this.deleteQuery = new ShoppingCartDeleteQuery(paramSnrDatabase);
  }
  
  /**
   * Parameters are bound before __db.c(). A null email binds NULL, and email = NULL matches no row
   * in SQL.
   */
  @Override
  public void deleteCart(int paramInt, String paramString) {
    this.__db.b();
    f_2 statement = this.deleteQuery.a();
    if (paramString == null) {
      statement.Z(1);
    } else {
      statement.p(1, paramString);
    } 
    // paramInt goes to the user_id placeholder, parameter 2.
    statement.F(2, paramInt);
    this.__db.c();
    try {
      statement.q();
      this.__db.n();
    } finally {
      this.__db.j();
      // The statement is passed back in finally, even when q() throws.
      this.deleteQuery.c(statement);
    } 
  }
  
  @Override
  public v_2 getCart() {
    // Picks the cart whose email and user_id match the first LOGIN_AUTH row. An empty LOGIN_AUTH
    // makes both subqueries NULL, so no cart matches.
    u_2 query = u_2.d(0, "SELECT * FROM SHOPPING_CART AS SC WHERE SC.email = (SELECT LA.user_email FROM LOGIN_AUTH AS LA LIMIT 1) AND SC.user_id = (SELECT LA.user_id FROM LOGIN_AUTH AS LA LIMIT 1) LIMIT 1");
    // LOGIN_AUTH is listed with SHOPPING_CART because the query reads both tables.
    return this.__db.e.b(new String[] { "SHOPPING_CART", "LOGIN_AUTH" }, new ShoppingCartCallable(this, query));
  }
  
  @Override
  public void insertCart(ShoppingCartEntity paramShoppingCartEntity) {
    this.__db.b();
    this.__db.c();
    try {
      this.insertionAdapterOfShoppingCartEntity.e(paramShoppingCartEntity);
      this.__db.n();
    } finally {
      this.__db.j();
    } 
  }
}
