// Stand-in for Compose ui semantics Role under its obfuscated name g_2 (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image).
package w1

class g_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a
    companion object {
        val Button = g_2(0)
        val Checkbox = g_2(1)
        val Switch = g_2(2)
        val Tab = g_2(4)
        val Image = g_2(5)
    }
}
