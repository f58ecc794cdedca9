// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a Service that hears new tokens and messages from FirebaseMessaging.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().attach(this);
    }

    @Override public void onDestroy() {
        FirebaseMessaging.getInstance().detach(this);
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage message) {}
    public void onNewToken(String token) {}

    @Override public IBinder onBind(Intent intent) { return null; }
}
