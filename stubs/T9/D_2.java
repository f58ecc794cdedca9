// Stand-in for Firestore's SetOptions under its obfuscated name T9.D_2 (b = overwrite, c = merge).
package T9;

import com.google.firebase.firestore.SetOptions;

public class D_2 extends SetOptions {
    public static final D_2 b = new D_2(false);
    public static final D_2 c = new D_2(true);

    private D_2(boolean merge) { super(merge); }
}
