// Stand-in for ML Kit's internal one-method function interface (zzu).
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object value);
}
