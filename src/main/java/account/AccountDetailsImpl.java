/*
 * Holds one mutable, parcelable account profile: seventeen core fields set through either
 * constructor, the setters or the public fields directly, plus four form fields with their own
 * getters and setters. The no-argument constructor hands an all-ones mask to the masked
 * constructor to produce an empty profile for callers to fill in. writeToParcel and
 * Creator.createFromParcel move the core fields through a Parcel in constructor-argument order,
 * and equals, hashCode and toString cover those same seventeen fields. Every field stays writable,
 * so an instance used as a hash key must not have a core field changed while stored, or its hash
 * no longer matches.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsImpl implements AccountDetails {
    /**
     * Android finds this by its exact name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator CREATOR = new Creator();
    /**
     * Fields are public and unchecked, so each may be null; termsAndConditions, a primitive, is
     * the only one that always holds a value.
     */
    public String birthDate;
    public String email;
    /**
     * Boxed so an absent coordinate is null rather than 0.0; declaration order here is irrelevant,
     * since the constructor's parameter order is what drives parceling.
     */
    public Double addressLong;
    public String loginType;
    public String title;
    public String suffix;
    public String gender;
    public String phoneNumber;
    public String middleName;
    public Double addressLat;
    public String mobileNumber;
    public String facebookId;
    public String lastName;
    public String firstName;
    /**
     * Primitive, so the no-argument constructor leaves it false rather than unset.
     */
    public boolean termsAndConditions;
    public String presentAddress;
    public String addressDetails;
    // The form-only fields of AccountDetails: not parcelled, compared or sent.
    public String country;
    public String city;
    public String postalCode;
    public String userName;

    /**
     * Parameter order is the wire order that writeToParcel writes and createFromParcel reads; with
     * fourteen String parameters a swapped pair still compiles, so keep all three in step. The
     * four form fields are not touched and stay null.
     */
    public AccountDetailsImpl(String title, String firstName, String middleName, String lastName, String suffix, String birthDate, String gender, String email, String mobileNumber, String phoneNumber, String presentAddress, Double addressLat, Double addressLong, String addressDetails, boolean termsAndConditions, String facebookId, String loginType) {
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.birthDate = birthDate;
        this.gender = gender;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.phoneNumber = phoneNumber;
        this.presentAddress = presentAddress;
        this.addressLat = addressLat;
        this.addressLong = addressLong;
        this.addressDetails = addressDetails;
        this.termsAndConditions = termsAndConditions;
        this.facebookId = facebookId;
        this.loginType = loginType;
    }
    // Each set bit in mask replaces the matching argument with its default (null or false).
    public AccountDetailsImpl(String title, String firstName, String middleName, String lastName, String suffix, String birthDate, String gender, String email, String mobileNumber, String phoneNumber, String presentAddress, Double addressLat, Double addressLong, String addressDetails, boolean termsAndConditions, String facebookId, String loginType, int mask) {
        // Bit values run from 1 for title, doubling per parameter, up to 65536 for loginType; for
        // example mask 6 (2 + 4) nulls firstName and middleName and keeps every other argument.
        // Bits above 65536 are never tested.
        this.title = (mask & 1) == 0 ? title : null;
        this.firstName = (mask & 2) == 0 ? firstName : null;
        this.middleName = (mask & 4) == 0 ? middleName : null;
        this.lastName = (mask & 8) == 0 ? lastName : null;
        this.suffix = (mask & 16) == 0 ? suffix : null;
        this.birthDate = (mask & 32) == 0 ? birthDate : null;
        this.gender = (mask & 64) == 0 ? gender : null;
        this.email = (mask & 128) == 0 ? email : null;
        this.mobileNumber = (mask & 256) == 0 ? mobileNumber : null;
        this.phoneNumber = (mask & 512) == 0 ? phoneNumber : null;
        this.presentAddress = (mask & 1024) == 0 ? presentAddress : null;
        this.addressLat = (mask & 2048) == 0 ? addressLat : null;
        this.addressLong = (mask & 4096) == 0 ? addressLong : null;
        this.addressDetails = (mask & 8192) == 0 ? addressDetails : null;
        // A boolean has no null, so a set bit forces false; the field ends true only when bit
        // 16384 is clear and the argument is true.
        this.termsAndConditions = (mask & 16384) == 0 && termsAndConditions;
        this.facebookId = (32768 & mask) == 0 ? facebookId : null;
        this.loginType = (mask & 65536) == 0 ? loginType : null;
    }
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A null parcel throws here before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow exactly the order and types written in writeToParcel, or two
            // strings swap silently. The coordinates come back as written, null included.
            return new AccountDetailsImpl(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Double) parcel.readValue(Double.class.getClassLoader()), (Double) parcel.readValue(Double.class.getClassLoader()), parcel.readString(), parcel.readByte() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new AccountDetailsImpl[size];
        }
    }
    /**
     * 131071 is 2^17 − 1, so all seventeen mask bits are set and every argument is discarded:
     * strings and coordinates end null and termsAndConditions false. With every core field empty,
     * hashCode returns 0 and toString shows each string and coordinate as null.
     */
    public AccountDetailsImpl() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Double) null, (Double) null, (String) null, false, (String) null, (String) null, 131071);
    }
    @Override
    public final String getFacebookId() {
        return this.facebookId;
    }
    @Override
    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
    @Override
    public final void setEmail(String email) {
        this.email = email;
    }

    @Override
    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public final String getBirthDate() {
        return this.birthDate;
    }

    @Override
    public final void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Accepts null to clear the value; latitude and longitude are set separately, so one can be
     * null while the other is not.
     */
    @Override
    public final void setAddressLat(Double addressLat) {
        this.addressLat = addressLat;
    }

    @Override
    public final String getLoginType() {
        return loginType;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public final String getGender() {
        return this.gender;
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Double getAddressLong() {
        return addressLong;
    }

    @Override
    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * Null when never set, including on an instance from the no-argument constructor.
     */
    @Override
    public final Double getAddressLat() {
        return addressLat;
    }

    @Override
    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    @Override
    public final void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @Override
    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public final void setTermsAndConditions(boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    public final String getEmail() {
        return email;
    }

    @Override
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setAddressLong(Double addressLong) {
        this.addressLong = addressLong;
    }

    @Override
    public final String getMiddleName() {
        return this.middleName;
    }

    @Override
    public final String getAddressDetails() {
        return addressDetails;
    }

    @Override
    public final void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    @Override
    public final String getFirstName() {
        return firstName;
    }

    /**
     * False by default and after a masked construction with bit 16384 set.
     */
    @Override
    public final boolean getTermsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public final String getLastName() {
        return lastName;
    }

    @Override
    public final String getPresentAddress() {
        return presentAddress;
    }

    @Override
    public final void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    /**
     * Neither constructor nor createFromParcel sets this, so it reads null until setCountry is
     * called; the same holds for city, postalCode and userName.
     */
    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final void setCountry(String country) {
        this.country = country;
    }

    @Override
    public final String getCity() {
        return city;
    }

    @Override
    public final void setCity(String city) {
        this.city = city;
    }

    @Override
    public final String getPostalCode() {
        return postalCode;
    }

    @Override
    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public final String getUserName() {
        return userName;
    }

    @Override
    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws before any write, so nothing partial reaches the parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Title through loginType, in constructor parameter order, is the whole wire format;
        // createFromParcel feeds its reads into the constructor positionally, so adding or moving
        // a field means changing both methods and the constructor together.
        parcel.writeString(this.title);
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.suffix);
        parcel.writeString(this.birthDate);
        parcel.writeString(this.gender);
        parcel.writeString(this.email);
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(presentAddress);
        // Coordinates are written as values so that a null stays distinct from a real 0.0.
        parcel.writeValue(addressLat);
        // Written like latitude, as a type tag followed by the value.
        parcel.writeValue(addressLong);
        parcel.writeString(addressDetails);
        // One byte, 1 for true and 0 for false; the reader treats any nonzero byte as true.
        parcel.writeByte(termsAndConditions ? (byte) 1 : (byte) 0);
        parcel.writeString(this.facebookId);
        // Last write; createFromParcel's final readString must correspond to it.
        parcel.writeString(loginType);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; as the class is final, instanceof accepts only this exact
        // class and rejects null.
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountDetailsImpl)) {
            return false;
        } else {
            AccountDetailsImpl other = (AccountDetailsImpl) o;
            // Core fields are compared in constructor order with null-safe equality, two nulls
            // counting as equal, and the first mismatch returns false. The list must stay in step
            // with hashCode so that equal instances hash alike.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.middleName, other.middleName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthDate, other.birthDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, other.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNumber, other.mobileNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.presentAddress, other.presentAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLat, other.addressLat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLong, other.addressLong)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressDetails, other.addressDetails)) {
                return false;
            } else if (this.termsAndConditions != other.termsAndConditions) {
                return false;
            } else if (!Intrinsics.areEqual(this.facebookId, other.facebookId)) {
                return false;
            } else {
                return Intrinsics.areEqual(loginType, other.loginType);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Running total: each field's hash, 0 for null, is added and the sum multiplied by 31,
        // with int overflow wrapping silently. Order matters, so swapping two fields' values
        // usually changes the result.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        result = (result + (middleName == null ? 0 : middleName.hashCode())) * 31;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (result + (suffix == null ? 0 : suffix.hashCode())) * 31;
        result = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = (result + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        result = (result + (presentAddress == null ? 0 : presentAddress.hashCode())) * 31;
        result = (result + (addressLat == null ? 0 : addressLat.hashCode())) * 31;
        result = (result + (addressLong == null ? 0 : addressLong.hashCode())) * 31;
        result = (result + (addressDetails == null ? 0 : addressDetails.hashCode())) * 31;
        // Contributes 1 when true and 0 when false.
        result = (result + (termsAndConditions ? 1 : 0)) * 31;
        result = (result + (facebookId == null ? 0 : facebookId.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (loginType == null ? 0 : loginType.hashCode());
    }

    @Override
    public final String toString() {
        // Builds name=value pairs for the core fields in constructor order, joined by commas;
        // StringBuilder prints a null field as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("AccountDetailsContentFieldsImpl(");
        builder.append("title=");
        builder.append(this.title);
        builder.append(", ");
        builder.append("firstName=");
        builder.append(this.firstName);
        builder.append(", ");
        builder.append("middleName=");
        builder.append(this.middleName);
        builder.append(", ");
        builder.append("lastName=");
        builder.append(this.lastName);
        builder.append(", ");
        builder.append("suffix=");
        builder.append(this.suffix);
        builder.append(", ");
        builder.append("birthDate=");
        builder.append(this.birthDate);
        builder.append(", ");
        builder.append("gender=");
        builder.append(this.gender);
        builder.append(", ");
        builder.append("email=");
        builder.append(this.email);
        builder.append(", ");
        builder.append("mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", ");
        builder.append("phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", ");
        builder.append("presentAddress=");
        builder.append(this.presentAddress);
        builder.append(", ");
        builder.append("addressLat=");
        builder.append(this.addressLat);
        builder.append(", ");
        builder.append("addressLong=");
        builder.append(this.addressLong);
        builder.append(", ");
        builder.append("addressDetails=");
        builder.append(this.addressDetails);
        builder.append(", ");
        builder.append("termsAndConditions=");
        // append(boolean) prints true or false.
        builder.append(this.termsAndConditions);
        builder.append(", ");
        builder.append("facebookId=");
        builder.append(this.facebookId);
        builder.append(", ");
        builder.append("loginType=");
        builder.append(loginType);
        builder.append(')');
        return builder.toString();
    }



}
