package app.ui.splash

import com.dorbelia.core.models.BookType

/** The bookcase's loading rows under this package's names: the book row (app.ui.screens2.LibraryBookItem), in its decompiled form. */
fun SplashLogo(
    modifier: Any?, id: String?, title: String?, bookType: BookType?, readingVelocity: Float, p5: Any?, p6: Any?, p7: Any?,
    onClick: Function1<*, *>?, onSecondaryClick: Function1<*, *>?, p10: Any?, p11: Any?, p12: Boolean, p13: Boolean, p14: Any?,
    p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean, onSelect: Function1<*, *>?, p21: Boolean, p22: Any?,
    p23: Any?, p24: Any?, p25: Any?, p26: Boolean, p27: Any?, p28: Any?, p29: Any?, p30: Boolean, p31: Any?, p32: Boolean,
    p33: Boolean, composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
) = app.ui.screens2.LibraryBookItem(
    modifier, id, title, bookType, readingVelocity, p5, p6, p7, onClick, onSecondaryClick, p10, p11, p12, p13, p14, p15, p16, p17,
    p18, enabled, onSelect, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33,
    composer, changed, changed1, changed2, changed3, defaults, defaults1,
)

/** A screen's title: the string [titleRes] (app.ui.screens2.ScreenHelpers.ScreenTitle). */
fun ScreenTitle(titleRes: Int, composer: D0.o, changed: Int) =
    app.ui.screens2.ScreenHelpers.ScreenTitle(titleRes, composer as androidx.compose.runtime.Composer, changed)

/** [value] sp as a TextUnit in its packed long form. */
fun sp(value: Int): Long = X.e_2.P(value)
