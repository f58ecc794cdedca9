// Stand-in for androidx.core.content.ContextCompat under the obfuscated name d.i.i.a: d(context, id) is getColor.
package d.i.i;

import android.content.Context;

public final class a {
    public static int d(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
