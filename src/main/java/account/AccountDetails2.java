/*
 * Parcelable contract for an account profile read and written one value at a time: name parts,
 * birth date, gender, contact details, a present address with optional coordinates, terms
 * acceptance, login type and facebookId.
 */
package account;

import android.os.Parcelable;

public interface AccountDetails2 extends Parcelable {

    String getFacebookId();

    void setBirthDate(String birthDate);

    void setEmail(String email);

    void setSuffix(String suffix);

    void setGender(String gender);

    String getBirthDate();

    void setLoginType(String loginType);

    /**
     * Coordinates are boxed Double, so null can stand for an unset position.
     */
    void setAddressLat(Double addressLat);

    String getLoginType();

    void setTitle(String title);

    String getSuffix();

    String getGender();

    void setPhoneNumber(String phoneNumber);

    Double getAddressLong();

    void setMiddleName(String middleName);

    Double getAddressLat();

    void setMobileNumber(String mobileNumber);

    String getMobileNumber();

    void setFacebookId(String facebookId);

    void setLastName(String lastName);

    void setFirstName(String firstName);

    /**
     * A primitive boolean, so acceptance always has a value and never reads null.
     */
    void setTermsAndConditions(boolean termsAndConditions);

    String getEmail();

    String getPhoneNumber();

    String getTitle();

    String getMiddleName();

    String getAddressDetails();

    void setAddressDetails(String addressDetails);

    String getFirstName();

    boolean getTermsAndConditions();

    String getLastName();

    String getPresentAddress();

    void setAddressLong(Double addressLong);

    void setPresentAddress(String presentAddress);
}
