package tabs

/** A tab's click: hands [tab] to the tab bar's [onClick] (kind 3, the only kind called). */
class TabClickAction(
    private val onClick: Function1<Any?, Any?>,
    private val tab: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onClick(tab)
}
