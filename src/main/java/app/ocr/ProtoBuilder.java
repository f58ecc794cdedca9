/*
 * Bare zbua builder that only forwards its default instance to the superclass constructor.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ProtoBuilder extends zbua
{
    public ProtoBuilder(zbub defaultInstance) {
        super(defaultInstance);
    }
}
