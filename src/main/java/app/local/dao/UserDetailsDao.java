/*
 * Writes and looks up UserDetailsEntity rows in the USER_DETAILS table for the LocationDao
 * interface. insertLocation runs UserDetailsInsertAdapter inside a transaction. findLocation binds
 * an email and a user id into a pooled query, reads at most one matching row and copies each of
 * its sixty columns into a new UserDetailsEntity, or returns null when nothing matches. Both
 * methods work on the same database object held in __db, and both check that the caller is not
 * inside a suspending transaction before using it. Columns are found by name, but the final
 * constructor call takes its sixty values by position.
 */
package app.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.UserDetailsEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;

public final class UserDetailsDao implements LocationDao {
    /**
     * The one database object shared by insertLocation and findLocation. It is held as
     * RoomDatabase, so only that type's methods are called on it.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor with the same database and reused for every insertLocation
     * call.
     */
    public final UserDetailsInsertAdapter __insertAdapterOfUserDetailsEntity;
    
    public UserDetailsDao(SnrDatabase database) {
        super();
        this.__db = database;
        this.__insertAdapterOfUserDetailsEntity = new UserDetailsInsertAdapter(database);
    }
    
    /**
     * Writes one entity through the insert adapter. endTransaction() is in the finally block, so it runs even
     * if insert() throws. setTransactionSuccessful() is reached only after insert() returns normally, so keep it as the last
     * statement in the try.
     */
    @Override
    public void insertLocation(UserDetailsEntity userDetails) {
        // The check comes before beginTransaction, so a call from inside a suspending transaction
        // fails before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert binds the entity into the adapter's statement and runs it. How a key conflict
            // is handled is set by the adapter's SQL, not by this method.
            this.__insertAdapterOfUserDetailsEntity.insert(userDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public UserDetailsEntity findLocation(int userId, String email) {
        // The second argument of acquire is the number of placeholders. Two are bound below, slot
        // 1 for email and slot 2 for user_id, in their order in the SQL. If several rows share the
        // email and user id, LIMIT 1 returns one of them, and with no ORDER BY the query does not
        // fix which.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM USER_DETAILS WHERE email = ? AND user_id = ? LIMIT 1", 2);
        // A null email never reaches bindString. Slot 1 goes through bindNull instead.
        if (email == null) {
            // In SQL, email = NULL is never true, so a null email matches no row and findLocation
            // then returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, email);
        }
        // userId is a primitive int, so slot 2 always takes the bindLong path and has no null branch.
        _statement.bindLong(2, userId);
        __db.assertNotSuspendingTransaction();
        // Because of LIMIT 1, the cursor holds zero or one row.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each index is looked up once by column name before any row is read. If the table
            // lacks any of these sixty columns, getColumnIndexOrThrow throws and no entity is
            // built, and the finally block still frees the cursor and the statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfRegistrationVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_verification_code");
            final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfExtensionName = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_name");
            final int _cursorIndexOfMembershipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_number");
            final int _cursorIndexOfMembershipVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_verified");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
            final int _cursorIndexOfMobileVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_verified_at");
            final int _cursorIndexOfAltMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_mobile_number");
            final int _cursorIndexOfLandlineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landline_number");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBirthdateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate_month");
            final int _cursorIndexOfBirthdateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate_day");
            final int _cursorIndexOfBirthdateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate_year");
            final int _cursorIndexOfAccountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_id");
            final int _cursorIndexOfMembershipTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_tier_id");
            final int _cursorIndexOfMembershipTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_type_id");
            final int _cursorIndexOfMembershipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_status");
            final int _cursorIndexOfMembershipExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_expiry");
            final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfBarangay = CursorUtil.getColumnIndexOrThrow(_cursor, "barangay");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
            final int _cursorIndexOfAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "address_details");
            final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
            final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lng");
            final int _cursorIndexOfAddressUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_unit_number");
            final int _cursorIndexOfAddressBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_building_name");
            final int _cursorIndexOfAddressStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street_name");
            final int _cursorIndexOfAddressVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "address_village");
            final int _cursorIndexOfAddressCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city_id");
            final int _cursorIndexOfAddressBarangayId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_barangay_id");
            final int _cursorIndexOfAddressProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_province_id");
            final int _cursorIndexOfAddressRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_region_id");
            final int _cursorIndexOfZipCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code_id");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsReceivePromotionEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive_promotion_emails");
            final int _cursorIndexOfMrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "mrm_id");
            final int _cursorIndexOfIsImportFromClub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_import_from_club");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfSessionSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "session_settings");
            final int _cursorIndexOfTag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag1");
            final int _cursorIndexOfNote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note1");
            final int _cursorIndexOfTag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag2");
            final int _cursorIndexOfNote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "note2");
            final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_id");
            final int _cursorIndexOfAppleId = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final UserDetailsEntity _result;
            // moveToFirst is false when no row matches, which leads to the null result. Only the
            // first row is ever read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id and user_id are primitive ints read without an isNull check. Every column
                // after them is tested with isNull first, so SQL NULL reaches the entity as Java
                // null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    // email is read back from the row even though the query already matched on it,
                    // so the entity carries the value as stored.
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpRegistrationVerificationCode;
                if (_cursor.isNull(_cursorIndexOfRegistrationVerificationCode)) {
                    _tmpRegistrationVerificationCode = null;
                } else {
                    _tmpRegistrationVerificationCode = _cursor.getString(_cursorIndexOfRegistrationVerificationCode);
                }
                // email_verified_at is kept as the stored text, with no date parsing here. A
                // non-null value simply means the column held something.
                final String _tmpEmailVerifiedAt;
                if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
                    _tmpEmailVerifiedAt = null;
                } else {
                    _tmpEmailVerifiedAt = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpMiddleName;
                if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                    _tmpMiddleName = null;
                } else {
                    _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpExtensionName;
                if (_cursor.isNull(_cursorIndexOfExtensionName)) {
                    _tmpExtensionName = null;
                } else {
                    _tmpExtensionName = _cursor.getString(_cursorIndexOfExtensionName);
                }
                final String _tmpMembershipNumber;
                if (_cursor.isNull(_cursorIndexOfMembershipNumber)) {
                    _tmpMembershipNumber = null;
                } else {
                    _tmpMembershipNumber = _cursor.getString(_cursorIndexOfMembershipNumber);
                }
                // membership_verified is read as text, not as a number or a Boolean, and the value
                // passes into the entity unchanged.
                final String _tmpMembershipVerified;
                if (_cursor.isNull(_cursorIndexOfMembershipVerified)) {
                    _tmpMembershipVerified = null;
                } else {
                    _tmpMembershipVerified = _cursor.getString(_cursorIndexOfMembershipVerified);
                }
                // The phone columns are read with getString, so each value comes back exactly as
                // the text stored, and a leading zero is not lost by this read.
                final String _tmpMobileNumber;
                if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                    _tmpMobileNumber = null;
                } else {
                    _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                }
                final String _tmpMobileVerifiedAt;
                if (_cursor.isNull(_cursorIndexOfMobileVerifiedAt)) {
                    _tmpMobileVerifiedAt = null;
                } else {
                    _tmpMobileVerifiedAt = _cursor.getString(_cursorIndexOfMobileVerifiedAt);
                }
                final String _tmpAltMobileNumber;
                if (_cursor.isNull(_cursorIndexOfAltMobileNumber)) {
                    _tmpAltMobileNumber = null;
                } else {
                    _tmpAltMobileNumber = _cursor.getString(_cursorIndexOfAltMobileNumber);
                }
                final String _tmpLandlineNumber;
                if (_cursor.isNull(_cursorIndexOfLandlineNumber)) {
                    _tmpLandlineNumber = null;
                } else {
                    _tmpLandlineNumber = _cursor.getString(_cursorIndexOfLandlineNumber);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // Birth month, day and year are boxed Integers, so a missing part stays null
                // instead of reading as 0. For example, a stored month 7 with a NULL year gives 7
                // and null.
                final Integer _tmpBirthdateMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdateMonth)) {
                    _tmpBirthdateMonth = null;
                } else {
                    _tmpBirthdateMonth = _cursor.getInt(_cursorIndexOfBirthdateMonth);
                }
                final Integer _tmpBirthdateDay;
                if (_cursor.isNull(_cursorIndexOfBirthdateDay)) {
                    _tmpBirthdateDay = null;
                } else {
                    _tmpBirthdateDay = _cursor.getInt(_cursorIndexOfBirthdateDay);
                }
                final Integer _tmpBirthdateYear;
                if (_cursor.isNull(_cursorIndexOfBirthdateYear)) {
                    _tmpBirthdateYear = null;
                } else {
                    _tmpBirthdateYear = _cursor.getInt(_cursorIndexOfBirthdateYear);
                }
                // account_type_id, membership_tier_id and membership_type_id are read as text,
                // while gender_id and the address and zip code ids further down are read as
                // integers. A change of type must be matched in the constructor parameters.
                final String _tmpAccountTypeId;
                if (_cursor.isNull(_cursorIndexOfAccountTypeId)) {
                    _tmpAccountTypeId = null;
                } else {
                    _tmpAccountTypeId = _cursor.getString(_cursorIndexOfAccountTypeId);
                }
                final String _tmpMembershipTierId;
                if (_cursor.isNull(_cursorIndexOfMembershipTierId)) {
                    _tmpMembershipTierId = null;
                } else {
                    _tmpMembershipTierId = _cursor.getString(_cursorIndexOfMembershipTierId);
                }
                final String _tmpMembershipTypeId;
                if (_cursor.isNull(_cursorIndexOfMembershipTypeId)) {
                    _tmpMembershipTypeId = null;
                } else {
                    _tmpMembershipTypeId = _cursor.getString(_cursorIndexOfMembershipTypeId);
                }
                // membership_status is an Integer rather than text, and NULL stays null rather
                // than becoming 0.
                final Integer _tmpMembershipStatus;
                if (_cursor.isNull(_cursorIndexOfMembershipStatus)) {
                    _tmpMembershipStatus = null;
                } else {
                    _tmpMembershipStatus = _cursor.getInt(_cursorIndexOfMembershipStatus);
                }
                // membership_expiry is kept as the stored text. No date parsing or expiry check
                // takes place in this read.
                final String _tmpMembershipExpiry;
                if (_cursor.isNull(_cursorIndexOfMembershipExpiry)) {
                    _tmpMembershipExpiry = null;
                } else {
                    _tmpMembershipExpiry = _cursor.getString(_cursorIndexOfMembershipExpiry);
                }
                final Integer _tmpGenderId;
                if (_cursor.isNull(_cursorIndexOfGenderId)) {
                    _tmpGenderId = null;
                } else {
                    _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
                }
                // building, street, barangay, city, province, region and country are plain text
                // columns, separate from the address_ prefixed columns read further down.
                final String _tmpBuilding;
                if (_cursor.isNull(_cursorIndexOfBuilding)) {
                    _tmpBuilding = null;
                } else {
                    _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpBarangay;
                if (_cursor.isNull(_cursorIndexOfBarangay)) {
                    _tmpBarangay = null;
                } else {
                    _tmpBarangay = _cursor.getString(_cursorIndexOfBarangay);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpProvince;
                if (_cursor.isNull(_cursorIndexOfProvince)) {
                    _tmpProvince = null;
                } else {
                    _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                }
                final String _tmpRegion;
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpFormattedAddress;
                if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
                    _tmpFormattedAddress = null;
                } else {
                    _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
                }
                final String _tmpAddressDetails;
                if (_cursor.isNull(_cursorIndexOfAddressDetails)) {
                    _tmpAddressDetails = null;
                } else {
                    _tmpAddressDetails = _cursor.getString(_cursorIndexOfAddressDetails);
                }
                // address_lat and address_lng are read as text, so coordinates pass through
                // without any numeric conversion or rounding. Callers that need numbers must parse
                // them.
                final String _tmpAddressLat;
                if (_cursor.isNull(_cursorIndexOfAddressLat)) {
                    _tmpAddressLat = null;
                } else {
                    _tmpAddressLat = _cursor.getString(_cursorIndexOfAddressLat);
                }
                final String _tmpAddressLng;
                if (_cursor.isNull(_cursorIndexOfAddressLng)) {
                    _tmpAddressLng = null;
                } else {
                    _tmpAddressLng = _cursor.getString(_cursorIndexOfAddressLng);
                }
                final String _tmpAddressUnitNumber;
                if (_cursor.isNull(_cursorIndexOfAddressUnitNumber)) {
                    _tmpAddressUnitNumber = null;
                } else {
                    _tmpAddressUnitNumber = _cursor.getString(_cursorIndexOfAddressUnitNumber);
                }
                final String _tmpAddressBuildingName;
                if (_cursor.isNull(_cursorIndexOfAddressBuildingName)) {
                    _tmpAddressBuildingName = null;
                } else {
                    _tmpAddressBuildingName = _cursor.getString(_cursorIndexOfAddressBuildingName);
                }
                final String _tmpAddressStreetName;
                if (_cursor.isNull(_cursorIndexOfAddressStreetName)) {
                    _tmpAddressStreetName = null;
                } else {
                    _tmpAddressStreetName = _cursor.getString(_cursorIndexOfAddressStreetName);
                }
                final String _tmpAddressVillage;
                if (_cursor.isNull(_cursorIndexOfAddressVillage)) {
                    _tmpAddressVillage = null;
                } else {
                    _tmpAddressVillage = _cursor.getString(_cursorIndexOfAddressVillage);
                }
                // The address ids and zip_code_id are boxed Integers, so a NULL id stays null and
                // can be told apart from a stored 0.
                final Integer _tmpAddressCityId;
                if (_cursor.isNull(_cursorIndexOfAddressCityId)) {
                    _tmpAddressCityId = null;
                } else {
                    _tmpAddressCityId = _cursor.getInt(_cursorIndexOfAddressCityId);
                }
                final Integer _tmpAddressBarangayId;
                if (_cursor.isNull(_cursorIndexOfAddressBarangayId)) {
                    _tmpAddressBarangayId = null;
                } else {
                    _tmpAddressBarangayId = _cursor.getInt(_cursorIndexOfAddressBarangayId);
                }
                final Integer _tmpAddressProvinceId;
                if (_cursor.isNull(_cursorIndexOfAddressProvinceId)) {
                    _tmpAddressProvinceId = null;
                } else {
                    _tmpAddressProvinceId = _cursor.getInt(_cursorIndexOfAddressProvinceId);
                }
                final Integer _tmpAddressRegionId;
                if (_cursor.isNull(_cursorIndexOfAddressRegionId)) {
                    _tmpAddressRegionId = null;
                } else {
                    _tmpAddressRegionId = _cursor.getInt(_cursorIndexOfAddressRegionId);
                }
                final Integer _tmpZipCodeId;
                if (_cursor.isNull(_cursorIndexOfZipCodeId)) {
                    _tmpZipCodeId = null;
                } else {
                    _tmpZipCodeId = _cursor.getInt(_cursorIndexOfZipCodeId);
                }
                // image is carried as the stored text. This method does no loading or checking of
                // it.
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                // is_receive_promotion_emails and is_import_from_club stay as Integer rather than
                // Boolean, so a stored 1, 0 or NULL reaches the entity unchanged. Unlike
                // LoginAuthDaoImpl.get, no mapping from non-zero to true is applied here.
                final Integer _tmpIsReceivePromotionEmails;
                if (_cursor.isNull(_cursorIndexOfIsReceivePromotionEmails)) {
                    _tmpIsReceivePromotionEmails = null;
                } else {
                    _tmpIsReceivePromotionEmails = _cursor.getInt(_cursorIndexOfIsReceivePromotionEmails);
                }
                final String _tmpMrmId;
                if (_cursor.isNull(_cursorIndexOfMrmId)) {
                    _tmpMrmId = null;
                } else {
                    _tmpMrmId = _cursor.getString(_cursorIndexOfMrmId);
                }
                final Integer _tmpIsImportFromClub;
                if (_cursor.isNull(_cursorIndexOfIsImportFromClub)) {
                    _tmpIsImportFromClub = null;
                } else {
                    _tmpIsImportFromClub = _cursor.getInt(_cursorIndexOfIsImportFromClub);
                }
                // The query does not filter on deleted_at, so a row whose deleted_at holds a value
                // is still returned like any other.
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // session_settings is returned as raw text. No JSON parsing happens here, unlike
                // the banner columns in HomeBannersDaoImpl.get.
                final String _tmpSessionSettings;
                if (_cursor.isNull(_cursorIndexOfSessionSettings)) {
                    _tmpSessionSettings = null;
                } else {
                    _tmpSessionSettings = _cursor.getString(_cursorIndexOfSessionSettings);
                }
                // tag1 and tag2 are Integers, while their paired note1 and note2 columns are text.
                final Integer _tmpTag1;
                if (_cursor.isNull(_cursorIndexOfTag1)) {
                    _tmpTag1 = null;
                } else {
                    _tmpTag1 = _cursor.getInt(_cursorIndexOfTag1);
                }
                final String _tmpNote1;
                if (_cursor.isNull(_cursorIndexOfNote1)) {
                    _tmpNote1 = null;
                } else {
                    _tmpNote1 = _cursor.getString(_cursorIndexOfNote1);
                }
                final Integer _tmpTag2;
                if (_cursor.isNull(_cursorIndexOfTag2)) {
                    _tmpTag2 = null;
                } else {
                    _tmpTag2 = _cursor.getInt(_cursorIndexOfTag2);
                }
                final String _tmpNote2;
                if (_cursor.isNull(_cursorIndexOfNote2)) {
                    _tmpNote2 = null;
                } else {
                    _tmpNote2 = _cursor.getString(_cursorIndexOfNote2);
                }
                // facebook_id and apple_id are read as text, and a NULL in either column gives
                // null.
                final String _tmpFacebookId;
                if (_cursor.isNull(_cursorIndexOfFacebookId)) {
                    _tmpFacebookId = null;
                } else {
                    _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
                }
                final String _tmpAppleId;
                if (_cursor.isNull(_cursorIndexOfAppleId)) {
                    _tmpAppleId = null;
                } else {
                    _tmpAppleId = _cursor.getString(_cursorIndexOfAppleId);
                }
                // created_at and updated_at, like the other columns ending in _at, are kept as the
                // stored strings with no date parsing.
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // The constructor takes all sixty values by position, in the same order as the
                // reads above. Adding or moving a column means changing this call, the index
                // lookups and the read block together. Two arguments of the same type swapped here
                // would still compile and would silently store values in the wrong fields.
                _result = new UserDetailsEntity(_tmpId,_tmpUserId,_tmpUuid,_tmpEmail,_tmpRegistrationVerificationCode,_tmpEmailVerifiedAt,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpExtensionName,_tmpMembershipNumber,_tmpMembershipVerified,_tmpMobileNumber,_tmpMobileVerifiedAt,_tmpAltMobileNumber,_tmpLandlineNumber,_tmpTitle,_tmpBirthdateMonth,_tmpBirthdateDay,_tmpBirthdateYear,_tmpAccountTypeId,_tmpMembershipTierId,_tmpMembershipTypeId,_tmpMembershipStatus,_tmpMembershipExpiry,_tmpGenderId,_tmpBuilding,_tmpStreet,_tmpBarangay,_tmpCity,_tmpProvince,_tmpRegion,_tmpCountry,_tmpFormattedAddress,_tmpAddressDetails,_tmpAddressLat,_tmpAddressLng,_tmpAddressUnitNumber,_tmpAddressBuildingName,_tmpAddressStreetName,_tmpAddressVillage,_tmpAddressCityId,_tmpAddressBarangayId,_tmpAddressProvinceId,_tmpAddressRegionId,_tmpZipCodeId,_tmpImage,_tmpIsReceivePromotionEmails,_tmpMrmId,_tmpIsImportFromClub,_tmpDeletedAt,_tmpSessionSettings,_tmpTag1,_tmpNote1,_tmpTag2,_tmpNote2,_tmpFacebookId,_tmpAppleId,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // null tells the caller that no row matched the email and user id, which includes
                // the null-email case.
                _result = null;
            }
            // The return sits inside try, so the finally block still closes the cursor and
            // releases the statement after _result is chosen.
            return _result;
        } finally {
            // Both calls run on every exit path, including when a getter throws. The cursor is
            // closed before release() is called on the statement.
            _cursor.close();
            _statement.release();
        }
    }
}
