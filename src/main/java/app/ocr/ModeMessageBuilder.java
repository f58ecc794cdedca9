/*
 * Builder for ModeMessage. Its setMode runs zbn and then delegates to ModeMessage.setMode on the
 * message in zba, so the argument is stored minus one.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModeMessageBuilder extends zbtz implements zbvn
{
    public final void setMode(int mode) {
        zbn();
        ModeMessage.setMode((ModeMessage)this.zba, mode);
    }

    public ModeMessageBuilder(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
