// Stand-in for ML Kit's relocated protobuf-lite MessageLiteOrBuilder marker.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zbvn {
}
