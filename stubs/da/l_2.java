// Stand-in for com.google.firebase.functions.HttpsCallableResult under its obfuscated name da.l_2 (a = data).
package da;

import com.google.firebase.functions.HttpsCallableResult;

public class l_2 extends HttpsCallableResult {
    public l_2(Object data) { super(data); }
}
