// Stand-in for Firestore's field filter under its obfuscated name T9.p_2.
package T9;

import V9.h_2;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;

public class p_2 extends Filter {
    public p_2(FieldPath field, h_2 operator, Object value) { super(field, operator, value); }
}
