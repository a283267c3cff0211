/*
 * Backs the LiveData from RenviNorDao.getRenviNor. Each call queries the dao's database with the
 * held statement and maps the first row to a RenviNorEntity. The cursor is closed in finally.
 */
package app.local.dao;

import android.database.Cursor;

import app.entity.RenviNorEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

/**
 * Reads at most one RenviNorEntity from the held statement.
 */
public final class RenviNorCallable implements Callable {
  public final RenviNorDao dao;

  public final RoomSQLiteQuery _statement;
  
  public RenviNorCallable(RenviNorDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }
  
  /**
   * The statement stays held across calls; release() runs only when this object is finalized.
   */
  @Override
  public final void finalize() {
    this._statement.release();
  }
  
  @Override
  public final Object call() {
    Cursor cursor = this.dao.__db.query(this._statement);
    try {
      boolean bool;
      // Both column lookups throw if the result lacks the column. i is later reused to hold the id
      // value.
      int i = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int j = CursorUtil.getColumnIndexOrThrow(cursor, "shop_as_guest");
      RenviNorEntity renviNorEntity = null;
      if (cursor.moveToFirst()) {
        i = cursor.getInt(i);
        // Any nonzero shop_as_guest reads as true, and zero reads as false.
        if (cursor.getInt(j) != 0) {
          bool = true;
        } else {
          bool = false;
        } 
        renviNorEntity = new RenviNorEntity(i, bool);
      } 
      // Returns null when the query yields no rows.
      return renviNorEntity;
    } finally {
      cursor.close();
    } 
  }
}
