package app.local.dao;

import app.entity.CategoryEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import o1.h_2;
import s1.f_2;

public final class CategoryInsertAdapter extends h_2 {
  public CategoryInsertAdapter(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }

  @Override
  public final String b() {
    // INSERT OR REPLACE replaces a row that conflicts on a unique key. nullif turns an id of 0
    // into NULL.
    return "INSERT OR REPLACE INTO `CATEGORIES` (`id`,`category_id`,`name`,`description`,`tags`,`image`,`product`,`created_at`,`url_slug`,`admin_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void d(f_2 statement, Object o) {
    CategoryEntity entity = (CategoryEntity) o;
    // Parameter indexes are 1-based and must follow the column order in b().
    statement.F(1, entity.id);
    statement.F(2, entity.categoryId);
    String str = entity.name;
    if (str == null) {
      statement.Z(3);
    } else {
      statement.p(3, str);
    } 
    str = entity.description;
    if (str == null) {
      statement.Z(4);
    } else {
      statement.p(4, str);
    } 
    str = entity.tags;
    if (str == null) {
      statement.Z(5);
    } else {
      statement.p(5, str);
    } 
    str = entity.image;
    if (str == null) {
      statement.Z(6);
    } else {
      statement.p(6, str);
    } 
    str = entity.product;
    if (str == null) {
      statement.Z(7);
    } else {
      statement.p(7, str);
    } 
    str = entity.createdAt;
    if (str == null) {
      statement.Z(8);
    } else {
      statement.p(8, str);
    } 
    str = entity.urlSlug;
    if (str == null) {
      statement.Z(9);
    } else {
      statement.p(9, str);
    } 
    // Null values go to Z instead of p or F; unboxing a null adminId would throw.
    Integer integer = entity.adminId;
    if (integer == null) {
      statement.Z(10);
    } else {
      statement.F(10, integer.intValue());
    } 
  }
}
