// Stand-in for Crashlytics' FileStore under its obfuscated name C9.c (b = the directory its files go in).
package C9;

import android.content.Context;
import java.io.File;

public class c {
    public final File b;

    public c(Context context) {
        this.b = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1");
        this.b.mkdirs();
    }
}
