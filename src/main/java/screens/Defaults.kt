package screens

import com.dorbelia.core.models.ThemeBackground
import org.joda.time.Instant

/** The screens' starting values for a theme bookshelf. */
object ThemeBookshelf {
    /** An empty theme bookshelf on a plain white background, shown until the real one loads. */
    fun createDefault() = com.dorbelia.core.models.ThemeBookshelf(
        id = "",
        title = "",
        appSearchFilters = "",
        previewMaterial = emptyList(),
        start = Instant(0L),
        end = null,
        description = "",
        background = ThemeBackground(0f, "#FFFFFF", "#FFFFFF"),
    )
}

/** The screens' default spacing. */
val defaultSpacing = L1.e_2(16f)
