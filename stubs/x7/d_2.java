// Stand-in for Accompanist's PermissionStatus.Granted under its obfuscated name x7.d_2 (a = the instance).
package x7;

import com.google.accompanist.permissions.PermissionStatus;

public final class d_2 {
    public static final e_2 a = PermissionStatus.Granted.INSTANCE;

    private d_2() {}
}
