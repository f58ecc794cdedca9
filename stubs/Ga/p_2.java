// Stand-in for Remote Config's value implementation under its obfuscated name Ga.p_2: a string with its source (0 static, 1 default, 2 remote).
package Ga;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class p_2 implements Fa.g_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private final String value;
    private final int source;

    public p_2(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override public String asString() { return source == 0 ? "" : value; }
    /** asString() */
    @Override public String d() { return asString(); }
    @Override public long asLong() {
        if (source == 0) return 0L;
        try { return Long.parseLong(value.trim()); } catch (NumberFormatException e) { throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long."); }
    }
    /** asLong() */
    @Override public long c() { return asLong(); }
    @Override public double asDouble() {
        if (source == 0) return 0.0;
        try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) { throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double."); }
    }
    @Override public boolean asBoolean() {
        if (source == 0) return false;
        String v = value.trim();
        if (TRUE.matcher(v).matches()) return true;
        if (FALSE.matcher(v).matches()) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
    @Override public byte[] asByteArray() { return source == 0 ? new byte[0] : value.getBytes(StandardCharsets.UTF_8); }
    @Override public int getSource() { return source; }
    @Override public String toString() { return asString(); }
}
