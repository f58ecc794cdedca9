package app.ocr;

import java.util.function.IntPredicate;

/** Enum verifiers of the option messages' enum fields: a stored enum number is never negative. */
public final class EnumVerifiers {
    public static final IntPredicate modeVerifier = number -> number >= 0;
    public static final IntPredicate typeVerifier = number -> number >= 0;

    private EnumVerifiers() {
    }
}
