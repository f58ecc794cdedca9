// Stand-in for Compose animation's SplineBasedFloatDecayAnimationSpec under its obfuscated name: keeps the density it was made for.
package M5

class H_2(@JvmField val density: Any?)
