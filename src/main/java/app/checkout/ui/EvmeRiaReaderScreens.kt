/*
 * Hosts the paper book reader by turning the view model's flows and observables into Compose state
 * and rendering a ReaderScaffoldContent built from them inside the app theme. Checkout, profile,
 * stats and loading are collected with placeholder initial values, and remaining seconds come from
 * an RxJava subscription. The total time is derived from stats plus remaining. startCountdown is
 * the separate helper that creates and starts the view model's countdown timer when the reader
 * page asks for it.
 */
@file:JvmName("EvmeRiaReaderScreens")

package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.navigation.compose.rememberNavController
import app.common.AppThemeProvider
import app.evmeria.EvmeRiaViewModel
import app.evmeria.ReaderCountdown
import app.evmeria.checkout
import app.evmeria.isLoading
import app.evmeria.profile
import app.evmeria.stats
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.Profile

// Decompiled Java calls it as EvmeRiaReaderScreens.ReaderRoute, with the composer and changed flags.
@Composable
@JvmName("ReaderRoute")
fun EvmeRiaReaderScreen(
    viewModel: EvmeRiaViewModel,
    close: () -> Unit,
    disablePausePrompt: () -> Unit,
    isPausePromptDisabled: Boolean,
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    val navController = rememberNavController()
    // Null until the view model emits a checkout, and EvmeRiaReaderContent draws nothing in that
    // case.
    val checkoutState = viewModel.checkout.collectAsState(initial = null)

    val profile = Profile.fromMap(emptyMap(), "")
    val profileState = viewModel.profile.collectAsState(initial = profile)
    val stats = PaperStats("", 0, 0, 0L)
    val statsState = viewModel.stats.collectAsState(initial = stats)

    val titleState = remember { mutableStateOf("") }

    val checkoutValue = checkoutState.value
    // Recreated whenever the checkout changes, so the counter restarts from the new checkout's
    // endPage, or from 0 when there is none.
    val countdownState = remember(checkoutValue) {
        mutableIntStateOf(checkoutState.value?.endPage ?: 0)
    }
    // subscribeAsState bridges the RxJava observable into Compose and holds 0 until the first
    // emission.
    val remainingState = viewModel.remainingSeconds.subscribeAsState(initial = 0L)
    val isLoadingState = viewModel.isLoading.collectAsState(initial = true)

    val effectKey = checkoutState.value
    val checkoutEffect = remember(checkoutState) { CheckoutEffect(checkoutState) }
    LaunchedEffect(effectKey, checkoutEffect)

    val remainingValue = remainingState.value
    // Computed on read as stored stats seconds plus remaining seconds, so 120 stored seconds and
    // 30 remaining give 150.
    val remainingTimeState = remember(statsState, remainingValue) {
        derivedStateOf<Long?> { statsState.value.seconds + remainingState.value }
    }

    val scaffoldContent = ReaderScaffoldContent(
        checkoutState = checkoutState,
        remainingState = remainingState,
        profileState = profileState,
        isLoadingState = isLoadingState,
        statsState = statsState,
        titleState = titleState,
        pageCountState = countdownState,
        remainingTimeState = remainingTimeState,
        viewModel = viewModel,
        navController = navController,
        onDisablePausePrompt = disablePausePrompt,
        onCloseAction = close,
        isPaused = isPausePromptDisabled
    )

    AppThemeProvider(false) {
        scaffoldContent()
    }
}

/** Starts a new countdown for the remaining time and stores it on the view model. */
fun startCountdown(viewModel: EvmeRiaViewModel, remaining: State<Long>) {
    val millisUntilFinished = remaining.value
    // Both view-model values are in seconds and are scaled to milliseconds, so a sessionSeconds of
    // 60 gives an interval of 60000.
    val interval = viewModel.sessionSeconds * 1000L
    val checkOffsetMillis = viewModel.countStep * 1000L
    // The started timer is kept on the view model, where ReaderExitAction later cancels it.
    viewModel.countdownTimer = ReaderCountdown(
        viewModel,
        millisUntilFinished,
        interval,
        checkOffsetMillis,
    ).start()
}
