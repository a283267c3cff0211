package app.location

import com.google.android.libraries.places.api.net.FetchPlaceResponse

/** A fetched place (Places' answer) under the name the edit-address screen's callbacks use. */
typealias PlaceResponse = FetchPlaceResponse
