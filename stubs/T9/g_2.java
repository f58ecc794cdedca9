// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its obfuscated name T9.g_2.
package T9;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class g_2 extends DocumentSnapshot {
    public g_2(FirebaseFirestore firestore, String path, Map<String, Object> data) { super(firestore, path, data); }

    /** getData. */
    public Map<String, Object> c() { return getData(); }

    /** getId. */
    public String d() { return getId(); }
}
