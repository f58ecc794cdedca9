// Stand-in for com.google.firebase.FirebaseCommonRegistrar (a = safeValue: spaces and slashes to underscores).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    public static String a(String value) { return value.replace(' ', '_').replace('/', '_'); }
}
