// Stand-in for ML Kit's relocated protobuf-lite extendable message base.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbub extends zbuf {
}
