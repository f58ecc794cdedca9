package app.main

import android.content.Context
import androidx.compose.runtime.State
import com.dorbelia.core.models.AppTheme
import reader.ReaderLocation

// The suspend helpers that DispatchAction's kinds launch.

/** Hides the modal sheet (kind 1); [visible] is the flag that showed it, which follows the sheet's state. */
internal suspend fun dismissSheet(sheetState: B0.h2_2, visible: State<Boolean>) {
    if (visible.value || sheetState.isVisible) sheetState.hide()
}

/** The pager shows [items] now: it stays on a page that still exists (kind 4). */
internal suspend fun applyItems(pagerState: s0.d_2, items: List<*>) {
    if (items.isNotEmpty() && pagerState.currentPage > items.lastIndex) pagerState.animateScrollToPage(items.lastIndex)
}

/** Runs the suspend action [action] (a `suspend () -> Unit`, a Function1 of its continuation), then [onDone] (kind 9). */
@Suppress("UNCHECKED_CAST")
internal suspend fun runAction(action: Function1<*, *>, onDone: () -> Unit) {
    (action as suspend () -> Any?).invoke()
    onDone()
}

/** Hands what the suspend [source] gives to [onChange] (kind 10). */
@Suppress("UNCHECKED_CAST")
internal suspend fun forwardResult(source: Function1<*, *>, onChange: Function1<*, *>) {
    val result = (source as suspend () -> Any?).invoke()
    (onChange as (Any?) -> Any?).invoke(result)
}

/** Opens [location] through the suspend [onOpen] (kind 14). */
@Suppress("UNCHECKED_CAST")
internal suspend fun openLocation(onOpen: Function2<*, *, *>, location: ReaderLocation) {
    (onOpen as suspend (ReaderLocation) -> Any?).invoke(location)
}

/** Hides the modal sheet once the keyboard is gone (kind 16). */
internal suspend fun hideSheet(sheetState: B0.h2_2) = sheetState.hide()

/** Collapses the scaffold's bottom sheet once the keyboard is gone (kind 17). */
internal suspend fun closeSheet(sheetState: B0.f0_2) = sheetState.a.collapse()

/** Saves [theme]'s palette (the theme picker's buttons, kind 29): the profile's applyTheme. */
internal suspend fun applyTheme(context: Context, theme: AppTheme) = app.profile.applyTheme(context, theme)
