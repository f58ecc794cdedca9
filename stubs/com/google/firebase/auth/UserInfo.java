// Stand-in for com.google.firebase.auth.UserInfo (one provider's view of an account).
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();
    String getProviderId();
    String getDisplayName();
    String getEmail();
    String getPhoneNumber();
    Uri getPhotoUrl();
    boolean isEmailVerified();
}
