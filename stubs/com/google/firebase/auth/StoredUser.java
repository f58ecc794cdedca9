// Stand-in for Firebase Auth's user implementation: reads and changes an account of the in-memory FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class StoredUser extends userdata.FetchSettings {
    private static final long RECENT_LOGIN_MS = 5 * 60 * 1000L;
    final FirebaseAuth auth;
    final AccountRecord account;

    StoredUser(FirebaseAuth auth, AccountRecord account) {
        this.auth = auth;
        this.account = account;
    }

    @Override public String getUid() { return account.uid; }
    @Override public String getDisplayName() { return account.displayName; }
    @Override public String getEmail() { return account.email; }
    @Override public String getPhoneNumber() { return account.phoneNumber; }
    @Override public Uri getPhotoUrl() { return account.photoUrl; }
    @Override public boolean isEmailVerified() { return account.emailVerified; }
    @Override public boolean isAnonymous() { return account.anonymous(); }

    @Override public List<? extends userdata.ProviderEntry> getProviderData() {
        List<userdata.ProviderEntry> list = new ArrayList<>();
        list.add(new ProviderInfo("firebase", account.uid));
        for (Map.Entry<String, String> e : account.providers.entrySet()) list.add(new ProviderInfo(e.getKey(), e.getValue()));
        return list;
    }

    @Override public FirebaseUserMetadata getMetadata() {
        return new FirebaseUserMetadata() {
            @Override public long getCreationTimestamp() { return account.created; }
            @Override public long getLastSignInTimestamp() { return account.lastSignIn; }
        };
    }

    @Override public Task<GetTokenResult> getIdToken(boolean forceRefresh) { return Tasks.forResult(auth.token(account)); }

    @Override public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            if (account.providers.containsKey(credential.provider)) return fail(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
            AccountRecord other = auth.find(credential);
            if (other != null && other != account) return fail(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                AccountRecord byEmail = auth.byEmail(credential.subject);
                if (byEmail != null && byEmail != account) return fail(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
                if (credential.secret == null || credential.secret.length() < 6) return fail(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
                account.email = credential.subject;
                account.password = credential.secret;
            }
            account.providers.put(credential.provider, credential.subject);
        }
        auth.tokenChanged();
        return Tasks.forResult(new AuthResult(this, new AdditionalUserInfo(credential.provider, false), credential));
    }

    @Override public Task<AuthResult> unlink(String providerId) {
        synchronized (auth) {
            if (account.providers.remove(providerId) == null) return fail(new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider."));
            if (EmailAuthProvider.PROVIDER_ID.equals(providerId)) account.password = null;
        }
        auth.tokenChanged();
        return Tasks.forResult(new AuthResult(this, null, null));
    }

    @Override public Task<Void> reauthenticate(AuthCredential credential) {
        Task<AuthResult> result = reauthenticateAndRetrieveData(credential);
        return result.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(result.getException());
    }

    @Override public Task<AuthResult> reauthenticateAndRetrieveData(AuthCredential credential) {
        synchronized (auth) {
            AccountRecord other = auth.find(credential);
            if (other == null) {
                return EmailAuthProvider.PROVIDER_ID.equals(credential.provider) && auth.byEmail(credential.subject) != null
                        ? fail(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."))
                        : fail(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
            }
            if (other != account) return fail(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user."));
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider) && !credential.secret.equals(account.password)) {
                return fail(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
            }
            account.lastSignIn = System.currentTimeMillis();
        }
        return Tasks.forResult(new AuthResult(this, new AdditionalUserInfo(credential.provider, false), credential));
    }

    private FirebaseAuthException recentLoginNeeded() {
        if (System.currentTimeMillis() - account.lastSignIn <= RECENT_LOGIN_MS) return null;
        return new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }

    @Override public Task<Void> updatePassword(String password) {
        FirebaseAuthException e = recentLoginNeeded();
        if (e != null) return Tasks.forException(e);
        if (password == null || password.length() < 6) return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        synchronized (auth) {
            account.password = password;
            if (account.email != null) account.providers.put(EmailAuthProvider.PROVIDER_ID, account.email);
        }
        return Tasks.forResult(null);
    }

    @Override public Task<Void> updateEmail(String email) {
        FirebaseAuthException e = recentLoginNeeded();
        if (e != null) return Tasks.forException(e);
        if (!FirebaseAuth.validEmail(email)) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        synchronized (auth) {
            AccountRecord other = auth.byEmail(email);
            if (other != null && other != account) return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            account.email = email;
            account.emailVerified = false;
            if (account.providers.containsKey(EmailAuthProvider.PROVIDER_ID)) account.providers.put(EmailAuthProvider.PROVIDER_ID, email);
        }
        auth.tokenChanged();
        return Tasks.forResult(null);
    }

    /** The stand-in has no mailbox: the change is made as if the link in the mail had been followed. */
    @Override public Task<Void> verifyBeforeUpdateEmail(String email) {
        Task<Void> result = updateEmail(email);
        if (result.isSuccessful()) account.emailVerified = true;
        return result;
    }

    @Override public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) {
            if (request.setName) account.displayName = request.displayName;
            if (request.setPhoto) account.photoUrl = request.photoUri;
        }
        return Tasks.forResult(null);
    }

    @Override public Task<Void> sendEmailVerification() {
        if (account.email == null) return Tasks.forException(new FirebaseAuthEmailException("ERROR_MISSING_EMAIL", "The user has no email address."));
        auth.outbox.add("verify:" + account.email);
        return Tasks.forResult(null);
    }

    @Override public Task<Void> reload() {
        synchronized (auth) {
            if (!auth.accounts.containsKey(account.uid)) return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    @Override public Task<Void> delete() {
        FirebaseAuthException e = recentLoginNeeded();
        if (e != null) return Tasks.forException(e);
        auth.deleteAccount(account.uid);
        return Tasks.forResult(null);
    }

    private static <T> Task<T> fail(Exception e) { return Tasks.forException(e); }

    @Override public boolean equals(Object o) { return o instanceof StoredUser && ((StoredUser) o).account == account; }
    @Override public int hashCode() { return account.uid.hashCode(); }

    private final class ProviderInfo extends userdata.ProviderEntry {
        private final String providerId, uid;
        ProviderInfo(String providerId, String uid) { this.providerId = providerId; this.uid = uid; }
        @Override public String getUid() { return uid; }
        @Override public String getProviderId() { return providerId; }
        @Override public String getDisplayName() { return account.displayName; }
        @Override public String getEmail() { return account.email; }
        @Override public String getPhoneNumber() { return account.phoneNumber; }
        @Override public Uri getPhotoUrl() { return account.photoUrl; }
        @Override public boolean isEmailVerified() { return account.emailVerified; }
    }
}
