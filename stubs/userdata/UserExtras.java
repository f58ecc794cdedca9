// Stand-in for Firebase Auth's additional sign-in info (zzv) under its renamed name userdata.UserExtras; isEmailVerified is the renamed isNewUser, metadata the renamed profile.
package userdata;

import com.google.firebase.auth.AdditionalUserInfo;
import java.util.Map;

public class UserExtras extends AdditionalUserInfo {
    public UserExtras(String providerId, boolean newUser) { super(providerId, newUser); }

    public boolean isEmailVerified() { return isNewUser(); }

    public Map<String, Object> getMetadata() { return getProfile(); }
}
