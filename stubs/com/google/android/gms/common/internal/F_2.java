// Stand-in for com.google.android.gms.common.internal.Preconditions under its obfuscated name F_2 (d = checkNotEmpty, g = checkNotNull).
package com.google.android.gms.common.internal;

public final class F_2 {
    private F_2() {}

    public static String d(String s) { return Preconditions.checkNotEmpty(s); }
    public static <T> T g(T t) { return Preconditions.checkNotNull(t); }
}
