/*
 * Holds a decoder capability check and two signup composables that do not call each other.
 * avcPerformanceLevel asks media3 for H.264 decoders matching the secure flag and grades them 0, 1
 * or 2 from their reported performance points. ContinueScreen stacks a title, a centered body text
 * and a button wired to the given callback. ErrorDialog puts a close button above a full-size
 * scrolling area that renders the message through ErrorMessage.
 */
package app.signup

import B0.H4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.help.view.HelpWebViewClient
import app.media.PerformancePointCompat
import app.ui.composables.AppFilledButton
import app.ui.theme.CloseIconContent
import app.ui.theme.ColorPalette

// Returns 2 if an AVC decoder covers the target performance point, 1 if it only
// reports other performance points, and 0 if no decoder reports any.
fun avcPerformanceLevel(secureDecoder: Boolean): Int {
    // A DecoderQueryException from the decoder lookup ends the check early and falls through to
    // the 0 result.
    try {
        val format = Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build()
        if (format.sampleMimeType != null) {
            // Tunneling decoders are not required, and the secure flag is passed straight through,
            // so secure and non-secure calls may see different decoder lists.
            val decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(
                MediaCodecSelector.DEFAULT,
                format,
                secureDecoder,
                false
            )
            // Only the first decoder with a non-empty performance point list decides the outcome;
            // decoders without capabilities, video capabilities or points are skipped. Example:
            // decoders A (no video capabilities), B (points that miss the target) and C (points
            // covering it) give 1, from B, and C is never checked.
            for (index in 0 until decoderInfos.size) {
                val codecCapabilities = decoderInfos[index].capabilities ?: continue
                val videoCapabilities = codecCapabilities.videoCapabilities ?: continue
                val performancePoints = videoCapabilities.supportedPerformancePoints
                if (performancePoints != null && performancePoints.isNotEmpty()) {
                    PerformancePointCompat.prepare()
                    val targetPoint = PerformancePointCompat.create()
                    for (pointIndex in 0 until performancePoints.size) {
                        if (performancePoints[pointIndex].covers(targetPoint)) {
                            return 2
                        }
                    }
                    // This decoder reported points, but none of them covers the target, so the
                    // result is 1.
                    return 1
                }
            }
        }
    } catch (e: MediaCodecUtil.DecoderQueryException) {
        // Decoder information is unavailable; report no support.
    }
    // Reached when no decoder is found, when none reports performance points, or when the query
    // threw.
    return 0
}

/**
 * The title and the button read the same string resource. Text widths are capped at 320dp, and the
 * button is at least 200dp wide, with a fixed 72dp gap above it.
 */
@Composable
fun ContinueScreen(onContinueClick: () -> Unit) {
    val spacing = ColorPalette.spacing
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(2131952276),
            modifier = Modifier.padding(
                start = spacing.horizontalPadding,
                top = spacing.topPadding,
                end = spacing.horizontalPadding,
            ).widthIn(max = 320.dp),
            style = H4_2.b.current.b,
        )
        Spacer(modifier = Modifier.height(spacing.itemSpacing))
        Text(
            text = stringResource(2131952269),
            modifier = Modifier.padding(horizontal = spacing.horizontalPadding)
                .widthIn(max = 320.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(72.dp))
        AppFilledButton(
            text = stringResource(2131952276),
            modifier = Modifier.padding(bottom = spacing.bottomPadding).widthIn(min = 200.dp),
            onClick = onContinueClick
        )
    }
}

/**
 * The caller's modifier applies only to the scrolling message area, not to the close-button row
 * above it.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier,
    message: String?,
    onCloseClick: () -> Unit,
    showErrorMessage: (String) -> Unit,
    composer: Any? = null, changed: Int = 0,
) {
    val context = LocalContext.current
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(1.0f).padding(top = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(onClick = onCloseClick, content = CloseIconContent)
        }
        Box(
            modifier = modifier.fillMaxSize(1.0f).verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            // With a null message only the close button is shown; otherwise links in the message
            // are handled by a HelpWebViewClient built from the context and the showErrorMessage
            // callback.
            message?.let {
                ErrorMessage(it, true, true, HelpWebViewClient(context, showErrorMessage, 2))
            }
        }
    }
}

/** [ContinueScreen] as its restart lambda (SectionDispatcher kind 18) calls it, with the composer passed by hand. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ContinueScreen(onContinueClick: Function0<*>, composer: Any?, changed: Int) = ContinueScreen { onContinueClick() }
