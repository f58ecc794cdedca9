// Stand-in for androidx.appcompat.widget.AppCompatButton under the obfuscated name d.b.q.f_2.
package d.b.q;

import android.content.Context;
import android.util.AttributeSet;

public class f_2 extends androidx.appcompat.widget.AppCompatButton {
    public f_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
