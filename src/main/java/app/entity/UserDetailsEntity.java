/*
 * Holds one user's profile record as an immutable value: sixty public final fields, all filled by
 * a single positional constructor, plus equals, hashCode and toString that each walk every field
 * in declaration order. The record carries identity, contact, membership, birthdate, address,
 * social-login and timestamp data. Dates and coordinates are kept as raw Strings, and many codes
 * are nullable Integers. Only uuid and email are checked for null on entry, so every other
 * reference may be null. Equality, hashing and printing share one field order, so any field added
 * or removed must be changed in the constructor and in all three methods together.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class is final and has no setters, so an instance never changes after construction. String
 * and Integer values are themselves immutable, so an instance's hashCode stays fixed and it can
 * sit in a HashMap or HashSet without being lost. A changed profile means building a new instance.
 * Being final also keeps equals symmetric, because no subclass can add fields that the instanceof
 * check would ignore.
 */
public final class UserDetailsEntity {
   /**
    * A primitive int, so it is never null and the caller must always pass a value; equals compares
    * it with != and hashCode starts from it.
    */
   public final int id;
   /**
    * Also a primitive int; it takes the second slot in both equals and hashCode, right after id.
    */
   public final int userId;
   /**
    * One of only two reference fields the constructor guarantees are non-null, which is why
    * hashCode calls uuid.hashCode() with no null branch.
    */
   @NotNull
   public final String uuid;
   /**
    * Has the same guarantee as uuid. Equality is exact String equality, so two values that differ
    * only in letter case make two instances unequal.
    */
   @NotNull
   public final String email;
   /**
    * Nullable, like every field from here to the end. Null stands for an absent value: two nulls
    * count as equal in equals, and a null adds 0 in hashCode.
    */
   @Nullable
   public final String registrationVerificationCode;
   /**
    * Stored as text without parsing, so equality is textual: two strings naming the same instant
    * in different formats make the instances unequal. The same holds for every other String
    * timestamp field here.
    */
   @Nullable
   public final String emailVerifiedAt;
   @Nullable
   public final String firstName;
   @Nullable
   public final String middleName;
   @Nullable
   public final String lastName;
   @Nullable
   public final String extensionName;
   @Nullable
   public final String membershipNumber;
   @Nullable
   public final String membershipVerified;
   @Nullable
   public final String mobileNumber;
   @Nullable
   public final String mobileVerifiedAt;
   @Nullable
   public final String altMobileNumber;
   @Nullable
   public final String landlineNumber;
   @Nullable
   public final String title;
   /**
    * The birthdate is split over three independent nullable Integers with no cross-check. A
    * partial date, such as a month and day with a null year, or an impossible one, such as day 31
    * of month 2, is stored exactly as given.
    */
   @Nullable
   public final Integer birthdateMonth;
   @Nullable
   public final Integer birthdateDay;
   @Nullable
   public final Integer birthdateYear;
   /**
    * An identifier kept as a String, unlike genderId and the address ids, which are Integers.
    * String ids compare by text, so "01" and "1" are unequal here, whereas Integer ids compare by
    * numeric value.
    */
   @Nullable
   public final String accountTypeId;
   @Nullable
   public final String membershipTierId;
   @Nullable
   public final String membershipTypeId;
   /**
    * An Integer with no range check; any value, including a negative one, is stored and compared
    * as is.
    */
   @Nullable
   public final Integer membershipStatus;
   @Nullable
   public final String membershipExpiry;
   /**
    * Only the number is held; the class maps it to nothing, and equals and hashCode use the raw
    * value.
    */
   @Nullable
   public final Integer genderId;
   @Nullable
   public final String building;
   @Nullable
   public final String street;
   @Nullable
   public final String barangay;
   @Nullable
   public final String city;
   @Nullable
   public final String province;
   @Nullable
   public final String region;
   @Nullable
   public final String country;
   /**
    * Address data appears twice: as free-text parts here and as numeric ids further down, starting
    * at addressCityId. The class keeps both independently and never reconciles them, so they can
    * disagree.
    */
   @Nullable
   public final String formattedAddress;
   @Nullable
   public final String addressDetails;
   /**
    * Coordinates are Strings, not numbers, so "14.5" and "14.50" make two otherwise identical
    * instances unequal and give them different hashes.
    */
   @Nullable
   public final String addressLat;
   @Nullable
   public final String addressLng;
   @Nullable
   public final String addressUnitNumber;
   @Nullable
   public final String addressBuildingName;
   @Nullable
   public final String addressStreetName;
   @Nullable
   public final String addressVillage;
   /**
    * These are the numeric counterpart ids for the address. Each is compared by Integer value in
    * equals and contributes its int value to hashCode.
    */
   @Nullable
   public final Integer addressCityId;
   @Nullable
   public final Integer addressBarangayId;
   @Nullable
   public final Integer addressProvinceId;
   @Nullable
   public final Integer addressRegionId;
   @Nullable
   public final Integer zipCodeId;
   @Nullable
   public final String image;
   /**
    * A nullable Integer rather than a boolean, so it can be null or any int the caller supplies;
    * nothing here restricts it to 0 or 1.
    */
   @Nullable
   public final Integer isReceivePromotionEmails;
   @Nullable
   public final String mrmId;
   @Nullable
   public final Integer isImportFromClub;
   /**
    * Stored and compared like any other field; the class attaches no behaviour to it being set or
    * null.
    */
   @Nullable
   public final String deletedAt;
   /**
    * Kept as one opaque String. Any structure inside it plays no part here, and equality requires
    * the whole text to match.
    */
   @Nullable
   public final String sessionSettings;
   /**
    * The tag and note fields alternate Integer and String; equals and hashCode take them in that
    * interleaved order.
    */
   @Nullable
   public final Integer tag1;
   @Nullable
   public final String note1;
   @Nullable
   public final Integer tag2;
   @Nullable
   public final String note2;
   @Nullable
   public final String facebookId;
   @Nullable
   public final String appleId;
   /**
    * createdAt and updatedAt take part in equality like every other field, so two snapshots of the
    * same user that differ only in updatedAt are unequal.
    */
   @Nullable
   public final String createdAt;
   @Nullable
   public final String updatedAt;

