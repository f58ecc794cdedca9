/*
 * Shows a floating card for the book the user has checked out. PlayerBar gathers state from the
 * view model's flows and drives a modal bottom-sheet state, while CheckoutBookCard draws the card
 * from plain values and callbacks. PlayerBar pairs each checkout event with the saved audio
 * progress for the current profile, resolves the checkout and passes the result down to the card.
 * Three effects keep things in step: one prepares the player or hides the sheet, one hides the
 * sheet on every new checkout, and one forwards player state to the view model.
 */
@file:JvmName("CheckoutComposablesKt")

package app.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.Profile
import java.lang.ref.WeakReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.R
import app.main.LoginViewModel
import app.settings.audioProgressFlow
import app.barcode.AudioPlayerState
import app.ui.screens.BookProgressBar
import app.ui.screens.MaterialSection
import app.ui.theme.Normal

@OptIn(ExperimentalMaterial3Api::class, ExperimentalCoroutinesApi::class)
@Composable
fun PlayerBar(
    viewModel: LoginViewModel, onClick: (ICheckoutBook) -> Unit, onPlayerBarDismissed: () -> Unit,
    // The composer and changed bits that decompiled callers (ScreenContentLambda) pass by hand.
    composer: androidx.compose.runtime.Composer? = null, changed: Int = 0,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Until each flow emits, the initial values are used: a default AudioPlayerState, a profile
    // built from an empty map, and false for loginSuccess.
    val userState by viewModel.connectionState.collectAsState()
    val audioPlayer by viewModel.audioPlayerService.playerState.collectAsState(initial = AudioPlayerState())
    val profile by viewModel.profileState.collectAsState(initial = Profile.fromMap(emptyMap<String, Any?>(), ""))
    val loginSuccess by viewModel.profileAccessFlow.collectAsState(initial = false)
    // Rebuilt whenever profile changes, so saved progress is read for the new profile's id.
    // transformLatest cancels a resolveCheckout call still running when a newer pair arrives. On
    // any upstream failure, retry waits one second and resubscribes, with no limit on attempts.
    val currentLogin by remember(profile) {
        val savedProgress = context.audioProgressFlow(uid = profile.id)
        // combine emits only after both flows have emitted once. It then re-emits the latest
        // checkout with each new progress value, so a progress update also triggers a fresh
        // resolveCheckout call.
        combine(viewModel.checkoutEvents.receiveAsFlow(), savedProgress) { checkout, progress ->
            checkout to progress
        }.transformLatest { (checkout, progress) ->
            emit(viewModel.resolveCheckout(checkout) to progress)
        }.retry { delay(1_000); true }.catch { }
    }.collectAsState(initial = Pair(null, 0.0))

    // Until the first resolved pair arrives, checkout is null and progress is 0.0, so the card
    // stays hidden.
    val checkout = currentLogin.first
    val progress = currentLogin.second

    // Every requested sheet value is accepted because the lambda returns true. Moving to Hidden
    // while loginSuccess is false also reports the dismissal through onPlayerBarDismissed.
    val dismissState = rememberModalBottomSheetState(confirmValueChange = { sheetValue ->
        if (sheetValue == SheetValue.Hidden && !loginSuccess) {
            onPlayerBarDismissed()
        }
        true
    })

    // The handler wraps the click callback with a weak reference to the view model and this
    // composition's scope. rememberUpdatedState returns the handler built on the latest
    // recomposition, and it is passed to the card as its onClick.
    val openCheckout by rememberUpdatedState(CheckoutClickHandler(WeakReference(viewModel), coroutineScope, onClick))

    // Restarts when the checkout or the connection state changes. The player is prepared only when
    // a checkout exists and userState equals true; a null or false state takes the else branch.
    LaunchedEffect(checkout, userState) {
        if (checkout != null && userState == true) {
            viewModel.preparePlayer(context, checkout, profile)
        } else {
            // Launched in the composition scope rather than inside the effect, so the hide
            // animation is not cancelled when this effect restarts on a new key.
            coroutineScope.launch { dismissState.hide() }
        }
    }

    // Every change of the resolved checkout hides the sheet, including the first change from null
    // to a book. This runs alongside the effect above, which may prepare the player at the same
    // moment.
    LaunchedEffect(checkout) {
        dismissState.hide()
    }

    // Forwards each new player state only while loginSuccess is false. loginSuccess is not a key,
    // so the value read is the one current when the effect starts.
    LaunchedEffect(audioPlayer) {
        if (!loginSuccess) {
            viewModel.updateAudioPlayer(audioPlayer)
        }
    }

    AnimatedVisibility(
        visible = viewModel.showBanner.value && checkout != null,
        enter = slideInVertically(),
        exit = slideOutVertically()
    ) {
        // The content can still be composed while the exit slide runs, so checkout may already be
        // null here; this check then draws nothing.
        if (checkout != null) {
            // progress is narrowed from Double to Float. The play button is offered only when
            // loginSuccess is true.
            CheckoutBookCard(
                getCoverUrl = { id -> viewModel.getCoverUrl(context, id) },
                checkout = checkout,
                onClick = openCheckout,
                progress = progress.toFloat(),
                onClosePressed = { coroutineScope.launch { dismissState.hide() } },
                showPlayButton = loginSuccess,
                isPlaying = audioPlayer.isPlaying,
                setIsPlaying = { playing -> viewModel.setPlaying(playing, profile) }
            )
        }
    }
}

