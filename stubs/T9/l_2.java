// Stand-in for Firestore's array-union FieldValue (obfuscated name T9.l_2).
package T9;

import com.google.firebase.firestore.FieldValue;
import java.util.List;

public class l_2 extends FieldValue {
    public l_2(List<?> elements) { super(2, elements, null); }
}
