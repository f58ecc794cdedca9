// Stand-in for an ML Kit text-recognition internal options builder (zbbb).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbbb extends zbtz {
    public zbbb(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
