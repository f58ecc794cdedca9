/*
 * Holds one shared L0.a_2 built around the EmptyStateIconLambda singleton.
 */
package app.avatar;

public abstract class EmptyStateIcon {
        public static final L0.a_2 emptyStateIcon = new L0.a_2(-487845788, EmptyStateIconLambda.INSTANCE, false);
}
