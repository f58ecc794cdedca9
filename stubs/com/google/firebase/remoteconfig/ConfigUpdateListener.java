// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (told which keys changed on the server).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate update);
    void onError(FirebaseRemoteConfigException error);
}
