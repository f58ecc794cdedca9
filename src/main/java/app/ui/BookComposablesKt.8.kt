package app.ui

import P2.MetadataTable
import X5.GraphSpotStyle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.GroupStats
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.dorbelia.prefs.settingsFlow
import z6.ColorPalette
import z6.Dimens

abstract class BookComposablesKt {

    open fun onFocusChanged(hasFocus: Boolean) {}

    open fun onVisibilityChanged(isVisible: Boolean) {}

    abstract fun onResume()

    abstract fun onPageSelected(position: Int)

    abstract fun onStop()

    companion object {

        @JvmField
        var enabled: Boolean = true

        // A null value leaves json unchanged instead of storing JSON null. The checked exception
        // is rethrown unchecked, so callers need no handler.
        @JvmStatic
        fun putIfNotNull(json: JSONObject, key: String?, value: String?) {
            if (value == null) return
            try {
                json.put(key, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        @JvmStatic
        @Composable
        fun BookTypeCountRow(
            modifier: Modifier,
            type: BookType,
            count: Int
        ) {
            // Settings start as null, so nothing is drawn until they load, or at all if no label
            // and colour exist for the type.
            val settings = settingsFlow(LocalContext.current).collectAsState(initial = null)
            // Label resource and colour for the book type
            val labelAndColor by remember {
                derivedStateOf { settings.value?.labelAndColorFor(type) }
            }

            labelAndColor?.let { (label, color) ->
                Row(
                    modifier = modifier.padding(1.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(label) + ":",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    // The weighted spacer pushes the count to the end, and its minimum width keeps
                    // a gap when the label is long.
                    Spacer(modifier = Modifier.weight(1f).widthIn(min = Dimens.Default.itemSpacing))
                    Text(
                        text = "$count " + stringResource(2131952746),
                        color = color,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            }
        }

        // Reads a big-endian font header to find the 'meta' table, then returns a MetadataTable
        // over the matching 'Emji' or 'emji' data. Throws IOException if the table count exceeds
        // 100, if there is no 'meta' table, or if no map entry has either tag.
        @JvmStatic
        fun readMetadata(mappedBuffer: MappedByteBuffer): MetadataTable {
            // Works on a duplicate so the caller's position and byte order stay unchanged while
            // this method seeks and switches endianness.
            val buffer = mappedBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // Unsigned 16-bit count. The cap of 100 rejects a corrupt header before the loop can
            // walk past the table records.
            val tableCount = buffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            var metaOffset = -1L
            for (i in 0 until tableCount) {
                val tag = buffer.int
                (buffer as Buffer).position(buffer.position() + 4)
                // Masked to read the 32-bit offset as unsigned.
                val offset = buffer.int.toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // 'meta' table tag
                if (tag == 1835365473) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // metaOffset is absolute, so the skip is relative to wherever the record loop
                // stopped.
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                // Follows 12 skipped bytes of the 'meta' header. Each map entry below is 12 bytes:
                // tag, data offset and a third int that is read and ignored.
                val mapCount = buffer.int.toLong() and 0xffffffffL
                var i = 0
                while (i < mapCount) {
                    val tag = buffer.int
                    val dataOffset = buffer.int.toLong() and 0xffffffffL
                    buffer.int
                    // 'Emji' or 'emji' data tag
                    if (tag == 1164798569 || tag == 1701669481) {
                        (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                        val table = MetadataTable()
                        // Only the payload is little-endian, so the order switches after all
                        // header reads are done.
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        // The first int at the payload start is the distance from there to the
                        // root table.
                        val rootOffset = buffer.position() + buffer.getInt(buffer.position())
                        table.buffer = buffer
                        table.position = rootOffset
                        // The root holds a signed distance back to its vtable; the vtable's first
                        // short is its size.
                        val vtableStart = rootOffset - buffer.getInt(rootOffset)
                        table.vtableStart = vtableStart
                        table.vtableSize = buffer.getShort(vtableStart).toInt()
                        return table
                    }
                    i++
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Composable
        fun GraphSpotLabel(style: GraphSpotStyle, count: Int = 0) {
            Column(
                modifier = Modifier.width(150.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .shadow(14.dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth(1f)
                        .heightIn(min = 40.dp)
                        .padding(vertical = Dimens.Default.contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = Dimens.Default.contentPadding),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Only the two circle styles show the count with its label; every
                            // other style shows one fixed text and ignores count.
                            if (style != GraphSpotStyle.Circle && style != GraphSpotStyle.EmptyGraphSpotCircle) {
                                Text(
                                    text = stringResource(2131953402),
                                    color = ColorPalette.secondary,
                                    fontSize = 12.sp
                                )
                            } else {
                                Text(
                                    text = count.toString(),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center
                                )
                                Text(
                                    text = stringResource(2131953298),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                Column {
                    Canvas(modifier = Modifier.size(20.dp)) {
                        drawCircle(color = ColorPalette.primary)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun deepCopyJsonArray(array: JSONArray): JSONArray {
            val copy = JSONArray()
            // Nested arrays are copied recursively. Other non-object values are put as they are.
            // An empty array yields an empty copy.
            for (i in 0 until array.length()) {
                val item = array.get(i)
                when (item) {
                    is JSONObject -> copy.put(k0_2.p0(item))
                    is JSONArray -> copy.put(deepCopyJsonArray(item))
                    else -> copy.put(item)
                }
            }
            return copy
        }

        @JvmStatic
        @Composable
        fun GroupStatsSection(
            stats: GroupStats,
            individualStats: List<MemberStat>,
            uid: String,
            onClick: () -> Unit
        ) {
            var rankColor = ColorPalette.primary
            val totalPagesRead = remember(individualStats) { derivedStateOf { individualStats.sumOf { it.pagesRead } } }
            val top4Members = remember(individualStats) { derivedStateOf { individualStats.sortedByDescending { it.score }.take(4) } }
            // Rank is 1-based and uses stats.individualStats. With scores 80, 50, 30 and uid on
            // 50, the index is 1 and the rank is 2. An unknown uid gets the list size, which is
            // last place.
            val myRank = remember(uid, stats) { derivedStateOf {
                val sorted = stats.individualStats.sortedByDescending { it.score }
                val index = sorted.indexOfFirst { it.uid == uid }
                if (index != -1) index + 1 else stats.individualStats.size
            } }
            var rankSize = 43

            val isShowingAll = remember { mutableStateOf(false) }

            // Large totals get a smaller rank in another colour
            if (totalPagesRead.value > 999) {
                rankColor = ColorPalette.secondary
                rankSize = 27
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 30.dp)
                    .size(180.dp),
                shape = MaterialTheme.shapes.medium
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { isShowingAll.value = !isShowingAll.value }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${myRank.value}/${individualStats.size}",
                        color = rankColor,
                        fontSize = rankSize.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This inner clickable takes taps on the total, so those go to onClick and do
                    // not toggle the member list.
                    Text(
                        text = totalPagesRead.value.toString(),
                        modifier = Modifier.clickable(onClick = onClick),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // At most four members appear, by descending score, and only after the row has
                // been tapped to expand.
                if (isShowingAll.value) {
                    top4Members.value.forEach { member ->
                        Text(
                            text = "${member.name}: ${member.pagesRead}",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
