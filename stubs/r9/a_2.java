// Stand-in for Firebase components' Component under its obfuscated name r9.a_2: name, provided types, dependencies, instantiation, type, factory, published events.
package r9;

import java.util.Set;

public final class a_2 {
    public final String a;
    public final Set<n_2> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final c f;
    public final Set<Class<?>> g;

    public a_2(String name, Set<n_2> provided, Set<Object> dependencies, int instantiation, int type, c factory, Set<Class<?>> events) {
        this.a = name; this.b = provided; this.c = dependencies; this.d = instantiation; this.e = type; this.f = factory; this.g = events;
    }
}
