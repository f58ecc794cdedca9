// Stand-in for a Firebase Auth account record: what the in-memory FirebaseAuth keeps per user.
package com.google.firebase.auth;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRecord {
    final String uid;
    String email, password, displayName, phoneNumber;
    Uri photoUrl;
    boolean emailVerified;
    final long created = System.currentTimeMillis();
    long lastSignIn = created;
    /** Linked providers: provider id -> identity at that provider (email for "password"). */
    final Map<String, String> providers = new LinkedHashMap<>();
    final Map<String, Object> claims = new LinkedHashMap<>();
    String signInProvider = "anonymous";

    AccountRecord(String uid) { this.uid = uid; }

    boolean anonymous() { return providers.isEmpty(); }
}
