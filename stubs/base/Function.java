// Stand-in for kotlin.Function under the renamed or obfuscated name base.Function.
package base;

public interface Function extends kotlin.Function<Object> {
}
