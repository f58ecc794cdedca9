// Stand-in for Firebase Auth's user implementation (zzaf) under its renamed name userdata.FetchSettings: the account's main info and its providers.
package userdata;

import android.net.Uri;
import com.google.firebase.auth.FirebaseUser;
import java.util.List;

public abstract class FetchSettings extends FirebaseUser {
    /** The account's main user info (a copy; photoUri may be filled in by the reader). */
    public static final class Account {
        public final String uid, displayName, photoUrlString, email, phoneNumber;
        public Uri photoUri;

        public Account(String uid, String displayName, Uri photo, String email, String phoneNumber) {
            this.uid = uid; this.displayName = displayName; this.email = email; this.phoneNumber = phoneNumber;
            this.photoUri = photo;
            this.photoUrlString = photo == null ? null : photo.toString();
        }
    }

    public Account getAccount() { return new Account(getUid(), getDisplayName(), getPhotoUrl(), getEmail(), getPhoneNumber()); }

    @Override public abstract List<? extends ProviderEntry> getProviderData();
}
