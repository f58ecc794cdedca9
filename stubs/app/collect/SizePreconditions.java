// Stand-in for Guava's CollectPreconditions.checkNonnegative under the renamed name app.collect.SizePreconditions.
package app.collect;

public final class SizePreconditions {
    private SizePreconditions() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
