/*
 * Supplies the shared statement that empties CATEGORIES. CategoryDaoImpl.clear acquires it, runs
 * it and releases it.
 */
package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryDeleteQuery extends SharedSQLiteStatement {
  public CategoryDeleteQuery(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM CATEGORIES";
  }
}
