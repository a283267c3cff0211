/*
 * Room-backed access to SHOPPING_CART. getCart observes the cart that belongs to the first
 * LOGIN_AUTH row, insertCart writes through ShoppingCartInsertAdapter, and deleteCart removes rows
 * by email and user id. __converters is shared with the insert adapter and the callable, which
 * reach it through this object.
 */
package app.local.dao;

import app.entity.ShoppingCartEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import app.utils.DialogUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShoppingCartDaoImpl implements ShoppingCartDao {
  public final DialogUtils __converters = new DialogUtils();

  public final RoomDatabase __db;
  
  public final ShoppingCartInsertAdapter insertionAdapterOfShoppingCartEntity;
  
  public final ShoppingCartDeleteQuery deleteQuery;
  
  public ShoppingCartDaoImpl(SnrDatabase paramSnrDatabase) {
    this.__db = paramSnrDatabase;
    // The adapter receives this object so that it can read __converters while binding.
    this.insertionAdapterOfShoppingCartEntity = new ShoppingCartInsertAdapter(this, paramSnrDatabase);
    this.deleteQuery = new ShoppingCartDeleteQuery(paramSnrDatabase);
  }
  
  /**
   * Parameters are bound before __db.beginTransaction(). A null email binds NULL, and email = NULL matches no row
   * in SQL.
   */
  @Override
  public void deleteCart(int paramInt, String paramString) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = this.deleteQuery.acquire();
    if (paramString == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, paramString);
    } 
    // The int argument binds to user_id, the second placeholder.
    statement.bindLong(2, paramInt);
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // The statement is passed back in finally, even when executeUpdateDelete() throws.
      this.deleteQuery.release(statement);
    } 
  }
  
  @Override
  public LiveData getCart() {
    // Both subqueries read the first LOGIN_AUTH row, so the cart must match that row's user_email
    // and user_id. If LOGIN_AUTH is empty, the subqueries give NULL, no row matches, and the
    // callable returns null.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SHOPPING_CART AS SC WHERE SC.email = (SELECT LA.user_email FROM LOGIN_AUTH AS LA LIMIT 1) AND SC.user_id = (SELECT LA.user_id FROM LOGIN_AUTH AS LA LIMIT 1) LIMIT 1", 0);
    // Both tables are watched, so a login change reruns the query just as a cart change does.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "SHOPPING_CART", "LOGIN_AUTH" }, false, new ShoppingCartCallable(this, query));
  }
  
  @Override
  public void insertCart(ShoppingCartEntity paramShoppingCartEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.insertionAdapterOfShoppingCartEntity.insert(paramShoppingCartEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
}
