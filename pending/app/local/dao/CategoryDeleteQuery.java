package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import o1.y;

public final class CategoryDeleteQuery extends y {
  public CategoryDeleteQuery(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String b() {
    return "DELETE FROM CATEGORIES";
  }
}
