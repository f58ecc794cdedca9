/*
 * Small float helpers for interpolation, clamping, floored modulo and adding points.
 */
package app.graphics;

import android.graphics.PointF;

import app.math.ComposeInsert;

public abstract class MathUtils {
    public static final PointF TEMP_POINT = new PointF();

    public static float lerp(float start, float stop, float amount) {
        return ComposeInsert.interpolate(stop, start, amount, start);
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max, min wins: clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    // Modulo on the truncated integer values, rounding the quotient toward negative infinity.
    public static int floorMod(float x, float y) {
        // Fractions are dropped first, so floorMod(-10.5f, 100) works on -10 and gives 90. Any y
        // that truncates to 0 makes the division throw ArithmeticException.
        int xInt = (int) x;
        int yInt = (int) y;
        int quotient = xInt / yInt;
        boolean sameSign = (xInt ^ yInt) >= 0;
        int remainder = xInt % yInt;
        return xInt - yInt * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
