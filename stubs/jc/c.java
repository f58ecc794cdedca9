// Stand-in for kotlin.Function under the renamed or obfuscated name jc.c.
package jc;

public interface c extends kotlin.Function<Object> {
}
