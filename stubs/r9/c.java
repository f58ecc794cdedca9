// Stand-in for Firebase components' ComponentFactory under its obfuscated name r9.c (F = create).
package r9;

public interface c {
    Object F(A4.j_2 container);
}
