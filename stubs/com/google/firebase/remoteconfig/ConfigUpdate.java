// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (the keys that changed).
package com.google.firebase.remoteconfig;

import java.util.Set;

public class ConfigUpdate {
    private final Set<String> keys;

    public ConfigUpdate(Set<String> keys) { this.keys = keys; }

    public Set<String> getUpdatedKeys() { return keys; }
}
