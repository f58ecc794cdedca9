// Stand-in for a Play services callback interface under its obfuscated name Z6.f_2 (the code calls none of its members).
package Z6;

public interface f_2 {
}
