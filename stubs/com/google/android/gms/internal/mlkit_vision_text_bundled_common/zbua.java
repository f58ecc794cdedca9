// Stand-in for ML Kit's relocated protobuf-lite builder of an extendable message.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbua extends zbtz {
    public zbua(zbub defaultInstance) {
        super(defaultInstance);
    }
}
