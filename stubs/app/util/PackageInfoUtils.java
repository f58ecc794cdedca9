// Stand-in for androidx.core's PackageInfoCompat under the renamed name app.util.PackageInfoUtils (getVersionCode).
package app.util;

import android.content.pm.PackageInfo;
import androidx.core.content.pm.PackageInfoCompat;

public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    /** PackageInfoCompat.getLongVersionCode. */
    public static long getVersionCode(PackageInfo info) {
        return PackageInfoCompat.getLongVersionCode(info);
    }
}
