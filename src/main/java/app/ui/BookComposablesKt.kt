package app.ui

import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import java.text.DecimalFormat
import java.util.ArrayList
import org.joda.time.Interval
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.accentColor
import theme.appFontFamily
import theme.cardBackgroundColor
import theme.dimensions
import transition.ViewGroupApi29

/**
 * This is process-wide and starts true. setSuppressLayoutCompat sets it false for good after the
 * first NoSuchMethodError, and nothing shown sets it back.
 */
var enabled = true

var counter = 0

@Composable
fun showStatsForInterval(
    statList: List<Stat>,
    interval: Interval?
) {
    // Track stats in state
    var statsState by remember(statList) { mutableStateOf(statList) }

    // Track interval in state
    var intervalState by remember(interval) { mutableStateOf(interval) }

    // Number of days covered by the interval
    val itemCountMax by remember(intervalState) {
        // A null interval, in state or as a parameter, gives 0 days. For example, a seven-day
        // interval gives 7.
        derivedStateOf {
            (intervalState ?: interval)?.toDuration()?.standardDays?.toInt() ?: 0
        }
    }

    // Track and calculate progress of item count
    val itemCount by remember(statsState, itemCountMax) {
        derivedStateOf {
            // This is the number of stats as a percentage of the days in the interval. For
            // example, 3 stats over 7 days gives about 42.86. The itemCountMax check returns 0
            // instead of dividing by zero when there is no interval.
            if (itemCountMax > 0) statsState.size * 100f / itemCountMax else 0f
        }
    }

    // Track and calculate total of finished paper books
    val paperBooksTotal by remember(statsState) {
        derivedStateOf {
            // Each field is summed as Long, so totals across many stats do not overflow Int. An
            // empty list sums to 0.
            statsState.sumOf { it.finishedPaperBooks.toLong() }
        }
    }

    // Track and calculate total of finished digital books
    val digitalBooksTotal by remember(statsState) {
        derivedStateOf {
            statsState.sumOf { it.finishedDigitalBooks.toLong() }
        }
    }

    // Track and calculate total of finished audiobooks
    val audioBooksTotal by remember(statsState) {
        derivedStateOf {
            statsState.sumOf { it.finishedAudioBooks.toLong() }
        }
    }

    // Track and calculate total of minutes read
    val minutesReadTotal by remember(statsState) {
        derivedStateOf {
            statsState.sumOf { it.minutesRead.toLong() }
        }
    }

    // Calculate total for book format stats
    val bookFormatStatsTotal = paperBooksTotal + digitalBooksTotal + audioBooksTotal

    // Build bubble chart for interval
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalSpacing,
                end = dimensions.horizontalSpacing,
                bottom = dimensions.verticalSpacing
            ),
        shape = MaterialTheme.shapes.medium
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val maxBubbleSize = 150.dp
            val minBubbleSize = 50.dp

            // Each ratio is that format's share of all finished books. When nothing is finished,
            // every ratio is 0 and no division by zero happens.
            val paperBooksRatio =
                if (bookFormatStatsTotal > 0) paperBooksTotal.toFloat() / bookFormatStatsTotal else 0f
            val digitalBooksRatio =
                if (bookFormatStatsTotal > 0) digitalBooksTotal.toFloat() / bookFormatStatsTotal else 0f
            val audioBooksRatio =
                if (bookFormatStatsTotal > 0) audioBooksTotal.toFloat() / bookFormatStatsTotal else 0f

            Column(
                modifier = Modifier.weight(1f).padding(dimensions.verticalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bubble size is interpolated between 50dp and 150dp by the ratio. For
                // example, 3 paper books out of 4 gives a ratio of 0.75, so 50 + 100 × 0.75 =
                // 125dp. A format with no books still shows a 50dp bubble.
                Box(
                    modifier = Modifier
                        .size(minBubbleSize + (maxBubbleSize - minBubbleSize) * paperBooksRatio)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                )

                Spacer(modifier = Modifier.height(dimensions.verticalSpacing))

                Text(
                    paperBooksTotal.toString(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Column(
                modifier = Modifier.weight(1f).padding(dimensions.verticalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(minBubbleSize + (maxBubbleSize - minBubbleSize) * digitalBooksRatio)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                )

                Spacer(modifier = Modifier.height(dimensions.verticalSpacing))

                Text(
                    digitalBooksTotal.toString(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Column(
                modifier = Modifier.weight(1f).padding(dimensions.verticalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(minBubbleSize + (maxBubbleSize - minBubbleSize) * audioBooksRatio)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                )

                Spacer(modifier = Modifier.height(dimensions.verticalSpacing))

                Text(
                    audioBooksTotal.toString(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // itemCount is on a 0–100 scale, while the indicator takes a fraction, so the value is
        // divided by 100.
        LinearProgressIndicator(
            progress = { itemCount / 100f },
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            minutesReadTotal.toString(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun showStatCounters(
    color: Color,
    previousStatsTotals: Stat?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(.9f),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            showStatItem(
                modifier = Modifier
                    .weight(.3f, fill = true),
                color = color,
                metricValue = "${previousStatsTotals?.stars ?: "0"}",
                textTitle = stringResource(R.string.overall_stats_stars),
                painter = R.drawable.baseline_star_24
            )

            showStatItem(
                modifier = Modifier
                    .weight(.3f, fill = true),
                color = color,
                metricValue = "${previousStatsTotals?.let { it.finishedPaperBooks + it.finishedDigitalBooks } ?: "0"}",
                textTitle = stringResource(R.string.overall_stats_books_read),
                painter = R.drawable.book_black_24dp
            )

            showStatItem(
                modifier = Modifier
                    .weight(.3f, fill = true),
                color = color,
                metricValue = "${previousStatsTotals?.finishedAudioBooks ?: "0"}",
                textTitle = stringResource(R.string.overall_stats_audiobooks_listened),
                painter = R.drawable.audiobook_black_24dp
            )
        }
    }
}

@Composable
fun showStatItem(
    modifier: Modifier,
    color: Color,
    metricValue: String,
    painter: Int,
    textTitle: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = metricValue,
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            style = MaterialTheme.typography.displayLarge
        )
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = textTitle,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily
        )
        Icon(
            painter = painterResource(id = painter),
            contentDescription = "",
            modifier = Modifier.size(30.dp),
            tint = color
        )
    }
}

@Composable
fun showReadingTime(
    isCurrentInterval: Boolean = false,
    allStats: List<Stat> = emptyList(),
    overallStat: Stat?,
    statsPeriod: StatsPeriod? = null
) {
    // The current interval swaps the scheme: an accent background and surface with white text.
    // Other intervals use accent text on a white background and the card colour.
    val backgroundColor = if (isCurrentInterval) accentColor else Color.White
    val surfaceColor = if (isCurrentInterval) accentColor else cardBackgroundColor
    val labelColor = if (isCurrentInterval) accentColor else Color.White
    val textColor = if (isCurrentInterval) Color.White else accentColor

    // overallStat takes precedence. When it is null, the first entry of allStats is used. When
    // both are absent, the state holds null and the time below reads as zero.
    val statState = remember(allStats, overallStat) {
        derivedStateOf {
            overallStat ?: allStats.firstOrNull()
        }
    }

    // Label for the selected period
    val auto = when (statsPeriod?.type) {
        // All three periods use the same format string, passed the period length in days: 7, 30 or
        // 365. A null period or any other type falls back to the overall label.
        StatIntervalOption.WEEK -> stringResource(R.string.stats_interval_week, 7)
        StatIntervalOption.MONTH -> stringResource(R.string.stats_interval_week, 30)
        StatIntervalOption.YEAR -> stringResource(R.string.stats_interval_week, 365)
        else -> stringResource(R.string.year_overall)
    }

    // Read by time text
    val days = (statState.value?.minutesRead ?: 0) / 60 / 24
    val hours = (statState.value?.minutesRead ?: 0) / 60 % 24
    val minutes = (statState.value?.minutesRead ?: 0) % 60

    // The "00" pattern pads hours and minutes to two digits, so 5 becomes "05".
    val formatter = DecimalFormat("00")

    // Highlight overall stats
    val alpha = if (isCurrentInterval) 0.1F else 1.0F

    Column(
        modifier = Modifier
            .width(416.dp)
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(10.dp)
            .wrapContentHeight()
    ) {
        Surface(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            shape = MaterialTheme.shapes.small,
            color = surfaceColor
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = auto,
                    color = textColor,
                    fontSize = 22.sp,
                    fontFamily = appFontFamily
                )

                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(24.dp)
                        .background(labelColor)
                )

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${days}d",
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = textColor,
                        fontSize = 22.sp,
                        fontFamily = appFontFamily
                    )
                    // For the current interval, the hours and minutes are drawn at 10% opacity.
                    // Otherwise they are fully opaque.
                    Text(
                        text = "${formatter.format(hours)}:${formatter.format(minutes)}",
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = textColor.copy(
                            alpha = alpha
                        ),
                        fontSize = 22.sp,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}

fun setSuppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    // On Q and later the call goes straight through. On older versions it is tried only while
    // enabled is true. The first NoSuchMethodError turns enabled off, so every later call does
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ViewGroupApi29.suppressLayout(group, suppress)
    } else if (enabled) {
        try {
            // Only NoSuchMethodError is caught. Any other error from the call still propagates to
            // the caller.
            ViewGroupApi29.suppressLayout(group, suppress)
        } catch (e: java.lang.NoSuchMethodError) {
            // The hidden method is missing on this device; stop trying
            enabled = false
        }
    }
}

@Composable
fun showIntervalLabel(
    isCurrentInterval: Boolean,
    textColor: Color,
    intervalString: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 10.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The current interval shows the incomplete-data warning in place of the interval string,
        // with the same styling.
        if (isCurrentInterval) {
            Text(
                text = stringResource(R.string.stats_warning_incomplete_data),
                color = textColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                text = intervalString,
                color = textColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Converts a JSON array into a list, turning nested arrays into lists and nested objects into maps
@Throws(JSONException::class)
fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
    k0_2.J(array, "jsonArray must not be null")
    val list = ArrayList<Any?>()
    // Entries are converted in index order, so the list keeps the array's order. An empty array
    // gives an empty list.
    for (index in 0 until array.length()) {
        // org.json returns JSONObject.NULL for null entries. That value is neither an array nor an
        // object, so it is added unchanged rather than as a Kotlin null.
        var item: Any? = array.get(index)
        if (item is JSONArray) {
            // Nested arrays are converted recursively, so the recursion depth follows the nesting
            // depth of the JSON.
            item = jsonArrayToList(item)
        } else if (item is JSONObject) {
            item = jsonObjectToMap(item)
        }
        list.add(item)
    }
    return list
}
