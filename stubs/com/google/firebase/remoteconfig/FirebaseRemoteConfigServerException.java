// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException (HTTP status of a failed fetch).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    private final int httpStatusCode;

    /** R8 passes the error code as its ordinal. */
    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() { return httpStatusCode; }
}