   /**
    * All sixty arguments are positional and many neighbours share the type String. The compiler
    * cannot catch two swapped Strings, such as firstName and middleName, so the order must match
    * the field declarations exactly.
    */
   public UserDetailsEntity(int id, int userId, @NotNull String uuid, @NotNull String email, @Nullable String registrationVerificationCode, @Nullable String emailVerifiedAt, @Nullable String firstName, @Nullable String middleName, @Nullable String lastName, @Nullable String extensionName, @Nullable String membershipNumber, @Nullable String membershipVerified, @Nullable String mobileNumber, @Nullable String mobileVerifiedAt, @Nullable String altMobileNumber, @Nullable String landlineNumber, @Nullable String title, @Nullable Integer birthdateMonth, @Nullable Integer birthdateDay, @Nullable Integer birthdateYear, @Nullable String accountTypeId, @Nullable String membershipTierId, @Nullable String membershipTypeId, @Nullable Integer membershipStatus, @Nullable String membershipExpiry, @Nullable Integer genderId, @Nullable String building, @Nullable String street, @Nullable String barangay, @Nullable String city, @Nullable String province, @Nullable String region, @Nullable String country, @Nullable String formattedAddress, @Nullable String addressDetails, @Nullable String addressLat, @Nullable String addressLng, @Nullable String addressUnitNumber, @Nullable String addressBuildingName, @Nullable String addressStreetName, @Nullable String addressVillage, @Nullable Integer addressCityId, @Nullable Integer addressBarangayId, @Nullable Integer addressProvinceId, @Nullable Integer addressRegionId, @Nullable Integer zipCodeId, @Nullable String image, @Nullable Integer isReceivePromotionEmails, @Nullable String mrmId, @Nullable Integer isImportFromClub, @Nullable String deletedAt, @Nullable String sessionSettings, @Nullable Integer tag1, @Nullable String note1, @Nullable Integer tag2, @Nullable String note2, @Nullable String facebookId, @Nullable String appleId, @Nullable String createdAt, @Nullable String updatedAt) {
      super();
      // uuid and email go through checkNotNullParameter before any field is assigned. No other
      // parameter gets such a call.
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(email, "email");
      // Every value is stored by reference with no trimming, defaulting or validation, so equality
      // and hashing later work on exactly what the caller passed.
      this.id = id;
      this.userId = userId;
      this.uuid = uuid;
      this.email = email;
      this.registrationVerificationCode = registrationVerificationCode;
      this.emailVerifiedAt = emailVerifiedAt;
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.extensionName = extensionName;
      this.membershipNumber = membershipNumber;
      this.membershipVerified = membershipVerified;
      this.mobileNumber = mobileNumber;
      this.mobileVerifiedAt = mobileVerifiedAt;
      this.altMobileNumber = altMobileNumber;
      this.landlineNumber = landlineNumber;
      this.title = title;
      this.birthdateMonth = birthdateMonth;
      this.birthdateDay = birthdateDay;
      this.birthdateYear = birthdateYear;
      this.accountTypeId = accountTypeId;
      this.membershipTierId = membershipTierId;
      this.membershipTypeId = membershipTypeId;
      this.membershipStatus = membershipStatus;
      this.membershipExpiry = membershipExpiry;
      this.genderId = genderId;
      this.building = building;
      this.street = street;
      this.barangay = barangay;
      this.city = city;
      this.province = province;
      this.region = region;
      this.country = country;
      this.formattedAddress = formattedAddress;
      this.addressDetails = addressDetails;
      this.addressLat = addressLat;
      this.addressLng = addressLng;
      this.addressUnitNumber = addressUnitNumber;
      this.addressBuildingName = addressBuildingName;
      this.addressStreetName = addressStreetName;
      this.addressVillage = addressVillage;
      this.addressCityId = addressCityId;
      this.addressBarangayId = addressBarangayId;
      this.addressProvinceId = addressProvinceId;
      this.addressRegionId = addressRegionId;
      this.zipCodeId = zipCodeId;
      this.image = image;
      this.isReceivePromotionEmails = isReceivePromotionEmails;
      this.mrmId = mrmId;
      this.isImportFromClub = isImportFromClub;
      this.deletedAt = deletedAt;
      this.sessionSettings = sessionSettings;
      this.tag1 = tag1;
      this.note1 = note1;
      this.tag2 = tag2;
      this.note2 = note2;
      this.facebookId = facebookId;
      this.appleId = appleId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Decides equality field by field in declaration order and returns false at the first mismatch,
    * so unequal records usually exit early on id or userId.
    */
   public boolean equals(@Nullable Object other) {
      // Identity shortcut: an instance always equals itself without any field being read.
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDetailsEntity)) {
         // The instanceof test also rejects null, so equals(null) returns false here rather than
         // throwing.
         return false;
      } else {
         UserDetailsEntity that = (UserDetailsEntity)other;
         // The two int fields are compared first with plain !=, the cheapest tests, before any
         // String comparison.
         if (this.id != that.id) {
            return false;
         } else if (this.userId != that.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registrationVerificationCode, that.registrationVerificationCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emailVerifiedAt, that.emailVerifiedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extensionName, that.extensionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipNumber, that.membershipNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipVerified, that.membershipVerified)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobileNumber, that.mobileNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobileVerifiedAt, that.mobileVerifiedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.altMobileNumber, that.altMobileNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.landlineNumber, that.landlineNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthdateMonth, that.birthdateMonth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthdateDay, that.birthdateDay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthdateYear, that.birthdateYear)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountTypeId, that.accountTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipTierId, that.membershipTierId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipTypeId, that.membershipTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipStatus, that.membershipStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.membershipExpiry, that.membershipExpiry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genderId, that.genderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.building, that.building)) {
            return false;
         } else if (!Intrinsics.areEqual(this.street, that.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.barangay, that.barangay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.province, that.province)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formattedAddress, that.formattedAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressDetails, that.addressDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressLat, that.addressLat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressLng, that.addressLng)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressUnitNumber, that.addressUnitNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressBuildingName, that.addressBuildingName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressStreetName, that.addressStreetName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressVillage, that.addressVillage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressCityId, that.addressCityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressBarangayId, that.addressBarangayId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressProvinceId, that.addressProvinceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressRegionId, that.addressRegionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zipCodeId, that.zipCodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isReceivePromotionEmails, that.isReceivePromotionEmails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mrmId, that.mrmId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isImportFromClub, that.isImportFromClub)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deletedAt, that.deletedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionSettings, that.sessionSettings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag1, that.tag1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note1, that.note1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag2, that.tag2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note2, that.note2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.facebookId, that.facebookId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appleId, that.appleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else {
            // The last comparison is the result itself: it returns true only after all fifty-nine
            // earlier checks have passed.
            return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
         }
      }
   }

   /**
    * Builds a 31-based polynomial over all sixty fields, in the same order equals uses, so equal
    * instances always hash alike. A null field adds 0, and int overflow simply wraps around.
    */
   public int hashCode() {
      int hash = Integer.hashCode(this.id);
      // Integer.hashCode(int) returns the int itself. With id 1 and userId 2, this gives
      // (1*31+2)*31 = 1023, plus uuid's hash.
      int result = (hash * 31 + Integer.hashCode(this.userId)) * 31 + this.uuid.hashCode();
      hash = this.email.hashCode();
      // Each step adds one field's hash and then multiplies by 31, so a field's multiplier is
      // applied before the next field is added. This line folds in email and pre-multiplies for
      // registrationVerificationCode.
      result = (result * 31 + hash) * 31;
      // Holds updatedAt's hash apart, because the final field is added with no trailing multiply;
      // it stays 0 when updatedAt is null.
      int lastHash = 0;
      // text and number are scratch variables, reused for each String and Integer field in turn.
      String text = this.registrationVerificationCode;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      // When registrationVerificationCode is null, hash is 0 here, so result is just multiplied by
      // 31 again with nothing added.
      result = (result + hash) * 31;
      text = this.emailVerifiedAt;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.firstName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.middleName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.lastName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.extensionName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.membershipNumber;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.membershipVerified;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.mobileNumber;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.mobileVerifiedAt;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.altMobileNumber;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.landlineNumber;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.title;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      // Switches to the Integer scratch variable. Integer.hashCode returns the wrapped value, so a
      // birthdateMonth of 7 adds exactly 7 before the next multiply.
      Integer number = this.birthdateMonth;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.birthdateDay;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.birthdateYear;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.accountTypeId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.membershipTierId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.membershipTypeId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.membershipStatus;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.membershipExpiry;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      // The text and number branches interleave in the field's declaration order; hashing a field
      // out of that order would still compile but would give different values from any earlier
      // instance.
      result = (result + hash) * 31;
      number = this.genderId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.building;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.street;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.barangay;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.city;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.province;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.region;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.country;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.formattedAddress;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressDetails;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressLat;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressLng;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressUnitNumber;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressBuildingName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressStreetName;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.addressVillage;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.addressCityId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.addressBarangayId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.addressProvinceId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.addressRegionId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      number = this.zipCodeId;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.image;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.isReceivePromotionEmails;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.mrmId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.isImportFromClub;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.deletedAt;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.sessionSettings;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.tag1;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.note1;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      number = this.tag2;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      result = (result + hash) * 31;
      text = this.note2;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.facebookId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.appleId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.createdAt;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      // This is the last multiply; from here only updatedAt's hash is added.
      result = (result + hash) * 31;
      text = this.updatedAt;
      // Unlike the blocks above, only the non-null case is handled; lastHash keeps its initial 0
      // when updatedAt is null.
      if (text != null) {
         lastHash = text.hashCode();
      }

      // updatedAt enters last with no multiply, so changing only updatedAt from null to a String
      // whose hash is h shifts the result by exactly h, modulo int wrap-around.
      return result + lastHash;
   }

   /**
    * String concatenation never yields null, so the NotNull promise always holds.
    */
   @NotNull
   public String toString() {
      // Labels use snake_case spellings such as user_id and first_name rather than the Java field
      // names, and nulls print as null. Every value appears, including email, phone numbers and
      // registrationVerificationCode, so any log of this string carries them.
      return "UserDetailsEntity(id=" + this.id + ", user_id=" + this.userId + ", uuid=" + this.uuid + ", email=" + this.email + ", registration_verification_code=" + this.registrationVerificationCode + ", email_verified_at=" + this.emailVerifiedAt + ", first_name=" + this.firstName + ", middle_name=" + this.middleName + ", last_name=" + this.lastName + ", extension_name=" + this.extensionName + ", membership_number=" + this.membershipNumber + ", membership_verified=" + this.membershipVerified + ", mobile_number=" + this.mobileNumber + ", mobile_verified_at=" + this.mobileVerifiedAt + ", alt_mobile_number=" + this.altMobileNumber + ", landline_number=" + this.landlineNumber + ", title=" + this.title + ", birthdate_month=" + this.birthdateMonth + ", birthdate_day=" + this.birthdateDay + ", birthdate_year=" + this.birthdateYear + ", account_type_id=" + this.accountTypeId + ", membership_tier_id=" + this.membershipTierId + ", membership_type_id=" + this.membershipTypeId + ", membership_status=" + this.membershipStatus + ", membership_expiry=" + this.membershipExpiry + ", gender_id=" + this.genderId + ", building=" + this.building + ", street=" + this.street + ", barangay=" + this.barangay + ", city=" + this.city + ", province=" + this.province + ", region=" + this.region + ", country=" + this.country + ", formatted_address=" + this.formattedAddress + ", address_details=" + this.addressDetails + ", address_lat=" + this.addressLat + ", address_lng=" + this.addressLng + ", address_unit_number=" + this.addressUnitNumber + ", address_building_name=" + this.addressBuildingName + ", address_street_name=" + this.addressStreetName + ", address_village=" + this.addressVillage + ", address_city_id=" + this.addressCityId + ", address_barangay_id=" + this.addressBarangayId + ", address_province_id=" + this.addressProvinceId + ", address_region_id=" + this.addressRegionId + ", zip_code_id=" + this.zipCodeId + ", image=" + this.image + ", is_receive_promotion_emails=" + this.isReceivePromotionEmails + ", mrm_id=" + this.mrmId + ", is_import_from_club=" + this.isImportFromClub + ", deleted_at=" + this.deletedAt + ", session_settings=" + this.sessionSettings + ", tag1=" + this.tag1 + ", note1=" + this.note1 + ", tag2=" + this.tag2 + ", note2=" + this.note2 + ", facebook_id=" + this.facebookId + ", apple_id=" + this.appleId + ", created_at=" + this.createdAt + ", updated_at=" + this.updatedAt + ')';
   }
}
