/*
 * Writes a user's profile record into USER_DETAILS through Room's EntityInsertionAdapter. Room
 * takes the SQL from createQuery() to prepare a statement, passes each entity to bind() to fill
 * the parameters, and then executes the insert. The statement is an INSERT OR REPLACE, so a row
 * that conflicts on a key replaces the existing row in full. The id parameter passes through
 * nullif, so an id of 0 is written as NULL.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.UserDetailsEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;

/**
 * Binds one UserDetailsEntity into the statement returned by createQuery(). Parameter n is the nth column in
 * that statement's column list, so adding, removing or reordering a column means renumbering both
 * places.
 */
public final class UserDetailsInsertAdapter extends EntityInsertionAdapter {

    /**
     * The adapter holds no state of its own. EntityInsertionAdapter prepares and runs the
     * statement on the database passed in here.
     */
    public UserDetailsInsertAdapter(SnrDatabase snrDatabase) {
        super(snrDatabase);
    }

    /**
     * Every index from 1 to 60 is reached on each call, whichever branch runs. A null field goes
     * to bindNull under its own index instead of being skipped, so no later index shifts.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast expects Room to pass a UserDetailsEntity; any other object throws
        // ClassCastException before anything is bound.
        UserDetailsEntity userDetailsEntity = (UserDetailsEntity) obj;
        // id and userId are bound with bindLong and no null check. The id then goes through the
        // SQL's nullif(?, 0): an id of 0 is stored as NULL rather than replacing a row keyed 0,
        // while an id of 12 replaces any row already keyed 12 through OR REPLACE.
        statement.bindLong(1, userDetailsEntity.id);
        statement.bindLong(2, userDetailsEntity.userId);
        // Each nullable String uses this pattern: null goes to bindNull at its own index, and
        // anything else goes to bindString. A null field therefore writes SQL NULL over the stored
        // value instead of keeping it.
        String uuid = userDetailsEntity.uuid;
        if (uuid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, uuid);
        }
        String email = userDetailsEntity.email;
        if (email == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, email);
        }
        String registrationVerificationCode = userDetailsEntity.registrationVerificationCode;
        if (registrationVerificationCode == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, registrationVerificationCode);
        }
        String emailVerifiedAt = userDetailsEntity.emailVerifiedAt;
        if (emailVerifiedAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, emailVerifiedAt);
        }
        String firstName = userDetailsEntity.firstName;
        if (firstName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, firstName);
        }
        String middleName = userDetailsEntity.middleName;
        if (middleName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, middleName);
        }
        String lastName = userDetailsEntity.lastName;
        if (lastName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, lastName);
        }
        String extensionName = userDetailsEntity.extensionName;
        if (extensionName == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, extensionName);
        }
        String membershipNumber = userDetailsEntity.membershipNumber;
        if (membershipNumber == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, membershipNumber);
        }
        // membershipVerified is a String field, so it is bound as text, not as a number or flag.
        String membershipVerified = userDetailsEntity.membershipVerified;
        if (membershipVerified == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, membershipVerified);
        }
        String mobileNumber = userDetailsEntity.mobileNumber;
        if (mobileNumber == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, mobileNumber);
        }
        String mobileVerifiedAt = userDetailsEntity.mobileVerifiedAt;
        if (mobileVerifiedAt == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, mobileVerifiedAt);
        }
        String altMobileNumber = userDetailsEntity.altMobileNumber;
        if (altMobileNumber == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, altMobileNumber);
        }
        String landlineNumber = userDetailsEntity.landlineNumber;
        if (landlineNumber == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, landlineNumber);
        }
        String title = userDetailsEntity.title;
        if (title == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, title);
        }
        // The birthdate is split across three nullable Integer columns, 18 to 20. Each is unboxed
        // with intValue() only after its null check, so a missing part binds NULL instead of
        // throwing.
        Integer birthdateMonth = userDetailsEntity.birthdateMonth;
        if (birthdateMonth == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, birthdateMonth.intValue());
        }
        Integer birthdateDay = userDetailsEntity.birthdateDay;
        if (birthdateDay == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, birthdateDay.intValue());
        }
        Integer birthdateYear = userDetailsEntity.birthdateYear;
        if (birthdateYear == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, birthdateYear.intValue());
        }
        String accountTypeId = userDetailsEntity.accountTypeId;
        if (accountTypeId == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, accountTypeId);
        }
        String membershipTierId = userDetailsEntity.membershipTierId;
        if (membershipTierId == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, membershipTierId);
        }
        String membershipTypeId = userDetailsEntity.membershipTypeId;
        if (membershipTypeId == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, membershipTypeId);
        }
        // membershipStatus is the only membership field bound as a number. The account type, tier
        // and type ids next to it are Strings and are bound as text.
        Integer membershipStatus = userDetailsEntity.membershipStatus;
        if (membershipStatus == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, membershipStatus.intValue());
        }
        String membershipExpiry = userDetailsEntity.membershipExpiry;
        if (membershipExpiry == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, membershipExpiry);
        }
        // genderId, like every other nullable Integer here, reaches bindLong as its int value
        // widened to long.
        Integer genderId = userDetailsEntity.genderId;
        if (genderId == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, genderId.intValue());
        }
        // Indexes 27 to 37 hold the free-text address parts. Indexes 38 to 46 hold a second set of
        // address fields, and the last five of these are numeric ids.
        String building = userDetailsEntity.building;
        if (building == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, building);
        }
        String street = userDetailsEntity.street;
        if (street == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, street);
        }
        String barangay = userDetailsEntity.barangay;
        if (barangay == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, barangay);
        }
        String city = userDetailsEntity.city;
        if (city == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, city);
        }
        String province = userDetailsEntity.province;
        if (province == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, province);
        }
        String region = userDetailsEntity.region;
        if (region == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, region);
        }
        String country = userDetailsEntity.country;
        if (country == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, country);
        }
        String formattedAddress = userDetailsEntity.formattedAddress;
        if (formattedAddress == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, formattedAddress);
        }
        String addressDetails = userDetailsEntity.addressDetails;
        if (addressDetails == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, addressDetails);
        }
        // Latitude and longitude are bound through bindString like the other strings, not as numbers.
        String addressLat = userDetailsEntity.addressLat;
        if (addressLat == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, addressLat);
        }
        String addressLng = userDetailsEntity.addressLng;
        if (addressLng == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, addressLng);
        }
        String addressUnitNumber = userDetailsEntity.addressUnitNumber;
        if (addressUnitNumber == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, addressUnitNumber);
        }
        String addressBuildingName = userDetailsEntity.addressBuildingName;
        if (addressBuildingName == null) {
            statement.bindNull(39);
        } else {
            statement.bindString(39, addressBuildingName);
        }
        String addressStreetName = userDetailsEntity.addressStreetName;
        if (addressStreetName == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, addressStreetName);
        }
        String addressVillage = userDetailsEntity.addressVillage;
        if (addressVillage == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, addressVillage);
        }
        // These ids are Integers and are bound as integers, unlike the city, barangay, province
        // and region text at 28 to 32.
        Integer addressCityId = userDetailsEntity.addressCityId;
        if (addressCityId == null) {
            statement.bindNull(42);
        } else {
            statement.bindLong(42, addressCityId.intValue());
        }
        Integer addressBarangayId = userDetailsEntity.addressBarangayId;
        if (addressBarangayId == null) {
            statement.bindNull(43);
        } else {
            statement.bindLong(43, addressBarangayId.intValue());
        }
        Integer addressProvinceId = userDetailsEntity.addressProvinceId;
        if (addressProvinceId == null) {
            statement.bindNull(44);
        } else {
            statement.bindLong(44, addressProvinceId.intValue());
        }
        Integer addressRegionId = userDetailsEntity.addressRegionId;
        if (addressRegionId == null) {
            statement.bindNull(45);
        } else {
            statement.bindLong(45, addressRegionId.intValue());
        }
        Integer zipCodeId = userDetailsEntity.zipCodeId;
        if (zipCodeId == null) {
            statement.bindNull(46);
        } else {
            statement.bindLong(46, zipCodeId.intValue());
        }
        String image = userDetailsEntity.image;
        if (image == null) {
            statement.bindNull(47);
        } else {
            statement.bindString(47, image);
        }
        // The flag is a nullable Integer, so a null value reaches the column as NULL and stays
        // distinct from 0.
        Integer isReceivePromotionEmails = userDetailsEntity.isReceivePromotionEmails;
        if (isReceivePromotionEmails == null) {
            statement.bindNull(48);
        } else {
            statement.bindLong(48, isReceivePromotionEmails.intValue());
        }
        String mrmId = userDetailsEntity.mrmId;
        if (mrmId == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, mrmId);
        }
        Integer isImportFromClub = userDetailsEntity.isImportFromClub;
        if (isImportFromClub == null) {
            statement.bindNull(50);
        } else {
            statement.bindLong(50, isImportFromClub.intValue());
        }
        String deletedAt = userDetailsEntity.deletedAt;
        if (deletedAt == null) {
            statement.bindNull(51);
        } else {
            statement.bindString(51, deletedAt);
        }
        String sessionSettings = userDetailsEntity.sessionSettings;
        if (sessionSettings == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, sessionSettings);
        }
        // tag1, note1, tag2 and note2 alternate Integer and String across indexes 53 to 56.
        // Swapping one pair's indexes would put a note into a tag column.
        Integer tag1 = userDetailsEntity.tag1;
        if (tag1 == null) {
            statement.bindNull(53);
        } else {
            statement.bindLong(53, tag1.intValue());
        }
        String note1 = userDetailsEntity.note1;
        if (note1 == null) {
            statement.bindNull(54);
        } else {
            statement.bindString(54, note1);
        }
        Integer tag2 = userDetailsEntity.tag2;
        if (tag2 == null) {
            statement.bindNull(55);
        } else {
            statement.bindLong(55, tag2.intValue());
        }
        String note2 = userDetailsEntity.note2;
        if (note2 == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, note2);
        }
        String facebookId = userDetailsEntity.facebookId;
        if (facebookId == null) {
            statement.bindNull(57);
        } else {
            statement.bindString(57, facebookId);
        }
        String appleId = userDetailsEntity.appleId;
        if (appleId == null) {
            statement.bindNull(58);
        } else {
            statement.bindString(58, appleId);
        }
        // createdAt and updatedAt are the last two parameters, 59 and 60, matching the end of
        // createQuery's column list. Because every field is bound, a null timestamp overwrites the
        // stored one with NULL on replace.
        String createdAt = userDetailsEntity.createdAt;
        if (createdAt == null) {
            statement.bindNull(59);
        } else {
            statement.bindString(59, createdAt);
        }
        String updatedAt = userDetailsEntity.updatedAt;
        if (updatedAt == null) {
            statement.bindNull(60);
        } else {
            statement.bindString(60, updatedAt);
        }
    }

    /**
     * The column list fixes each parameter's index in bind(). OR REPLACE resolves a key or unique
     * conflict by removing the old row and inserting this one, so no column keeps its previous
     * value. nullif(?, 0) applies only to the first parameter, id.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `USER_DETAILS` (`id`,`user_id`,`uuid`,`email`,`registration_verification_code`,`email_verified_at`,`first_name`,`middle_name`,`last_name`,`extension_name`,`membership_number`,`membership_verified`,`mobile_number`,`mobile_verified_at`,`alt_mobile_number`,`landline_number`,`title`,`birthdate_month`,`birthdate_day`,`birthdate_year`,`account_type_id`,`membership_tier_id`,`membership_type_id`,`membership_status`,`membership_expiry`,`gender_id`,`building`,`street`,`barangay`,`city`,`province`,`region`,`country`,`formatted_address`,`address_details`,`address_lat`,`address_lng`,`address_unit_number`,`address_building_name`,`address_street_name`,`address_village`,`address_city_id`,`address_barangay_id`,`address_province_id`,`address_region_id`,`zip_code_id`,`image`,`is_receive_promotion_emails`,`mrm_id`,`is_import_from_club`,`deleted_at`,`session_settings`,`tag1`,`note1`,`tag2`,`note2`,`facebook_id`,`apple_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
