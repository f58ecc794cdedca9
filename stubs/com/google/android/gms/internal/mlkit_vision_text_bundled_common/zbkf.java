// Stand-in for ML Kit's internal one-method function interface (zbkf).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zbkf {
    Object zba(Object value);
}
