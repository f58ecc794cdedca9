// Stand-in for FirebaseRemoteConfigValue under its obfuscated name Fa.g_2 (d = asString, c = asLong).
package Fa;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public interface g_2 extends FirebaseRemoteConfigValue {
    String d();
    long c();
}
