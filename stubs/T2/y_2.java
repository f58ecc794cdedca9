// Stand-in for a Play services result handed to a Z6.f_2 callback, under its obfuscated name T2.y_2 (the code reads none of its members).
package T2;

public interface y_2 {
}
