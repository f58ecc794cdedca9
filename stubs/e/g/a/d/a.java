// Stand-in for com.jakewharton.rxbinding3.widget.RxTextView under the ProGuard name e.g.a.d.a (textChanges = a).
package e.g.a.d;

import android.widget.TextView;
import com.jakewharton.rxbinding3.widget.RxTextView;

public final class a {
    private a() {
    }

    /** textChanges(view). */
    public static e.g.a.a<CharSequence> a(TextView view) {
        return new e.g.a.a<>(RxTextView.textChanges(view));
    }
}
