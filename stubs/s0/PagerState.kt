// Stand-in for Compose foundation pager state under its obfuscated names (PagerState d_2, rememberPagerState L_2).
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableIntStateOf

/** PagerState: the shown page of [pageCount]. */
open class d_2(currentPage: Int = 0, val pageCountProvider: () -> Int) {
    private val page = mutableIntStateOf(currentPage)
    val currentPage: Int get() = page.intValue
    /** currentPage */
    fun j(): Int = currentPage
    val pageCount: Int get() = pageCountProvider()
    val isScrollInProgress: Boolean get() = false
    val interactionSource = n0.l_2()

    /** animateScrollToPage(page) */
    suspend fun g(page: Int) = animateScrollToPage(page)

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null) {
        this.page.intValue = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else maxOf(0, page)
    }
}

object L_2 {
    /** rememberPagerState(initialPage, changed, defaults, composer, pageCount) */
    @JvmStatic fun b(initialPage: Int, changed: Int, defaults: Int, composer: Composer, pageCount: () -> Int): d_2 =
        composer.cache(false) { d_2(if (defaults and 1 != 0) 0 else initialPage, pageCount) }
}
