package app.local.dao;

import app.entity.UserDetailsEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;

/**
 * Binds one UserDetailsEntity into the statement returned by b(). Parameter n is the nth column in
 * that statement's column list, so adding, removing or reordering a column means renumbering both
 * places.
 */
public final class UserDetailsInsertAdapter extends o1.h_2 {

    public UserDetailsInsertAdapter(SnrDatabase snrDatabase) {
        super(snrDatabase);
    }

    /**
     * Every index from 1 to 60 is reached on each call, whichever branch runs. A null field goes
     * to Z under its own index instead of being skipped, so no later index shifts.
     */
    @Override
    public final void d(s1.f_2 statement, Object obj) {
        UserDetailsEntity userDetailsEntity = (UserDetailsEntity) obj;
        // id and userId are bound unconditionally, with no null branch. An id of 0 is turned into
        // NULL by nullif in the SQL, not here.
        statement.F(1, userDetailsEntity.id);
        statement.F(2, userDetailsEntity.userId);
        String uuid = userDetailsEntity.uuid;
        if (uuid == null) {
            statement.Z(3);
        } else {
            statement.p(3, uuid);
        }
        String email = userDetailsEntity.email;
        if (email == null) {
            statement.Z(4);
        } else {
            statement.p(4, email);
        }
        String registrationVerificationCode = userDetailsEntity.registrationVerificationCode;
        if (registrationVerificationCode == null) {
            statement.Z(5);
        } else {
            statement.p(5, registrationVerificationCode);
        }
        String emailVerifiedAt = userDetailsEntity.emailVerifiedAt;
        if (emailVerifiedAt == null) {
            statement.Z(6);
        } else {
            statement.p(6, emailVerifiedAt);
        }
        String firstName = userDetailsEntity.firstName;
        if (firstName == null) {
            statement.Z(7);
        } else {
            statement.p(7, firstName);
        }
        String middleName = userDetailsEntity.middleName;
        if (middleName == null) {
            statement.Z(8);
        } else {
            statement.p(8, middleName);
        }
        String lastName = userDetailsEntity.lastName;
        if (lastName == null) {
            statement.Z(9);
        } else {
            statement.p(9, lastName);
        }
        String extensionName = userDetailsEntity.extensionName;
        if (extensionName == null) {
            statement.Z(10);
        } else {
            statement.p(10, extensionName);
        }
        String membershipNumber = userDetailsEntity.membershipNumber;
        if (membershipNumber == null) {
            statement.Z(11);
        } else {
            statement.p(11, membershipNumber);
        }
        String membershipVerified = userDetailsEntity.membershipVerified;
        if (membershipVerified == null) {
            statement.Z(12);
        } else {
            statement.p(12, membershipVerified);
        }
        String mobileNumber = userDetailsEntity.mobileNumber;
        if (mobileNumber == null) {
            statement.Z(13);
        } else {
            statement.p(13, mobileNumber);
        }
        String mobileVerifiedAt = userDetailsEntity.mobileVerifiedAt;
        if (mobileVerifiedAt == null) {
            statement.Z(14);
        } else {
            statement.p(14, mobileVerifiedAt);
        }
        String altMobileNumber = userDetailsEntity.altMobileNumber;
        if (altMobileNumber == null) {
            statement.Z(15);
        } else {
            statement.p(15, altMobileNumber);
        }
        String landlineNumber = userDetailsEntity.landlineNumber;
        if (landlineNumber == null) {
            statement.Z(16);
        } else {
            statement.p(16, landlineNumber);
        }
        String title = userDetailsEntity.title;
        if (title == null) {
            statement.Z(17);
        } else {
            statement.p(17, title);
        }
        // The birth date is split into three Integers at 18, 19 and 20. Each can be null on its
        // own, so a known month with an unknown year is kept as such.
        Integer birthdateMonth = userDetailsEntity.birthdateMonth;
        if (birthdateMonth == null) {
            statement.Z(18);
        } else {
            // Unboxing with intValue() happens only after the null test, because unboxing a null
            // Integer throws NullPointerException.
            statement.F(18, birthdateMonth.intValue());
        }
        Integer birthdateDay = userDetailsEntity.birthdateDay;
        if (birthdateDay == null) {
            statement.Z(19);
        } else {
            statement.F(19, birthdateDay.intValue());
        }
        Integer birthdateYear = userDetailsEntity.birthdateYear;
        if (birthdateYear == null) {
            statement.Z(20);
        } else {
            statement.F(20, birthdateYear.intValue());
        }
        String accountTypeId = userDetailsEntity.accountTypeId;
        if (accountTypeId == null) {
            statement.Z(21);
        } else {
            statement.p(21, accountTypeId);
        }
        String membershipTierId = userDetailsEntity.membershipTierId;
        if (membershipTierId == null) {
            statement.Z(22);
        } else {
            statement.p(22, membershipTierId);
        }
        String membershipTypeId = userDetailsEntity.membershipTypeId;
        if (membershipTypeId == null) {
            statement.Z(23);
        } else {
            statement.p(23, membershipTypeId);
        }
        Integer membershipStatus = userDetailsEntity.membershipStatus;
        if (membershipStatus == null) {
            statement.Z(24);
        } else {
            statement.F(24, membershipStatus.intValue());
        }
        String membershipExpiry = userDetailsEntity.membershipExpiry;
        if (membershipExpiry == null) {
            statement.Z(25);
        } else {
            statement.p(25, membershipExpiry);
        }
        Integer genderId = userDetailsEntity.genderId;
        if (genderId == null) {
            statement.Z(26);
        } else {
            statement.F(26, genderId.intValue());
        }
        // The address starts here. Text parts use 27–41 and numeric ids use 42–46. Pairs such as
        // building and addressBuildingName are separate columns with separate indexes (27 and 39),
        // not one value written twice.
        String building = userDetailsEntity.building;
        if (building == null) {
            statement.Z(27);
        } else {
            statement.p(27, building);
        }
        String street = userDetailsEntity.street;
        if (street == null) {
            statement.Z(28);
        } else {
            statement.p(28, street);
        }
        String barangay = userDetailsEntity.barangay;
        if (barangay == null) {
            statement.Z(29);
        } else {
            statement.p(29, barangay);
        }
        String city = userDetailsEntity.city;
        if (city == null) {
            statement.Z(30);
        } else {
            statement.p(30, city);
        }
        String province = userDetailsEntity.province;
        if (province == null) {
            statement.Z(31);
        } else {
            statement.p(31, province);
        }
        String region = userDetailsEntity.region;
        if (region == null) {
            statement.Z(32);
        } else {
            statement.p(32, region);
        }
        String country = userDetailsEntity.country;
        if (country == null) {
            statement.Z(33);
        } else {
            statement.p(33, country);
        }
        String formattedAddress = userDetailsEntity.formattedAddress;
        if (formattedAddress == null) {
            statement.Z(34);
        } else {
            statement.p(34, formattedAddress);
        }
        String addressDetails = userDetailsEntity.addressDetails;
        if (addressDetails == null) {
            statement.Z(35);
        } else {
            statement.p(35, addressDetails);
        }
        // Latitude and longitude are bound through p like the other strings, not as numbers.
        String addressLat = userDetailsEntity.addressLat;
        if (addressLat == null) {
            statement.Z(36);
        } else {
            statement.p(36, addressLat);
        }
        String addressLng = userDetailsEntity.addressLng;
        if (addressLng == null) {
            statement.Z(37);
        } else {
            statement.p(37, addressLng);
        }
        String addressUnitNumber = userDetailsEntity.addressUnitNumber;
        if (addressUnitNumber == null) {
            statement.Z(38);
        } else {
            statement.p(38, addressUnitNumber);
        }
        String addressBuildingName = userDetailsEntity.addressBuildingName;
        if (addressBuildingName == null) {
            statement.Z(39);
        } else {
            statement.p(39, addressBuildingName);
        }
        String addressStreetName = userDetailsEntity.addressStreetName;
        if (addressStreetName == null) {
            statement.Z(40);
        } else {
            statement.p(40, addressStreetName);
        }
        String addressVillage = userDetailsEntity.addressVillage;
        if (addressVillage == null) {
            statement.Z(41);
        } else {
            statement.p(41, addressVillage);
        }
        Integer addressCityId = userDetailsEntity.addressCityId;
        if (addressCityId == null) {
            statement.Z(42);
        } else {
            statement.F(42, addressCityId.intValue());
        }
        Integer addressBarangayId = userDetailsEntity.addressBarangayId;
        if (addressBarangayId == null) {
            statement.Z(43);
        } else {
            statement.F(43, addressBarangayId.intValue());
        }
        Integer addressProvinceId = userDetailsEntity.addressProvinceId;
        if (addressProvinceId == null) {
            statement.Z(44);
        } else {
            statement.F(44, addressProvinceId.intValue());
        }
        Integer addressRegionId = userDetailsEntity.addressRegionId;
        if (addressRegionId == null) {
            statement.Z(45);
        } else {
            statement.F(45, addressRegionId.intValue());
        }
        Integer zipCodeId = userDetailsEntity.zipCodeId;
        if (zipCodeId == null) {
            statement.Z(46);
        } else {
            statement.F(46, zipCodeId.intValue());
        }
        String image = userDetailsEntity.image;
        if (image == null) {
            statement.Z(47);
        } else {
            statement.p(47, image);
        }
        Integer isReceivePromotionEmails = userDetailsEntity.isReceivePromotionEmails;
        if (isReceivePromotionEmails == null) {
            statement.Z(48);
        } else {
            statement.F(48, isReceivePromotionEmails.intValue());
        }
        String mrmId = userDetailsEntity.mrmId;
        if (mrmId == null) {
            statement.Z(49);
        } else {
            statement.p(49, mrmId);
        }
        Integer isImportFromClub = userDetailsEntity.isImportFromClub;
        if (isImportFromClub == null) {
            statement.Z(50);
        } else {
            statement.F(50, isImportFromClub.intValue());
        }
        String deletedAt = userDetailsEntity.deletedAt;
        if (deletedAt == null) {
            statement.Z(51);
        } else {
            statement.p(51, deletedAt);
        }
        String sessionSettings = userDetailsEntity.sessionSettings;
        if (sessionSettings == null) {
            statement.Z(52);
        } else {
            statement.p(52, sessionSettings);
        }
        Integer tag1 = userDetailsEntity.tag1;
        if (tag1 == null) {
            statement.Z(53);
        } else {
            statement.F(53, tag1.intValue());
        }
        String note1 = userDetailsEntity.note1;
        if (note1 == null) {
            statement.Z(54);
        } else {
            statement.p(54, note1);
        }
        Integer tag2 = userDetailsEntity.tag2;
        if (tag2 == null) {
            statement.Z(55);
        } else {
            statement.F(55, tag2.intValue());
        }
        String note2 = userDetailsEntity.note2;
        if (note2 == null) {
            statement.Z(56);
        } else {
            statement.p(56, note2);
        }
        String facebookId = userDetailsEntity.facebookId;
        if (facebookId == null) {
            statement.Z(57);
        } else {
            statement.p(57, facebookId);
        }
        String appleId = userDetailsEntity.appleId;
        if (appleId == null) {
            statement.Z(58);
        } else {
            statement.p(58, appleId);
        }
        // created_at and updated_at come last, at 59 and 60. Follow this column list, not the
        // order other tables read them in.
        String createdAt = userDetailsEntity.createdAt;
        if (createdAt == null) {
            statement.Z(59);
        } else {
            statement.p(59, createdAt);
        }
        String updatedAt = userDetailsEntity.updatedAt;
        if (updatedAt == null) {
            statement.Z(60);
        } else {
            statement.p(60, updatedAt);
        }
    }

