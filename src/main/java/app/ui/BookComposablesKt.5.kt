package app.ui

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.datastore.preferences.protobuf.k0_2
import app.data.contextFlow
import app.images.rememberCoverPainter
import app.painter.CoverPainter
import app.progress.CircularProgress
import app.theme.AppTypography
import app.theme.ContentColor
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.ResourceTypeEnum
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

var enabled = true
var cachedValue = 0

@Composable
fun genreShelfItem(shelf: GenreShelf,onClick: (GenreShelf) -> Unit)
{
    // Falls back to a default sticker when no drawable exists for the shelf id
    val imageResId = k0_2.q0(
        LocalContext.current,
        "ic_genre_sticker_${shelf.id}",
        ResourceTypeEnum._Drawable
    ) ?: 2131231140
    // A fixed 80 dp cell, filled exactly by the 60 dp icon plus the 20 dp title.
    Column(
        modifier = Modifier
            .size(80.dp)
            .clickable { onClick(shelf) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //image
        Icon(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = ContentColor
        )
        Text(
            text = getGenreShelfTitle(shelf),
            modifier = Modifier.height(20.dp),
            style = AppTypography.label
        )

    }
}

/**
 * Returns null when expires_at is absent, when it holds JSON null, or when getLong cannot read it
 * as a number. Callers cannot tell these three cases apart.
 */
fun parseExpiresAt(json: JSONObject): Long? {
    k0_2.J(json, "json must not be null")
    return if (json.has("expires_at") && !json.isNull("expires_at")) {
        try {
            json.getLong("expires_at")
        } catch (e: JSONException) {
            null
        }
    } else {
        null
    }
}

/**
 * The first section shows current checkouts with reading and audio positions, and the second shows
 * finished books. Each is followed by a 30 dp gap.
 */
@Composable
fun bookSections(
    getCoverUrl: (String) -> String,
    onMaterialClick: (String) -> Unit,
    onEvmeRiaClick: (String) -> Unit,
    finishedBooks: List<Any>,
    currentCheckouts: List<Any>,
    readingPositionBookmarks: List<Any>,
    audioBookmarks: List<Any>
) {
    Column(modifier = Modifier) {
        //reading and audio positions
        MaterialSection(
            title = "",
            getCoverUrl = getCoverUrl,
            onMaterialClick = onMaterialClick,
            onEvmeRiaClick = onEvmeRiaClick,
            checkouts = currentCheckouts,
            bookmarks = readingPositionBookmarks,
            audioBookmarks = audioBookmarks
        )
        Spacer(modifier = Modifier.height(30.dp))
        MaterialSection(
            title = "",
            getCoverUrl = getCoverUrl,
            onMaterialClick = onMaterialClick,
            onEvmeRiaClick = onEvmeRiaClick,
            finished = finishedBooks,
            showFinished = true
        )
        Spacer(modifier = Modifier.height(30.dp))
    }

}

/**
 * Throws JSONException with the key name when the key is missing.
 */
fun getRequiredString(json: JSONObject, key: String): String {
    k0_2.J(json, "json must not be null")
    if (!json.has(key)) {
        throw JSONException("field \"$key\" not found in json object")
    }
    return json.getString(key) ?: throw JSONException("field \"$key\" is mapped to a null value")
}

@Composable
fun collectionCard(
    modifier: Modifier = Modifier,
    height: Float,
    collectionTitle: String,
    posterImage: String,
    getCoverUrl: (String) -> String,
    selected : Boolean = false,
    highlighted: Boolean = true,
    elevation : TextUnit = 24.sp
) {
    contextFlow(LocalContext.current).collectAsState(initial = null)
    val painter = rememberCoverPainter(getCoverUrl(posterImage))
    // Capping the width at height dp keeps the column as wide as the square cover, so a long title
    // wraps instead of widening the card.
    Column(
        modifier = modifier
            .widthIn(max = height.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 100 percent corners on a square surface round it into a circle.
        Surface(
            modifier = Modifier
                .size((height).dp),
            shape = RoundedCornerShape(100),
            elevation = 10.dp
        ) {
            // The same height is passed as both width and height, so the cover is square.
            materialCard(
                painter = painter,
                selected = selected,
                width = height,
                height = height,
                materialTitle = collectionTitle
            )
        }
        // The elevation argument sets the title's font size, so it only matters when the title is
        // shown.
        if(highlighted){
            Text(
                text = collectionTitle,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .widthIn(max = height.dp)
                    .zIndex(100f),
                color = ContentColor,
                fontSize = elevation,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

/**
 * Returns null only when the key is absent. A key that is present is read with getString, and its
 * exceptions propagate.
 */
fun getOptionalString(json: JSONObject, key: String): String? {
    k0_2.J(json, "json must not be null")
    if (!json.has(key)) { 
        return null
    }
    return json.getString(key) ?: throw JSONException("field \"$key\" is mapped to a null value")
}

@Composable
fun materialCard(
    painter: CoverPainter,
    selected: Boolean,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    width : Float,
    height : Float,
    enabled : Boolean = false,
    materialTitle: String
) {
    // Only cards that are not enabled get a shadow
    val cardModifier = if (enabled) {
        Modifier.fillMaxWidth(1.0f)
    } else {
        // Passing true also clips the image to the shape, so its corners follow the shadow.
        Modifier.fillMaxWidth(1.0f).shadow(15.dp, shape, true)
    }

    // Fades between renders whenever the painter's state changes.
    Crossfade(targetState = painter.state, label = "") {
        Image(
            painter = painter,
            contentDescription = materialTitle,
            modifier = cardModifier.size(width = width.dp, height = height.dp)
        )
    }
}

/**
 * Copies the nested object under key into a map that keeps the order returned by keys(). A missing
 * key gives an empty map, and a present key that is not an object makes getJSONObject throw.
 */
fun parseAdditionalParams(json: JSONObject, key: String): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    k0_2.J(json, "json must not be null")
    if (!json.has(key)) {
        return map
    }
    val nestedJson = json.getJSONObject(key)
    val iterator = nestedJson.keys()
    while (iterator.hasNext()) {
        val nestedKey = iterator.next()
        val nestedValue = nestedJson.getString(nestedKey)
        k0_2.J(nestedValue, "additional parameter values must not be null")
        map[nestedKey] = nestedValue
    }
    return map
}

@Composable
fun bookTypeBadge(type: BookType,modifier: CornerBasedShape,width : Float, title: String, state: BadgeState) {
    // Every type other than BookType.Ebook gets the book icon.
    val iconID = if (type == BookType.Ebook) {
        R.drawable.ebook_icon
    } else {
        R.drawable.book_icon
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .alpha(0.8f)
                .clip(modifier),
            color = MaterialTheme.colors.primary
        ) {}
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(bottom = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // -1 means there is no progress to show
                if (width != -1.0f) {
                    // The width argument is drawn here as the progress value, not as a size.
                    CircularProgress(progress = width, size = 44.dp, strokeWidth = 2.dp)
                }
                // The icon is chosen by the entry's position in BadgeState, so reordering its
                // entries changes which icon shows. Position 1 uses the ebook or book icon picked
                // above, and any position past 2 throws.
                when (state.ordinal) {
                    0 -> Icon(
                        painter = painterResource(id = 2131231094),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    1 -> Icon(
                        painter = painterResource(id = iconID),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    2 -> Icon(
                        painter = painterResource(id = 2131231187),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * There is no has() check here, so a missing key surfaces as the JSONException from getString.
 */
fun getRequiredUri(json: JSONObject, key: String): Uri {
    k0_2.J(json, "json must not be null")
    val rawValue = json.getString(key)
        ?: throw JSONException("field \"$key\" is mapped to a null value")
    return Uri.parse(rawValue)
}
