// Stand-in for Compose ui-text intl under its obfuscated names: LocaleList d_2 (d_2.a.x() the current list, b() its first
// locale), Locale c_2 (a the platform locale).
package F1

import java.util.Locale

class c_2(@JvmField val a: Locale)

class d_2(private val locales: List<c_2>) {
    /** The first locale of the list. */
    fun b(): c_2 = locales[0]

    class Current {
        /** The device's current locales. */
        fun x(): d_2 = d_2(listOf(c_2(Locale.getDefault())))
    }

    companion object {
        @JvmField val a = Current()
    }
}
