// Stand-in for Guava's ImmutableMap under its obfuscated name a9.n0_2 (X = the empty map).
package a9

import com.google.common.collect.ImmutableMap

object n0_2 {
    @JvmField val X: ImmutableMap<String, String> = ImmutableMap.of()
}
