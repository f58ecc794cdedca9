/*
 * Draws a fixed-size white card with two tappable rows separated by a divider, driven by the
 * caller's callbacks and the given download status. The first row runs onClick and then clears the
 * shared contentState bitmap. The second row follows status.state: its icon, label and an overlaid
 * progress ring change for finished, downloading and all other states, including a null status.
 * Tapping the second row passes the current status to onAction, except while a download is
 * running.
 */
package app.reader.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.DownloadState
import components.CircularDownloadProgress
import theme.AppColors
import theme.Dimens

// ============================================================
// Download status panel content
// ============================================================
@Composable
private fun DownloadStatusContent(
    onClick: () -> Unit,
    status: AudioBookDownloadStatus?,
    onAction: (AudioBookDownloadStatus?) -> Unit,
    contentState: MutableState<ImageBitmap?>
) {
    Surface(
        modifier = Modifier.size(
            width = 200.dp,
            height = 240.dp
        ),
        shape = MaterialTheme.shapes.large,
        color = Color.White,
        elevation = 8.dp,
        content = {
            Column {
                Row(
                    modifier = Modifier
                        .padding(vertical = Dimens.standard.padding)
                        .fillMaxWidth()
                        .clickable {
                            onClick()
                            // The bitmap is cleared after onClick returns, so onClick can still
                            // read the previous bitmap. Because contentState belongs to the
                            // caller, anything reading it sees the null value.
                            contentState.value = null
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131231151),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = Dimens.standard.padding)
                            .size(44.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                    Text(
                        text = stringResource(R.string.minus),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.subtitle2
                    )
                }

                Divider(color = AppColors.divider)

                // True only for a non-null status in the Downloading state. A null status gives a
                // null state, which is not equal to Downloading, so showCancel is false.
                val showCancel = status?.state == DownloadState.Downloading

                // Because enabled is tied to !showCancel, onAction is only ever called with a
                // null, Finished or other non-downloading status. Taps during a download are
                // ignored.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.standard.padding)
                        // The row is not clickable while a download is running
                        .clickable(
                            enabled = !showCancel,
                            onClick = {
                                onAction(status)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.padding(horizontal = Dimens.standard.padding)
                    ) {
                        Icon(
                            painter = painterResource(
                                when (status?.state) {
                                    // Only Finished selects this drawable. Downloading, every
                                    // other state and a null status all fall through to the else
                                    // branch.
                                    DownloadState.Finished -> 2131231472
                                    else -> 2131231094
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(44.dp),
                            tint = MaterialTheme.colors.onSurface
                        )
                        // This repeats the showCancel test so that status is smart-cast to
                        // non-null for status.progress. The ring is placed after the Icon in the
                        // same Box at the same 44 dp size, so it draws on top of it. Progress is
                        // divided by 100 for the ring, so a progress of 45 becomes 0.45.
                        if (status != null && status.state == DownloadState.Downloading) {
                            // Progress ring drawn over the icon
                            CircularDownloadProgress(
                                progress = status.progress.toFloat() / 100,
                                size = 44.dp,
                                strokeWidth = 2.dp
                            )
                        }
                    }
                    Text(
                        text = stringResource(
                            when (status?.state) {
                                // Unlike the icon, the label has three cases: Finished,
                                // Downloading, and a fallback for a null status or any other
                                // state.
                                DownloadState.Finished -> 2131953037
                                DownloadState.Downloading -> 2131952408
                                else -> R.string.download_audiobook_audio
                            }
                        ),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        }
    )
}
