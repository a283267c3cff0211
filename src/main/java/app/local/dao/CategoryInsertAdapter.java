/*
 * Turns one CategoryEntity into the parameters of an INSERT OR REPLACE on CATEGORIES.
 * CategoryDaoImpl.insertAll runs it for every element of its list inside one transaction.
 */
package app.local.dao;

import app.entity.CategoryEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
  public CategoryInsertAdapter(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE makes a row that clashes with an existing
    // key replace the old row instead of failing. The ten placeholders match the ten listed
    // columns.
    return "INSERT OR REPLACE INTO `CATEGORIES` (`id`,`category_id`,`name`,`description`,`tags`,`image`,`product`,`created_at`,`url_slug`,`admin_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // The cast throws ClassCastException for anything that is not a CategoryEntity.
    CategoryEntity entity = (CategoryEntity) o;
    // Parameter indexes are 1-based and must follow the column order in createQuery().
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.categoryId);
    // str is reused for each nullable text field in turn, at indexes 3 through 9.
    String str = entity.name;
    if (str == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, str);
    } 
    str = entity.description;
    if (str == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, str);
    } 
    str = entity.tags;
    if (str == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, str);
    } 
    str = entity.image;
    if (str == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, str);
    } 
    str = entity.product;
    if (str == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, str);
    } 
    str = entity.createdAt;
    if (str == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, str);
    } 
    str = entity.urlSlug;
    if (str == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, str);
    } 
    // Null values go to bindNull instead of bindString or bindLong; unboxing a null adminId would throw.
    Integer integer = entity.adminId;
    if (integer == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, integer.intValue());
    } 
  }
}
