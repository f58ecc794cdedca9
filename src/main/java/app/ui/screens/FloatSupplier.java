/*
 * Returns the float fixed at construction, boxed as a Float, on every call.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0<Object> {
    public final float value;

    public FloatSupplier(float f) {
        this.value = f;
    }

    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
