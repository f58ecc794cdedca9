/*
 * Pairs a theme with a resource id; equality and hash cover both fields.
 */
package resourcekey

import android.content.res.Resources

data class ThemeResourceKey(
	val theme: Resources.Theme,
	val resourceId: Int,
) {
	override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
