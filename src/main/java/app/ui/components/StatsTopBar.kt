package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.tabs.TabSelect
import app.ui.tabs.Tabs

/**
 * The two tabs at the top of the statistics: the selected one shown as selected, the other one
 * clickable; a click selects it and tells [onTabSelected] the new and the previous index.
 */
@Composable
fun StatsTopBar(onTabSelected: (Int, Any?) -> Unit) {
    val selectedTab = remember { mutableStateOf<Any?>(0) } as D0.a0_2
    val composer = currentComposer as D0.o
    Row {
        listOf(2131951729, 2131953300).forEachIndexed { index, titleRes ->
            val title = stringResource(titleRes)
            if ((selectedTab.value as Number).toInt() == index) {
                Tabs.SelectedTab(title, composer, 0)
            } else {
                Tabs.Tab(title, remember(onTabSelected) { TabSelect(onTabSelected, selectedTab, index) }, composer, 0)
            }
        }
    }
}
