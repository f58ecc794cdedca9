// Stand-in for kotlin.Function under the renamed or obfuscated name jc.Function.
package jc;

public interface Function extends kotlin.Function<Object> {
}
