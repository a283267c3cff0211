/*
 * Carries a Facebook sign-in result (names, email, ids, picture link and access token) as nullable
 * strings, and makes it Parcelable. The secondary constructor and writeToParcel read and write the
 * nine fields in one fixed order. The companion is the CREATOR that Android uses to rebuild
 * instances, and it also reads single values from a Graph API JSONObject.
 */
package com.valtelin.pizza.data.models.login.facebook

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class FacebookLogin(
    val first_name: String?,
    val middle_name: String?,
    val last_name: String?,
    val email: String?,
    val id: String?,
    val picture_url: String?,
    val access_token: String?,
    val user_id: String?,
    val application_id: String?,
) : Parcelable {

    /**
     * Reads the fields by position, so this order must match writeToParcel exactly. If one side is
     * reordered alone, values silently land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(id)
        parcel.writeString(picture_url)
        parcel.writeString(access_token)
        parcel.writeString(user_id)
        parcel.writeString(application_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacebookLogin> {
        override fun createFromParcel(parcel: Parcel): FacebookLogin {
            return FacebookLogin(parcel)
        }

        override fun newArray(size: Int): Array<FacebookLogin?> {
            return arrayOfNulls(size)
        }

        // Reads picture.data.url from a Graph API response object
        fun getGraphPicture(graphObject: JSONObject?): String? {
            // A null graphObject gives null through the safe calls. getJSONObject throws a
            // JSONException when "picture" or "data" is missing, so only a missing url gives null.
            val pictureObject = graphObject?.getJSONObject("picture")
            val dataObject = pictureObject?.getJSONObject("data")
            return if (dataObject?.has("url") == true) {
                dataObject.getString("url")
            } else {
                null
            }
        }

        /**
         * Returns null when graphObject is null or lacks the key.
         */
        fun getGraphValue(graphObject: JSONObject?, value: String): String? {
            return if (graphObject?.has(value) == true) {
                graphObject.getString(value)
            } else {
                null
            }
        }
    }
}
