/*
 * Carries a Google sign-in result (names, email, id, picture link and ID token) as nullable
 * strings. It is Parcelable through a write and read pair plus the CREATOR companion that Android
 * uses to rebuild instances.
 */
package com.valtelin.pizza.data.models.login.google

import android.os.Parcel
import android.os.Parcelable

data class GoogleLogin(
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val id: String?,
    val picture_url: String?,
    val id_token: String?
) : Parcelable {

    /**
     * Reads the six strings back in the same order that writeToParcel writes them, so both sides
     * must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(id)
        parcel.writeString(picture_url)
        parcel.writeString(id_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleLogin> {
        override fun createFromParcel(parcel: Parcel): GoogleLogin {
            return GoogleLogin(parcel)
        }

        override fun newArray(size: Int): Array<GoogleLogin?> {
            return arrayOfNulls(size)
        }
    }
}
