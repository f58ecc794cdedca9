/*
 * Receives Firebase Cloud Messaging callbacks: Dagger injects a TokenService in onCreate, each
 * refreshed registration token is handed to that service to store, and incoming messages go
 * straight to the base class.
 */
package com.dorbelia.library.fcm;

import com.app.service.push.TokenService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public final class DorbeLiaFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    public TokenService tokenService;

    public final String tag;

    public DorbeLiaFirebaseMessagingService() {
        String simpleName = DorbeLiaFirebaseMessagingService.class.getSimpleName();
        this.tag = simpleName;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that tokenService is already set when any
        // callback uses it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        String message = "Refreshed token: " + token;
        TokenService service = this.tokenService;
        service.saveToken(token);
    }

}
