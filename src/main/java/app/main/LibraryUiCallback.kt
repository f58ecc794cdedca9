package app.main

import D0.a0_2

/**
 * A pick on a library screen, chosen by [kind]; 10: a book of the user's list is picked: it
 * becomes the screen's [state], goes to [onSelect], and the list closes (back on [navController]);
 * 1: a book is opened from the list: it goes to [onSelect] and the list closes (no state).
 */
class LibraryUiCallback(
    private val onSelect: (Any?) -> Unit,
    private val state: a0_2?,
    private val navController: app.attrs.F_2,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(navController: app.attrs.F_2, onSelect: (Any?) -> Unit, kind: Int) : this(onSelect, null, navController, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                onSelect(value)
                navController.popBackStack()
            }
            else -> {
                state!!.value = value
                onSelect(value)
                navController.popBackStack()
            }
        }
    }
}
