// Stand-in for a Play services time-mapping interface under its obfuscated name K7.a_2 (e maps a time value).
package K7;

public interface a_2 {
    long e(long value);
}
