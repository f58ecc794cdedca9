// Stand-in for Firestore's FieldPath under its obfuscated name T9.j_2 (a = of).
package T9;

import com.google.firebase.firestore.FieldPath;

public class j_2 extends FieldPath {
    public j_2(String path) { super(path); }

    public static j_2 a(String... names) { return new j_2(String.join(".", names)); }
}