/**
 * Draws three areas aligned to the start, center and end of one box, with a progress bar along the
 * bottom edge. Every value and action comes from the caller.
 */
@Composable
fun CheckoutBookCard(
    getCoverUrl: (String) -> String?,
    checkout: ICheckoutBook,
    onClick: (ICheckoutBook) -> Unit,
    progress: Float?,
    onClosePressed: () -> Unit,
    showPlayButton: Boolean,
    isPlaying: Boolean,
    setIsPlaying: (Boolean) -> Unit
) {
    // BoxWithConstraints exposes maxWidth, which sizes the title column below. A tap anywhere not
    // taken by an inner clickable reports the checkout through onClick.
    BoxWithConstraints(
        Modifier
            .widthIn(400.dp, 420.dp)
            .padding(start = 10.dp, end = 10.dp)
            .heightIn(min = 50.dp)
            .clip(MaterialTheme.shapes.small)
            .background(Color.White)
            .clickable { onClick(checkout) }
    ) {
        Box(Modifier.fillMaxWidth()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp, bottom = 5.dp)) {
                Row(Modifier.align(Alignment.CenterStart)) {
                    // Any type other than Audiobook gets an Ebook cover that is 35 high instead of
                    // 45.
                    MaterialSection(
                        Modifier.padding(start = 5.dp),
                        id = checkout.materialId,
                        title = checkout.title,
                        booktype = if (checkout.type == BookType.Audiobook) checkout.type else BookType.Ebook,
                        coverHeight = if (checkout.type == BookType.Audiobook) 45f else 35f,
                        imageHeight = 45,
                        shape = MaterialTheme.shapes.extraSmall,
                        coverUrl = getCoverUrl,
                        showBorder = true
                    )

                    // Only Audiobook, EvmeRia and Ebook get a marker after the cover; all other
                    // types show nothing here.
                    when (checkout.type) {
                        BookType.Audiobook -> {
                            Icon(
                                painterResource(id = R.drawable.ic_headset),
                                null,
                                modifier = Modifier.size(25.dp).offset(y = (-5).dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }

                        BookType.EvmeRia -> {
                            Text(
                                stringResource(R.string.evmeria),
                                modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = Normal
                            )
                        }

                        BookType.Ebook -> {
                            Icon(
                                painterResource(id = R.drawable.ic_e_book),
                                null,
                                modifier = Modifier.size(25.dp).offset(y = (-5).dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }

                        else -> {}
                    }
                }

                // Wider screens give the title column a larger share of the width
                val maxTitleWidth = when {
                    // Worked examples: a 400 dp width lets the title take 200 dp, a 340 dp width
                    // gives 136 dp, and a 300 dp width gives about 99 dp.
                    maxWidth >= 380.dp -> maxWidth * 0.5f
                    maxWidth >= 320.dp -> maxWidth * 0.4f
                    else -> maxWidth * 0.33f
                }

                // The column is centered over the whole box, so the width cap keeps long text from
                // running under the cover or the end button.
                Column(
                    Modifier.align(Alignment.Center).widthIn(max = maxTitleWidth),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = checkout.title,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Only the first author is shown; an empty author list gives an empty line.
                    Text(
                        text = checkout.author.firstOrNull() ?: "",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Box(Modifier.align(Alignment.CenterEnd)) {
                    // The play toggle replaces the close button only for audiobooks when
                    // showPlayButton is true. Every other case shows the close icon.
                    if (showPlayButton && checkout.type == BookType.Audiobook) {
                        val playIcon =
                            if (isPlaying) R.drawable.ic_play_circled_bold else
                                R.drawable.ic_pause_circled_bold
                        Icon(
                            painterResource(id = playIcon),
                            null,
                            modifier = Modifier
                                .requiredSize(50.dp)
                                .clickable(role = Role.Button) { setIsPlaying(isPlaying) },
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    } else {
                        // In PlayerBar, onClosePressed launches a hide of the bottom sheet.
                        Icon(
                            painterResource(id = R.drawable.ic_times),
                            null,
                            modifier = Modifier
                                .requiredSize(50.dp)
                                .clickable { onClosePressed() },
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }

        // The caller must pass a non-null progress. A NaN value is drawn as an empty bar.
        val progressFraction = if (progress!!.isNaN()) 0f else progress
        // Aligned to the bottom of the outer box, the 3 dp bar overlays the card's lower edge
        // instead of adding to its height.
        BookProgressBar(
            Modifier
                .height(3.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            progress = progressFraction
        )
    }
}
