/*
 * An immutable record: the constructor assigns its twenty-five arguments to public final fields in
 * parameter order. Most parameters are String, so two swapped arguments still compile. The Kotlin
 * factory of the same name passes 0 for id and takes userId before email, the reverse of this
 * constructor. toDeliveryLocationData leaves out id, email and userId, and passes
 * deliveryLocationId last.
 */
package app.entity;

/**
 * One row of DELIVERY_LOCATION: a saved delivery address of the user named by email and userId.
 * deliveryLocationId and deliveryLocationUserId are the server's ids for the address.
 */
public final class DeliveryAddressEntity {
    /**
     * The local row key; the Kotlin factory passes 0 for it.
     */
    public final int id;
    public final String email;
    public final int userId;
    /**
     * Boxed, so this field and deliveryLocationUserId can be null when the server sent no id.
     */
    public final Integer deliveryLocationId;
    public final Integer deliveryLocationUserId;
    public final String firstName;
    public final String lastName;
    public final String namedAs;
    public final String formattedAddress;
    public final String addressDetails;
    public final String mobileNumber;
    public final String noteToDriver;
    /**
     * An Integer rather than a boolean, so it can be null; the mapper passes it on unchanged.
     */
    public final Integer isDefault;
    public final String building;
    public final String street;
    public final String barangay;
    public final String city;
    public final String province;
    public final String region;
    public final String country;
    /**
     * Coordinates are kept as String, not double, and reach DeliveryLocationData as text, so parse
     * them before any numeric use.
     */
    public final String addressLat;
    public final String addressLng;
    public final String closestStoreId;
    public final String updatedAt;
    public final String createdAt;

    public DeliveryAddressEntity(int id, String email, int userId, Integer deliveryLocationId, Integer deliveryLocationUserId, String firstName, String lastName, String namedAs, String formattedAddress, String addressDetails, String mobileNumber, String noteToDriver, Integer isDefault, String building, String street, String barangay, String city, String province, String region, String country, String addressLat, String addressLng, String closestStoreId, String updatedAt, String createdAt) {
        this.id = id;
        this.email = email;
        this.userId = userId;
        this.deliveryLocationId = deliveryLocationId;
        this.deliveryLocationUserId = deliveryLocationUserId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.namedAs = namedAs;
        this.formattedAddress = formattedAddress;
        this.addressDetails = addressDetails;
        this.mobileNumber = mobileNumber;
        this.noteToDriver = noteToDriver;
        this.isDefault = isDefault;
        this.building = building;
        this.street = street;
        this.barangay = barangay;
        this.city = city;
        this.province = province;
        this.region = region;
        this.country = country;
        this.addressLat = addressLat;
        this.addressLng = addressLng;
        this.closestStoreId = closestStoreId;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }
}
