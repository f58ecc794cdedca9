package app.ui.splash

import com.dorbelia.core.models.BookType

/** The bookcase's loading rows under this package's names: the book row (app.ui.screens2.LibraryBookItem), in its decompiled form. */
fun SplashLogo(
    modifier: Any?, id: String?, title: String?, bookType: BookType?, readingVelocity: Float, wordCount: Long?,
    durationSeconds: Double?, lix: Long?, onClick: Function1<*, *>?, onSecondaryClick: Function1<*, *>?, count: String?,
    countContent: Function2<*, *, *>?, flag13: Boolean, flag14: Boolean, imageSize: Any?, progress: Float, subtitle: String?,
    action: Any?, flag19: Boolean, flag20: Boolean, onSelect: Function1<*, *>?, selected: Boolean, onRemove: Function1<*, *>?,
    trailing: Function2<*, *, *>?, extra: Function2<*, *, *>?, text: String?, flag27: Boolean, community: Any?, date: Long?,
    tag: String?, flag31: Boolean, badge: Int?, flag33: Boolean, flag34: Boolean,
    composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
) = app.ui.screens2.LibraryBookItem(
    modifier, id, title, bookType, readingVelocity, wordCount, durationSeconds, lix, onClick, onSecondaryClick, count,
    countContent, flag13, flag14, imageSize, progress, subtitle, action, flag19, flag20, onSelect, selected, onRemove,
    trailing, extra, text, flag27, community, date, tag, flag31, badge, flag33, flag34,
    composer, changed, changed1, changed2, changed3, defaults, defaults1,
)

/** A screen's title: the string [titleRes] (app.ui.screens2.ScreenHelpers.ScreenTitle). */
fun ScreenTitle(titleRes: Int, composer: D0.o, changed: Int) =
    app.ui.screens2.ScreenHelpers.ScreenTitle(titleRes, composer as androidx.compose.runtime.Composer, changed)

/** [value] sp as a TextUnit in its packed long form. */
fun sp(value: Int): Long = X.e_2.P(value)
