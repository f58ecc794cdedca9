package app.ui

import D1.z_2
import X0.S_2
import X0.w_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import z6.ColorTokens
import z6.Dimensions
import z6.Fonts

/**
 * Section with an optional header and a horizontal list of the shown materials.
 */
@Composable
fun MaterialSection(
    modifier: Modifier = Modifier,
    uid: String,
    getCoverUrl: (String) -> String,
    onMaterialClick: (Int) -> Unit,
    onEvmeRiaClick: (Int) -> Unit,
    currentMaterial: List<Any> = emptyList(),
    materials: List<Any> = emptyList(),
    judgement: Boolean = false,
    paper: List<Any> = emptyList(),
    readed: List<Any> = emptyList(),
    itemWidthMaterial: Float = 140f,
    itemHeightMaterial: Float = 200f,
    ratio: Boolean = true,
    rating: List<Any>? = null,
) {
    // Keyed on judgement and both lists, so a new list instance or a flipped flag rebuilds the
    // derived state; judgement true shows currentMaterial, otherwise materials.
    val shownMaterials = remember(judgement, currentMaterial, materials) {
        derivedStateOf {
            if (judgement) currentMaterial else materials
        }
    }
    Column(modifier = modifier) {
        // The header row and its 24dp spacer are skipped together when ratio is false.
        if (ratio) {
            Row(
                modifier = Modifier.padding(start = 24.dp, top = 38.dp, end = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                    if (judgement) { // если текущее чтиво
                        Text(
                            text = stringResource(id = R.string.current_material),
                            color = ColorTokens.TextPrimary,
                            style = MaterialTheme.typography.displayMedium
                        )
                    } else { // если не текущее чтиво
                        Text(
                            text = stringResource(id = R.string.act_read),
                            color = ColorTokens.TextPrimary,
                            style = MaterialTheme.typography.displayMedium
                        )
                    }
                // The count text appears only when the shown list is empty, and only inside the
                // header, so with ratio false nothing marks an empty section.
                if (shownMaterials.value.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.book_num),
                        color = ColorTokens.TextPrimary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        // With an empty list no LazyRow is composed, leaving just the header and spacer when ratio
        // is true.
        if (shownMaterials.value.isNotEmpty()) {
            LazyRow {
                items(shownMaterials.value) { book ->
                    BookItem(
                        book = book,
                        width = itemWidthMaterial,
                        height = itemHeightMaterial,
                        onClick = { if (book in paper) onEvmeRiaClick(it) else onMaterialClick(it) }
                    )
                }
            }
        }
    }
}

@Throws(JSONException::class)
fun jsonObjectToMap(`object`: JSONObject?): HashMap<String, Any?> {
    // A null object never reaches the key loop, because the !! below throws even when this call
    // returns.
    k0_2.J(`object`, "json must not be null")
    val map: MutableMap<String, Any?> = HashMap()
    val keys = `object`!!.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // Keys come from the object itself, so the lookup finds each one; JSON null values stay as
        // JSONObject.NULL, not Kotlin null.
        var value = `object`[key]
        // Nested arrays and objects are converted recursively, so the result holds no JSONArray or
        // JSONObject at any depth; recursion depth follows the nesting depth.
        if (value is JSONArray) {
            value = jsonArrayToList(value)
        } else if (value is JSONObject) {
            value = jsonObjectToMap(value)
        }
        map[key] = value
    }
    // map was created as a HashMap, so this cast holds.
    return map as HashMap<String, Any?>
}

@Composable
fun StatsRow(ratingAverage: Int, userFolders: Int) {
    Row(
        modifier = androidx.compose.foundation.layout.c.y(Modifier.fillMaxWidth())
            .background(w_2.c_2, S_2.a),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.folder),
                    contentDescription = "",
                    tint = ColorTokens.FolderIconTint,
                )
                Text(text = "$ratingAverage " + stringResource(id = R.string.reviews))
            }
        }
        // This fixes a 10dp gap between the two centred stat columns.
        Spacer(Modifier.size(10.dp))
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.people),
                    contentDescription = "",
                    tint = ColorTokens.PeopleIconTint
                )
                Text(text = "$userFolders " + stringResource(id = R.string.active_user_folders))
            }
        }
    }
}

@Composable
fun RatingRow(
    userRatingCount: Long,
    title: String,
    size: Boolean = false,
    median: Boolean = true,
    itemWidth: Int = 0,
    itemHeight: Int = 0,
) {
    // For example, size true gives 16sp text and 6dp vertical padding, and false gives 12sp and
    // 4dp.
    val fontSizeSp = (if (size) 16 else 12).sp
    val padd = if (size) 6 else 4
    Row(
        modifier = androidx.compose.foundation.layout.a_2.h(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.horizontalPadding, vertical = padd.dp),
            itemWidth,
            itemHeight
        ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            color = ColorTokens.TextPrimary,
            fontSize = fontSizeSp,
            fontFamily = Fonts.Main
        )
        // Both branches share one style, so the count stays aligned with the title; only the
        // estimates label differs.
        if (median) {
            Text(
                text = "$userRatingCount " + stringResource(
                    id = R.string.estimates
                ),
                color = ColorTokens.TextPrimary,
                fontSize = fontSizeSp,
                fontWeight = z_2.Y,
                fontFamily = Fonts.Main,
                textAlign = J1.i_2(6)
            )
        } else {
            Text(
                text = userRatingCount.toString(),
                color = ColorTokens.TextPrimary,
                fontSize = fontSizeSp,
                fontWeight = z_2.Y,
                fontFamily = Fonts.Main,
                textAlign = J1.i_2(6)
            )
        }
    }
}
