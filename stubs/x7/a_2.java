// Stand-in for Accompanist's MutablePermissionState under its obfuscated name x7.a_2 (c = the status state).
package x7;

import android.app.Activity;
import android.content.Context;
import com.google.accompanist.permissions.MutablePermissionState;

public class a_2 extends MutablePermissionState {
    public a_2(String permission, Context context, Activity activity) { super(permission, context, activity); }
}
