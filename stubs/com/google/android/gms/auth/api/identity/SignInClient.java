// Stand-in for com.google.android.gms.auth.api.identity.SignInClient: One Tap over the Google accounts on the device (Identity.addDeviceAccount).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    static final String EXTRA_ID = "identity.id", EXTRA_NAME = "identity.name", EXTRA_TOKEN = "identity.google_id_token";
    private final Context context;

    SignInClient(Context context) { this.context = context; }

    /** With a device account and ID tokens asked for, a sheet whose result carries that account's credential. */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        String[] account = Identity.firstAccount();
        if (account == null || !request.googleIdTokenOptions.isSupported()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
        }
        Intent result = credentialIntent(account);
        PendingIntent pending = PendingIntent.getActivity(context, 0, result, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new BeginSignInResult(pending));
    }

    static Intent credentialIntent(String[] account) {
        return new Intent().putExtra(EXTRA_ID, account[0]).putExtra(EXTRA_NAME, account[1]).putExtra(EXTRA_TOKEN, Identity.idToken(account[0]));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) throw new ApiException(Status.RESULT_CANCELED);
        return new SignInCredential(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_TOKEN), null);
    }

    public Task<Void> signOut() { return Tasks.forResult(null); }
}
