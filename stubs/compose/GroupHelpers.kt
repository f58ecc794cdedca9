// Stand-in for the Compose runtime group sequence end/startReplaceGroup/rememberedValue (an R8 outline) under the name compose.GroupHelpers.
package compose

object GroupHelpers {
    @JvmStatic fun switchGroup(key: Int, composer: androidx.compose.runtime.Composer, isNode: Boolean): Any? =
        androidx.compose.runtime.switchGroup(key, composer, isNode)
}
