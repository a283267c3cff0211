/*
 * Implements the delivery location contract as a mutable holder with public fields and lets it
 * travel through Android Parcels. writeToParcel writes the thirteen values in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in that same order straight into the full
 * constructor, so those two methods and the constructor's parameter order must change together.
 * equals, hashCode and toString each cover all thirteen fields, with nulls handled, so a record
 * and its parcel round-trip copy compare equal.
 */
package app.delivery.location2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryLocationContentFieldsImpl implements DeliveryLocationContentFields{

    /**
     * Android looks up the public static field named CREATOR when unparcelling, so renaming it or
     * making it non-static stops records from being read back.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    /**
     * Fields are public and mutable, so they can be changed directly as well as through the
     * setters, and no value is checked on the way in.
     */
    public String firstName;
    public String lastName;
    public String addressName;
    public String mobileNumber;
    public String address;
    /**
     * Coordinates are boxed so they can be absent; null stays distinct from 0.0 through the parcel
     * round trip and in equals.
     */
    public Double latitude;
    public Double longitude;
    public boolean isAddressInRange;
    public String addressDetails;
    public String noteToDriver;
    public String storeId;
    public Integer isDefaultAddress;
    public Integer addressId;

    /**
     * Creates an empty record with every reference field null and isAddressInRange false, to be
     * filled later through the setters.
     */
    public DeliveryLocationContentFieldsImpl(){
        this(null, null, null,
             null, null, null,
             null, false, null,
             null, null, null,
             null);
    }

    /**
     * Stores each argument as given, with no checks; createFromParcel calls this constructor
     * positionally, so its parameter order must match the order in which values are written.
     */
    public DeliveryLocationContentFieldsImpl(String firstName,
                                             String lastName,
                                             String addressName,

                                             String mobileNumber,
                                             String address,
                                             Double latitude,
                                             Double longitude,
                                             boolean isAddressInRange,
                                             String addressDetails,
                                             String noteToDriver,
                                             String storeId,
                                             Integer isDefaultAddress,
                                             Integer addressId){
        this.firstName      = firstName;
        this.lastName       = lastName;
        this.addressName    = addressName;

        this.mobileNumber   = mobileNumber;
        this.address        = address;

        this.latitude  = latitude;
        this.longitude = longitude;
        this.isAddressInRange = isAddressInRange;
        this.addressDetails   = addressDetails;
        this.noteToDriver     = noteToDriver;

        this.storeId          = storeId;
        this.isDefaultAddress = isDefaultAddress;

        this.addressId = addressId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents(){
        return 0;
    }
    /**
     * Throws if parcel is null. Strings go through writeString, which accepts null; the boolean
     * becomes one byte, 1 for true and 0 for false. Reordering these writes without reordering the
     * reads in createFromParcel shifts every later value into the wrong field.
     */
    @Override public void writeToParcel(Parcel parcel, int flags){
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(addressName);
        parcel.writeString(mobileNumber);
        parcel.writeString(address);
        // writeValue stores a type tag before the number, so a null coordinate can be told apart
        // from a real one when read back, instead of turning into 0.0.
        parcel.writeValue(latitude);
        parcel.writeValue(longitude);
        parcel.writeByte((byte)(isAddressInRange?1:0));
        parcel.writeString(addressDetails);
        parcel.writeString(noteToDriver);
        parcel.writeString(storeId);
        // The integers also go through writeValue, so a null isDefaultAddress or addressId
        // survives the trip rather than becoming 0.
        parcel.writeValue(isDefaultAddress);
        parcel.writeValue(addressId);
    }

    //-- setters -----------------------------------------------------------------------------------------------------------
    @Override public void setAddress(String value){
        address = value;
    }
    @Override public void setMobileNumber(String mobileNumber){
        this.mobileNumber = mobileNumber;
    }
    @Override public void setFirstName(String firstName){
        this.firstName = firstName;
    }
    @Override public void setLastName(String lastName){
        this.lastName = lastName;
    }
    @Override public void setAddressName(String addressName){
        this.addressName = addressName;
    }
    @Override public void setIsAddressInRange(boolean isAddressInRange){
        this.isAddressInRange = isAddressInRange;
    }
    @Override public void setLatitude(Double latitude){
        this.latitude = latitude;
    }
    @Override public void setLongitude(Double longitude){
        this.longitude = longitude;
    }
    @Override public void setNoteToDriver(String noteToDriver){
        this.noteToDriver = noteToDriver;
    }
    @Override public void setAddressDetails(String addressDetails){
        this.addressDetails = addressDetails;
    }
    @Override public void setAddressId(Integer addressId){
        this.addressId = addressId;
    }
    @Override public void setStoreId(String storeId){
        this.storeId = storeId;
    }
    @Override public void setIsDefaultAddress(Integer isDefaultAddress){
        this.isDefaultAddress = isDefaultAddress;
    }

    //-- getters -----------------------------------------------------------------------------------------------------------
    @Override public String getAddress(){
        return address;
    }
    @Override public String getMobileNumber(){
        return mobileNumber;
    }
    @Override public String getFirstName(){
        return firstName;
    }
    @Override public String getLastName(){
        return lastName;
    }
    @Override public String getAddressName(){
        return addressName;
    }
    @Override public boolean isAddressInRange(){
        return isAddressInRange;
    }
    @Override public Double getLatitude(){
        return latitude;
    }
    @Override public Double getLongitude(){
        return longitude;
    }
    @Override public String getAddressDetails(){
        return addressDetails;
    }
    @Override public String getNoteToDriver(){
        return noteToDriver;
    }
    @Override public Integer getAddressId(){
        return addressId;
    }
    @Override public String getStoreId(){
        return storeId;
    }
    @Override public Integer getIsDefaultAddress(){
        return isDefaultAddress;
    }

    @Override public boolean equals(Object o){
        if(this == o) return true;
        // instanceof rejects null and any other implementation of the interface, even one holding
        // identical values.
        if(!(o instanceof DeliveryLocationContentFieldsImpl)) return false;

        DeliveryLocationContentFieldsImpl that = (DeliveryLocationContentFieldsImpl) o;

        // Intrinsics.areEqual is true when both values are null, false when only one is, and
        // otherwise calls equals, so every field compares by content.
        if(!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if(!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if(!Intrinsics.areEqual(addressName, that.addressName)) return false;

        if(!Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;
        if(!Intrinsics.areEqual(address, that.address)) return false;

        // Double.equals compares bit patterns: two NaN coordinates count as equal, while 0.0 and
        // -0.0 do not.
        if(!Intrinsics.areEqual(latitude, that.latitude)) return false;
        if(!Intrinsics.areEqual(longitude, that.longitude)) return false;
        if(!(isAddressInRange == that.isAddressInRange)) return false;

        if(!Intrinsics.areEqual(addressDetails, that.addressDetails)) return false;
        if(!Intrinsics.areEqual(noteToDriver, that.noteToDriver)) return false;

        if(!Intrinsics.areEqual(storeId, that.storeId)) return false;
        if(!Intrinsics.areEqual(isDefaultAddress, that.isDefaultAddress)) return false;
        return Intrinsics.areEqual(addressId, that.addressId);
    }
    /**
     * Folds the same thirteen fields as equals into one int with the 31 multiplier, a null adding
     * 0 and the boolean 1 or 0, so equal records hash alike. Example: with every field null and
     * isAddressInRange true, result stays 0 until the boolean adds 1, then five more
     * multiplications by 31 give 28629151; larger values wrap on int overflow.
     */
    @Override public int hashCode(){
        int result = (this.firstName != null)?this.firstName.hashCode():0;
        result = result * 31 + ((this.lastName != null)?this.lastName.hashCode():0);
        result = result * 31 + ((this.addressName != null)?this.addressName.hashCode():0);

        result = result * 31 + ((this.mobileNumber != null)?this.mobileNumber.hashCode():0);
        result = result * 31 + ((this.address != null)?this.address.hashCode():0);

        result = result * 31 + ((this.latitude != null)?this.latitude.hashCode():0);
        result = result * 31 + ((this.longitude != null)?this.longitude.hashCode():0);
        result = result * 31 + (this.isAddressInRange?1:0);

        result = result * 31 + ((this.addressDetails != null)?this.addressDetails.hashCode():0);
        // DeliveryLocationContentFieldsImpl.this is the same object as this here, so the qualified
        // form reads the same fields.
        result = result * 31 + ((DeliveryLocationContentFieldsImpl.this.noteToDriver != null)?DeliveryLocationContentFieldsImpl.this.noteToDriver.hashCode():0);

        result = result * 31 + ((DeliveryLocationContentFieldsImpl.this.storeId != null)?DeliveryLocationContentFieldsImpl.this.storeId.hashCode():0);
        result = result * 31 + ((DeliveryLocationContentFieldsImpl.this.isDefaultAddress != null)?DeliveryLocationContentFieldsImpl.this.isDefaultAddress.hashCode():0);
        return result * 31 + ((this.addressId != null)?this.addressId.hashCode():0);
    }
    @Override public String toString(){
        // Lists every field as name=value in declaration order; null values print as the word
        // null.
        String res = "DeliveryLocationContentFieldsImpl(" +
                "firstName=" + this.firstName + ", " +
                "lastName=" + this.lastName + ", " +
                "addressName=" + this.addressName + ", " +

                "mobileNumber=" + this.mobileNumber + ", " +
                "address=" + this.address + ", " +

                "latitude=" + this.latitude + ", " +
                "longitude=" + this.longitude + ", " +
                "isAddressInRange=" + isAddressInRange + ", " +

                "addressDetails=" + this.addressDetails + ", " +
                "noteToDriver=" + DeliveryLocationContentFieldsImpl.this.noteToDriver + ", " +

                "storeId=" + DeliveryLocationContentFieldsImpl.this.storeId + ", " +
                "isDefaultAddress=" + DeliveryLocationContentFieldsImpl.this.isDefaultAddress + ", " +
                "addressId=" + this.addressId +
        ")";
        return res;
    }

    /**
     * Rebuilds records from a Parcel; because Creator is used as a raw type, createFromParcel
     * returns a plain Object that is always a DeliveryLocationContentFieldsImpl.
     */
    public static final class ParcelCreator implements Parcelable.Creator{
        @Override public Object createFromParcel(Parcel parcel){
            // Throws if parcel is null, before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // each value is read exactly once, in write order
            Object latitude;
            Object longitude;
            Object isDefaultAddress;
            Object addressId;
            // double.class.getClassLoader() and int.class.getClassLoader() are null, as for any
            // primitive class. A value written as null reads back as null, and the instanceof test
            // turns null or any other type into null, so absent coordinates and ids stay absent;
            // any nonzero byte reads as true.
            DeliveryLocationContentFieldsImpl result = new DeliveryLocationContentFieldsImpl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ((latitude = parcel.readValue(double.class.getClassLoader())) instanceof Double)?(Double)latitude:null,
                    ((longitude = parcel.readValue(double.class.getClassLoader())) instanceof Double)?(Double)longitude:null,
                    parcel.readByte() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ((isDefaultAddress = parcel.readValue(int.class.getClassLoader())) instanceof Integer)?(Integer)isDefaultAddress:null,
                    ((addressId = parcel.readValue(int.class.getClassLoader())) instanceof Integer)?(Integer)addressId:null
            );
            return result;
        }
        /**
         * Returns an array of size empty slots, which a Parcel fills when reading an array of
         * these records.
         */
        @Override public Object[] newArray(int size){
            return new DeliveryLocationContentFieldsImpl[size];
        }
    }
}
