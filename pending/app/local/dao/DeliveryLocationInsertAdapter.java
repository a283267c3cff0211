package app.local.dao;

import app.entity.DeliveryAddressEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import o1.h_2;
import s1.f_2;

public final class DeliveryLocationInsertAdapter extends h_2 {
  public DeliveryLocationInsertAdapter(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String b() {
    // The 25 columns and 25 placeholders must stay in the same order. Each index below is that
    // column's position, so created_at is 25.
    return "INSERT OR REPLACE INTO `DELIVERY_LOCATION` (`id`,`email`,`user_id`,`delivery_location_id`,`delivery_location_user_id`,`first_name`,`last_name`,`named_as`,`formatted_address`,`address_details`,`mobile_number`,`note_to_driver`,`is_default`,`building`,`street`,`barangay`,`city`,`province`,`region`,`country`,`address_lat`,`address_lng`,`closest_store_id`,`updated_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void d(f_2 statement, Object o) {
    DeliveryAddressEntity paramDeliveryAddressEntity = (DeliveryAddressEntity) o;
    // nullif in the query turns an id of 0 into NULL.
    statement.F(1, paramDeliveryAddressEntity.id);
    String str = paramDeliveryAddressEntity.email;
    if (str == null) {
      statement.Z(2);
    } else {
      statement.p(2, str);
    } 
    // userId is a plain int and is always bound with F; there is no null branch.
    statement.F(3, paramDeliveryAddressEntity.userId);
    Integer integer2 = paramDeliveryAddressEntity.deliveryLocationId;
    if (integer2 == null) {
      statement.Z(4);
    } else {
      statement.F(4, integer2.intValue());
    } 
    Integer integer1 = paramDeliveryAddressEntity.deliveryLocationUserId;
    if (integer1 == null) {
      statement.Z(5);
    } else {
      statement.F(5, integer1.intValue());
    } 
    str = paramDeliveryAddressEntity.firstName;
    if (str == null) {
      statement.Z(6);
    } else {
      statement.p(6, str);
    } 
    str = paramDeliveryAddressEntity.lastName;
    if (str == null) {
      statement.Z(7);
    } else {
      statement.p(7, str);
    } 
    str = paramDeliveryAddressEntity.namedAs;
    if (str == null) {
      statement.Z(8);
    } else {
      statement.p(8, str);
    } 
    str = paramDeliveryAddressEntity.formattedAddress;
    if (str == null) {
      statement.Z(9);
    } else {
      statement.p(9, str);
    } 
    str = paramDeliveryAddressEntity.addressDetails;
    if (str == null) {
      statement.Z(10);
    } else {
      statement.p(10, str);
    } 
    str = paramDeliveryAddressEntity.mobileNumber;
    if (str == null) {
      statement.Z(11);
    } else {
      statement.p(11, str);
    } 
    str = paramDeliveryAddressEntity.noteToDriver;
    if (str == null) {
      statement.Z(12);
    } else {
      statement.p(12, str);
    } 
    // isDefault is an Integer, so it is stored as a number and may be null.
    integer1 = paramDeliveryAddressEntity.isDefault;
    if (integer1 == null) {
      statement.Z(13);
    } else {
      statement.F(13, integer1.intValue());
    } 
    str = paramDeliveryAddressEntity.building;
    if (str == null) {
      statement.Z(14);
    } else {
      statement.p(14, str);
    } 
    str = paramDeliveryAddressEntity.street;
    if (str == null) {
      statement.Z(15);
    } else {
      statement.p(15, str);
    } 
    str = paramDeliveryAddressEntity.barangay;
    if (str == null) {
      statement.Z(16);
    } else {
      statement.p(16, str);
    } 
    str = paramDeliveryAddressEntity.city;
    if (str == null) {
      statement.Z(17);
    } else {
      statement.p(17, str);
    } 
    str = paramDeliveryAddressEntity.province;
    if (str == null) {
      statement.Z(18);
    } else {
      statement.p(18, str);
    } 
    str = paramDeliveryAddressEntity.region;
    if (str == null) {
      statement.Z(19);
    } else {
      statement.p(19, str);
    } 
    str = paramDeliveryAddressEntity.country;
    if (str == null) {
      statement.Z(20);
    } else {
      statement.p(20, str);
    } 
    // Latitude and longitude are bound as strings, not numbers.
    str = paramDeliveryAddressEntity.addressLat;
    if (str == null) {
      statement.Z(21);
    } else {
      statement.p(21, str);
    } 
    str = paramDeliveryAddressEntity.addressLng;
    if (str == null) {
      statement.Z(22);
    } else {
      statement.p(22, str);
    } 
    // closestStoreId is bound as a string.
    str = paramDeliveryAddressEntity.closestStoreId;
    if (str == null) {
      statement.Z(23);
    } else {
      statement.p(23, str);
    } 
    str = paramDeliveryAddressEntity.updatedAt;
    if (str == null) {
      statement.Z(24);
    } else {
      statement.p(24, str);
    } 
    str = paramDeliveryAddressEntity.createdAt;
    if (str == null) {
      statement.Z(25);
    } else {
      statement.p(25, str);
    } 
  }
}