    /**
     * INSERT OR REPLACE replaces a conflicting row in full. Every column is rewritten, including
     * those left null in the entity, so a partly filled entity clears fields the old row had.
     */
    @Override
    public final String b() {
        // nullif(?, 0) binds an id of 0 as NULL, so entities without an id do not all collide on
        // key 0; any other id replaces the row that holds it. The 60 placeholders must stay equal
        // in number to the 60 columns listed.
        return "INSERT OR REPLACE INTO `USER_DETAILS` (`id`,`user_id`,`uuid`,`email`,`registration_verification_code`,`email_verified_at`,`first_name`,`middle_name`,`last_name`,`extension_name`,`membership_number`,`membership_verified`,`mobile_number`,`mobile_verified_at`,`alt_mobile_number`,`landline_number`,`title`,`birthdate_month`,`birthdate_day`,`birthdate_year`,`account_type_id`,`membership_tier_id`,`membership_type_id`,`membership_status`,`membership_expiry`,`gender_id`,`building`,`street`,`barangay`,`city`,`province`,`region`,`country`,`formatted_address`,`address_details`,`address_lat`,`address_lng`,`address_unit_number`,`address_building_name`,`address_street_name`,`address_village`,`address_city_id`,`address_barangay_id`,`address_province_id`,`address_region_id`,`zip_code_id`,`image`,`is_receive_promotion_emails`,`mrm_id`,`is_import_from_club`,`deleted_at`,`session_settings`,`tag1`,`note1`,`tag2`,`note2`,`facebook_id`,`apple_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
