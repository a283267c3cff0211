/*
 * Room-backed access to the SHOP_GUEST table. getRenviNor exposes its first row as LiveData,
 * insertRenviNor writes one entity through RenviNorInsertionAdapter, and deleteRenviNor runs the
 * shared RenviNorDeleteQuery. Both writes assert they are not in a suspending transaction. Each
 * write commits only once setTransactionSuccessful is reached.
 */
package app.local.dao;

import app.entity.RenviNorEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RenviNorDao implements RenviNorDao2 {
  public final RoomDatabase __db;
  
  public final RenviNorDeleteQuery deleteQuery;
  
  public final RenviNorInsertionAdapter insertionAdapterOfRenviNorEntity;
  
  public RenviNorDao(SnrDatabase paramSnrDatabase) {
    this.__db = paramSnrDatabase;
    this.insertionAdapterOfRenviNorEntity = new RenviNorInsertionAdapter(paramSnrDatabase);
    this.deleteQuery = new RenviNorDeleteQuery(paramSnrDatabase);
  }
  
  @Override
  public void deleteRenviNor() {
    // deleteQuery.release runs in finally, so the statement is passed back even when executeUpdateDelete() throws.
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = this.deleteQuery.acquire();
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.deleteQuery.release(statement);
    } 
  }
  
  @Override
  public LiveData getRenviNor() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SHOP_GUEST LIMIT 1", 0);
    // The invalidation tracker reruns RenviNorCallable whenever SHOP_GUEST changes. false means
    // the query does not run inside a transaction. The acquired query stays with the callable
    // until the callable is finalized.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "SHOP_GUEST" }, false, new RenviNorCallable(this, query));
  }
  
  @Override
  public void insertRenviNor(RenviNorEntity paramRenviNorEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.insertionAdapterOfRenviNorEntity.insert(paramRenviNorEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
}
