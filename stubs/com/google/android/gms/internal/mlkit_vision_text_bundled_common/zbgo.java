// Stand-in for an ML Kit text-recognition internal options message (zbgo).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbgo extends zbuf {
}
