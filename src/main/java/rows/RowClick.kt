package rows

/** A row's click: calls [onClick]. */
class RowClick(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
