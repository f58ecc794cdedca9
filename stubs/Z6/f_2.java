// Stand-in for a Play services callback interface under its obfuscated name Z6.f_2 (a = the result callback).
package Z6;

public interface f_2 {
    /** Called with the result. */
    void a(T2.y_2 value);
}
