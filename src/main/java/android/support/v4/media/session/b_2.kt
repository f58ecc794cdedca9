package android.support.v4.media.session

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadManager
import app.audiobook.download.AudioDownloadManager
import app.ui.support.ScreenCallbacks
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx3.asFlow

/**
 * R8 host class: library members (a subject's current value, Rx source as a flow, a coroutine
 * scope) next to app code that R8 moved here.
 */
object b_2 {

    /**
     * App composable R8 placed here (SwitchingContentLambda's id 14): the country backend [project]; Pick hands
     * it to [onPick], Select to [onSelect], Close runs [onClose]. [onChange] takes two values no caller shows.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(project: app.firebase.FirebaseProject, onChange: Function2<*, *, *>, onPick: Function1<*, *>,
          onSelect: Function1<*, *>, onClose: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(project.name)
            androidx.compose.material.TextButton(onClick = { (onPick as (Any?) -> Any?)(project) }) { androidx.compose.material.Text("Pick") }
            androidx.compose.material.TextButton(onClick = { (onSelect as (Any?) -> Any?)(project) }) { androidx.compose.material.Text("Select") }
            androidx.compose.material.TextButton(onClick = { onClose() }) { androidx.compose.material.Text("Close") }
        }
    }
    /** The login screen's library-card button: a tap calls [onClick]; nothing while [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(modifier: Any?, onClick: () -> Unit, text: String?, loading: Boolean, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.material3.Button(onClick = onClick, enabled = !loading) {
            androidx.compose.material3.Text(text ?: app.account.LoginProvider.LibraryCard.displayName!!)
        }
    }

    /** A paragraph: [text], and [secondary] under it when given. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier?, text: String, secondary: String? = null) {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material.Text(text)
            if (secondary != null) androidx.compose.material.Text(secondary)
        }
    }

    /** Dialog(onDismissRequest, properties, content) with the composer passed by hand. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(onDismissRequest: () -> Unit, properties: Any?, content: Any, composer: Any?, changed: Int, defaults: Int) =
        androidx.compose.ui.window.Dialog(onDismissRequest) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }

    /** BackHandler(onBack) with the composer passed by hand: a back press runs [onBack]. */
    @JvmStatic
    fun l(onBack: Function0<*>, composer: Any?, changed: Int) = androidx.activity.compose.BackHandler { onBack() }

    /** Rect(offset, size) of packed offset and size. */
    @JvmStatic
    fun h(offset: Long, size: Long): W0.c {
        val left = W0.b_2.d(offset)
        val top = W0.b_2.e(offset)
        return W0.c(left, top, left + W0.e_2.d(size), top + W0.e_2.b(size))
    }

    /** CompositingStrategy equality on its int form. */
    @JvmStatic
    fun A(value: Int, other: Int): Boolean = value == other

    /** The current value of a behavior subject (null before it has one). */
    @JvmStatic
    fun <T> C(subject: bc.b_2<T>): T = subject.value

    @JvmStatic
    fun <T> C(subject: BehaviorSubject<T>): T = subject.value as T

    /** A Compose state's current value. */
    @JvmStatic
    fun <T> C(state: androidx.compose.runtime.State<T>): T = state.value

    /** A state flow's current value. */
    @JvmStatic
    fun <T> C(flow: kotlinx.coroutines.flow.StateFlow<T>): T = flow.value

    /** The source's items as a cold flow. */
    @JvmStatic
    fun <T : Any> t(source: ObservableSource<T>): Flow<T> = source.asFlow()

    /** CoroutineScope(context) */
    @JvmStatic
    fun y(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** The audiobook DownloadManager with the calls the download service makes. */
    class AudioDownloads(val manager: DownloadManager) {
        /** Adds (or updates) a download. */
        fun a(request: z3.l_2) = manager.addDownload(request.request)

        /** Removes the download with this id. */
        fun d(contentId: String) = manager.removeDownload(contentId)
    }

    /** The process's audio downloads (AudioDownloadManager.instance, made here if the service starts first). */
    @JvmStatic
    fun D(context: Context): AudioDownloads {
        val manager = AudioDownloadManager.instance
            ?: AudioDownloadManager(context.applicationContext, MutableStateFlow(""), ScreenCallbacks())
                .also { AudioDownloadManager.instance = it }
        manager.ensureDownloaderInitialized()
        return AudioDownloads(checkNotNull(manager.downloadManager))
    }

    /** Shows [content] in a box with [modifier] while [visible] (the composer passed by hand). */
    @JvmStatic
    fun f(modifier: Q0.p_2, visible: Boolean, content: L0.a_2, composer: D0.o, changed: Int) {
        if (!visible) return
        androidx.compose.runtime.composerEmitNode(composer, "box", modifier) { content.invoke(composer, 0) }
    }

    /**
     * A host of the sign-up and reader screens: [content] (three values: [listState], [flag] and [items]) in a box
     * with [modifier] (a default, bit 0 of [defaults]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Q0.p_2?, listState: j0.E0_2, flag: Boolean, items: List<*>, content: L0.a_2, composer: D0.o, changed: Int, defaults: Int) {
        val boxModifier = if (defaults and 1 != 0) null else modifier
        androidx.compose.runtime.composerEmitNode(composer, "box", boxModifier ?: androidx.compose.ui.Modifier) {
            content.invoke(listState, flag, items, composer, 0)
        }
    }

    /** Removes every audio download. */
    @JvmStatic
    fun y(context: Context) {
        D(context).manager.removeAllDownloads()
    }

    /**
     * The answer to a loan request for [reservation]: the message of [response] (or of the
     * [canLoan] check before it); OK calls [onDismiss].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(canLoan: com.dorbelia.core.models.CanLoanResponseItem, response: com.dorbelia.core.models.RequestLoanResponse?,
          reservation: com.dorbelia.core.models.Reservation, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            androidx.compose.foundation.layout.Column {
                (response?.message ?: canLoan.message)?.let { androidx.compose.material3.Text(it) }
                androidx.compose.material3.Button({ onDismiss() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            }
        }
    }

    /** A paragraph with a link: [text], [secondary] when given, and [link] whose click runs [onClick] (ActionLambda2's kind 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: androidx.compose.ui.Modifier?, text: String, secondary: String?, link: String?, onClick: Function0<*>,
          composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material.Text(text)
            if (secondary != null) androidx.compose.material.Text(secondary)
            if (link != null) androidx.compose.material3.TextButton(onClick = { onClick() }) { androidx.compose.material.Text(link) }
        }
    }

    /**
     * A bare clickable of the merged restart lambda SectionDispatcher (kind 6): a tap calls [onClick]. GroupOverviewRoute
     * calls it in idiomatic form, as the overlay over the group overview while its info banner is shown.
     */
    @JvmStatic
    fun a(onClick: Function0<*>, composer: D0.o = androidx.compose.runtime.currentComposer as D0.o, changed: Int = 0) {
        androidx.compose.runtime.composerEmitNode(composer, "box", null, "onClick" to { onClick() })
    }

    /** A bare clickable of SectionDispatcher (kind 12), named by nothing else: a tap calls [onClick]. */
    @JvmStatic
    fun k(onClick: Function0<*>, composer: D0.o, changed: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "box", null, "onClick" to { onClick() })
    }
}
