// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInResult under its R8 name Q7.h_2 (a = the One Tap sheet's pending intent).
package Q7;

import android.app.PendingIntent;

public class h_2 {
    public final PendingIntent a;

    public h_2(PendingIntent a) { this.a = a; }
}
