// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (a config value read as string, number or boolean).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
    long asLong();
    double asDouble();
    boolean asBoolean();
    byte[] asByteArray();
    int getSource();
}
