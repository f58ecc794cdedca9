// Stand-in for kotlin.Function under the renamed or obfuscated name core.Function.
package core;

public interface Function extends kotlin.Function<Object> {
}
