/*
 * Shows a text for a Context in one of three ways chosen by variant, and always returns Unit.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;
import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextMessageAction implements Function0 {
    public final int variant;
    public final Context context;
    public final String text;

    public ContextMessageAction(int i, Context context, String str) {
        this.variant = i;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        String title = this.text;
        Context context = this.context;
        switch (i) {
            case 0:
                // Variant 0 catches any Exception from the call and only reads its message, so the
                // action still returns normally. Variant 1 makes the same call but lets failures
                // propagate.
                try {
                    k0_2.i0(context, title);
                } catch (Exception e) {
                    e.getMessage();
                }
                return Unit.INSTANCE;
            case 1:
                k0_2.i0(context, title);
                return Unit.INSTANCE;
            default:
                // Every other variant shows a Toast; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, title, 0).show();
                return Unit.INSTANCE;
        }
    }
}
