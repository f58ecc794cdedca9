// Stand-in for the R8 outline that hashes an enum by its ordinal, under the renamed name enums.EnumHashes.
package enums;

public final class EnumHashes {
    private EnumHashes() {}

    public static int hash(int ordinal) {
        return Integer.hashCode(ordinal);
    }
}
