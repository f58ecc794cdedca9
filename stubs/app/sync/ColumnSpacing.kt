// Stand-in for Compose foundation's content-type lambda of items(list) under the R8 name app.sync.ColumnSpacing: every item of [list] has the default content type (null).
package app.sync

class ColumnSpacing(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
