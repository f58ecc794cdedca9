// Stand-in for a Play services clock interface under its obfuscated name F9.a_2 (b = current time in ms).
package F9;

public interface a_2 {
    long b();
}
