// Stand-in for Firebase Auth's per-provider user info (zzab) under its renamed name userdata.ProviderEntry (providerId() keeps the called form).
package userdata;

import com.google.firebase.auth.UserInfo;

public abstract class ProviderEntry implements UserInfo {
    public String providerId() { return getProviderId(); }
}
