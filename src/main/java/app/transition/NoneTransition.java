/*
 * Stateless singleton whose toString always returns the same fixed class-name string.
 */
package app.transition;

public final class NoneTransition {
    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public final String toString() {
        return "coil.transition.NoneTransition";
    }
}
