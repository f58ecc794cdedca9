// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (fetch failed on the device side).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) { super(message); }
    public FirebaseRemoteConfigClientException(String message, Throwable cause) { super(message, cause); }
}
