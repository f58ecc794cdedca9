// Stand-in for com.google.firebase.auth.UserProfileChangeRequest (display name / photo change).
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    final String displayName;
    final Uri photoUri;
    final boolean setName, setPhoto;

    UserProfileChangeRequest(Builder b) {
        displayName = b.displayName; photoUri = b.photoUri; setName = b.setName; setPhoto = b.setPhoto;
    }

    public String getDisplayName() { return displayName; }
    public Uri getPhotoUri() { return photoUri; }

    public static class Builder {
        String displayName; Uri photoUri; boolean setName, setPhoto;
        public Builder setDisplayName(String name) { displayName = name; setName = true; return this; }
        public Builder setPhotoUri(Uri uri) { photoUri = uri; setPhoto = true; return this; }
        public UserProfileChangeRequest build() { return new UserProfileChangeRequest(this); }
    }
}
