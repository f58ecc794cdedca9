// Stand-in for Compose foundation pagers: a "box" node that shows the state's current page only.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface PagerScope
object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(L1.e_2(0f)),
                    pageSize: Any? = null, beyondViewportPageCount: Int = 0, pageSpacing: L1.e_2 = L1.e_2(0f),
                    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically, flingBehavior: Any? = null,
                    userScrollEnabled: Boolean = true, reverseLayout: Boolean = false, key: ((Int) -> Any)? = null,
                    pageNestedScrollConnection: Any? = null, snapPosition: Any? = null,
                    pageContent: PagerScope.(page: Int) -> Unit) {
    emitNode("box", modifier, "page" to state.currentPage) {
        if (state.pageCount > 0) PagerScopeInstance.pageContent(state.currentPage)
    }
}
