// Stand-in for Compose ui unit's FontScaleConverterFactory under its obfuscated name M1.b_2: a converter for scaled fonts, none at scale 1 or below.
package M1

object b_2 {
    @JvmStatic fun a(fontScale: Float): L1.l_2? = if (fontScale <= 1f) null else L1.l_2(fontScale)
}
