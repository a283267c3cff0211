/*
 * OkHttp interceptor that signs outgoing requests with the stored OAuth access token and reacts
 * when the server rejects the session. Each call reads the login record from the Room database.
 * With no record, the request passes through untouched; otherwise an Authorization bearer header
 * is added. A 401 reply clears the stored login and sends a local broadcast, which the nested
 * receiver turns into a listener callback.
 */
package com.valtelin.pizza.data.utils.network.interceptor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valtelin.pizza.data.local.room.SnrDatabase
import javax.inject.Inject
import network.BaseInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class OAuthHttpClient @Inject constructor(
    private val appContext: Context,
    private val db: SnrDatabase
) : BaseInterceptor(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The database read happens once per request, on whichever thread runs the call; with no
        // stored login the request goes out unauthenticated.
        val oAuthDto = db.loginAuthDao().get()
            .takeIf { it != null } ?: return chain.proceed(request = chain.request())
        val request = chain.request()

        val token = "Bearer ${oAuthDto?.accessToken}"

        // add appends rather than replaces, so any Authorization header already on the request is
        // kept alongside this one.
        val headers = request.headers.newBuilder()
            .add(
                name = "Authorization",
                value = token
            )

        val authenticatedReq = request.newBuilder()
            .headers(headers = headers.build())
            .build()

        val response = chain.proceed(authenticatedReq)

        if (!response.isSuccessful) {
            if (response.code == 401) {
                // The login is cleared first, so later requests take the early pass-through branch
                // instead of resending the rejected token; the 401 response itself is still
                // returned to the caller.
                db.loginAuthDao().deleteAll()

                val sessionExpired = Intent(OAuthSessionExpiryReceiver.ACTION_SESSION_EXPIRED)
                sessionExpired.putExtra(
                    OAuthSessionExpiryReceiver.IS_SESSION_EXPIRED,
                    true
                )
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(sessionExpired)
            }
        }

        return response
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    class OAuthSessionExpiryReceiver : BroadcastReceiver() {
        interface OnSessionExpiredListener {
            fun onSessionExpired()
        }

        @JvmField var listener: OnSessionExpiredListener? = null

        /**
         * Reacts to any intent that carries the extra, whatever its value; if no listener has been
         * set, the broadcast has no effect.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.hasExtra(IS_SESSION_EXPIRED)) {
                listener?.onSessionExpired()
            }
        }

        companion object {
            const val ACTION_SESSION_EXPIRED = "[ACTION].EXTRA_ACTION_SESSION_EXPIRED"
            const val IS_SESSION_EXPIRED = "[EXTRA].EXTRA_IS_SESSION_EXPIRED"
        }
    }
}
