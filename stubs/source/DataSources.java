// Stand-in for Coil's DataSource names under the renamed name source.DataSources: the name of a data source given by its ordinal.
package source;

public final class DataSources {
    private DataSources() {}

    private static final String[] NAMES = {"MEMORY_CACHE", "MEMORY", "DISK", "NETWORK"};

    public static String toName(int ordinal) {
        return ordinal >= 0 && ordinal < NAMES.length ? NAMES[ordinal] : "null";
    }
}
