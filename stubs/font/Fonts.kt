// Stand-in for Compose ui-text font values under renamed names (FontStyle as FontStyleValue; emphasis weights).
package font

typealias FontStyleValue = D1.v_2

object FontWeights {
    @JvmField val Emphasis = D1.z_2.Bold
}

object Weight {
    @JvmField val strong = D1.z_2.Bold
}
