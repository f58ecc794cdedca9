// Stand-in for Firebase components' Qualified (a type, optionally under a qualifier annotation) under its obfuscated name r9.n_2.
package r9;

import java.util.Objects;

public final class n_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public n_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static n_2 unqualified(Class<?> type) { return new n_2(Unqualified.class, type); }

    private @interface Unqualified {}

    @Override public boolean equals(Object o) { return o instanceof n_2 && ((n_2) o).qualifier == qualifier && ((n_2) o).type == type; }
    @Override public int hashCode() { return Objects.hash(qualifier, type); }
    @Override public String toString() { return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName(); }
}
