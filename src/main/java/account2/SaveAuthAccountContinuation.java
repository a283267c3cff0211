/*
 * Runs as a one-shot coroutine body that writes account fields tied to a login-auth entity into
 * the local user-details table, then resets renviNor. It looks for a stored row by the auth
 * entity's userId and the email in the fields. On a match, it writes an entity that keeps every
 * stored column except names, suffix, mobile, phone, title, birth date, gender, address text and
 * coordinates, which come from the fields. Without a match, it builds a new entity from the fields
 * and the auth userId alone. Nothing suspends, so one invoke does all the writes and returns Unit.
 */
package account2;

import account.AccountDetails2;

import app.local.dao.LocationDao;

import app.entity.LoginAuthEntity;
import app.entity.RenviNorEntity;
import app.entity.UserDetailsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.ResultKt;

/**
 * Keeps the repository, auth entity and fields captured at creation; create copies all three into
 * each new instance.
 */
@DebugMetadata(c = "com.valtelin.pizza.domain.repository.account.AccountDetailsRepositoryImpl$saveAccountDetails$4", f = "AccountDetailsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveAuthAccountContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Supplies every user-edited value; its email must be non-null because it forms half of the
    // lookup key.
    public final AccountDetails2 fields;
    // Only its userId is read, for the lookup and for a new row's user id.
    public final LoginAuthEntity authEntity;
    public final AccountDetailsRepositoryImpl repository;

    public SaveAuthAccountContinuation(AccountDetailsRepositoryImpl repository, LoginAuthEntity authEntity, AccountDetails2 fields, Continuation<? super SaveAuthAccountContinuation> completion) {
        super(1, (Continuation) completion);
        this.repository = repository;
        this.authEntity = authEntity;
        this.fields = fields;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveAuthAccountContinuation(repository, authEntity, fields, (Continuation) completion);
    }

    // Chooses between rebuilding a stored row and inserting a new one, writes it, then resets
    // renviNor; nothing here suspends.
    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any lookup or write.
        ResultKt.throwOnFailure(data);

        LocationDao locationDao = repository.database.locationDao();

        // The key pairs the auth entity's user id with the email from the fields.
        int authUserId = authEntity.userId;

        String accountEmail = fields.getEmail();
        Intrinsics.checkNotNull(accountEmail);
        // If no row has both that user id and that email, the insert branch runs, even when a row
        // exists for the same id under another email.
        UserDetailsEntity location = locationDao.findLocation(authUserId, accountEmail);
        if (location != null) {
            // Update branch: keys, verification, membership, address parts, image, flags, tags,
            // notes, social ids and both timestamps are kept from the stored row.
            AccountDetails2 accountFields = fields;

            Intrinsics.checkNotNullParameter(accountFields, "fields");

            int id = location.id;
            int userId2 = location.userId;
            String uuid = location.uuid;
            String email = location.email;
            String registrationVerificationCode = location.registrationVerificationCode;
            String emailVerifiedAt = location.emailVerifiedAt;
            // Names, suffix, mobile, phone and title are overwritten from the fields even when a
            // getter returns null, so a null field clears the stored value.
            String firstName = accountFields.getFirstName();
            String middleName = accountFields.getMiddleName();
            String lastName = accountFields.getLastName();
            // The suffix goes into the tenth constructor slot, which the other save path fills
            // with the user's extension name.
            String suffix = accountFields.getSuffix();
            String membershipNumber = location.membershipNumber;
            String membershipVerified = location.membershipVerified;
            String mobileNumber = accountFields.getMobileNumber();
            String mobileVerifiedAt = location.mobileVerifiedAt;
            String phoneNumber = accountFields.getPhoneNumber();
            String landlineNumber = location.landlineNumber;
            String title = accountFields.getTitle();
            // birth date parts split on "-": year, month, day
            String birthdate = accountFields.getBirthDate();
            String monthPart;
            Integer month;
            // The birth date must be year-month-day: "1990-07-15" splits into "1990", "07" and
            // "15", so index 1 gives month 7 once parseInt drops the zero. split yields no null
            // items, so only a null birth date reaches the else. Input like "" or "1990" makes
            // get(1) throw IndexOutOfBoundsException, and a non-numeric part makes parseInt throw
            // NumberFormatException.
            if (birthdate != null && (monthPart = (String) StringsKt.split(birthdate, new String[]{"-"}, false, 0).get(1)) != null) {
                month = Integer.parseInt(monthPart);
            } else {
                month = null;
            }
            String birthdate2 = accountFields.getBirthDate();
            String dayPart;
            Integer day;
            // The day comes from index 2, so "1990-07-15" gives 15, but "1990-07" throws here
            // after the month has already parsed.
            if (birthdate2 != null && (dayPart = (String) StringsKt.split(birthdate2, new String[]{"-"}, false, 0).get(2)) != null) {
                day = Integer.parseInt(dayPart);
            } else {
                day = null;
            }
            String birthdate3 = accountFields.getBirthDate();
            String yearPart;
            Integer year;
            // Index 0 exists for any non-null string, so the year throws only when non-numeric;
            // "-07-15" yields an empty first part and fails here.
            if (birthdate3 != null && (yearPart = (String) StringsKt.split(birthdate3, new String[]{"-"}, false, 0).get(0)) != null) {
                year = Integer.parseInt(yearPart);
            } else {
                year = null;
            }
            String accountTypeId = location.accountTypeId;
            String membershipTierId = location.membershipTierId;
            String membershipTypeId = location.membershipTypeId;
            Integer membershipStatus = location.membershipStatus;
            String membershipExpiry = location.membershipExpiry;
            String gender = accountFields.getGender();
            Integer genderValue;
            // Gender uses toIntOrNull, unlike the birth date, so "abc" becomes null instead of
            // throwing.
            if (gender != null) {
                genderValue = StringsKt.toIntOrNull(gender);
            } else {
                genderValue = null;
            }
            // The present address fills the slot that the other save path fills with the formatted
            // address.
            String presentAddress = accountFields.getPresentAddress();
            String addressDetails = accountFields.getAddressDetails();
            Double addressLat = accountFields.getAddressLat();
            // Coordinates are stored as text: a Double 121.0 becomes "121.0", and null stays null.
            String addressLatStr = addressLat != null ? addressLat.toString() : null;
            Double addressLong = accountFields.getAddressLong();
            String addressLongStr = addressLong != null ? addressLong.toString() : null;
            String addressUnitNumber = location.addressUnitNumber;
            String addressBuildingName = location.addressBuildingName;
            String addressStreetName = location.addressStreetName;
            String addressVillage = location.addressVillage;
            Integer addressCityId = location.addressCityId;
            Integer addressBarangayId = location.addressBarangayId;
            Integer addressProvinceId = location.addressProvinceId;
            Integer addressRegionId = location.addressRegionId;
            Integer zipCodeId = location.zipCodeId;
            Integer receivePromotionEmails = location.isReceivePromotionEmails;
            String mrmId = location.mrmId;
            Integer isImportFromClub = location.isImportFromClub;
            String deletedAt = location.deletedAt;
            String sessionSettings = location.sessionSettings;
            Integer tag1 = location.tag1;
            String note1 = location.note1;
            Integer tag2 = location.tag2;
            String note2 = location.note2;
            String facebookId = location.facebookId;
            String appleId = location.appleId;
            // Unlike the other save path's update branch, this one keeps the stored timestamps
            // instead of taking new ones.
            String createdAt = location.createdAt;
            String updatedAt = location.updatedAt;

            // The arguments are positional and must keep the constructor's order; building through
            // country and image are read straight from the stored row.
            UserDetailsEntity userDetailsEntity = new UserDetailsEntity(
                    id,
                    userId2,
                    uuid,
                    email,
                    registrationVerificationCode,
                    emailVerifiedAt,
                    firstName,
                    middleName,
                    lastName,
                    suffix,
                    membershipNumber,
                    membershipVerified,
                    mobileNumber,
                    mobileVerifiedAt,
                    phoneNumber,
                    landlineNumber,
                    title,
                    month,
                    day,
                    year,
                    accountTypeId,
                    membershipTierId,
                    membershipTypeId,
                    membershipStatus,
                    membershipExpiry,
                    genderValue,
                    location.building,
                    location.street,
                    location.barangay,
                    location.city,
                    location.province,
                    location.region,
                    location.country,
                    presentAddress,
                    addressDetails,
                    addressLatStr,
                    addressLongStr,
                    addressUnitNumber,
                    addressBuildingName,
                    addressStreetName,
                    addressVillage,
                    addressCityId,
                    addressBarangayId,
                    addressProvinceId,
                    addressRegionId,
                    zipCodeId,
                    location.image,
                    receivePromotionEmails,
                    mrmId,
                    isImportFromClub,
                    deletedAt,
                    sessionSettings,
                    tag1,
                    note1,
                    tag2,
                    note2,
                    facebookId,
                    appleId,
                    createdAt,
                    updatedAt
            );
            // The rebuilt entity carries the stored id, so it has the same key as the row that was
            // found.
            repository.database.locationDao().insertLocation(userDetailsEntity);
        } else {
            // Insert branch: only the fields and the auth userId are available, so the row id goes
            // in as 0 and each column they don't supply is null.
            AccountDetails2 accountFields = fields;
            LoginAuthEntity auth = authEntity;

            Intrinsics.checkNotNullParameter(accountFields, "<this>");
            Intrinsics.checkNotNullParameter(auth, "authEntity");

            // The auth entity's userId fills the user id slot, and no uuid is read here, so that
            // slot gets a literal string.
            int entityUserId = auth.userId;

            String fieldsEmail = accountFields.getEmail();
            // This reads the email getter again and repeats the check made before the lookup.
            Intrinsics.checkNotNull(fieldsEmail);

            String firstName = accountFields.getFirstName();
            String middleName = accountFields.getMiddleName();
            String lastName = accountFields.getLastName();
            String suffix = accountFields.getSuffix();
            String mobileNumber = accountFields.getMobileNumber();
            String phoneNumber = accountFields.getPhoneNumber();
            String title = accountFields.getTitle();

            String birthdate = accountFields.getBirthDate();
            String monthPart;
            Integer month;
            // Same year-month-day parsing as the update branch, with the same throws on short or
            // non-numeric birth dates.
            if (birthdate != null && (monthPart = (String) StringsKt.split(birthdate, new String[]{"-"}, false, 0).get(1)) != null) {
                month = Integer.parseInt(monthPart);
            } else {
                month = null;
            }
            String birthdate2 = accountFields.getBirthDate();
            String dayPart;
            Integer day;
            if (birthdate2 != null && (dayPart = (String) StringsKt.split(birthdate2, new String[]{"-"}, false, 0).get(2)) != null) {
                day = Integer.parseInt(dayPart);
            } else {
                day = null;
            }
            String birthdate3 = accountFields.getBirthDate();
            String yearPart;
            Integer year;
            if (birthdate3 != null && (yearPart = (String) StringsKt.split(birthdate3, new String[]{"-"}, false, 0).get(0)) != null) {
                year = Integer.parseInt(yearPart);
            } else {
                year = null;
            }

            String gender2 = accountFields.getGender();
            // Gender "1" becomes 1; empty or non-numeric text becomes null.
            Integer integer2 = (gender2 != null ? StringsKt.toIntOrNull(gender2) : null);

            String presentAddress = accountFields.getPresentAddress();
            String addressDetails = accountFields.getAddressDetails();
            Double addressLat = accountFields.getAddressLat();
            String addressLatStr = addressLat != null ? addressLat.toString() : null;

            Double addressLong = accountFields.getAddressLong();
            String addressLongStr = addressLong != null ? addressLong.toString() : null;

            // Social ids and both timestamps are null in a new row, since nothing here supplies
            // them.
            UserDetailsEntity userDetailsEntity2 = new UserDetailsEntity(
                    0,
                    entityUserId,
                    "",
                    fieldsEmail,
                    null,
                    null,
                    firstName,
                    middleName,
                    lastName,
                    suffix,
                    null,
                    null,
                    mobileNumber,
                    null,
                    phoneNumber,
                    null,
                    title,
                    month,
                    day,
                    year,
                    null,
                    null,
                    null,
                    null,
                    null,
                    integer2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    presentAddress,
                    addressDetails,
                    addressLatStr,
                    addressLongStr,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            // Both branches end in insertLocation and differ only in whether the entity carries a
            // stored id or 0.
            repository.database.locationDao().insertLocation(userDetailsEntity2);
        }

        // renviNor is reset after either branch: the delete runs first, then one entity built from
        // 0 and false is inserted.
        RenviNorEntity renviNorEntity = new RenviNorEntity(0, false);
        repository.database.renviNorDao().deleteRenviNor();
        repository.database.renviNorDao().insertRenviNor(renviNorEntity);

        // The body has no suspension points, so the caller gets Unit directly.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0) {
        // Runs a fresh copy bound to p0 at once; it returns Unit after all writes, or throws from
        // a failed check or a bad birth date.
        return ((SaveAuthAccountContinuation) (Object) create((Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

}
