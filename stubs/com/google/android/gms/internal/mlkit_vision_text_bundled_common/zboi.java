// Stand-in for an ML Kit text-recognition internal value holder (zboi).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zboi {
    Object zbc();
}
