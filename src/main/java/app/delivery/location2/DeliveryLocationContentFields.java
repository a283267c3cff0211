/*
 * Defines the parcelable contract for a delivery location record: contact name and mobile number,
 * a textual address with optional coordinates, address extras, a store id and two integer values,
 * each reached through a getter and setter pair.
 */
package app.delivery.location2;

import android.os.Parcelable;

public interface DeliveryLocationContentFields extends Parcelable{
    String getAddress();
    void setAddress(String value);

    Double getLatitude();
    void setLatitude(Double latitude);

    Double getLongitude();
    void setLongitude(Double longitude);

    String getFirstName();
    void setFirstName(String firstName);

    String getLastName();
    void setLastName(String lastName);

    String getMobileNumber();
    void setMobileNumber(String mobileNumber);

    String getAddressName();
    void setAddressName(String addressName);

    /**
     * This is the only primitive value in the contract, so it can never be null, unlike the boxed
     * numbers.
     */
    boolean isAddressInRange();
    void setIsAddressInRange(boolean isAddressInRange);

    String getAddressDetails();
    void setAddressDetails(String addressDetails);

    String getNoteToDriver();
    void setNoteToDriver(String noteToDriver);

    String getStoreId();
    void setStoreId(String storeId);

    Integer getIsDefaultAddress();
    void setIsDefaultAddress(Integer isDefaultAddress);

    Integer getAddressId();
    void setAddressId(Integer addressId);
}
