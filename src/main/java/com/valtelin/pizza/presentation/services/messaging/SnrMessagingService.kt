/*
 * Firebase messaging service that only logs: the data payload of each incoming message and each
 * new registration token are written to Timber at debug level.
 */
package com.valtelin.pizza.presentation.services.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SnrMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Payload: ${remoteMessage.data}")
    }

    override fun onNewToken(token: String) {
        Timber.d("New-Token: $token")
    }
}
