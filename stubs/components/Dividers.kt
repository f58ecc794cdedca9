// Stand-in for material3 HorizontalDivider(modifier, color) under the renamed name components.Dividers.
package components

object Dividers {
    @JvmStatic fun divider(modifier: Any?, color: Long, composer: Any?, changed: Int, default: Int) =
        B0.M0_2.e(0f, 0f, changed, default, color, composer, if ((default and 1) != 0) null else modifier)
}
