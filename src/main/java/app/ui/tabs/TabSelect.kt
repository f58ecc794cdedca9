package app.ui.tabs

/** Click on the tab at [index]: it becomes the selected tab, and [onTabSelected] gets the new and the previous index. */
class TabSelect(
    private val onTabSelected: (Int, Int) -> Unit,
    private val selectedTab: D0.a0_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val previous = (selectedTab.value as Number).toInt()
        selectedTab.value = index
        onTabSelected(index, previous)
    }
}
