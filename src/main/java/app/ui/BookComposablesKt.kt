/*
 * Renders reading-statistics cards, book covers and badges, profile rows, dialogs and list layouts
 * with Jetpack Compose, alongside plain helpers that convert org.json values, read a font's
 * metadata table, round base-two logarithms and adjust typefaces. The stats composables fold lists
 * of Stat into totals with remember and derivedStateOf, so the sums are recomputed only when their
 * inputs change. GroupStatsContent remembers one RxJava source per data need, keyed on the user id
 * or the chosen period, subscribes each as Compose state and hands them all to the dashboard
 * content. The functions that take a composer and change masks keep a change code per argument,
 * skip their body when every code reports no change, fill in defaults otherwise and store the
 * arguments they used for a restart. The overloads that take a Long colour wrap it in Color and
 * call their Compose counterpart, and the top-level enabled flag is shared process-wide through
 * setSuppressLayoutCompat.
 */
@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import B0.M0_2
import B0.Q2_2
import B0.R2_2
import D0.U_2
import D0.a0_2
import D0.k_2
import D0.o
import D1.z_2
import P2.MetadataTable
import Q0.m_2
import Q0.p_2
import X0.S_2
import X0.w_2
import X5.GraphSpotStyle
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.genderText
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card as M2Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon as M2Icon
import androidx.compose.material.MaterialTheme as M2MaterialTheme
import androidx.compose.material.Surface as M2Surface
import androidx.compose.material.Text as M2Text
import androidx.compose.material.TextButton
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.datastore.preferences.protobuf.k0_2
import app.account.ui.AccountLinkScreens
import app.components.ProfileDetailRow
import app.core.ApiHelper
import app.dorbelia.prefs.settingsFlow as contextFlow
import app.dorbelia.prefs.settingsFlow
import app.dorbelia.prefs.labelAndColorFor
import app.group.GroupViewModel
import app.group.StatsMappers
import app.groups.ui.CommunitySettingsHandler
import app.groups.ui.StatsDashboardContent
import app.groups.ui.StatsStateAction
import app.images.rememberCoverPainter
import app.obderex.ListContentBuilder
import app.painter.CoverPainter
import app.profile.ThirdPartyShowPropertiesState
import app.progress.CircularProgress
import app.theme.AppTypography
import app.theme.ColorTokens as AppColorTokens
import app.theme.ContentColor
import app.theme.appFontFamily as appThemeFontFamily
import app.theme.dimensions as appThemeDimensions
import app.ui.screens.ActionLambda
import app.ui.screens.BookAction
import app.ui.screens.BookSearchContent
import app.ui.screens.ComposableBlockLambda
import app.ui.screens.MultiLambda2
import app.ui.screens.ScreenContentLambda2
import app.ui.screens.SimpleHeader
import app.ui2.UiHelpers
import app.util.capitalizeFirst
import app.widgets.BookBoxTint
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.IBaseBook
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ResourceTypeEnum
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import core.ListMapper
import app.firestore.QueryObservables
import h0.X_2
import java.io.IOException
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import l0.I_2
import l0.r0_2
import firestore.CollectionCallback as CollectionSnapshotHandler
import firestore.SnapshotSource as CollectionSnapshotSource
import o0.g0_2
import o0.h0_2
import org.joda.time.Interval
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p1.j_2
import app.repository.ResultMapper as LoanMappers
import app.repository.EvmeRiaCheckoutRepository
import app.repository.StatsBucketsMerger as QuerySnapshotMapper
import shelves.GenreShelfLambda
import stats.ChartType
import app.group.GroupPersonsMapper as PeriodStatsCallback
import theme.accentColor
import theme.appFontFamily
import theme.cardBackgroundColor
import theme.dimensions
import transition.ViewGroupApi29
import z6.ColorPalette
import z6.ColorTokens
import z6.Dimens
import z6.Dimensions
import z6.Fonts

/**
 * This is process-wide and starts true. setSuppressLayoutCompat sets it false for good after the
 * first NoSuchMethodError, and nothing shown sets it back.
 * drawInputField's enabled parameter shadows this value inside that function.
 */
var enabled = true

var counter = 0

