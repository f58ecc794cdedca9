// Stand-in for Firestore's persistent cache settings under its obfuscated name T9.w_2 (all equal: one default size).
package T9;

public final class w_2 {
    @Override public boolean equals(Object o) { return o instanceof w_2; }
    @Override public int hashCode() { return 1; }
}
