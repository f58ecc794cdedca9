// Stand-in for ML Kit's relocated protobuf-lite message builder (GeneratedMessageLite.Builder).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbtz {
    protected final zbuf zbb;
    /** The message being built. */
    public zbuf zba;
    private boolean copied;

    public zbtz(zbuf defaultInstance) {
        this.zbb = defaultInstance;
        this.zba = defaultInstance;
    }

    /** Copy on write: the first change works on a new instance, never on the default one. */
    public final void zbn() {
        if (!copied) {
            zba = (zbuf) zbb.zbb(4, null, null);
            copied = true;
        }
    }

    /** Builds the message. */
    public final zbuf zbk() {
        copied = false;
        return zba;
    }
}