/**
 * Draws one card for a list of daily stats: three equal-weight columns whose circles grow with
 * each format's share of finished books, a bar for the share of the interval's days that have a
 * stat, and the total minutes read. A circle's diameter is 50dp plus 100dp times its share, so 6
 * paper, 3 digital and 1 audio book give 110dp, 80dp and 60dp; with no finished books every circle
 * stays at 50dp.
 */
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
        // Whole days of the interval through Joda's Duration.standardDays: a one-week interval
        // gives 7 and a null interval gives 0.
        derivedStateOf {
            (intervalState ?: interval)?.toDuration()?.standardDays?.toInt() ?: 0
        }
    }

    // Track and calculate progress of item count
    val itemCount by remember(statsState, itemCountMax) {
        // Percentage of the interval's days covered by entries: 15 entries over 30 days give 50f.
        // A zero-day interval returns 0f instead of dividing by zero, and more entries than days
        // give a value over 100.
        derivedStateOf {
            if (itemCountMax > 0) statsState.size * 100f / itemCountMax else 0f
        }
    }

    // Track and calculate total of finished paper books
    val paperBooksTotal by remember(statsState) {
        derivedStateOf {
            // Each total is summed as Long, so many large per-entry Int counts do not wrap around
            // while being added; like the other sums it is keyed on statsState only.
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
            // The circle diameters are interpolated between these two bounds by each format's
            // share of the three-format total computed above.
            val maxBubbleSize = 150.dp
            val minBubbleSize = 50.dp

            // A zero total yields 0f shares instead of 0f / 0, which would be NaN and reach the
            // Box size below.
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
                // Paper column; with a 0.6 share the size is 50dp + 100dp × 0.6 = 110dp. The
                // digital and audio columns below repeat this with their own shares and the same
                // primary colour.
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

        // The indicator takes a 0..1 fraction, so the percentage is divided by 100 inside the
        // lambda that the bar reads.
        LinearProgressIndicator(
            progress = { itemCount / 100f },
            modifier = Modifier.fillMaxWidth()
        )

        // Raw minute total with no unit or splitting, unlike showReadingTime, which breaks minutes
        // into days, hours and minutes.
        Text(
            minutesReadTotal.toString(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Shows stars, books read and audiobooks listened as three equally weighted items in a row 90% of
 * the available width; a null previousStatsTotals makes every counter read "0".
 */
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

            // Books read is finished paper plus finished digital books, so 4 paper and 2 digital
            // show 6; audiobooks are counted only in the third item.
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

/**
 * Stacks the metric value in bold 16sp, a 5dp gap, the title in 12sp and a 30dp icon, all in the
 * given colour and centred within the caller's modifier.
 */
@Composable
fun showStatItem(
    modifier: Modifier,
    color: Color,
    metricValue: String,
    painter: Int,
    textTitle: String,
    composer: Any? = null, changed: Int = 0,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit fontSize, fontWeight and fontFamily take precedence over those in
        // displayLarge, so only the style's remaining attributes apply.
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

/**
 * Shows a period label and the reading time as days plus HH:MM inside a fixed 416dp panel.
 * isCurrentInterval inverts the scheme: an accent background and surface with white text for the
 * current interval, otherwise a white background, the card colour and accent text.
 */
@Composable
fun showReadingTime(
    isCurrentInterval: Boolean = false,
    allStats: List<Stat> = emptyList(),
    overallStat: Stat?,
    statsPeriod: StatsPeriod? = null
) {
    val backgroundColor = if (isCurrentInterval) accentColor else Color.White
    val surfaceColor = if (isCurrentInterval) accentColor else cardBackgroundColor
    val labelColor = if (isCurrentInterval) accentColor else Color.White
    val textColor = if (isCurrentInterval) Color.White else accentColor

    // overallStat wins when present; otherwise the first element of allStats is used, and with
    // both missing every time field below is 0.
    val statState = remember(allStats, overallStat) {
        derivedStateOf {
            overallStat ?: allStats.firstOrNull()
        }
    }

    // Label for the selected period
    val auto = when (statsPeriod?.type) {
        // Week, Month and SchoolYear share one format string, with 7, 30 and 365 as its argument;
        // a null period, a null type or any other option shows year_overall.
        StatIntervalOption.Week -> stringResource(R.string.stats_interval_week, 7)
        StatIntervalOption.Month -> stringResource(R.string.stats_interval_week, 30)
        StatIntervalOption.SchoolYear -> stringResource(R.string.stats_interval_week, 365)
        else -> stringResource(R.string.year_overall)
    }

    // Read by time text
    val days = (statState.value?.minutesRead ?: 0) / 60 / 24
    // Total minutes are split by integer division: 1565 minutes give 1565 / 60 / 24 = 1 day, 1565
    // / 60 % 24 = 2 hours and 1565 % 60 = 5 minutes, shown as "1d" and "02:05".
    val hours = (statState.value?.minutesRead ?: 0) / 60 % 24
    val minutes = (statState.value?.minutesRead ?: 0) % 60

    // The "00" pattern pads the hours and minutes to two digits, so 2 becomes "02".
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

                // A 1dp by 24dp bar in labelColor separates the period label from the time.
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
                    // For the current interval the HH:MM part is drawn at 0.1 alpha and is nearly
                    // hidden, while the days part stays fully opaque.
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

/**
 * Suppresses or resumes layout of a ViewGroup. From Android Q on, ViewGroupApi29.suppressLayout is
 * called directly; on older versions the same call is tried only while the shared enabled flag is
 * true, and the first NoSuchMethodError clears that flag so later calls on any ViewGroup return at
 * once. Other exceptions are not caught here.
 */
fun setSuppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ViewGroupApi29.suppressLayout(group, suppress)
    } else if (enabled) {
        // The try wraps only this call, so on a device without the method the error is caught once
        // per process rather than once per call.
        try {
            ViewGroupApi29.suppressLayout(group, suppress)
        } catch (e: java.lang.NoSuchMethodError) {
            // The hidden method is missing on this device; stop trying
            enabled = false
        }
    }
}

/** The stats screen's selector of [interval]: its [label] as a button, tapped ([onClick]) while [enabled]. */
fun showIntervalSelector(changed: Int, composer: Any?, interval: com.dorbelia.core.models.StatIntervalOption, label: String,
                         onClick: () -> Any?, enabled: Boolean) {
    // The return value of onClick is dropped; the label is shown as plain Text inside the button.
    TextButton({ onClick() }, enabled = enabled) { Text(label) }
}

/**
 * A stats card: [value] over [title], as stats.StatCards' StatCard with a long value; [isSelected] marks
 * the current one, [count] and [key] place it in its row (StatsTableContent restarts it).
 */
fun StatCard(value: Long, title: String, isSelected: Boolean, isEnabled: Boolean, count: Int, key: Int, composer: Any?, changed: Int, defaults: Int) {
    // The column node carries the selected, enabled, key and index attributes, with count stored
    // as "index", and holds two text nodes: the value as its plain digits, e.g. 12345 as "12345",
    // then the title.
    androidx.compose.runtime.emitNode("column", null, "selected" to isSelected, "enabled" to isEnabled, "key" to key, "index" to count) {
        androidx.compose.runtime.emitNode("text", null, "text" to value.toString())
        androidx.compose.runtime.emitNode("text", null, "text" to title)
    }
}

/**
 * The reading time of [stat] for [interval] (StatIntervalAction restarts it): showReadingTime over the stat, the
 * current interval when [enabled]; [totalTrackDuration] (ms), when set, is the length listened to beside it.
 */
fun showReadingTimeStat(alignment: androidx.compose.foundation.layout.HorizontalAlignElement?, enabled: Boolean, stat: Stat?,
                        totalTrackDuration: Long, interval: com.dorbelia.core.models.StatIntervalOption?, composer: Any?, changed: Int) {
    // allStats and statsPeriod keep their defaults here, so the label is always year_overall and
    // the time comes from stat alone; interval is not passed on.
    showReadingTime(isCurrentInterval = enabled, overallStat = stat)
    // Whole minutes from milliseconds by integer division: 150000 ms shows "2", while any positive
    // value under 60000 ms shows "0".
    if (totalTrackDuration > 0) Text("${totalTrackDuration / 60000}")
}

/** ui's showEditableHeader under the name and form its decompiled restart lambdas call it. */
fun showEditableHeader(level: Int, exp: Int, nextLevel: Int, min: Int, atHome: Boolean, onEditClick: Function0<*>, composer: Any?, changed: Int) =
    ui.showEditableHeader(level, exp, nextLevel, min, atHome) { onEditClick() }

/** ui's showPagesRead as its decompiled restart lambda calls it, with the colour as a packed long. */
fun showPagesRead(color: Long, stat: Stat?, composer: Any?, changed: Int) = ui.showPagesRead(Color(color), stat)

/** showStatCounters as its decompiled restart lambda calls it, with the colour as a packed long. */
fun showStatCounters(color: Long, previousStatsTotals: Stat?, composer: Any?, changed: Int) = showStatCounters(Color(color), previousStatsTotals)

/** ui's showStatChart as its decompiled restart lambda calls it: a set bit of [default] takes that value's default. */
@Suppress("UNCHECKED_CAST")
fun showStatChart(onDismiss: Function1<*, *>, level: Int, exp: Int, nextLevel: Int, min: Int, graphType: graph.GraphType, expanded: Boolean,
                  tempRead: Int, onEditClick: Function0<*>, composer: Any?, changed: Int, default: Int) =
    ui.showStatChart(onDismiss as (Boolean) -> Unit, if (default and 2 != 0) 0 else level, if (default and 4 != 0) 0 else exp,
        if (default and 8 != 0) 0 else nextLevel, if (default and 16 != 0) 0 else min, graphType, default and 64 != 0 || expanded,
        if (default and 128 != 0) 0 else tempRead) { onEditClick() }

/** showIntervalLabel as its decompiled restart lambda calls it, with the colour as a packed long. */
fun showIntervalLabel(isCurrentInterval: Boolean, textColor: Long, intervalString: String, composer: Any?, changed: Int) =
    showIntervalLabel(isCurrentInterval, Color(textColor), intervalString)

/**
 * Centres a single 24sp semibold line: the incomplete-data warning while the interval is still the
 * current one, otherwise intervalString.
 */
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
    // Walks the array by index, so the result keeps element order and length. Nested arrays become
    // ArrayList through recursion and nested objects become HashMap through jsonObjectToMap, which
    // calls back here for its own arrays; any other value, including org.json's JSONObject.NULL
    // sentinel, is added as get returns it.
    k0_2.J(array, "jsonArray must not be null")
    val list = ArrayList<Any?>()
    for (index in 0 until array.length()) {
        var item: Any? = array.get(index)
        if (item is JSONArray) {
            item = jsonArrayToList(item)
        } else if (item is JSONObject) {
            item = jsonObjectToMap(item)
        }
        list.add(item)
    }
    return list
}

/**
 * Wires the group stats screen: remembers one RxJava source per data need, subscribes each with
 * subscribeAsState so composition starts from an empty or neutral value and updates on every
 * emission, and passes the resulting states, callbacks and scroll states to StatsDashboardContent.
 * Sources keyed on uid are rebuilt when the user changes; the two interval queries are rebuilt
 * when the community setting or the picked period changes. A subscription is disposed when its
 * subscribeAsState call leaves composition.
 */
@Composable
fun GroupStatsContent(
    uid: String,
    goBack: () -> Unit,
    groupStatsState: State<GroupStats?>,
    viewModel: GroupViewModel,
    scope: CoroutineScope,
    scaffoldState: B0.f0_2,
    toggleBottomMenu: (Boolean) -> Unit,
    onMaterialClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onEvmeRiaClick: (String) -> Unit,
    selectedState: State<CommunitySettings>,
    updateTimePeriod: (StatsPeriod) -> Unit,
    isOwner: Boolean,
) {
    // The period state is collected from the view model's statsPeriodSubject; its period field
    // feeds the period-keyed query further down.
    val statsPeriodState = AccountLinkScreens.collectPeriodState(viewModel.statsPeriodSubject)
    val selectedPeriod = selectedState.value
    // Stats for the interval configured in the community settings
    val organizationInfo = remember(selectedPeriod, uid) {
        // The interval is read from the current settings inside the remember; with no interval the
        // repository is not queried at all.
        val interval = selectedState.value.interval
        if (interval == null) {
            Hb.e_2.m(emptyList<Stat>())
        } else {
            // The interval's stats are mapped with StatsMappers.dailyStats, and a
            // PeriodStatsCallback built from the view model and uid is attached together with an
            // empty action.
            Rb.r_2(
                viewModel.statsRepository.fetchStatsForInterval(uid, interval).n(StatsMappers.dailyStats as Kb.f_2<Any, List<Stat>>),
                PeriodStatsCallback(viewModel, uid),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
        }
    }
    // Until the stream emits, periodStats holds an empty list, so the dashboard first draws with
    // no period data.
    val periodStats = organizationInfo.subscribeAsState(emptyList())
    val selectedMaterialTypes = statsPeriodState.period
    val selectedMaterialTypes2 = selectedMaterialTypes.value
    // Stats for the period picked by the user
    val yearStats = remember(selectedMaterialTypes2, uid) {
        // The remember key is the period value read above, so picking a new period re-runs this
        // block; a null interval skips the query just as in the settings-based stream.
        val period = selectedMaterialTypes.value
        val interval = period.interval
        if (interval == null) {
            Hb.e_2.m(emptyList<Stat>())
        } else {
            // Results pass through a ListMapper built with the chosen period and 18.
            viewModel.statsRepository.fetchStatsForInterval(uid, interval)
                .n(ListMapper(period, 18))
        }
    }
    val yearStatsState = yearStats.subscribeAsState(emptyList())
    // History books depend on uid only, so changing the period does not refetch them.
    val storeListState = remember(uid) { viewModel.historyBooks(uid) }
    val recentBooks = storeListState.subscribeAsState(emptyList())
    val readingStats = remember(uid) {
        // Listens to the reading_stats subcollection of the user's Firestore document; the
        // snapshots go through CollectionSnapshotSource and CollectionSnapshotHandler and are
        // mapped by QuerySnapshotMapper and then StatsMappers.accumulatedStats into a single Stat.
        val collection = viewModel.statsRepository.firestoreRefs.userDocument(uid)
            .collection("reading_stats")
        Rb.k_2<com.google.firebase.firestore.QuerySnapshot>(CollectionSnapshotSource(collection, 17), 0)
            .j(CollectionSnapshotHandler(collection, 21))
            .n(QuerySnapshotMapper.INSTANCE)
            .n(StatsMappers.accumulatedStats as Kb.f_2<Any?, Stat>)
    }
    // Null until the first snapshot is mapped, so readers of this state must handle a missing
    // accumulated Stat.
    val observeOrderSync = readingStats.subscribeAsState(null)
    val statsCount = remember(uid) {
        // The stats count stream is mapped by StatsMappers.readingStreak to an Int, whose state
        // starts at 0.
        viewModel.statsRepository.observeStatsCount(uid).n(StatsMappers.readingStreak as Kb.f_2<Any, Int>)
    }
    val statsCountState = statsCount.subscribeAsState(0)
    // The chart type starts as Bar and has no key, so it survives changes of uid and period.
    val mutableStatePeriod = remember { mutableStateOf(ChartType.Bar) }
    // Active loans combined with the paper book checkouts of the user
    val listStateCheckoutAdapter = remember(uid) {
        val loanRepository = viewModel.loanRepository
        // Combines two sources into one list: the user's documents in the loans collection whose
        // active field is true, mapped to Loan and passed through LoanMappers.emptyOnError and
        // LoanMappers.openLoans, and the recent checkouts from evmeRiaRepository;
        // StatsMappers.mergeLoansAndCheckouts joins them.
        Hb.e_2.e(
            QueryObservables.observe(
                loanRepository.serviceRefs.firestore.collection("loans")
                    .whereEqualTo("uid", uid)
                    .whereEqualTo("active", true),
                Loan.Companion::fromMap
            ).o(LoanMappers.emptyOnError).n(LoanMappers.openLoans),
            viewModel.evmeRiaRepository.queryRecentCheckouts(uid, true),
            StatsMappers.mergeLoansAndCheckouts as Kb.b_2<Any, Any, List<Any>>
        )
    }
    val imModels = listStateCheckoutAdapter.subscribeAsState(emptyList())
    // Derived from selectedState through StatsStateAction and rebuilt only when the selectedState
    // object itself changes.
    val isSaved = remember(selectedState) {
        derivedStateOf(StatsStateAction(selectedState as a0_2, 4))
    }
    // The subscribed values are cast to their element types; because of erasure the casts are
    // unchecked, so a wrong element type surfaces only where an element is used.
    val list = recentBooks.value as List<HistoryBook>
    val observeHistoryBooks = imModels.value as List<ICheckoutBook>
    // Checkout material ids come first, then history ids, and duplicates are kept, so a book both
    // checked out and in history appears twice. The keys compare by list equality, so re-emitted
    // lists with equal contents keep the remembered ids.
    val ids = remember(list, observeHistoryBooks) {
        val mutableList = list.map { it.id }
        observeHistoryBooks.map { it.materialId } + mutableList
    }
    val audioBookList = remember(uid, ids) {
        // One audiobook progress query is built per non-empty id and the queries are combined
        // through StatsMappers(8); since ids is a key, they are rebuilt only when the id list
        // changes.
        val progressList = (ids.filter { it.isNotEmpty() }).map { viewModel.bookProgressRepository.getAudioBookProgress(uid, it) }
        Hb.e_2.f(progressList, StatsMappers(8) as Kb.f_2<Any, List<Any>>)
    }
    val audioBookMapState = audioBookList.subscribeAsState(emptyList())
    // Same as the audiobook block, using e-book progress and StatsMappers(7).
    val bookList = remember(uid, ids) {
        val bookList = ids.filter { it.isNotEmpty() }.map {
            viewModel.bookProgressRepository.getEbookProgress(uid, it)
        }
        Hb.e_2.f(bookList, StatsMappers(7) as Kb.f_2<Any, List<Any>>)
    }
    val eBookMap = bookList.subscribeAsState(emptyList())
    val selectedTab = remember { mutableIntStateOf(0) }
    // Two separate scroll states: lazyListState is the dashboard's first argument and this one
    // follows value.
    val audioBookMapState2 = rememberLazyListState()
    val lazyListState = rememberLazyListState()
    // Null until group stats load; the user's own entry is then looked up by uid and stays null
    // when the user is not among the persons.
    val stats = groupStatsState.value
    // Entry of the current user in the group stats
    val value = stats?.persons?.firstOrNull { uid == it.uid }
    // The interval options offered on the dashboard, in this order.
    val outlinedCardElevationLambda = listOf(StatIntervalOption.Week, StatIntervalOption.Month, StatIntervalOption.SchoolYear)
    // Starts as true until the view model's flow emits.
    val list2 = viewModel.disableCustomNamesFlow.subscribeAsState(true)
    val selectedMaterialTypes3 = selectedState.value
    // Rebuilt whenever the scope or one of the three callbacks changes, so the handler does not
    // keep an outdated lambda.
    val selectedStatsPeriod = remember(scope, toggleBottomMenu, scaffoldState, updateTimePeriod) {
        CommunitySettingsHandler(scope, toggleBottomMenu, scaffoldState, updateTimePeriod, 1)
    }
    // The dashboard content is wrapped in a composable lambda remembered under a fixed key and
    // passed, with the current settings, the handler and scaffoldState, to com.bumptech.glide.c.g
    // on the current composer.
    com.bumptech.glide.c.g(selectedMaterialTypes3, selectedStatsPeriod, scaffoldState, lambdas.ComposableLambdas.remember(-1914146216,
        StatsDashboardContent(
            lazyListState, statsPeriodState, scaffoldState, scope, toggleBottomMenu, value, audioBookMapState2,
            statsCountState, selectedState, isSaved, isOwner, periodStats, groupStatsState, uid, viewModel,
            recentBooks, imModels, eBookMap, audioBookMapState, onMaterialClick, onEvmeRiaClick, statsPeriodState, yearStatsState,
            onEditClick, observeOrderSync, goBack, list2, selectedTab, mutableStatePeriod, outlinedCardElevationLambda
        )
    , androidx.compose.runtime.currentComposer), androidx.compose.runtime.currentComposer, 0)
}

/**
 * Copies only the top level: nested arrays and objects stay JSONArray and JSONObject, unlike
 * jsonArrayToList. Each step builds a new list with the next element appended, so the result keeps
 * index order.
 */
@Throws(JSONException::class)
public fun jsonArrayToList2(jsonArray: JSONArray): List<Any?> {
    var result: List<Any?> = emptyList()
    var i = (0 until jsonArray.length()).iterator()
    while (true) {
        if (!i.hasNext()) break
        result = result + jsonArray.get(i.next())
    }
    return result
}

/**
 * Section with an optional header and a horizontal list of the shown materials.
 */
@Composable
fun MaterialSection(
    modifier: Modifier = Modifier,
    uid: String,
    getCoverUrl: (String) -> String,
    onMaterialClick: (String) -> Unit,
    onEvmeRiaClick: (String) -> Unit,
    currentMaterial: List<Any> = emptyList(),
    materials: List<Any> = emptyList(),
    judgement: Boolean = false,
    paper: List<Any> = emptyList(),
    readed: List<Any> = emptyList(),
    itemWidthMaterial: Float = 140f,
    itemHeightMaterial: Float = 200f,
    ratio: Boolean = true,
    rating: List<Any>? = null, composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
) {
    // judgement picks the list: currentMaterial for the current-reading section, materials
    // otherwise; the keys cover all three inputs, so either list changing rebuilds the choice.
    val shownMaterials = remember(judgement, currentMaterial, materials) {
        derivedStateOf {
            if (judgement) currentMaterial else materials
        }
    }
    Column(modifier = modifier) {
        // ratio decides whether the header row and the 24dp gap below it are drawn at all.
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
                // With nothing to show, the header gets the book_num text beside the title and the
                // carousel below is skipped.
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
        if (shownMaterials.value.isNotEmpty()) {
            LazyRow {
                // A book found in paper (by equals) sends its id to onEvmeRiaClick and any other
                // book goes to onMaterialClick; bookSections fills paper with the EvmeRiaCheckout
                // items of the current list.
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
    // Every key is copied and nested arrays and objects are converted recursively as in
    // jsonArrayToList. The result is a HashMap, so the key order of the JSON object is not kept.
    k0_2.J(`object`, "json must not be null")
    val map: MutableMap<String, Any?> = HashMap()
    val keys = `object`!!.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = `object`[key]
        if (value is JSONArray) {
            value = jsonArrayToList(value)
        } else if (value is JSONObject) {
            value = jsonObjectToMap(value)
        }
        map[key] = value
    }
    return map as HashMap<String, Any?>
}

@Composable
@JvmOverloads
fun StatsRow(ratingAverage: Int, userFolders: Int, changed: Int = 0, composer: Any? = null) {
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

/**
 * One row with the title at the left and the count at the right. size switches between 16sp text
 * with 6dp vertical padding and 12sp with 4dp; median appends the estimates string to the count,
 * otherwise the bare number is shown.
 */
@Composable
fun RatingRow(
    userRatingCount: Long,
    title: String,
    size: Boolean = false,
    median: Boolean = true,
    itemWidth: Int = 0,
    itemHeight: Int = 0,
) {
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

/**
 * Lists a profile's name, birthday, gender and email read-only under a centred heading; each row
 * is shown only when its has* flag is set and is preceded by a divider.
 */
@Composable
fun profileContent(
  profile: BaseProfile,
  showPropertiesState: ThirdPartyShowPropertiesState,
) {
  // Seeded from showPropertiesState and keyed on it, so a new properties object resets the flags.
  val propertiesState = remember(showPropertiesState) { mutableStateOf(showPropertiesState) }

  Column(
    Modifier.fillMaxWidth()
      .padding(start = appThemeDimensions.medium, end = appThemeDimensions.medium, bottom = appThemeDimensions.medium)
  ) {
    // The heading joins the navProfile string and the origin id passed through capitalizeFirst,
    // separated by a space.
    M2Text(
      text = "${stringResource(R.string.navProfile)} ${profile.origin.id.capitalizeFirst()}",
      modifier = Modifier.fillMaxWidth().padding(bottom = appThemeDimensions.medium),
      color = M2MaterialTheme.colors.onSurface,
      fontSize = 18.sp,
      textAlign = TextAlign.Center,
      style = M2MaterialTheme.typography.h3,
    )

    if (propertiesState.value.hasName) {
      Divider()
      // A null name shows an empty detail.
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.name),
        details = profile.name ?: "",
        isEditable = false,
      )
    }

    if (propertiesState.value.hasBirthday) {
      Divider()
      // The stored date is parsed as yyyy-MM-dd and shown as dd/MM-yyyy, so "1990-04-03" becomes
      // "03/04-1990". A null date shows empty, while text that SimpleDateFormat cannot parse
      // throws ParseException.
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.birth_date),
        details =
          profile.birthDate
            ?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
            ?.let { SimpleDateFormat("dd/MM-yyyy", Locale.US).format(it) } ?: "",
        isEditable = false,
        icon = R.drawable.star_circle
      )
    }

    if (propertiesState.value.hasGender) {
      Divider()
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.gender),
        details = genderText(profile),
        isEditable = false,
      )
    }

    if (propertiesState.value.hasEmail) {
      Divider()
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.email),
        details = profile.email,
        isEditable = false,
      )
    }

    // The closing divider is drawn even when no property row is shown.
    Divider()
  }
}

