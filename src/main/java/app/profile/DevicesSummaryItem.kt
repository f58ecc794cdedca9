/*
 * Renders a devices summary inside a lazy list and picks its layout from deviceMode. Mode 0 draws
 * a bordered, padded card with an icon, a title and a count message. In that message, the device
 * count and the maximum are bolded wherever they appear in the localized text. Any other mode
 * shows one larger line with the same count and limit. The count is the size of devicesData's
 * device list, and maxDevices is shown as given.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import app.colors.SurfaceColors
import app.modifier.borderLine
import app.ui.theme.ColorPalette
import app.ui.theme.ColorTokens
import com.dorbelia.core.models.DevicesData

/**
 * Mode 0 needs devicesData to be non-null, while other modes read a null as zero devices.
 */
class DevicesSummaryItem(
    private val devicesData: DevicesData?,
    private val maxDevices: Int,
    private val deviceMode: Int
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        when (deviceMode) {
            0 -> {
                Box(
                    modifier = Modifier
                        .padding(top = ColorPalette.dimens.medium)
                        .fillMaxWidth()
                        .background(SurfaceColors.background, RectangleShape)
                        .borderLine(1, ColorTokens.border, RectangleShape)
                ) {
                    Row(
                        modifier = Modifier.padding(vertical = ColorPalette.dimens.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_devices),
                            null,
                            Modifier.padding(start = ColorPalette.dimens.medium, end = ColorPalette.dimens.small),
                            MaterialTheme.colorScheme.f()
                        )
                        Column(modifier = Modifier.padding(end = ColorPalette.dimens.medium, bottom = ColorPalette.dimens.small)) {
                            Text(
                                stringResource(R.string.device_manager_summary),
                                Modifier.padding(bottom = ColorPalette.dimens.small),
                                MaterialTheme.colorScheme.g(),
                                16.sp,
                                fontWeight = FontWeight.Z
                            )
                            val color = MaterialTheme.colorScheme.g()
                            // Both numbers become strings here so the same text can be formatted
                            // into the message and then searched for in it. With 3 devices and a
                            // limit of 5, the arguments are "3" and "5". The !! means devicesData
                            // must not be null in this mode.
                            val formatArgs = arrayOf(devicesData!!.devices.size.toString(), maxDevices.toString())
                            val weight = FontWeight.Z
                            val stringResource = LocalContext.current.getString(R.string.devices_count_message, *formatArgs)
                            // Keyed by argument text, this holds how many arguments so far had
                            // that same text.
                            val occurrences = LinkedHashMap<String, Int>()
                            val annotated = buildAnnotatedString {
                                append(stringResource)
                                // The base color covers the whole message first, and bold spans
                                // are then layered on top for each argument.
                                addStyle(SpanStyle(color = color), 0, stringResource.length)
                                // Equal arguments highlight successive matches of the same text
                                for (arg in formatArgs) {
                                    // With arguments "2" and "2", the first gets occurrence 1 and
                                    // the second gets occurrence 2.
                                    val occurrence = (occurrences[arg] ?: 0) + 1
                                    occurrences[arg] = occurrence
                                    var found = 0
                                    var from = 0
                                    var index: Int
                                    // Walks forward match by match until the occurrence-th one.
                                    // For "2 of 2 devices" with occurrence 2, the first search
                                    // finds index 0 and found becomes 1. The next search starts
                                    // from 1, finds index 5, and found reaches 2.
                                    while (true) {
                                        index = stringResource.indexOf(arg, from)
                                        if (index == -1) {
                                            break
                                        }
                                        if (++found == occurrence) {
                                            break
                                        }
                                        // Resuming after the whole match keeps matches from
                                        // overlapping.
                                        from = index + arg.length
                                    }
                                    // If the text occurs fewer times than occurrence, index ends
                                    // at -1 and that argument stays unbolded.
                                    if (index >= 0) {
                                        addStyle(SpanStyle(fontWeight = weight), index, index + arg.length)
                                    }
                                }
                            }
                            Text(annotated)
                        }
                    }
                }
            }
            else -> {
                // Here a null devicesData or device list shows as 0 devices.
                Column {
                    TextComposableArgs@ Text(
                        stringResource(
                            R.string.devices_limit_description,
                            (devicesData?.devices?.size ?: 0).toString(),
                            maxDevices.toString()
                        ),
                        Modifier.padding(bottom = ColorPalette.dimens.medium),
                        MaterialTheme.colorScheme.g(),
                        20.sp
                    )
                }
            }
        }
    }
}
