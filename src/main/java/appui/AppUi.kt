package appui

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Screen-size checks and layout outlines the app's composables share. */
object AppUi {
    /** Tablets and other large screens: at least 600 dp on the shorter side. */
    @JvmStatic
    fun isLargeScreen(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600

    /** LazyColumn with the composer passed by hand (the same parameters as fb.c.m). */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
        alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = fb.c.m(modifier, state as androidx.compose.foundation.lazy.LazyListState?, contentPadding, reverseLayout,
        arrangement, alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)
}
