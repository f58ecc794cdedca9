package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.auth.viewmodel.ProfileViewModel
import com.dorbelia.core.models.IBaseBook
import com.dorbelia.library.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Screens of the library destinations (decompiled callers pass the composer and changed flags). */
object Screens {
    /**
     * The sign-in choice: go on without an account ([signInAnonymously], a suspend reference called
     * with the continuation; [errorState] shows what failed) or sign in ([onSignIn]); nothing can be
     * chosen while [isLoading].
     */
    @JvmStatic
    fun SignInScreen(
        isLoading: Boolean, signInAnonymously: (Any?) -> Any?, onSignIn: () -> Unit, errorState: D0.h0_2,
        composer: D0.o, changed: Int,
    ) {
        val scope = rememberCoroutineScope()
        Column {
            (errorState.value as? String)?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            Button(onClick = onSignIn, enabled = !isLoading) { Text(stringResource(R.string.ok)) }
            TextButton(onClick = {
                scope.launch {
                    runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { signInAnonymously(it) } }
                        .onFailure { errorState.value = it.message.orEmpty() }
                }
            }, enabled = !isLoading) { Text(stringResource(R.string.general_ok)) }
        }
    }

    /** The profile: back ([onBack]) and the history consent the view model holds, switched by a tap. */
    @JvmStatic
    fun ProfileScreen(viewModel: ProfileViewModel, onBack: () -> Unit, composer: D0.o, changed: Int) {
        Column {
            IconButton(onClick = onBack) { Text(stringResource(R.string.close)) }
            val consent = viewModel.historyConsent.value ?: true
            emitNode("switch", null, "checked" to consent,
                "onCheckedChange" to { checked: Boolean -> viewModel.historyConsent.onNext(checked) })
        }
    }

    /**
     * A list of [books] (a flow of paged books): each book's cover ([coverUrl] of its material id)
     * and title, a tap hands it to [onClick]. [emptyContent] (a composable lambda) shows while the
     * list is empty. The other parameters are the list's options that these screens leave at their
     * defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BookListContent(
        modifier: Any?, books: Any?, coverUrl: (Any?) -> Any?, onClick: (Any?) -> Unit, showCovers: Boolean,
        showProgress: Boolean, header: Any?, onStateChange: (Any?) -> Unit, p9: Any?, p10: Boolean, p11: Any?,
        p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Long,
        emptyContent: Any?, composer: D0.o, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val items = (books as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        emitNode("lazy", modifier as? androidx.compose.ui.Modifier) {
            for (index in 0 until items.itemCount) {
                val book = items[index] as? IBaseBook ?: continue
                emitNode("button", null, "onClick" to { onClick(book) }) {
                    if (showCovers) emitNode("image", null, "contentDescription" to book.title, "url" to coverUrl(book.materialId))
                    Text(book.title)
                }
            }
        }
        if (items.itemCount == 0 && emptyContent != null) (emptyContent as (Any?, Any?) -> Any?)(composer, 0)
    }
}
