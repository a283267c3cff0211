package app.local.dao;

import android.database.Cursor;

import app.entity.RenviNorEntity;
import o1.u_2;
import q1.b_2;

import java.util.concurrent.Callable;

/**
 * Reads at most one RenviNorEntity from the held statement.
 */
public final class RenviNorCallable implements Callable {
  public final RenviNorDao dao;

  public final u_2 _statement;
  
  public RenviNorCallable(RenviNorDao dao, u_2 statement) {
    this.dao = dao;
    this._statement = statement;
  }
  
  /**
   * The statement stays held across calls; l() runs only when this object is finalized.
   */
  @Override
  public final void finalize() {
    this._statement.l();
  }
  
  @Override
  public final Object call() {
    Cursor cursor = this.dao.__db.m(this._statement);
    try {
      boolean bool;
      int i = b_2.a(cursor, "id");
      int j = b_2.a(cursor, "shop_as_guest");
      RenviNorEntity renviNorEntity = null;
      // Only the first row is read; an empty result returns null.
      if (cursor.moveToFirst()) {
        i = cursor.getInt(i);
        // Any nonzero value maps to true.
        if (cursor.getInt(j) != 0) {
          bool = true;
        } else {
          bool = false;
        } 
        renviNorEntity = new RenviNorEntity(i, bool);
      } 
      return renviNorEntity;
    } finally {
      cursor.close();
    } 
  }
}
