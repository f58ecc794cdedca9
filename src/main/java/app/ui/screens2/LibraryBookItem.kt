package app.ui.screens2

import com.dorbelia.core.models.BookType

/**
 * A book's row in the app's lists, in the decompiled form its Kotlin callers use (34 values, the composer, four changed
 * words and two default masks; app.groups.ui.BookItemContent2, app.obderex.BookcaseItemContent as SplashLogo): the same
 * row as ScreenHelpers.LibraryBookItem, common.CommonUi.bookcaseItem, which it hands on to.
 */
fun LibraryBookItem(
    modifier: Any?, id: String?, title: String?, bookType: BookType?, readingVelocity: Float, p5: Any?, p6: Any?, p7: Any?,
    onClick: Function1<*, *>?, onSecondaryClick: Function1<*, *>?, p10: Any?, p11: Any?, p12: Boolean, p13: Boolean, p14: Any?,
    p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean, onSelect: Function1<*, *>?, p21: Boolean, p22: Any?,
    p23: Any?, p24: Any?, p25: Any?, p26: Boolean, p27: Any?, p28: Any?, p29: Any?, p30: Boolean, p31: Any?, p32: Boolean,
    p33: Boolean, composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
) = common.CommonUi.bookcaseItem(
    modifier, id.orEmpty(), title.orEmpty(), bookType ?: BookType.Unknown, readingVelocity, p5, p6, p7, onClick, onSecondaryClick,
    p10, p11, p12, p13, p14, p15, p16, p17, p18, enabled, onSelect, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33,
    composer as androidx.compose.runtime.Composer, changed, changed1, changed2, changed3, defaults, defaults1,
)
