// Stand-in for the Colibrio reader SDK's LengthUnit (a CSS length unit in the reader's JSON) under the name measure.LengthUnit.
package measure

enum class LengthUnit(val value: String) {
    PX("px"),
    EM("em"),
    REM("rem"),
    PERCENT("%"),
    VW("vw"),
    VH("vh");

    companion object {
        /** The units by their JSON value. */
        @JvmField val byValue: Map<String, LengthUnit> = values().associateBy { it.value }
    }
}
