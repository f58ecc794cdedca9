// Stand-in for com.google.firebase.auth.FirebaseAuth: accounts made through it kept in memory, one set per FirebaseApp (project); obfuscated members keep R8's names.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class FirebaseAuth {
    public interface AuthStateListener { void onAuthStateChanged(FirebaseAuth auth); }
    public interface IdTokenListener { void onIdTokenChanged(FirebaseAuth auth); }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final FirebaseApp app;
    final Map<String, AccountRecord> accounts = new LinkedHashMap<>();
    private final Map<String, Object[]> customTokens = new LinkedHashMap<>();
    /** Mails the stand-in would have sent ("reset:email", "verify:email"). */
    public final List<String> outbox = new CopyOnWriteArrayList<>();
    private int tokenCount;
    private String languageCode;

    /** Id token listeners. */
    public final List<IdTokenListener> b = new CopyOnWriteArrayList<>();
    /** Auth state listeners. */
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** Executor the listeners are told on (the main thread). */
    public final Executor u;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        Handler main = new Handler(Looper.getMainLooper());
        this.u = main::post;
    }

    public static FirebaseAuth getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static FirebaseAuth getInstance(FirebaseApp app) { return app.service(FirebaseAuth.class, () -> new FirebaseAuth(app)); }

    public FirebaseApp getApp() { return app; }
    public FirebaseUser getCurrentUser() { return f; }
    public String getUid() { return f == null ? null : f.getUid(); }
    public void setLanguageCode(String code) { languageCode = code; }
    public void useAppLanguage() { languageCode = java.util.Locale.getDefault().getLanguage(); }
    public String getLanguageCode() { return languageCode; }

    public void addAuthStateListener(AuthStateListener listener) { d.add(listener); u.execute(() -> listener.onAuthStateChanged(this)); }
    public void removeAuthStateListener(AuthStateListener listener) { d.remove(listener); }
    public void addIdTokenListener(IdTokenListener listener) { b.add(listener); u.execute(() -> listener.onIdTokenChanged(this)); }
    public void removeIdTokenListener(IdTokenListener listener) { b.remove(listener); }

    /** A custom token for uid, as the app's backend would mint it with the Admin SDK. */
    public synchronized String createCustomToken(String uid, Map<String, Object> claims) {
        String token = "custom-token-" + UUID.randomUUID();
        customTokens.put(token, new Object[]{uid, claims == null ? Collections.emptyMap() : claims});
        return token;
    }

    public Task<AuthResult> signInAnonymously() {
        AccountRecord account;
        synchronized (this) {
            if (f != null && f.isAnonymous()) return Tasks.forResult(new AuthResult(f, new AdditionalUserInfo(null, false), null));
            account = newAccount();
        }
        return signedIn(account, "anonymous", true, null);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        AccountRecord account;
        synchronized (this) {
            if (!validEmail(email)) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            if (byEmail(email) != null) return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            if (password == null || password.length() < 6) return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
            account = newAccount();
            account.email = email;
            account.password = password;
            account.providers.put(EmailAuthProvider.PROVIDER_ID, email);
        }
        return signedIn(account, EmailAuthProvider.PROVIDER_ID, true, null);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        AccountRecord account;
        boolean created = false;
        synchronized (this) {
            Object[] entry = customTokens.get(token);
            if (entry == null) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect. Please check the documentation."));
            String uid = (String) entry[0];
            account = accounts.get(uid);
            if (account == null) { account = new AccountRecord(uid); accounts.put(uid, account); created = true; }
            @SuppressWarnings("unchecked") Map<String, Object> claims = (Map<String, Object>) entry[1];
            account.claims.putAll(claims);
        }
        return signedIn(account, "custom", created, null);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        AccountRecord account;
        boolean created = false;
        synchronized (this) {
            account = find(credential);
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                if (!validEmail(credential.subject)) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
                if (account == null) return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
                if (!credential.secret.equals(account.password)) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
            } else if (account == null) {
                account = newAccount();
                account.providers.put(credential.provider, credential.subject);
                created = true;
            }
        }
        return signedIn(account, credential.provider, created, credential);
    }

    public void signOut() {
        synchronized (this) { f = null; }
        changed();
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            if (!validEmail(email)) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            if (byEmail(email) == null) return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        outbox.add("reset:" + email);
        return Tasks.forResult(null);
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        List<String> methods = new ArrayList<>();
        synchronized (this) {
            AccountRecord account = byEmail(email);
            if (account != null) for (String provider : account.providers.keySet()) methods.add(provider.equals(EmailAuthProvider.PROVIDER_ID) ? "password" : provider);
        }
        return Tasks.forResult(new SignInMethodQueryResult(methods));
    }

    // ---- used by the user stand-in and the backend stand-ins ----

    static boolean validEmail(String email) { return email != null && EMAIL.matcher(email).matches(); }

    private AccountRecord newAccount() {
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        AccountRecord account = new AccountRecord(uid);
        accounts.put(uid, account);
        return account;
    }

    synchronized AccountRecord byEmail(String email) {
        for (AccountRecord a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    synchronized AccountRecord find(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            AccountRecord a = byEmail(credential.subject);
            return a != null && a.password != null ? a : null;
        }
        for (AccountRecord a : accounts.values()) if (credential.subject.equals(a.providers.get(credential.provider))) return a;
        return null;
    }

    /** Uids of the accounts with this email. */
    public synchronized List<String> accountsWithEmail(String email) {
        List<String> out = new ArrayList<>();
        for (AccountRecord a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) out.add(a.uid);
        return out;
    }

    /** The account's record as the Admin SDK would show it (null when there is none): email, displayName, claims. */
    public synchronized Map<String, Object> accountRecord(String uid) {
        AccountRecord a = accounts.get(uid);
        if (a == null) return null;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", a.uid);
        record.put("email", a.email);
        record.put("displayName", a.displayName);
        record.put("emailVerified", a.emailVerified);
        record.put("providers", new ArrayList<>(a.providers.keySet()));
        record.put("claims", new LinkedHashMap<>(a.claims));
        return record;
    }

    /** Changes an account the way the Admin SDK would (email, displayName, custom claims). */
    public void updateAccount(String uid, String email, String displayName, Map<String, Object> claims) {
        synchronized (this) {
            AccountRecord a = accounts.get(uid);
            if (a == null) return;
            if (email != null) { a.email = email; if (a.providers.containsKey(EmailAuthProvider.PROVIDER_ID)) a.providers.put(EmailAuthProvider.PROVIDER_ID, email); }
            if (displayName != null) a.displayName = displayName;
            if (claims != null) a.claims.putAll(claims);
        }
        tokenChanged();
    }

    public void deleteAccount(String uid) {
        boolean signedOut;
        synchronized (this) {
            accounts.remove(uid);
            signedOut = f != null && f.getUid().equals(uid);
            if (signedOut) f = null;
        }
        if (signedOut) changed();
    }

    synchronized GetTokenResult token(AccountRecord account) {
        long now = System.currentTimeMillis() / 1000L;
        Map<String, Object> claims = new LinkedHashMap<>(account.claims);
        claims.put("iat", (int) now);
        claims.put("exp", (int) (now + 3600));
        claims.put("auth_time", (int) (account.lastSignIn / 1000L));
        claims.put("user_id", account.uid);
        claims.put("sub", account.uid);
        if (account.email != null) claims.put("email", account.email);
        claims.put("sign_in_provider", account.signInProvider);
        return new GetTokenResult("id-token-" + account.uid + "-" + (++tokenCount), claims);
    }

    private Task<AuthResult> signedIn(AccountRecord account, String provider, boolean created, AuthCredential credential) {
        StoredUser user;
        synchronized (this) {
            account.lastSignIn = System.currentTimeMillis();
            account.signInProvider = provider;
            user = new StoredUser(this, account);
            f = user;
        }
        changed();
        return Tasks.forResult(new AuthResult(user, new AdditionalUserInfo(provider, created), credential));
    }

    private void changed() {
        for (AuthStateListener l : d) u.execute(() -> l.onAuthStateChanged(this));
        tokenChanged();
    }

    void tokenChanged() {
        for (IdTokenListener l : b) u.execute(() -> l.onIdTokenChanged(this));
    }
}
