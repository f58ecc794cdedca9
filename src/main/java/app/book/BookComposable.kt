package app.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorbelia.core.models.BookType

/**
 * One book of a shelf row in its idiomatic call (app.community.ShelfItemContent): the same 34 values as the bookcase
 * grid's book, common.CommonUi.bookcaseItem, which draws it (its cover and title).
 */
@Composable
fun BookComposable(
    modifier: Any?, materialId: String, title: String, type: BookType, progress: Float, p5: Any?, p6: Any?,
    p7: Any?, onCoverClick: Function1<*, *>?, onLongClick: Function1<*, *>?, p10: Any?, p11: Any?,
    p12: Boolean, p13: Boolean, p14: Any?, p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean,
    onClick: Function1<*, *>?, p21: Boolean, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Boolean,
    p27: Any?, p28: Any?, p29: Any?, p30: Boolean, p31: Any?, p32: Boolean, p33: Boolean,
) = common.CommonUi.bookcaseItem(modifier, materialId, title, type, progress, p5, p6, p7, onCoverClick, onLongClick, p10, p11,
    p12, p13, p14, p15, p16, p17, p18, enabled, onClick, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33,
    currentComposer, 0, 0, 0, 0, 0, 0)
