// Stand-in for Crashlytics' CommonUtils under its obfuscated name x9.g_2 (e = resource id by name and type, 0 when absent).
package x9;

import android.content.Context;

public final class g_2 {
    private g_2() {}

    public static int e(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
