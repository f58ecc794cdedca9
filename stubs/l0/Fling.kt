// Stand-in for Compose foundation fling behaviour under its obfuscated names (FlingBehavior r0_2, DefaultFlingBehavior I_2): the stand-in's lists don't fling, the decay is kept.
package l0

/** FlingBehavior */
interface r0_2

/** DefaultFlingBehavior(flingDecay) */
class I_2(val flingDecay: Any?) : r0_2