/** statsRow as its decompiled restart lambda calls it, with the colour as a packed long. */
fun statsRow(statList: Long, df: DecimalFormat, enumResId: Int, authorResId: Int, narratorResId: Int, composer: Any?, changed: Int) =
  statsRow(Color(statList), df, enumResId, authorResId, narratorResId)

/**
 * Five items in a 60dp row: the enum count, a ":" separator, the author count, another separator
 * and the narrator count, each count labelled by a fixed string resource. statList is the colour
 * used for every item.
 */
@Composable
fun statsRow(
  statList: Color,
  df: DecimalFormat,
  enumResId: Int,
  authorResId: Int,
  narratorResId: Int,
) {
  Row(
    modifier = Modifier.height(60.dp).padding(2.dp).zIndex(3f),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    statItem(df, enumResId, R.string.stat_enum, statList)

    statItem(df, null, null, statList)

    statItem(df, authorResId, R.string.stat_author, statList)

    statItem(df, null, null, statList)

    statItem(df, narratorResId, R.string.stat_narrator, statList)
  }
}

@Composable
fun statItem(
  df: DecimalFormat,
  value: Int?,
  labelResId: Int?,
  color: Color,
) {
  Column(
    modifier = Modifier.padding(horizontal = 3.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A missing value is drawn as a ":" separator
    val text = value?.let { count -> df.format(count) } ?: ":"

    // The caller's DecimalFormat decides the digits: with a "00" pattern a count of 5 shows "05".
    M2Text(
      text,
      color = color,
      fontSize = 24.sp,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight.Bold,
      fontFamily = appThemeFontFamily,
      style = M2MaterialTheme.typography.h1,
    )
    // A null labelResId gives an empty second line under the separator.
    M2Text(
      (labelResId?.let { stringResource(it) } ?: ""),
      color = color,
      fontSize = 12.sp,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appThemeFontFamily,
      style = M2MaterialTheme.typography.h1,
    )
  }
}

/** statItem as its decompiled restart lambda calls it, with the colour as a packed long. */
fun statItem(df: DecimalFormat, value: Int?, labelResId: Int?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
  statItem(df, value, labelResId, Color(color))

/**
 * Shows a card in a Popup pinned 40dp below the top centre, with an optional icon, title,
 * description and up to two buttons; durationInMiliseconds is the icon's tint. Back presses never
 * dismiss, a click outside dismisses only when autoDismissAfterClick is true, and dismissible
 * makes a tap on the card itself dismiss.
 */
@Composable
fun alertDialog(
  onDismissRequest: () -> Unit,
  @DrawableRes icon: Int? = null,
  iconDescription: String? = null,
  @StringRes title: Int? = null,
  description: String? = null,
  @StringRes primaryActionLabel: Int? = null,
  secondaryActionLabel: String? = null,
  onPrimaryAction: () -> Unit = {},
  primaryActionEnabled: Boolean = true,
  secondaryActionEnabled: Boolean = true,
  autoDismissAfterClick: Boolean = true,
  closeActionDelay: Long = 20,
  durationInMiliseconds: Color = Color.Unspecified,
  isLoading: Boolean = true,
  dismissible: Boolean = false,
) {
  // Dismisses the popup on its own once the delay has passed
  LaunchedEffect(true) {
    // The effect is keyed on a constant, so it runs once when the popup enters composition: with
    // isLoading true it waits closeActionDelay seconds, 20 by default, then calls
    // onDismissRequest. Later changes to isLoading or the delay neither restart nor cancel it;
    // leaving composition cancels the wait.
    if (isLoading) {
      delay(closeActionDelay.seconds)
      onDismissRequest()
    }
  }

  // The 40dp offset is converted with the current density and rounded, e.g. 110 pixels at density
  // 2.75.
  Popup(
    alignment = Alignment.TopCenter,
    offset = IntOffset(0, with(LocalDensity.current) { 40.dp.toPx() }.roundToInt()),
    onDismissRequest = onDismissRequest,
    properties = PopupProperties(dismissOnBackPress = false, dismissOnClickOutside = autoDismissAfterClick),
  ) {
    M2Card(modifier = if (dismissible) Modifier.clickable(onClick = onDismissRequest) else Modifier) {
      Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        icon?.let {
          M2Icon(painterResource(it), contentDescription = iconDescription, tint = durationInMiliseconds)
        }
        title?.let { M2Text(stringResource(it)) }
        description?.let { M2Text(it) }
        // The secondary button only dismisses; the primary button calls onPrimaryAction and leaves
        // dismissal to the caller. Each button appears only when its label is given.
        Row {
          secondaryActionLabel?.let { label ->
            TextButton(onClick = onDismissRequest, enabled = secondaryActionEnabled) { M2Text(label) }
          }
          primaryActionLabel?.let { label ->
            TextButton(onClick = onPrimaryAction, enabled = primaryActionEnabled) { M2Text(stringResource(label)) }
          }
        }
      }
    }
  }
}

var cachedValue = 0

/**
 * An 80dp tappable tile with a 60dp tinted sticker and a 20dp-high title from getGenreShelfTitle;
 * a tap passes the shelf to onClick, and the sticker drawable is looked up by a name built from
 * the shelf id.
 */
@Composable
fun genreShelfItem(shelf: GenreShelf,onClick: (GenreShelf) -> Unit, composer: Any? = null, changed: Int = 0)
{
    // Falls back to a default sticker when no drawable exists for the shelf id
    val imageResId = k0_2.q0(
        LocalContext.current,
        "ic_genre_sticker_${shelf.id}",
        ResourceTypeEnum._Drawable
    ) ?: 2131231140
    Column(
        modifier = Modifier
            .size(80.dp)
            .clickable { onClick(shelf) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //image
        M2Icon(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = ContentColor
        )
        M2Text(
            text = getGenreShelfTitle(shelf),
            modifier = Modifier.height(20.dp),
            style = AppTypography.label
        )

    }
}

/**
 * Returns expires_at as a Long, or null when the key is missing, holds JSON null or holds a value
 * org.json cannot coerce to long; getLong does coerce numeric strings, so "42" gives 42.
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
    // The first section shows the current checkouts, with the EvmeRiaCheckout ones as its paper
    // list so their taps go to onEvmeRiaClick; the second shows the finished books. The bookmarks
    // are passed only as rating, and uid is empty in both.
    Column(modifier = Modifier) {
        //reading and audio positions
        MaterialSection(
            uid = "",
            getCoverUrl = getCoverUrl,
            onMaterialClick = onMaterialClick,
            onEvmeRiaClick = onEvmeRiaClick,
            currentMaterial = currentCheckouts,
            rating = readingPositionBookmarks + audioBookmarks,
            judgement = true, paper = currentCheckouts.filter { it is com.dorbelia.core.models.EvmeRiaCheckout }
        )
        Spacer(modifier = Modifier.height(30.dp))
        MaterialSection(
            uid = "",
            getCoverUrl = getCoverUrl,
            onMaterialClick = onMaterialClick,
            onEvmeRiaClick = onEvmeRiaClick,
            materials = finishedBooks,
            judgement = false
        )
        Spacer(modifier = Modifier.height(30.dp))
    }

}

/**
 * A missing key throws JSONException naming the field; org.json's getString turns a non-string
 * value such as 5 into "5".
 */
fun getRequiredString(json: JSONObject, key: String): String {
    k0_2.J(json, "json must not be null")
    if (!json.has(key)) {
        throw JSONException("field \"$key\" not found in json object")
    }
    return json.getString(key) ?: throw JSONException("field \"$key\" is mapped to a null value")
}

/**
 * A circular cover height dp square, with the title below it when highlighted is true. Despite its
 * type, elevation is the title's font size; the title may wrap to three lines within the cover's
 * width.
 */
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
    // The cover URL is getCoverUrl(posterImage), remembered through rememberCoverPainter.
    val painter = rememberCoverPainter(getCoverUrl(posterImage))
    Column(
        modifier = modifier
            .widthIn(max = height.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // RoundedCornerShape(100) rounds each corner by 100 percent, so the square surface is
        // drawn as a circle.
        M2Surface(
            modifier = Modifier
                .size((height).dp),
            shape = RoundedCornerShape(100),
            elevation = 10.dp
        ) {
            materialCard(
                painter = painter,
                selected = selected,
                width = height,
                height = height,
                materialTitle = collectionTitle
            )
        }
        if(highlighted){
            M2Text(
                text = collectionTitle,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .widthIn(max = height.dp)
                    .zIndex(100f),
                color = ContentColor,
                fontSize = elevation,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = M2MaterialTheme.typography.h2
            )
        }
    }
}

/**
 * Unlike getRequiredString, a missing key returns null instead of throwing; a present value goes
 * through the same getString call.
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
    shape: CornerBasedShape = M2MaterialTheme.shapes.small,
    width : Float,
    height : Float,
    enabled : Boolean = false,
    materialTitle: String
) {
    // Only cards that are not enabled get a shadow
    val cardModifier = if (enabled) {
        Modifier.fillMaxWidth(1.0f)
    } else {
        Modifier.fillMaxWidth(1.0f).shadow(15.dp, shape, true)
    }

    // The crossfade is keyed on the painter's state, so the cover animates whenever that state
    // changes; the Image inside always draws the same painter.
    Crossfade(targetState = painter.state, label = "") {
        Image(
            painter = painter,
            contentDescription = materialTitle,
            modifier = cardModifier.size(width = width.dp, height = height.dp)
        )
    }
}

/**
 * Copies the string values of the nested object under key into a LinkedHashMap in the object's key
 * order; a missing key gives an empty map. A present value that is not an object makes
 * getJSONObject throw, and non-string nested values are turned into text by getString.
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

/**
 * Overlays a badge on a cover: a translucent primary-colour layer clipped to the shape passed as
 * modifier, a 44dp progress ring driven by width, an icon picked by state, and title below.
 * Ordinals 0 and 2 use fixed drawables, ordinal 1 uses the type icon, and any other ordinal throws
 * NoWhenBranchMatchedException.
 */
@Composable
fun bookTypeBadge(type: BookType,modifier: CornerBasedShape,width : Float, title: String, state: BadgeState, composer: Any? = null, changed: Int = 0) {
    // Only BookType.Ebook gets the e-book icon; every other type, EvmeRia included, gets the book
    // icon.
    val iconID = if (type == BookType.Ebook) {
        R.drawable.ebook_icon
    } else {
        R.drawable.book_icon
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        M2Surface(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .alpha(0.8f)
                .clip(modifier),
            color = M2MaterialTheme.colors.primary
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
                    // width is drawn as the ring's progress; drawBookCard passes its progress
                    // value here.
                    CircularProgress(progress = width, size = 44.dp, strokeWidth = 2.dp)
                }
                when (state.ordinal) {
                    0 -> M2Icon(
                        painter = painterResource(id = 2131231094),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    1 -> M2Icon(
                        painter = painterResource(id = iconID),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    2 -> M2Icon(
                        painter = painterResource(id = 2131231187),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            M2Text(
                text = title,
                color = Color.White,
                style = M2MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * There is no has check: a missing key makes getString itself throw JSONException, and Uri.parse
 * accepts any text without validating it.
 */
fun getRequiredUri(json: JSONObject, key: String): Uri {
    k0_2.J(json, "json must not be null")
    val rawValue = json.getString(key)
        ?: throw JSONException("field \"$key\" is mapped to a null value")
    return Uri.parse(rawValue)
}

/**
 * Draws one book card in a Box: the cover, or with flag3 a fixed placeholder, a paper-book icon
 * for EvmeRia books picked by height, a 4-unit progress strip when width is positive, and a
 * bookTypeBadge when selected. Each argument has a change slot in changed or changed1 and may have
 * a default bit in changed2; the body is skipped when every slot passes the unchanged test, and
 * the arguments actually used are stored for the restart.
 */
fun drawBookCard(
    modifier: p_2?,
    materialId: String,
    materialTitle: String,
    materialType: BookType,
    width: Float,
    height: Float,
    elevation: Float,
    padding: v0.e_2?,
    getCoverUrl: (String) -> String,
    selected: Boolean,
    progress: Float,
    subtitle: String?,
    bookAction: BookAction?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    composer: o,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    // Copied into locals so the defaults assigned further down can replace the arguments.
    var width = width
    var selected = selected
    var progress = progress
    var flag1 = flag1
    var flag2 = flag2
    var flag3 = flag3
    composer.W(-40480896)
    // Work out which arguments changed since the last composition
    val defaultModifier = changed2 and 1
    var dirty: Int
    // Slots in changed: modifier 0x6, materialId 0x30, materialTitle 0x180, materialType 0xc00,
    // width 0x6000, height 0x30000, elevation 0x180000, padding 0xc00000, getCoverUrl 0x6000000
    // and selected 0x30000000. When a slot is zero the composer is asked about the value and the
    // answer picks one of two codes, e.g. 4 or 2 for modifier.
    if (defaultModifier != 0) {
        // Bit 0 of changed2 means modifier was left out, so its slot is set to 6 without asking
        // the composer.
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.f(materialId)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.f(materialTitle)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.f(materialType)) 2048 else 1024
    }
    val defaultWidth = changed2 and 0x10
    if (defaultWidth != 0) {
        // Width's default bit is 0x10 of changed2; its slot becomes 0x6000, so the default 0 is
        // never compared.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.c(width)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.c(height)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.c(elevation)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        // padding is asked about only while its default bit 0x80 is clear; with the bit set the
        // slot takes the lower code 4194304.
        dirty = dirty or if ((changed2 and 0x80) == 0 && composer.f(padding)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.h(getCoverUrl)) 67108864 else 33554432
    }
    val defaultSelected = changed2 and 0x200
    if (defaultSelected != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composer.g(selected)) 536870912 else 268435456
    }
    val defaultProgress = changed2 and 0x400
    var dirty1: Int
    // The remaining arguments continue in changed1: progress 0x6, subtitle 0x30, bookAction 0x180
    // and flag3 0x30000, with default bits 0x400, 0x800, 0x1000 and 0x8000 of changed2; flag1 and
    // flag2 get no slot check.
    if (defaultProgress != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or if (composer.c(progress)) 4 else 2
    } else {
        dirty1 = changed1
    }
    val defaultSubtitle = changed2 and 0x800
    if (defaultSubtitle != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or if (composer.f(subtitle)) 32 else 16
    }
    val defaultBookAction = changed2 and 0x1000
    if (defaultBookAction != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or if (composer.f(bookAction)) 256 else 128
    }
    val defaultFlag3 = changed2 and 0x8000
    if (defaultFlag3 != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or if (composer.g(flag3)) 131072 else 65536
    }
    val currentModifier: p_2?
    val currentPadding: v0.e_2?
    val currentBookAction: BookAction?
    val currentSubtitle: String?
    if ((dirty and 0x12492493) == 306783378 && (0x10093 and dirty1) == 65682 && composer.B()) {
        composer.O()
        currentModifier = modifier
        currentPadding = padding
        currentBookAction = bookAction
        currentSubtitle = subtitle
    } else {
        composer.Q()
        val companion = m_2.a
        // With bit 0 of changed set and composer.z() false, defaults are not applied again and the
        // arguments stay as given; padding's slot is cleared when its default bit is set.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            currentModifier = modifier
            currentPadding = padding
            currentSubtitle = subtitle
            currentBookAction = bookAction
            dirty = if ((changed2 and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
        } else {
            // Apply default values for the arguments the caller left out
            if (defaultModifier != 0) {
                currentModifier = companion
            } else {
                currentModifier = modifier
            }
            // A defaulted width is 0, which turns the progress strip off below because it needs
            // width > 0.
            width = if (defaultWidth != 0) 0.0f else width
            if ((changed2 and 0x80) != 0) {
                // A defaulted padding is the a field of the value composer.k returns for R2_2.a,
                // cast to Q2_2; its slot is then cleared.
                currentPadding = (composer.k(R2_2.a) as Q2_2).a
                dirty = dirty and 0x1c00000.inv()
            } else {
                currentPadding = padding
            }
            if (defaultSelected != 0) {
                selected = false
            }
            if (defaultProgress != 0) {
                progress = 0.0f
            }
            if (defaultSubtitle != 0) {
                currentSubtitle = ""
            } else {
                currentSubtitle = subtitle
            }
            if (defaultBookAction != 0) {
                // A defaulted bookAction is BookAction.Download, and a defaulted subtitle is the
                // empty string.
                currentBookAction = BookAction.Download
            } else {
                currentBookAction = bookAction
            }
            if ((changed2 and 0x2000) != 0) {
                flag1 = false
            }
            // On this path flag2 ends false in both branches; flag3 is reset to false only when
            // its default bit 0x8000 is set, and flag1 only with bit 0x2000.
            if (defaultFlag3 != 0) {
                flag2 = false
                flag3 = false
            } else {
                flag2 = false
            }
        }
        composer.q()
        // The cover painter is built from the URL getCoverUrl returns for materialId; it is drawn
        // only in the non-placeholder branch.
        val painter = u7.c.a(getCoverUrl(materialId), composer, 0)
        val center = Q0.b_2.e
        val sizedModifier = androidx.compose.foundation.layout.c.i(
            androidx.compose.foundation.layout.c.v(currentModifier, height), elevation
        )
        // Box holding the cover and its overlays
        val measurePolicy = o0.p_2.e(center, false)
        val compoundKey = composer.P
        val localMap = composer.m()
        val materialized = Q0.a_2.d(composer, sizedModifier)
        val constructor = j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = j_2.g
        D0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
        val setLocals = j_2.f
        D0.d_2.Y(composer, localMap, setLocals)
        val setCompoundKey = j_2.i
        if (composer.O || composer.K() != compoundKey) {
            g3.u_2.v(compoundKey, composer, compoundKey, setCompoundKey)
        }
        val setModifier = j_2.d
        D0.d_2.Y(composer, materialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // flag3 swaps the cover for a fixed drawable resource at full width; otherwise
        // drawBookCover draws the painter.
        if (flag3) {
            composer.U(1462190424)
            val placeholder = com.bumptech.glide.c.L(2131231416, composer, 0)
            val contentScale = n1.i_2.d
            X.e_2.g(
                placeholder, null,
                z9.l0_2.d0(androidx.compose.foundation.layout.c.e(companion, 1.0f), 15, currentPadding, true, 24),
                null, contentScale, 0.0f, null, composer, 24624, 104
            )
            composer.p(false)
        } else {
            composer.U(1462642838)
            // The flags move the caller's codes into drawBookCover's slots: elevation's 0x380000
            // shifted right 9 lands on 0x1c00, its fourth parameter; height's 0x70000 shifted
            // right 3 on 0xe000, the fifth; and materialTitle's 0x380 shifted left 12 on 0x380000,
            // the seventh. 0x38 marks the constant second argument.
            drawBookCover(
                painter, false, null, elevation, height, false, materialTitle, composer,
                ((dirty shr 9) and 0x1c00) or 0x38 or ((dirty shr 3) and 0xe000) or ((dirty shl 12) and 0x380000), 36
            )
            composer.p(false)
        }
        composer.U(1155569181)
        if (materialType == BookType.EvmeRia) {
            // Pick the paper-book icon matching the card size
            val compare = height.compareTo(700f)
            // Heights from 200 to 700 inclusive keep this first drawable, 100 to 199 take the
            // second and 0 to 99 the third; above 700, below 0, or between 99 and 100 or 199 and
            // 200, e.g. 199.5, the first is kept.
            var iconRes = 2131231192
            if (compare > 0 || height.compareTo(200f) < 0) {
                if (height.compareTo(199f) <= 0 && height.compareTo(100f) >= 0) {
                    iconRes = 2131231193
                } else if (height.compareTo(99f) <= 0 && height.compareTo(0f) >= 0) {
                    iconRes = 2131231194
                }
            }
            val icon = com.bumptech.glide.c.L(iconRes, composer, 0)
            val alignedModifier = boxScope.a(companion, Q0.b_2.Z)
            val noCorner = 0f
            X.e_2.g(
                icon, null,
                j8.d_2.C(
                    alignedModifier,
                    v0.e_2.a(currentPadding, v0.c(noCorner), v0.c(noCorner), null, v0.c(noCorner), 4)
                ),
                null, null, 0.0f, null, composer, 48, 120
            )
        }
        composer.p(false)
        composer.U(1155598595)
        // A positive width becomes the strip's progress in a full-width child box built with
        // currentPadding; width's slot 0xe000 shifted right 9 becomes drawProgressBar's second
        // slot 0x70.
        if (width > 0.0f) {
            // currentPadding must be non-null here; it is either the caller's value or the default
            // read above.
            val clippedModifier = j8.d_2.C(androidx.compose.foundation.layout.c.e(companion, 1.0f), currentPadding!!)
            val overlayPolicy = o0.p_2.e(Q0.b_2.Y, false)
            val overlayKey = composer.P
            val overlayLocals = composer.m()
            val overlayModifier = Q0.a_2.d(composer, clippedModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, overlayPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, overlayLocals, setLocals)
            if (composer.O || composer.K() != overlayKey) {
                g3.u_2.v(overlayKey, composer, overlayKey, setCompoundKey)
            }
            D0.d_2.Y(composer, overlayModifier, setModifier)
            val color = X0.w_2.c_2
            drawProgressBar(
                androidx.compose.foundation.layout.c.l(companion, 4f), width, X0.w_2(color), composer,
                ((dirty shr 9) and 0x70) or 0x186, 0
            )
            composer.p(true)
        }
        composer.p(false)
        composer.U(1155614110)
        // progress fills the badge ring, subtitle becomes its title and bookAction its state; the
        // flags map the materialType, padding, progress, subtitle and bookAction slots onto
        // bookTypeBadge's first five, e.g. padding's 0x1c00000 shifted right 18 to 0x70.
        if (selected) {
            val shifted = dirty1 shl 6
            bookTypeBadge(
                materialType, currentPadding!!, progress, currentSubtitle!!, currentBookAction!!, composer,
                ((dirty shr 9) and 0xe) or ((dirty shr 18) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
        }
        composer.p(false)
        composer.p(true)
    }
    // Restart the group with the same arguments on recomposition
    val scope = composer.t()
    // When a restart scope exists it receives a BookSearchContent holding the resolved values and
    // the original change masks.
    if (scope != null) {
        scope.d = BookSearchContent(
            currentModifier, materialId, materialTitle, materialType, width, height, elevation, currentPadding,
            getCoverUrl, selected, progress, currentSubtitle, currentBookAction, flag1, flag2, flag3,
            changed, changed1, changed2
        )
    }
}

/**
 * Like getRequiredUri for a present key, but a missing key returns null; json itself is
 * dereferenced with !!.
 */
@Throws(JSONException::class)
fun getUriOrNull(json: JSONObject?, field: String?): Uri? {
    k0_2.J(json, "json must not be null")
    if (!json!!.has(field)) {
        return null
    }
    val string = json.getString(field)
    if (string == null) {
        throw JSONException("field \"" + field + "\" is mapped to a null value")
    }
    return Uri.parse(string)
}

/**
 * Draws a plain cover by forwarding to drawBookCard with width 0 so no strip appears, selected
 * false so no badge, and no placeholder. The book's width argument goes into the card's height
 * parameter and its height into the card's elevation parameter.
 */
fun drawBook(
    modifier: p_2?,
    book: IBaseBook,
    width: Float,
    height: Float,
    getCoverUrl: (String) -> String,
    composer: o,
    changed: Int,
    changed1: Int
) {
    composer.W(974026841)
    val defaultModifier = changed1 and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(book)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.c(width)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.c(height)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.h(getCoverUrl)) 16384 else 8192
    }
    // Skipped when bit 0 is clear and each slot passes the same lowest-bit test, 0x2493 against
    // 9362 (0x2492), and composer.B() returns true.
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.O()
    } else {
        if (defaultModifier != 0) {
            currentModifier = m_2.a
        }
        val materialId = book.materialId
        val title = book.title
        val type = book.type
        val shifted = dirty shl 9
        // changed2 65168 (0xfe90) sets the default bits of width, padding, selected, progress,
        // subtitle, bookAction, flag1, flag3 and bit 0x4000, so the null padding is replaced by
        // the default. The shifts move width's slot 0x380 to 0x70000, height's 0x1c00 to 0x380000
        // and getCoverUrl's 0xe000 to 0xe000000.
        drawBookCard(
            currentModifier, materialId, title, type, 0.0f, width, height, null, getCoverUrl, false, 0.0f,
            null, null, false, false, false, composer,
            (dirty and 0xe) or (0x70000 and shifted) or (shifted and 0x380000) or ((dirty shl 12) and 0xe000000),
            0, 65168
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ComposableBlockLambda(currentModifier, book, width, height, getCoverUrl, changed, changed1)
    }
}

/**
 * Composes genreShelfItem for a shelf; dirty and 0x7e passes both slots through unshifted because
 * the two parameters sit in the same positions there.
 */
fun drawGenreShelf(genreShelf: GenreShelf, showGenreShelf: (GenreShelf) -> Unit, composer: o, changed: Int) {
    composer.W(-507405827)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(genreShelf)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(showGenreShelf)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        composer.U(-254979783)
        genreShelfItem(genreShelf, showGenreShelf, composer, dirty and 0x7e)
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = GenreShelfLambda(genreShelf, showGenreShelf, changed, 0)
    }
}

fun isValidEmail(email: String): Boolean {
    val pattern = Pattern.compile(".+\\@.+\\..+")
    return pattern.matcher(email).find()
}

/**
 * Composes M0_2.m with a content lambda given onClick and a state remembered from the first label;
 * a defaulted label is 0.
 */
fun drawActionButton(label: Int, onClick: (Int, Int) -> Unit, composer: o, changed: Int, changed1: Int) {
    var currentLabel = label
    composer.W(-247307336)
    val defaultLabel = changed1 and 1
    var dirty: Int
    if (defaultLabel != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.d(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        if (defaultLabel != 0) {
            currentLabel = 0
        }
        composer.U(659921210)
        // Remembered state seeded with the initial label
        var remembered = composer.K()
        // A new state is built from currentLabel only while the slot still holds k_2.a, so a later
        // label argument does not reset it.
        if (remembered == k_2.a) {
            remembered = D0.d_2.O(currentLabel, U_2.f)
            composer.e0(remembered)
        }
        val state = remembered as a0_2
        composer.p(false)
        M0_2.m(
            null, null, 0L, 0L, null, 0.0f,
            L0.f_2.c(1871944436, ScreenContentLambda2(onClick, state, 13), composer),
            composer, 1572864, 63
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = MultiLambda2(currentLabel, onClick, changed, changed1)
    }
}

// True unless the byte is a UTF-8 continuation byte
fun Byte.isUtf8LeadByte(): Boolean {
    // Bytes are signed: continuation bytes 0x80 to 0xBF are -128 to -65, hence the cut at -65.
    // 0xA9 (-87) gives false, while ASCII 'A' (65) and the lead byte 0xC3 (-61) give true.
    return this > -65
}

/**
 * Draws a person's header: when selected, an empty name is replaced by a string resource and the
 * header's fifth argument becomes true; when not selected the raw name is shown with displayName
 * as a subtitle.
 */
fun drawPersonHeader(selectedPerson: RtdbGroupStatsPerson, selected: Boolean, goBack: () -> Unit, composer: o, changed: Int) {
    composer.W(-1225603020)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(selectedPerson)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.g(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(goBack)) 256 else 128
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        composer.U(-66626520)
        var name: String
        if (selected) {
            name = selectedPerson.name
            if (name.length == 0) {
                name = com.bumptech.glide.d_2.w0(2131952841, composer)
            }
        } else {
            name = selectedPerson.name
        }
        composer.p(false)
        // goBack's slot 0x380 shifted left 18 lands on 0xe000000, the ninth parameter where goBack
        // is passed; 0xc00 marks the constant true.
        SimpleHeader.draw(
            null, name, if (!selected) selectedPerson.displayName else null, true,
            selected && selectedPerson.name.length == 0,
            2131231062, null, null, goBack, null, composer, ((dirty shl 18) and 0xe000000) or 0xc00, 705
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionLambda(selectedPerson, selected, goBack, changed, 4)
    }
}

// Unicode punctuation categories (Pc, Pd, Ps, Pe, Pi, Pf, Po)
fun Int.isPunctuation(): Boolean {
    // Works on code points, so characters outside the Basic Multilingual Plane are classified as
    // well: '!' and '_' return true, 'a' false.
    val type = Character.getType(this)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Forwards a text-entry call to k0_2.n after resolving defaults: modifier, value, alignment and
 * arrangement fall back when their changed1 bits 0x1, 0x2, 0x4 and 0x10 are set. On the path that
 * applies defaults, horizontal is replaced by Q0.b_2.f0, scroll by a state remembered from the
 * current overscroll and enabled by false; flag becomes true when bit 0x80 is set.
 */
fun drawInputField(
    modifier: p_2?,
    value: p0.v_2?,
    alignment: g0_2?,
    enabled: Boolean,
    arrangement: o0.i_2?,
    horizontal: Q0.e_2?,
    scroll: r0_2?,
    flag: Boolean,
    onChange: (Any?) -> Unit,
    composer: o,
    changed: Int,
    changed1: Int
) {
    var enabled = enabled
    var flag = flag
    composer.W(-740714857)
    val defaultModifier = changed1 and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var currentValue = value
    if ((changed and 0x30) == 0) {
        dirty = dirty or if ((changed1 and 2) == 0 && composer.f(value)) 32 else 16
    }
    val defaultAlignment = changed1 and 4
    var currentAlignment = alignment
    if (defaultAlignment != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.f(alignment)) 256 else 128
    }
    // enabled's slot 0xc00 and horizontal's 0x30000 are set outright, and scroll's bit 0x80000 too
    // when changed leaves that slot open, so none of these arguments is compared.
    var dirty2 = dirty or 0xc00
    var currentArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or if ((changed1 and 0x10) == 0 && composer.f(arrangement)) 16384 else 8192
    }
    var dirty3 = 0x30000 or dirty2
    if ((0x180000 and changed) == 0) {
        dirty3 = 0xb0000 or dirty2
    }
    val defaultFlag = changed1 and 0x80
    if (defaultFlag != 0) {
        dirty3 = dirty3 or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.g(flag)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.h(onChange)) 67108864 else 33554432
    }
    val currentScroll: r0_2?
    val currentHorizontal: Q0.e_2?
    if ((0x2492493 and dirty3) == 38347922 && composer.B()) {
        composer.O()
        currentScroll = scroll
        currentHorizontal = horizontal
    } else {
        composer.Q()
        val finalDirty: Int
        // With bit 0 of changed set and composer.z() false, the passed values are kept; the value
        // and arrangement slots are cleared when their default bits are set, and the scroll slot
        // is always cleared.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            if ((changed1 and 2) != 0) {
                dirty3 = dirty3 and 0x70.inv()
            }
            finalDirty = (if ((changed1 and 0x10) != 0) dirty3 and 0xe000.inv() else dirty3) and 0x380000.inv()
            currentHorizontal = horizontal
            currentScroll = scroll
        } else {
            if (defaultModifier != 0) {
                currentModifier = m_2.a
            }
            if ((changed1 and 2) != 0) {
                // A missing value is built by p0.y_2.a(0, 0, 3, composer) on each pass that
                // applies defaults.
                currentValue = p0.y_2.a(0, 0, 3, composer)
                dirty3 = dirty3 and 0x70.inv()
            }
            if (defaultAlignment != 0) {
                val zero = 0f
                currentAlignment = h0_2(zero, zero, zero, zero)
            }
            if ((changed1 and 0x10) != 0) {
                val topArrangement = o0.k_2.c
                dirty3 = dirty3 and 0xe000.inv()
                currentArrangement = topArrangement
            }
            currentHorizontal = Q0.b_2.f0
            val overscroll = X_2.a(composer)
            val overscrollChanged = composer.f(overscroll)
            var remembered = composer.K()
            // The scroll state is rebuilt when the overscroll object differs from the last one or
            // nothing is stored yet.
            if (overscrollChanged || remembered == k_2.a) {
                remembered = I_2(overscroll)
                composer.e0(remembered)
            }
            val rememberedScroll = remembered as I_2
            finalDirty = dirty3 and 0x380000.inv()
            if (defaultFlag != 0) {
                currentScroll = rememberedScroll
                enabled = false
                flag = true
            } else {
                currentScroll = rememberedScroll
                enabled = false
            }
        }
        composer.q()
        // 0x6000 marks the literal true argument, and the shifts move each resolved slot to the
        // position k0_2.n uses for that parameter.
        k0_2.n(
            currentModifier, currentValue, currentAlignment, enabled, true, currentScroll, flag, 0,
            currentHorizontal, currentArrangement, null, null, onChange, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or (finalDirty and 0x1c00) or
                ((finalDirty shr 3) and 0x380000) or ((finalDirty shl 9) and 0xe000000) or ((finalDirty shl 15) and 0x70000000),
            (finalDirty shr 18) and 0x380, 3200
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The stored values include the forced enabled and flag, so a restart passes them back in
        // as arguments.
        scope.d = p0.a_2(
            currentModifier, currentValue, currentAlignment, enabled, currentArrangement, currentHorizontal,
            currentScroll, flag, onChange, changed, changed1, 0
        )
    }
}

/**
 * 600dp is inclusive, so a screenWidthDp of 600 counts and 599 does not; the value follows the
 * current orientation, so one device can answer differently when rotated.
 */
fun Configuration.isTablet(): Boolean {
    return screenWidthDp >= 600
}

/**
 * Passes its arguments to k0_2.n with a literal false, 0 and two nulls among them;
 * verticalAlignment goes before horizontalArrangement.
 */
@Composable
fun themedImage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverse: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    scrollState: FlingBehavior = ScrollableDefaults.flingBehavior(),
    flagA: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    k0_2.n(
        modifier,
        listState,
        contentPadding,
        reverse,
        false,
        scrollState,
        flagA,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}

/**
 * Wrapper over Kotlin's lazy with an explicit thread-safety mode; the initializer runs on the
 * first access of value.
 */
fun lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> =
    lazy(mode, initializer)

/**
 * Draws a Lottie composition on a Canvas sized by LottieAnimationSizeElement from the
 * composition's bounds; with no composition, or one whose duration is 0, only an empty Box with
 * the modifier is composed.
 */
@Composable
fun lottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    outlineMasks: Boolean = false,
    layerOpacity: Boolean = false,
    mergePaths: Boolean = false,
    renderMode: Int = 1,
    keepImageBounds: Boolean = false,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToBounds: Boolean = true,
    clipText: Boolean = false,
    fontMap: Map<String, Typeface>? = null,
    updateMode: Int = 1,
    safeMode: Boolean = false,
) {
    // The drawable and matrix are remembered so every frame reuses them instead of allocating new
    // ones.
    val drawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    val state: MutableState<Any?> = remember(composition) { mutableStateOf(null) }
    if (composition != null && composition.duration != 0f) {
        val bounds = composition.bounds
        val width = bounds.width()
        val height = bounds.height()
        Canvas(modifier = modifier.then(LottieAnimationSizeElement(width, height))) {
            drawIntoCanvas { canvas ->
                // Scale the composition into the canvas and place it by the given alignment
                val compositionSize = Size(width.toFloat(), height.toFloat())
                // With the default Fit and Center, one uniform factor shows the whole composition; e.g. 100x50 into a
                // 200x200 canvas gives 2.0, drawn at 200x100 and offset by (0, 50) to centre it.
                val scale = contentScale.computeScaleFactor(compositionSize, size)
                val offset = alignment.align(
                    IntSize((width * scale.scaleX).roundToInt(), (height * scale.scaleY).roundToInt()),
                    IntSize(size.width.roundToInt(), size.height.roundToInt()),
                    layoutDirection,
                )
                // Reset, then preTranslate, then preScale gives a matrix that scales points first
                // and translates them second, so the offset stays in canvas pixels.
                matrix.reset()
                matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                matrix.preScale(scale.scaleX, scale.scaleY)
                drawable.setComposition(composition)
                drawable.setClipToCompositionBounds(true)
                // progress() is called inside the draw block, so a changing progress can redraw
                // the canvas without recomposing this function.
                drawable.setProgress(progress())
                // The drawable keeps the composition's own size; the matrix does all the fitting
                // to the canvas.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas, matrix)
            }
        }
        return
    }
    Box(modifier = modifier)
}

/**
 * Kotlin's default lazy is synchronized, so the initializer runs at most once even when the first
 * accesses happen concurrently.
 */
fun lazyDefault(initializer: () -> Any?): Lazy<Any?> =
    lazy(initializer)

/**
 * While isConnectedState is true only fallback is composed; while it is false, content is composed
 * above a centred box holding the empty-state message for value. Bit 0 of defaults forces value
 * back to its default resource.
 */
@Composable
fun connectivityContent(
    value: Int = 2131953227,
    isConnectedState: State<Boolean>,
    content: @Composable () -> Unit,
    fallback: @Composable () -> Unit,
    composer: androidx.compose.runtime.Composer? = null, changed: Int = 0, defaults: Int = 0,
) {
    val value = if (defaults and 1 != 0) 2131953227 else value
    if (isConnectedState.value) {
        fallback()
    } else {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
            Box(
                modifier = c.g(c.c(Modifier, 0.8f), 1.0f),
                contentAlignment = Alignment.Center,
            ) {
                UiHelpers.EmptyStateMessage(messageRes = value)
            }
        }
    }
}

fun log2Rounded(x: Int, mode: RoundingMode): Int {
    // x must be positive: 0 or a negative value throws IllegalArgumentException with a message
    // built from x.
    if (x <= 0) {
        throw IllegalArgumentException(ApiHelper.concat(x, "x (", ") must be > 0"))
    }

    var flag = true
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Power-of-two test: x - 1 and x share no bits only for powers of two, e.g. 8 & 7 is 0
            // while 6 & 5 is 4.
            if (!(x > 0 && ((x - 1) and x) == 0)) {
                flag = false
            }
            UiHelpers.checkRoundingNecessary(flag)
            // 31 minus the leading zeros is the index of the highest set bit: 8 has 28 leading
            // zeros, giving 3. For 6 the same formula gives 2, after false has been handed to
            // checkRoundingNecessary.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        RoundingMode.DOWN, RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(x)
        // Ceiling works on x - 1: 5 gives 32 - 29 = 3, 8 also gives 32 - 29 = 3, 9 gives 32 - 28 =
        // 4, and x = 1 gives 32 - 32 = 0.
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val numberOfLeadingZeros = Integer.numberOfLeadingZeros(x)
            // Starts from the floor and adds the sign bit of a threshold minus x, the threshold
            // being the constant shifted right by the leading-zero count, so 1 is added exactly
            // when x exceeds that threshold.
            return 31 - numberOfLeadingZeros +
                ((-1257966797 ushr numberOfLeadingZeros) - x).ushr(31)
        }
    }

    // Each RoundingMode constant returns in one of the branches above, so none of them reaches
    // this line.
    throw AssertionError()
}

/**
 * A null tint falls back to AppColorTokens.indicatorColor, and the track colour is always
 * AppColorTokens.trackColor.
 */
@Composable
fun tintedBox(
    modifier: Modifier,
    alpha: Float,
    tint: Color? = null,
) {
    val color = tint ?: AppColorTokens.indicatorColor
    BookBoxTint(
        alpha,
        modifier,
        AppColorTokens.trackColor,
        color,
    )
}

/** [tintedBox] in the decompiled form (ScaffoldContent restarts it); bit 2 of [defaults] leaves [tint] at its default. */
@Suppress("UNUSED_PARAMETER")
fun tintedBox(modifier: Modifier, alpha: Float, tint: graphics.Color2?, composer: Any?, changed: Int, defaults: Int) =
    tintedBox(modifier, alpha, if (defaults and 4 != 0) null else tint as Color?)

/** [collectionCard] in the decompiled form (ToolbarContentLambda mode 0): [elevation] packed; [defaults] bits 0, 5, 6, 7 leave modifier, selected, highlighted and elevation at their defaults. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun collectionCard(modifier: Modifier?, height: Float, collectionTitle: String, posterImage: String, getCoverUrl: Function1<*, *>,
                   selected: Boolean, highlighted: Boolean, elevation: Long, composer: Any?, changed: Int, defaults: Int) =
    collectionCard(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier, height, collectionTitle, posterImage,
        { (getCoverUrl as Function1<Any?, Any?>)(it) as String },
        if (defaults and 32 != 0) false else selected, if (defaults and 64 != 0) true else highlighted,
        if (defaults and 128 != 0) 24.sp else TextUnit.fromPacked(elevation),
    )

/** [ui.showOrganizationSheet] in the decompiled form (MultiActionLambda2 variant 3). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showOrganizationSheet(list: List<com.dorbelia.core.models.Organization>?, organization: com.dorbelia.core.models.Organization?,
                          onOrgClick: Function1<*, *>, onCancel: Function0<*>, onOtherClick: Function0<*>, isDark: Boolean,
                          isSheet: Boolean, composer: Any?, changed: Int) =
    ui.showOrganizationSheet(list, organization, { (onOrgClick as Function1<Any?, Any?>)(it) }, { onCancel() }, { onOtherClick() }, isDark, isSheet)

/**
 * A dialog over the My list [book] (MultiCaseContentLambda case 2): its title; Save hands the book to [onSave],
 * Remove to [onRemove]. Bit 0 of [defaults] leaves no Save action.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showBookEditorDialog(onSave: Function1<*, *>?, onRemove: Function1<*, *>, book: com.dorbelia.core.models.MyListBook, composer: Any?,
                         changed: Int, defaults: Int) {
    // The dismiss request does nothing and neither button closes the dialog, so it stays until the
    // caller removes it from composition; Save appears only with a non-null onSave and bit 0 of
    // defaults clear.
    androidx.compose.ui.window.Dialog(onDismissRequest = {}) {
        Column {
            Text(book.title)
            if (defaults and 1 == 0 && onSave != null) androidx.compose.material3.TextButton(onClick = { (onSave as Function1<Any?, Any?>)(book) }) { Text("Save") }
            androidx.compose.material3.TextButton(onClick = { (onRemove as Function1<Any?, Any?>)(book) }) { Text("Remove") }
        }
    }
}

/** [showReadingTime] in the decompiled form (StatsScreenLambda kind 2); [defaults] bits 0, 1 and 3 leave the flag, list and period at their defaults. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showReadingTime(isCurrentInterval: Boolean, allStats: List<*>?, overallStat: Stat?, statsPeriod: StatsPeriod?, composer: Any?,
                    changed: Int, defaults: Int) =
    showReadingTime(
        defaults and 1 == 0 && isCurrentInterval, if (defaults and 2 != 0) emptyList() else (allStats as List<Stat>?).orEmpty(),
        overallStat, if (defaults and 8 != 0) null else statsPeriod,
    )

fun toJson(map: Map<String, String>): JSONObject =
    JSONObject().apply {
        // Entries are written in the map's iteration order through putRequiredString.
        for ((entryKey, entryValue) in map) {
            k0_2.J(entryKey, "map entries must not have null keys")
            k0_2.J(entryValue, "map entries must not have null values")
            putRequiredString(this, entryKey, entryValue)
        }
    }

/**
 * Shows the organizations in a LazyColumn 320dp wide; the item builder is remembered against all
 * six inputs, so a new list or callback rebuilds it. ListContentBuilder receives flagB before
 * onOrgClick and flagA last.
 */
@Composable
fun organizationList(
    list: List<Any>,
    onOrgClick: (Any) -> Unit,
    onOtherClick: () -> Unit,
    organization: Organization,
    flagA: Boolean,
    flagB: Boolean,
) {
    val width: Dp = 320.dp
    val items: LazyListScope.() -> Unit =
        remember(list, onOrgClick, organization, flagB, onOtherClick, flagA) {
            ListContentBuilder(
                list,
                flagB,
                onOrgClick,
                organization,
                onOtherClick,
                flagA,
            )
        }
    LazyColumn(
        modifier = c.i(Modifier, width),
        content = items,
    )
}

/**
 * Applies the system font weight adjustment from API 31 on: the typeface weight plus the
 * adjustment, e.g. 400 + 300 = 700, goes through clampInt with bounds 1 and 1000, and italics are
 * kept. Null is returned on older versions, when the adjustment is unset (Integer.MAX_VALUE) or
 * zero, and when there is no typeface.
 */
fun adjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? =
    if (Build.VERSION.SDK_INT >= 31 &&
        configuration.fontWeightAdjustment != Integer.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        val weight = typeface.weight
        Typeface.create(
            typeface,
            clampInt(configuration.fontWeightAdjustment + weight, 1, 1000),
            typeface.isItalic,
        )
    } else {
        null
    }

// Not named BookComposablesKt: that JVM name is this file's facade (@file:JvmName above).
abstract class BookComposablesCallbacks {

    /**
     * Focus and visibility events have empty defaults, so a subclass overrides only the ones it
     * needs, while onResume, onPageSelected and onStop must be implemented.
     */
    open fun onFocusChanged(hasFocus: Boolean) {}

    open fun onVisibilityChanged(isVisible: Boolean) {}

    abstract fun onResume()

    abstract fun onPageSelected(position: Int)

    abstract fun onStop()
}

fun putIfNotNull(json: JSONObject, key: String?, value: String?) {
    // A null value leaves json untouched, so an existing entry under key stays as it is.
    if (value == null) return
    try {
        json.put(key, value)
    } catch (e: JSONException) {
        // org.json's put can still throw, for example for a null key; that JSONException is
        // rethrown as IllegalStateException with the original as its cause.
        throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
}

/**
 * Shows one book type's label and count in a row, with the count in a per-type colour; nothing is
 * drawn until the settings have loaded and labelAndColorFor returns a pair for the type.
 */
@Composable
@JvmOverloads
fun BookTypeCountRow(
    modifier: Modifier,
    type: BookType,
    count: Int,
    composer: Any? = null, changed: Int = 0,
) {
    val settings = settingsFlow(LocalContext.current).collectAsState(initial = null)
    // Label resource and colour for the book type
    val labelAndColor by remember(type) {
        // Reading settings.value inside derivedStateOf keeps the pair current when the settings
        // emit, even though the remember key is only type.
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
            // The weighted spacer pushes the count to the right edge while keeping at least the
            // default item spacing.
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

/**
 * Finds the font's meta table and returns a MetadataTable at the root of the data map the tag
 * check accepts. The big-endian table directory gives a table count, over 100 rejected, and
 * 16-byte records of tag, checksum, offset and length; the meta header's data-map records then
 * locate the data, whose root and vtable are read as little-endian offsets. A missing table or
 * data map throws IOException.
 */
fun readMetadata(mappedBuffer: MappedByteBuffer): MetadataTable {
    // duplicate shares the content but has its own position and byte order, so the caller's buffer
    // keeps its state.
    val buffer = mappedBuffer.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)
    (buffer as Buffer).position(buffer.position() + 4)
    // The table count is an unsigned 16-bit value: masking with 0xffff turns a stored 0xffff into
    // 65535 rather than -1.
    val tableCount = buffer.short.toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    (buffer as Buffer).position(buffer.position() + 6)
    var metaOffset = -1L
    for (i in 0 until tableCount) {
        val tag = buffer.int
        (buffer as Buffer).position(buffer.position() + 4)
        // Offsets are unsigned 32-bit values, widened to Long through the mask.
        val offset = buffer.int.toLong() and 0xffffffffL
        (buffer as Buffer).position(buffer.position() + 4)
        // 'meta' table tag
        if (tag == 1835365473) {
            metaOffset = offset
            break
        }
    }
    if (metaOffset != -1L) {
        // Moves from the end of the last record read to the meta table's absolute offset, then
        // skips its 12 header bytes before the data-map count.
        val skip = (metaOffset - buffer.position()).toInt()
        (buffer as Buffer).position(buffer.position() + skip)
        (buffer as Buffer).position(buffer.position() + 12)
        val mapCount = buffer.int.toLong() and 0xffffffffL
        var i = 0
        while (i < mapCount) {
            val tag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xffffffffL
            // The data length is read only to advance to the next 12-byte map record.
            buffer.int
            // 'Emji' or 'emji' data tag
            if (tag == 1164798569 || tag == 1701669481) {
                (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                val table = MetadataTable()
                // From here the data is little-endian: the root is the data start plus the int
                // stored there, and the vtable start is the root minus the int at the root, e.g.
                // data at 1000 holding 12 gives root 1012, and 8 stored at 1012 gives vtable 1004.
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = buffer.position() + buffer.getInt(buffer.position())
                table.buffer = buffer
                table.position = rootOffset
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

/**
 * A 150dp callout: a white rounded shadowed box with text, then a 20dp dot in the primary colour
 * below it. The Circle and EmptyGraphSpotCircle styles show count above a label; every other style
 * shows one secondary-coloured string.
 */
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

/**
 * Copies element by element: objects go through k0_2.p0, nested arrays are copied recursively, and
 * other values, including strings, numbers and JSONObject.NULL, are put as they are.
 */
@Throws(JSONException::class)
fun deepCopyJsonArray(array: JSONArray): JSONArray {
    val copy = JSONArray()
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

/**
 * Summarises group reading on a 180dp card: a "rank/count" figure and total pages; tapping the row
 * toggles the top four members, tapping the total calls onClick. The rank is computed from
 * stats.individualStats, while the count, total and top list come from the individualStats
 * parameter.
 */
@Composable
fun GroupStatsSection(
    stats: GroupStats,
    individualStats: List<MemberStat>,
    uid: String,
    onClick: () -> Unit, composer: Any? = null, changed: Int = 0
) {
    var rankColor = ColorPalette.primary
    val totalPagesRead = remember(individualStats) { derivedStateOf { individualStats.sumOf { it.pagesRead } } }
    // sortedByDescending is stable, so members with equal scores keep their input order; at most
    // four are listed.
    val top4Members = remember(individualStats) { derivedStateOf { individualStats.sortedByDescending { it.score }.take(4) } }
    // The rank is the 1-based position by descending score: scores 80, 50 and 30 with the user at
    // 50 give 2, shown as "2/3". A uid that is not found gets the list size, the last place.
    val myRank = remember(uid, stats) { derivedStateOf {
        val sorted = stats.individualStats.sortedByDescending { it.score }
        val index = sorted.indexOfFirst { it.uid == uid }
        if (index != -1) index + 1 else stats.individualStats.size
    } }
    var rankSize = 43

    // Not keyed, so the member list stays open or closed across data changes.
    val isShowingAll = remember { mutableStateOf(false) }

    // Large totals get a smaller rank in another colour
    if (totalPagesRead.value > 999) {
        // E.g. 1000 pages turns the rank secondary at 27sp, while 999 keeps primary at 43sp.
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
            Text(
                text = totalPagesRead.value.toString(),
                modifier = Modifier.clickable(onClick = onClick),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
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
