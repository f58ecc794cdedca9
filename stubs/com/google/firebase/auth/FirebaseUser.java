// Stand-in for com.google.firebase.auth.FirebaseUser: a view of one account kept by the in-memory FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.util.List;

public abstract class FirebaseUser extends auth.ImageFetcher implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();
    public abstract FirebaseUserMetadata getMetadata();
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);
    public abstract Task<AuthResult> unlink(String providerId);
    public abstract Task<Void> reauthenticate(AuthCredential credential);
    public abstract Task<AuthResult> reauthenticateAndRetrieveData(AuthCredential credential);
    public abstract Task<Void> updatePassword(String password);
    public abstract Task<Void> updateEmail(String email);
    public abstract Task<Void> verifyBeforeUpdateEmail(String email);
    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);
    public abstract Task<Void> sendEmailVerification();
    public abstract Task<Void> reload();
    public abstract Task<Void> delete();

    @Override public String getProviderId() { return "firebase"; }
    @Override public String getPhoneNumber() { return null; }
    @Override public Uri getPhotoUrl() { return null; }
}
