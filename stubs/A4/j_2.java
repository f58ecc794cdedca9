// Stand-in for Firebase components' ComponentContainer under its obfuscated name A4.j_2 (e = get by Qualified).
package A4;

public interface j_2 {
    Object e(r9.n_2 key);
}
