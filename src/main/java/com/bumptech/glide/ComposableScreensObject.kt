package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.AuthorizationContract
import app.navigation.LoginDestination
import com.dorbelia.core.models.Country

/** App composables that R8 merged into the Glide host under the class name ComposableScreens. */
object ComposableScreens {

    /**
     * The sign-in sheet (`app.ui.screens.ScreenContentLambda3` restarts it): the [country] and the [query]
     * in a field that reports to [onQueryChange]; while [isLoading] a loading line; the [items] (a click
     * hands the item to [onItemClick]) and the [books] (each a line); buttons for [onBack], [onRefresh],
     * [onRetry], [onClear], [onShare] and [onDismiss], enabled by [enabled]; then the [content] slot.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SignInSheet(
        modifier: Q0.p_2?, destination: LoginDestination?, sheetState: B0.h2_2?, onItemClick: Function1<Any?, Any?>, onBack: Function0<Any?>,
        enabled: Boolean, onSelect: Function1<Any?, Any?>, items: List<*>?, country: Country?, onRefresh: Function0<Any?>, onDismiss: Function0<Any?>,
        onQueryChange: Function1<Any?, Any?>, onRetry: Function0<Any?>, filters: List<*>?, query: String?, onFilterChange: Function2<Any?, Any?, Any?>,
        onClear: Function0<Any?>, pageIndex: Int, books: List<*>?, authorization: AuthorizationContract?, onBookOpen: Function2<Any?, Any?, Any?>,
        isLoading: Boolean, onBookSave: Function2<Any?, Any?, Any?>, onShare: Function0<Any?>, content: L0.a_2?, composer: Composer?,
        changed: Int, changed1: Int, changed2: Int,
    ) {
        Column(modifier = modifier ?: androidx.compose.ui.Modifier) {
            if (country != null) Text(country.name)
            TextField(value = query ?: "", onValueChange = { onQueryChange.invoke(it) })
            if (isLoading) Text("…")
            items?.forEach { item ->
                TextButton(onClick = { onItemClick.invoke(item) }, enabled = enabled) { Text(item.toString()) }
            }
            books?.forEach { book -> Text(book.toString()) }
            listOf("Back" to onBack, "Refresh" to onRefresh, "Retry" to onRetry, "Clear" to onClear,
                "Share" to onShare, "Close" to onDismiss).forEach { (label, action) ->
                TextButton(onClick = { action.invoke() }, enabled = enabled) { Text(label) }
            }
            content?.invoke(composer, 0)
        }
    }

    /**
     * The login options for a country (app.ui.screens.ActionLambda4 kind 0): the [country] (a click hands it to
     * [onCountryClick]), the [options] (a click hands the option to [onOptionClick]) and the [others] (to
     * [onOtherClick]), enabled by [enabled], and a close button for [onClose].
     */
    @JvmStatic
    @Composable
    fun LoginOptions(onOptionClick: Function1<Any?, Any?>, onOtherClick: Function1<Any?, Any?>, options: List<*>?, country: Country?, others: List<*>?,
                     enabled: Boolean, onCountryClick: Function1<Any?, Any?>, onClose: Function0<Any?>, composer: Composer?, changed: Int) {
        Column {
            if (country != null) TextButton(onClick = { onCountryClick.invoke(country) }, enabled = enabled) { Text(country.name) }
            options?.forEach { item -> TextButton(onClick = { onOptionClick.invoke(item) }, enabled = enabled) { Text(item.toString()) } }
            others?.forEach { item -> TextButton(onClick = { onOtherClick.invoke(item) }, enabled = enabled) { Text(item.toString()) } }
            TextButton(onClick = { onClose.invoke() }) { Text("Close") }
        }
    }
}
