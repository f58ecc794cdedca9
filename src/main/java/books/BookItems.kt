package books

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookType

/** Book rows of the lists (the series page's books through SeriesBookItem). */
object BookItems {

    /**
     * One book: its title, the volume number when it is a series volume and the lix when given;
     * a click opens the book ([onBookClick]) and the more button calls [onMoreClick], both with
     * [materialId]. The unnamed slots are not filled by the callers (null, false or 0).
     */
    @JvmStatic
    fun BookItem(
        cover: Any?, materialId: String, title: String, type: BookType?, progress: Float, wordCount: Long?,
        durationSeconds: Double?, readingVelocity: Long, onBookClick: (String) -> Unit, onMoreClick: (String) -> Unit,
        p10: Any?, p11: Any?, p12: Boolean, p13: Boolean, p14: Any?, p15: Float, p16: Any?, p17: Any?, p18: Boolean,
        p19: Boolean, p20: Any?, p21: Boolean, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Boolean, p27: Any?,
        lix: Long?, p29: Any?, isVolume: Boolean, volumeNumber: Int?, p32: Boolean, p33: Boolean,
        composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, default: Int, default1: Int,
    ) {
        Row(Modifier.fillMaxWidth().clickable { onBookClick(materialId) }) {
            Column {
                Text(title)
                if (isVolume && volumeNumber != null) Text("#$volumeNumber")
                if (lix != null) Text("LIX $lix")
            }
            IconButton(onClick = { onMoreClick(materialId) }) { Icon(Icons.Filled.MoreVert, null) }
        }
    }
}
