package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** The builder that the option messages of this package hand out (their request 5). */
public final class StateContinuation extends zbtz {
    public StateContinuation(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
