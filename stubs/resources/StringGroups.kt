// Stand-in for R8's outline of stringResource inside a replace group, under the renamed name resources.StringGroups.
package resources

object StringGroups {
    /** The string [id], read inside a replace group with [key] (the group opens and closes around it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun groupedStringResource(composer: androidx.compose.runtime.Composer, key: Int, id: Int, readComposer: Any?, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = androidx.compose.ui.res.stringResource(id)
        composer.endGroup(isNode)
        return text
    }
}
