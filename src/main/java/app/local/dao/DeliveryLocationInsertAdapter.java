/*
 * Turns one DeliveryAddressEntity into the 25 parameters of an INSERT OR REPLACE on
 * DELIVERY_LOCATION. bind walks the entity's fields in the exact order of the column list. It
 * calls bindNull for each null reference and bindString or bindLong otherwise. Text fields are
 * bound as strings; these include the coordinates, the store id and the timestamps. The id, the
 * user id, the two location ids and is_default are bound as integers.
 */
package app.local.dao;

import app.entity.DeliveryAddressEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeliveryLocationInsertAdapter extends EntityInsertionAdapter {
  public DeliveryLocationInsertAdapter(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String createQuery() {
    // There are twenty-five columns and twenty-five placeholders. nullif(?, 0) turns an id of 0
    // into NULL, and OR REPLACE lets a row with a clashing key overwrite the old one. Adding a
    // column means adding a placeholder and a bind at the matching index.
    return "INSERT OR REPLACE INTO `DELIVERY_LOCATION` (`id`,`email`,`user_id`,`delivery_location_id`,`delivery_location_user_id`,`first_name`,`last_name`,`named_as`,`formatted_address`,`address_details`,`mobile_number`,`note_to_driver`,`is_default`,`building`,`street`,`barangay`,`city`,`province`,`region`,`country`,`address_lat`,`address_lng`,`closest_store_id`,`updated_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // The cast throws ClassCastException if the element is not a DeliveryAddressEntity.
    DeliveryAddressEntity paramDeliveryAddressEntity = (DeliveryAddressEntity) o;
    // id is bound directly with no null branch, so an id of 0 reaches nullif as 0.
    statement.bindLong(1, paramDeliveryAddressEntity.id);
    String str = paramDeliveryAddressEntity.email;
    if (str == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, str);
    } 
    // userId is a plain int and is always bound with bindLong; there is no null branch.
    statement.bindLong(3, paramDeliveryAddressEntity.userId);
    // The two location ids are nullable Integers, and each is unboxed only after its null check.
    Integer integer2 = paramDeliveryAddressEntity.deliveryLocationId;
    if (integer2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, integer2.intValue());
    } 
    Integer integer1 = paramDeliveryAddressEntity.deliveryLocationUserId;
    if (integer1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, integer1.intValue());
    } 
    str = paramDeliveryAddressEntity.firstName;
    if (str == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, str);
    } 
    str = paramDeliveryAddressEntity.lastName;
    if (str == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, str);
    } 
    str = paramDeliveryAddressEntity.namedAs;
    if (str == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, str);
    } 
    str = paramDeliveryAddressEntity.formattedAddress;
    if (str == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, str);
    } 
    str = paramDeliveryAddressEntity.addressDetails;
    if (str == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, str);
    } 
    str = paramDeliveryAddressEntity.mobileNumber;
    if (str == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, str);
    } 
    str = paramDeliveryAddressEntity.noteToDriver;
    if (str == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, str);
    } 
    // integer1 is reused here for isDefault, also an Integer, which is bound as a number at index
    // 13.
    integer1 = paramDeliveryAddressEntity.isDefault;
    if (integer1 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, integer1.intValue());
    } 
    // Indexes 14 to 20 hold the address parts from building to country, each a nullable string.
    str = paramDeliveryAddressEntity.building;
    if (str == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, str);
    } 
    str = paramDeliveryAddressEntity.street;
    if (str == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, str);
    } 
    str = paramDeliveryAddressEntity.barangay;
    if (str == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, str);
    } 
    str = paramDeliveryAddressEntity.city;
    if (str == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, str);
    } 
    str = paramDeliveryAddressEntity.province;
    if (str == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, str);
    } 
    str = paramDeliveryAddressEntity.region;
    if (str == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, str);
    } 
    str = paramDeliveryAddressEntity.country;
    if (str == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, str);
    } 
    // Latitude and longitude are held as strings and bound as text, not as numbers.
    str = paramDeliveryAddressEntity.addressLat;
    if (str == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, str);
    } 
    str = paramDeliveryAddressEntity.addressLng;
    if (str == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, str);
    } 
    // closestStoreId is also a string and is bound as text at index 23.
    str = paramDeliveryAddressEntity.closestStoreId;
    if (str == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, str);
    } 
    str = paramDeliveryAddressEntity.updatedAt;
    if (str == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, str);
    } 
    // created_at is the last column, so index 25 closes the list.
    str = paramDeliveryAddressEntity.createdAt;
    if (str == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, str);
    } 
  }
}
