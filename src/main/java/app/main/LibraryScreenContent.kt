/*
 * Lays out the library screen as one full-size Box, with the player bar always present and each
 * banner, dialog or sheet shown or hidden by the MutableState flags passed in. Dismiss and confirm
 * handlers are small action objects bound to those same states. Each is wrapped in remember, keyed
 * on what it captures, so it is rebuilt only when those keys change. A separate effect follows the
 * view model's checkout book. The third-party auth dialog hands the chosen provider to
 * FeideAuthCoroutine, which uses onLogout as its fallback.
 */
package app.main

import B0.h2_2
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.k0_2
import app.account.CountrySelectionSheet
import app.auth.ThirdPartyAuthDialog
import app.dialogs.LibraryCardsDialog
import app.messages.MessageDialog
import app.player.PlayerBar
import app.ui.MainTitle
import app.ui.support.ErrorState
import com.dorbelia.core.models.AppVersionFreshness
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.ICheckoutBook
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

@Composable
fun LibraryScreenContent(
    showVersionBanner: MutableState<Boolean>,
    showNotice: MutableState<Boolean>,
    scope: CoroutineScope,
    dismissFlag: MutableState<Boolean>,
    navController: h2_2,
    showRetryBanner: MutableState<Boolean>,
    viewModel: LibraryRepository,
    onSelect: Function1<ICheckoutBook, Unit>,
    onRetry: () -> Unit,
    isSelectionLocked: MutableState<Boolean>,
    onCheckout: () -> Unit,
    context: Context,
    filterState: ErrorState,
    searchState: ErrorState,
    countryFilter: MutableState<Boolean>,
    dismissPicker: MutableState<Boolean>,
    versionFreshness: MutableState<AppVersionFreshness>,
    showPromo: MutableState<Boolean>,
    availableCards: MutableState<List<*>>,
    cardsVisible: MutableState<Boolean>,
    retryVisible: MutableState<Boolean>,
    pickerMessage: MutableState<String>,
    pickerModel: MutableState<Pair<Boolean, BaseProfile>?>,
    onLogout: () -> Unit,
    isAuthZoneVisible: MutableState<Boolean>,
    selectedCountry: MutableState<Country>,
    isCountryLocked: MutableState<Boolean>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (showVersionBanner.value) {
            when (versionFreshness.value) {
                // A version below the minimum passes true with no dismiss handler. One below the
                // recommended version passes false along with a handler bound to
                // showVersionBanner. A version that is fresh enough adds nothing.
                AppVersionFreshness.BelowMinimum -> k0_2.B(true)
                AppVersionFreshness.BelowRecommended -> {
                    val onDismiss = remember(showVersionBanner) { StateAction(showVersionBanner, 5) }
                    k0_2.B(false, onDismiss)
                }
                AppVersionFreshness.FreshEnough -> Unit
            }
        }
        // The promo appears only while showNotice is false, and its dismiss handler is bound to
        // showNotice rather than to showPromo.
        if (!showNotice.value && showPromo.value) {
            val title = d_2.w0(2131952464)
            val message = d_2.w0(2131952462)
            val confirmText = d_2.w0(2131952688)
            val onDismiss = remember(showNotice) { StateAction(showNotice, 6) }
            val icon: Int? = 2131231151
            val onConfirm = remember(scope, dismissFlag, navController) {
                ScopedAction(scope, navController, dismissFlag, 1)
            }
            MainTitle(onDismiss, null, title, null, message, icon, confirmText, onConfirm, true, false, false, 10L, 0L, false, true)
        }
        if (showRetryBanner.value) {
            val title = d_2.w0(2131951908)
            val message = d_2.w0(2131951913)
            val onDismiss = remember(showRetryBanner) { SnapshotStateAction(showRetryBanner, 1) }
            MainTitle(onDismiss, null, title, null, message, 2131231151, null, null, true, false, false, 0L, 0L, false, false)
        }
        PlayerBar(viewModel, onSelect, onRetry)
        // The cards dialog needs a non-empty card list, cardsVisible set and isSelectionLocked
        // false; its dismiss handler is bound to isSelectionLocked.
        if (availableCards.value.isNotEmpty() && cardsVisible.value) {
            if (!isSelectionLocked.value) {
                val cards = availableCards.value
                val onDismiss = remember(isSelectionLocked) { StateAction(isSelectionLocked, 7) }
                LibraryCardsDialog(cards, onDismiss)
            }
        }
        val checkoutBook: ICheckoutBook? = viewModel.checkoutBook.value
        val checkoutEffect = remember(viewModel, onCheckout) { CheckoutBookEffect(viewModel, onCheckout) }
        // checkoutBook is the effect's key, so every change of checkout book, null included,
        // cancels the running CheckoutBookEffect and starts it again.
        LaunchedEffect(checkoutBook, checkoutEffect)
        if (retryVisible.value) {
            val onDismiss = remember { StateAction(retryVisible, 8) }
            val onConfirm = remember(context) { ContextAction(context, retryVisible, 0) }
            MessageDialog(onDismiss, onConfirm, pickerMessage.value)
        }
        val profileModel = pickerModel.value
        if (profileModel != null) {
            val showAuth = profileModel.first
            val profile = profileModel.second
            // The auth dialog needs the pair's first value to be true and the auth zone to be
            // hidden. Keying on profile means a new profile gets a fresh FeideAuthCoroutine that
            // matches cards against that profile's organizations.
            if (showAuth && !isAuthZoneVisible.value) {
                val onProviderSelected = remember(viewModel, profile, onLogout) {
                    FeideAuthCoroutine(viewModel, profile, onLogout)
                }
                val onDismiss = remember(isAuthZoneVisible) { StateAction(isAuthZoneVisible, 4) }
                val onSkip = remember(viewModel, onLogout) { ViewModelAction(viewModel, onLogout) }
                ThirdPartyAuthDialog(onProviderSelected, onDismiss, onSkip)
            }
        }
        // The country sheet follows filterState's visibility. Its confirm handler holds both
        // dismissPicker and dismissFlag, and the country shown is whatever selectedCountry holds
        // at this recomposition.
        if (filterState.visible.value) {
            val onDismiss = remember(filterState) { ErrorStateAction(filterState, 1) }
            val onCountrySelected = remember(viewModel) { ViewModelCallback(viewModel, 0) }
            val country = selectedCountry.value
            val onConfirm = remember(dismissPicker, dismissFlag) {
                PairedStateAction(1, dismissPicker, dismissFlag, false)
            }
            // Locking the country keeps the sheet on screen but makes it non-selectable.
            val selectable = !isCountryLocked.value
            CountrySelectionSheet(onDismiss, searchState, countryFilter, onCountrySelected, country, onConfirm, selectable)
        }
    }
}
