/*
 * Resolves a latitude and longitude to an address through the maps API. Each request carries this
 * app's package name and the SHA-1 fingerprint of its signing certificate. The fingerprint is
 * recomputed on every call, and the request is then awaited inside safeApiCall, which yields the
 * Result.
 */
package app.maps

import android.content.Context
import android.content.pm.PackageManager
import com.valtelin.pizza.data.models.maps.ReverseGeocode
import app.database.safeApiCall
import app.geocode.GeocodeService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mapsapi.MapsApi
import timber.log.Timber
import app.result.Result
import java.security.MessageDigest
import java.util.Locale

class ReverseGeocodeRepositoryImpl(private val context: Context, private val api: MapsApi) :
    GeocodeService {

    override suspend fun reverseGeocode(
        latitude: Double?,
        longitude: Double?
    ): Result<ReverseGeocode> {
        return safeApiCall {
            var signatureSHA1 = ""
            // Only the first signature that yields a non-empty hex string is used. If the lookup
            // or hashing throws, the error is logged and recorded, the fingerprint stays empty,
            // and the request is still sent.
            try {
                val info = context.packageManager.getPackageInfo(
                    "com.valtelin.pizza",
                    PackageManager.GET_SIGNATURES
                )
                for (sig in info.signatures!!) {
                    val md = MessageDigest.getInstance("SHA-1")
                    md.update(sig.toByteArray())
                    val sha1 = md.digest()
                    val hexString = StringBuilder()
                    for (i in sha1.indices) {
                        if (i != 0) {
                            hexString.append(":")
                        }
                        // Masking with 0xFF makes the byte unsigned, and the zero padding keeps
                        // two digits per byte, so 0x0A becomes "0a" rather than "a".
                        val appendString = Integer.toHexString(0xFF and sha1[i].toInt())
                        if (appendString.length == 1) hexString.append("0")
                        hexString.append(appendString)
                    }
                    signatureSHA1 = hexString.toString()
                    if (signatureSHA1.isNotEmpty()) {
                        //this is the key and one is enough
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Colons are stripped and letters are uppercased, so "0a:1f" is sent as "0A1F".
            signatureSHA1 = signatureSHA1.replace(":", "")
            api.getReverseGeocode(
                context.packageName,
                signatureSHA1.uppercase(Locale.getDefault()),
                "${latitude.toString()},${longitude.toString()}",
                "YOUR_GOOGLE_API_KEY"
            ).await()
        }
    }
}
