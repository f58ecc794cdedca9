// Stand-in for an ML Kit text-recognition internal options builder (zbiu).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbiu extends zbtz {
    public zbiu(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
