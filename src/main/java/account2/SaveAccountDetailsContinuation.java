/*
 * Runs as a one-shot coroutine body that writes an account's details into the local user-details
 * table and then resets the renviNor table. It looks for a stored row by the user's id and email.
 * If one exists, it builds a replacement that keeps the stored keys, membership, split-address and
 * flag columns. That replacement takes names, mobile, title, birth date, address text, coordinates
 * and timestamps from the user object, and phone and gender from the fields. If no row exists, it
 * builds a new entity from the user and fields, with every other column null. Nothing suspends,
 * and the result is Unit.
 */
package account2;

import account.AccountDetails2;

import com.valtelin.pizza.data.models.account.AccountDetails;
import com.valtelin.pizza.data.models.account.AccountDetailsContent;
import com.valtelin.pizza.data.models.account.AccountDetailsData;

import app.local.dao.LocationDao;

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
 * Holds the three inputs captured when the coroutine is built; create copies them into each new
 * instance, so a rerun reads the same repository, details and fields.
 */
@DebugMetadata(c = "com.valtelin.pizza.domain.repository.account.AccountDetailsRepositoryImpl$saveAccountDetails$2", f = "AccountDetailsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveAccountDetailsContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Phone number and gender always come from here; in the insert branch latitude and longitude
    // do too.
    public final AccountDetails2 fields;
    public final AccountDetailsRepositoryImpl repository;
    // getData().getUser() and that user's email must be non-null, or invokeSuspend throws before
    // anything is written.
    public final AccountDetails details;

    // The arity of one matches the single continuation argument that invoke passes on.
    public SaveAccountDetailsContinuation(AccountDetailsRepositoryImpl repository, AccountDetails details, AccountDetails2 fields, Continuation<? super SaveAccountDetailsContinuation> completion) {
        super(1, (Continuation) completion);
        this.repository = repository;
        this.details = details;
        this.fields = fields;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveAccountDetailsContinuation(repository, details, fields, (Continuation) completion);
    }

    // Chooses between rebuilding a stored row and creating one, writes the result, then resets
    // renviNor; the body never suspends and returns Unit.
    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so nothing is written in that case.
        ResultKt.throwOnFailure(data);

        UserDetailsEntity userDetailsEntity;

        // The lookup uses this DAO; the write further down fetches locationDao again from the same
        // database.
        LocationDao locationDao = repository.database.locationDao();

        // Each link of the data, user and email chain is null-checked, so a response missing any
        // of them throws NullPointerException before the lookup.
        AccountDetailsContent content = details.getData();
        Intrinsics.checkNotNull(content);
        AccountDetailsData user = content.getUser();
        Intrinsics.checkNotNull(user);
        String userEmail = user.getEmail();
        Intrinsics.checkNotNull(userEmail);

        AccountDetailsData currentUser = details.getData().getUser();
        Intrinsics.checkNotNull(currentUser);
        // The key is the user's id plus email: a row stored under the same id with a different
        // email is not found, and the insert branch runs instead.
        UserDetailsEntity location = locationDao.findLocation(currentUser.getId(), userEmail);
        if (location != null) {

            // Update branch: every column not read from accountDetails or accountFields below is
            // copied from the stored row, so membership, verification and split-address values
            // carry over unchanged.
            AccountDetailsData accountDetails = details.getData().getUser();
            AccountDetails2 accountFields = fields;

            // The user was already checked above, so of these two checks only the one on fields
            // can still fail.
            Intrinsics.checkNotNullParameter(accountDetails, "accountDetails");
            Intrinsics.checkNotNullParameter(accountFields, "fields");

            // Reusing the stored id, userId, uuid and email gives the written entity the same keys
            // as the row that was found.
            int id = location.id;
            int userId = location.userId;
            String uuid = location.uuid;
            String email = location.email;
            String registrationVerificationCode = location.registrationVerificationCode;
            String emailVerifiedAt = location.emailVerifiedAt;
            String firstName = accountDetails.getFirst_name();
            String middleName = accountDetails.getMiddle_name();
            String lastName = accountDetails.getLast_name();
            String extensionName = location.extensionName;
            String membershipNumber = location.membershipNumber;
            String membershipVerified = location.membershipVerified;
            String mobileNumber = accountDetails.getMobile_number();
            String mobileVerifiedAt = location.mobileVerifiedAt;
            // In both branches the phone number is taken from the fields, not from the user
            // object.
            String phoneNumber = accountFields.getPhoneNumber();
            String landlineNumber = location.landlineNumber;
            String title = accountDetails.getTitle();
            String birthdateMonth = accountDetails.getBirthdate_month();
            // Birth date parts arrive as strings: toIntOrNull turns "07" into 7, and gives null
            // for empty or non-numeric text, as the insert branch does.
            Integer birthdateMonthValue = birthdateMonth != null ? StringsKt.toIntOrNull(birthdateMonth) : null;
            String birthdateDay = accountDetails.getBirthdate_day();
            Integer birthdateDayValue = birthdateDay != null ? StringsKt.toIntOrNull(birthdateDay) : null;
            String birthdateYear = accountDetails.getBirthdate_year();
            Integer birthdateYearValue = birthdateYear != null ? StringsKt.toIntOrNull(birthdateYear) : null;
            // The membership columns are not read from the account details, so they keep their
            // stored values.
            String accountTypeId = location.accountTypeId;
            String membershipTierId = location.membershipTierId;
            String membershipTypeId = location.membershipTypeId;
            Integer membershipStatus = location.membershipStatus;
            String membershipExpiry = location.membershipExpiry;
            String gender = accountFields.getGender();
            // Gender text becomes a number through toIntOrNull: "2" gives 2, while "" or "female"
            // gives null instead of throwing.
            Integer genderValue = gender != null ? StringsKt.toIntOrNull(gender) : null;
            String building = location.building;
            String street = location.street;
            String barangay = location.barangay;
            String city = location.city;
            String province = location.province;
            String region = location.region;
            String country = location.country;
            // In this branch the formatted address, address details and both coordinates are taken
            // as strings straight from the user object.
            String formatted = accountDetails.getFormatted_address();
            // From here on, this local shadows the details field; the field is no longer needed
            // because the user was already read from it.
            String details = accountDetails.getAddress_details();
            String address_lat = accountDetails.getAddress_lat();
            String address_lng = accountDetails.getAddress_lng();
            String addressUnitNumber = location.addressUnitNumber;
            String addressBuildingName = location.addressBuildingName;
            String addressStreetName = location.addressStreetName;
            String addressVillage = location.addressVillage;
            Integer addressCityId = location.addressCityId;
            Integer addressBarangayId = location.addressBarangayId;
            Integer addressProvinceId = location.addressProvinceId;
            Integer addressRegionId = location.addressRegionId;
            Integer zipCodeId = location.zipCodeId;
            // Image, promotion flag, import flag, deletion mark, session settings, tags, notes and
            // social ids are not in the account details, so the stored values stay.
            String image = location.image;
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
            // Both timestamps come from the user object and replace the stored ones.
            String createdAt = accountDetails.getCreated_at();
            String updatedAt = accountDetails.getUpdated_at();
            // The arguments are positional, so their order must match the UserDetailsEntity
            // constructor; the insert branch fills the same slots in the same order.
            userDetailsEntity = new UserDetailsEntity(
                    id,
                    userId,
                    uuid,
                    email,
                    registrationVerificationCode,
                    emailVerifiedAt,
                    firstName,
                    middleName,
                    lastName,
                    extensionName,
                    membershipNumber,
                    membershipVerified,
                    mobileNumber,
                    mobileVerifiedAt,
                    phoneNumber,
                    landlineNumber,
                    title,
                    birthdateMonthValue,
                    birthdateDayValue,
                    birthdateYearValue,
                    accountTypeId,
                    membershipTierId,
                    membershipTypeId,
                    membershipStatus,
                    membershipExpiry,
                    genderValue,
                    building,
                    street,
                    barangay,
                    city,
                    province,
                    region,
                    country,
                    formatted,
                    details,
                    address_lat,
                    address_lng,
                    addressUnitNumber,
                    addressBuildingName,
                    addressStreetName,
                    addressVillage,
                    addressCityId,
                    addressBarangayId,
                    addressProvinceId,
                    addressRegionId,
                    zipCodeId,
                    image,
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
        } else {
            // Insert branch: no stored row matched, so the entity is built from the user object
            // and fields alone. It passes 0 as the first argument and null in each column neither
            // source supplies.
            AccountDetailsData accountUser = details.getData().getUser();
            AccountDetails2 accountFields = fields;

            // Only the check on fields can fail here, since the user was already checked above.
            Intrinsics.checkNotNullParameter(accountUser, "<this>");
            Intrinsics.checkNotNullParameter(accountFields, "fields");

            // The user's id fills the second slot, the one the update branch fills from the stored
            // userId.
            int id = accountUser.getId();
            // Unlike the update branch, this one needs uuid and email on the user object to be
            // non-null and throws otherwise.
            String uuid = accountUser.getUuid();
            Intrinsics.checkNotNull(uuid);
            String email = accountUser.getEmail();
            Intrinsics.checkNotNull(email);
            String firstName = accountUser.getFirst_name();
            String middleName = accountUser.getMiddle_name();
            String lastName = accountUser.getLast_name();
            String extensionName = accountUser.getExtension_name();
            String mobileNumber = accountUser.getMobile_number();
            // Phone number and gender come from the fields, as in the update branch.
            String phoneNumber = accountFields.getPhoneNumber();
            String title = accountUser.getTitle();
            String birthdateMonth = accountUser.getBirthdate_month();
            Integer birthdateMonthValue = birthdateMonth != null ? StringsKt.toIntOrNull(birthdateMonth) : null;
            String birthdateDay = accountUser.getBirthdate_day();
            Integer birthdateDayValue = birthdateDay != null ? StringsKt.toIntOrNull(birthdateDay) : null;
            String birthdateYear = accountUser.getBirthdate_year();
            Integer birthdateYear1 = birthdateYear != null ? StringsKt.toIntOrNull(birthdateYear) : null;
            String gender = accountFields.getGender();
            Integer genderValue = gender != null ? StringsKt.toIntOrNull(gender) : null;
            String formatted = accountUser.getFormatted_address();
            String address_details = accountUser.getAddress_details();
            // Coordinates come from the fields as Double and are stored as text: 14.5 becomes
            // "14.5", and null stays null.
            Double addressLat = accountFields.getAddressLat();
            String addressLatStr = addressLat != null ? addressLat.toString() : null;
            Double addressLong = accountFields.getAddressLong();
            String addressLongStr = addressLong != null ? addressLong.toString() : null;
            // Social ids and timestamps come from the user object, since there is no stored row to
            // keep them from.
            String facebookId = accountUser.getFacebook_id();
            String appleId = accountUser.getApple_id();
            String createdAt = accountUser.getCreated_at();
            String updatedAt = accountUser.getUpdated_at();
            userDetailsEntity = new UserDetailsEntity(
                    0,
                    id,
                    uuid,
                    email,
                    null,
                    null,
                    firstName,
                    middleName,
                    lastName,
                    extensionName,
                    null,
                    null,
                    mobileNumber,
                    null,
                    phoneNumber,
                    null,
                    title,
                    birthdateMonthValue,
                    birthdateDayValue,
                    birthdateYear1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    genderValue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    formatted,
                    address_details,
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
                    facebookId,
                    appleId,
                    createdAt,
                    updatedAt
            );
        }
        // Both branches write through this one insertLocation call; the only difference is whether
        // the entity carries the found row's id or 0.
        repository.database.locationDao().insertLocation(userDetailsEntity);

        // renviNor is reset on every save: the DAO delete runs first, then one new entity built
        // from 0 and false is inserted.
        RenviNorEntity renviNorEntity = new RenviNorEntity(0, false);
        repository.database.renviNorDao().deleteRenviNor();
        repository.database.renviNorDao().insertRenviNor(renviNorEntity);

        // The body never returns COROUTINE_SUSPENDED, so the caller gets Unit straight from this
        // call.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0) {
        // Runs a fresh copy bound to p0 at once; it returns Unit once the writes finish, or throws
        // if a null check fails.
        return ((SaveAccountDetailsContinuation) (Object) create((Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

}
