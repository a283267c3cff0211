package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service base, which is not served here. Nothing delivers
 * pushes on this machine: whoever plays the messaging service starts the app's service with an
 * intent, as the real one does: action MESSAGING_EVENT with the message's data as string extras,
 * or NEW_TOKEN with the extra "token".
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    data.put(key, String.valueOf(intent.getExtras().get(key)));
                }
            }
            onMessageReceived(new RemoteMessage(data));
        } else if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
