/*
 * Packs many small callbacks used by Compose screens, view models, Firebase listeners and Rx
 * chains into one function object, chosen by an integer kind. The constructor stores two captured
 * values and the kind, and invoke casts those values and its single argument to the types the
 * chosen branch needs. The branches then call into navigation, Firestore, authentication, the EPUB
 * reader, coroutines or search analytics. Beyond the two captured values, which are vals and never
 * change, nothing is kept between calls. The secondary constructor swaps its arguments so that
 * branch 24 finds the callback in first and the scope in second.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.dorbelia.core.models.AuthRole
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ReservationType
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.ViewedBook
import com.colibrio.readingsystem.base.ContentPositionTimelineUnit
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.colibrio.readingsystem.base.PageProgressionTimelineOptions
import com.colibrio.readingsystem.base.ReaderPublicationClipboardOptions
import com.colibrio.readingsystem.base.SyncMediaFormat
import com.colibrio.readingsystem.formatadapter.epub.EpubContentPositionTimelineOptions
import com.colibrio.readingsystem.formatadapter.epub.EpubReaderPublicationOptions
import com.colibrio.readingsystem.formatadapter.epub.EpubWordsContentPositionTimelineMappingOptions
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.elridex.ElriDexViewModel
import app.account.LoginProvider
import app.auth.AuthService
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Claims
import app.dorbelia.prefs.Optional
import app.core.Locator
import app.core.PublicationInfo
import app.data.toUser
import app.garrario.ShowMessageTask
import app.garrario.SubmitTask
import app.main.DefaultValueSupplier
import app.mediabrowser.CaptureRequester
import app.navigation.Destinations
import app.navigation.Routes
import app.pages.LoadPagesCoroutine
import app.progress.ProgressViewModel
import app.reader.ReaderEventCallback
import app.reader.ReaderFilters
import app.reader.ReaderMode
import app.reader.ReaderViewModel
import app.reader.ReaderViewState
import app.reader.SetLanguageAction
import app.reader.TimelineCallback
import app.reader.UiValueMapper
import app.readerstate.updateReaderState
import app.rx.FlowableSource
import app.search2.SearchViewModel
import app.stats.StatsPeriodState
import app.ui.screens.ComposeLambdaCache
import app.ui.refresh.RefreshIndicatorState
import bookshelf.ui.CountdownRefreshTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one of several small callbacks, selected by [kind].
 * [first] and [second] hold the values that the selected callback works on.
 */
class LambdaDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * The callback goes to first and the scope to second, which matches the casts in branch 24.
     * The kind is fixed at 24, so objects built this way only launch a submit task.
     */
    constructor(scope: CoroutineScope, onSubmit: Function1<*, *>) : this(onSubmit, scope, 24)

    /**
     * Each kind expects fixed types in first, second and argument, and a mismatch only fails here
     * with a ClassCastException. Most kinds return Unit. Kind 2 returns the PlayerView, 5 a
     * DisposeAction, 16 a String and 21 a TimerDisposer.
     */
    override fun invoke(argument: Any?): Any? {
        // Any kind without its own branch, including negative numbers or numbers above 26, falls
        // to the else branch. That branch treats the argument as a Book and sends a search click
        // event.
        when (kind) {
            // The argument is ignored here; the captured callback is called with the captured
            // book, so each instance stays bound to one book.
            0 -> {
                (first as (BaseBook) -> Unit).invoke(second as BaseBook)
                return Unit
            }

            1 -> {
                val scope = argument as LazyListScope
                val books = first as List<*>
                val selectedBook = second as MutableState<Any?>
                // Adds one lazy list item per book. Because the key argument is null, Compose keys
                // items by their position, so reordering the list moves item state with the index
                // and not with the book.
                scope.items(books.size, null, IndexedGetLambda(2, books)) { index ->
                    ShelfItemContent(books, selectedBook, index)
                }
                return Unit
            }

            2 -> {
                // A new PlayerView is built on every call, so the caller must keep the returned
                // view. The player is attached before the buffering indicator mode is set.
                val view = PlayerView(first as Context)
                view.player = second as ExoPlayer
                view.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                return view
            }

            3 -> {
                val profile = argument as BaseProfile
                // The viewed book is written only when the profile has given history consent;
                // otherwise nothing is stored.
                if (profile.historyConsent) {
                    val historyRefs = (first as ElriDexViewModel).historyRefs
                    val book = second as ViewedBook
                    // The !! throws a NullPointerException if no user is signed in when this runs.
                    val user = historyRefs.authService.currentUser()!!
                    val uid = user.uid
                    // The ISBN is the document id, so viewing the same book again overwrites one
                    // document. SetOptions.merge keeps any stored fields that are missing from the
                    // new map.
                    historyRefs.paths.users().document(uid)
                        .collection("viewed_books").document(book.isbn)
                        .set(ViewedBook.toMap(book), SetOptions.merge())
                }
                return Unit
            }

            4 -> {
                val status = argument as EbookDownloadStatus
                (first as ElriDexViewModel).downloadStatusState.value = status
                // The shared state gets every status. The completion callback runs only when the
                // state is Finished.
                if (status.state == DownloadState.Finished) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }

            5 -> {
                val navController = first as NavController
                val listener = second as NavController.OnDestinationChangedListener
                navController.addOnDestinationChangedListener(listener)
                // The listener is added at once, and the same controller and listener are handed
                // to the returned DisposeAction.
                return DisposeAction(navController, listener, 1)
            }

            6 -> {
                val snapshot = argument as QuerySnapshot
                val emitter = first as SingleEmitter<Any>
                // An empty snapshot gives an empty list paired with a null next-page query.
                if (snapshot.isEmpty) {
                    emitter.onSuccess(Pair(emptyList<Any>(), null))
                } else {
                    // Documents whose data is null are dropped, so the list can be shorter than
                    // the snapshot. Each entry pairs a document id with its field map.
                    val entries = snapshot.documents.mapNotNull { document ->
                        document.data?.let { data -> Pair(document.id, data) }
                    }
                    var nextPage: Query? = null
                    if (snapshot.documents.isNotEmpty()) {
                        // Next page starts after the last document of this one
                        nextPage = (second as Query).startAfter(snapshot.documents.last())
                    }
                    // For example, 20 documents, one of them with null data, give 19 entries and a
                    // query that starts after the 20th document.
                    emitter.onSuccess(Pair(entries, nextPage))
                }
                return Unit
            }

            7 -> {
                val tokenResult = argument as GetTokenResult
                // The role is read from the "role" custom claim of the ID token.
                val role = AuthRole.from(Claims.stringValue(tokenResult.claims["role"]))
                val authService = first as AuthService
                val firebaseUser = second as FirebaseUser
                // isNewUser comes from the auth service's current user, and is null when there is
                // none.
                val user = firebaseUser.toUser(null, role, authService.currentUser?.isNewUser)
                // A new state is emitted only when the rebuilt user differs from the current one,
                // so a token refresh that changes nothing sends no duplicate state to subscribers.
                if (user != authService.currentUser()) {
                    authService.state.onNext(Optional(user))
                }
                return Unit
            }

            8 -> {
                val authResult = argument as AuthResult
                val authService = first as AuthService
                AppLogger.logDebug(authService.tag, "link success")
                // onLinked runs before the emitter succeeds, so subscribers get true only after
                // the auth service has taken the linked user.
                authService.onLinked(authResult.user)
                (second as SingleEmitter<Boolean>).onSuccess(java.lang.Boolean.TRUE)
                return Unit
            }

            9 -> {
                // The argument is the query string to observe.
                val query = argument as String
                (second as MutableState<Any?>).value = null
                (first as ProgressViewModel).progressRepository.observe(query)
                return Unit
            }

            10 -> {
                val publication = argument as EpubReaderPublication
                val viewModel = second as ReaderViewModel
                // This is an identity check. It goes on only if the captured engine is still the
                // view model's engine, so a publication loaded by an engine that has since been
                // replaced is ignored.
                if (first === viewModel.readingSystemEngine) {
                    val clipboardOptions = ReaderPublicationClipboardOptions(false)
                    publication.setOptions(
                        EpubReaderPublicationOptions(
                            restrictedAudioSeek = true,
                            clipboardOptions = clipboardOptions,
                            contentLayoutDetectionEnabled = true
                        )
                    )
                    // Renderers are set and the spine is handed to the reader view before any
                    // navigation below.
                    viewModel.setRenderers(publication)
                    viewModel.readerView().setReaderDocuments(publication.spine)
                    // A non-empty initial location opens the reader there, and errors from goTo go
                    // to a ReaderEventCallback. An empty location opens the start instead.
                    if (viewModel.initialLocation.length > 0) {
                        viewModel.readerView().goTo(
                            Locator(
                                publication.defaultLocatorUrl,
                                com.bumptech.glide.c.K(viewModel.initialLocation) as List<String>
                            ),
                            onError = ReaderEventCallback(viewModel, 1)
                        )
                    } else {
                        viewModel.readerView().goToStart(DefaultValueSupplier(10))
                    }
                    // These are the language tags declared in the publication metadata.
                    val languages = publication.sourcePublication.metadata.languages.map { language ->
                        language.tag.value
                    }
                    val uiStateHolder = viewModel.uiStateHolder
                    // The publication languages come first, followed by those already in the view
                    // state. Duplicates are kept: ["da"] plus ["da", "en"] gives ["da", "da",
                    // "en"].
                    val allLanguages = languages +
                        (android.support.v4.media.session.b_2.C(uiStateHolder) as ReaderViewState).languages
                    AppLogger.logDebug(viewModel.TAG, "epubLanguages=$languages allLanguages=$allLanguages")
                    viewModel.publication = publication
                    val isPrePaginated =
                        publication.sourcePublication.defaultLayout == PublicationInfo.PRE_PAGINATED
                    updateReaderState(
                        viewModel.uiStateHolder,
                        isPrePaginated = isPrePaginated,
                        languages = allLanguages
                    )
                    // This is read after updateReaderState, so the first language comes from the
                    // updated state. If there are no languages, no language change is launched for
                    // speech.
                    val ttsLanguage =
                        (android.support.v4.media.session.b_2.C(uiStateHolder) as ReaderViewState)
                            .languages.firstOrNull() as String?
                    if (ttsLanguage != null) {
                        val tts = viewModel.tts()
                        // The language is set asynchronously in viewModelScope, so it is cancelled
                        // together with the view model.
                        viewModel.viewModelScope.launch { SetLanguageAction(tts, ttsLanguage).invoke() }
                    }
                    // The speech engine gets only the publication's own languages, not the
                    // combined list.
                    viewModel.tts().languages = languages
                    viewModel.publication?.fetchPublicationNavigation(
                        ReaderEventCallback(viewModel, 0),
                        ReaderEventCallback(viewModel, 2)
                    )
                    // Only bookmarks for the loaded material are collected, then filtered before
                    // they are subscribed to.
                    val materialId = viewModel.loaded().materialId
                    val bookmarks = viewModel.bookmarkRepository
                        .collectBookmarks(BookmarkV2::class.java, materialId)
                        .filter(ReaderFilters.ITEM_PRESENT_ALT)
                    // A new subscription is made each time this branch handles a publication.
                    viewModel.subscribe(
                        FlowableSource(bookmarks, 3),
                        onNext = TimelineCallback(viewModel, publication, 0)
                    )
                    val modesState = viewModel.contentTypes
                    val currentModes = modesState.value as Collection<ReaderMode>
                    // Audiobook sync is removed first. Content-block TTS then maps to TTS and
                    // media overlay to MediaOverlay, and every other format is dropped.
                    val modes = publication.availableSyncMediaFormats
                        .filter { format -> format !== SyncMediaFormat.WP_AUDIOBOOK }
                        .mapNotNull { format ->
                            when (format) {
                                SyncMediaFormat.CONTENT_BLOCK_TTS -> ReaderMode.TTS
                                SyncMediaFormat.EPUB_MEDIA_OVERLAY -> ReaderMode.MediaOverlay
                                else -> null
                            }
                        }
                    // The new modes come before the existing ones, and duplicates are not removed:
                    // [TTS] plus existing [TTS] gives [TTS, TTS].
                    modesState.value = modes + currentModes
                    val settingsState = viewModel.settingsState
                    // copy replaces only the page progression timeline options and keeps all other
                    // reader options.
                    viewModel.readerView().options = viewModel.readerView().options.copy(
                        pageProgressionTimelineOptions = PageProgressionTimelineOptions(
                            forceCompleteRendition =
                                (android.support.v4.media.session.b_2.C(settingsState) as ReaderSettingsV2)
                                    .forceCompleteRendition
                        )
                    )
                    // Stored settings are applied only to publications that are not pre-paginated.
                    if (publication.sourcePublication.defaultLayout != PublicationInfo.PRE_PAGINATED) {
                        viewModel.applySettings(
                            android.support.v4.media.session.b_2.C(settingsState) as ReaderSettingsV2
                        )
                    }
                    // A word timeline is built only when the publication supports the WORDS unit.
                    // All four mapping options are zero.
                    if (publication.availableContentPositionTimelineUnits.contains(ContentPositionTimelineUnit.WORDS)) {
                        publication.createContentPositionTimeline(
                            publication.spine,
                            EpubContentPositionTimelineOptions.Words(
                                mappingOptions = EpubWordsContentPositionTimelineMappingOptions(0, 0, 0, 0)
                            ),
                            TimelineCallback(viewModel, publication, 1),
                            ReaderEventCallback(viewModel, 16),
                            UiValueMapper(0)
                        )
                    }
                }
                return Unit
            }

            11 -> {
                val millis = argument as Long
                (first as ((Long) -> Unit)?)?.invoke(millis)
                (second as MutableLongState).longValue = millis
                return Unit
            }

            12 -> {
                (first as CoroutineScope).launch(block = LoadPagesCoroutine(second as LazyListState, null))
                return Unit
            }

            // The keyboard controller may be null, in which case only focus is cleared.
            13 -> {
                (first as FocusManager).clearFocus()
                (second as SoftwareKeyboardController?)?.hide()
                return Unit
            }

            14 -> {
                val key = argument as String
                // The base route is read from the state at call time, so it follows later changes
                // to that state.
                val route = Routes.buildRoute((second as State<String>).value, key)
                (first as NavController).navigate(route)
                return Unit
            }

            15 -> {
                val key = argument as String
                // Here the base route is a fixed string captured when the object was built.
                val route = Routes.buildRoute(second as String, key)
                (first as NavController).navigate(route)
                return Unit
            }

            16 -> {
                // Returns the captured callback's result for the checkout's material id.
                return (first as (String) -> String).invoke((second as EvmeRiaCheckout).materialId)
            }

            17 -> {
                val option = argument as StatIntervalOption
                val options = first as List<*>
                val period = second as StatsPeriodState
                // Options are compared by identity. The first option gives Week, the second gives
                // Month, and any other gives SchoolYear. If the list has fewer than two entries
                // and the option is not the first, options[1] throws.
                if (option === options[0]) {
                    period.value = StatsPeriod(interval = StatIntervalOption.Week)
                } else if (option === options[1]) {
                    period.value = StatsPeriod(interval = StatIntervalOption.Month)
                } else {
                    period.value = StatsPeriod(interval = StatIntervalOption.SchoolYear)
                }
                return Unit
            }

            18 -> {
                val id = argument as String
                (first as (String, String) -> Unit).invoke(id, second as String)
                return Unit
            }

            19 -> {
                (first as (ICheckoutBook) -> Unit).invoke(second as ICheckoutBook)
                return Unit
            }

            20 -> {
                val reservation = second as Reservation
                val materialId = reservation.materialId
                val reservationType = reservation.reservationType
                (first as (String, ReservationType) -> Unit).invoke(materialId, reservationType)
                return Unit
            }

            21 -> {
                // The timer is started at once, and the returned disposer keeps the started timer.
                val timer = CountdownRefreshTimer(
                    DefaultValueSupplier(10),
                    first as Lc.e_2,
                    second as RefreshIndicatorState
                ).start()
                return TimerDisposer(timer)
            }

            22 -> {
                val country = argument as Country
                (first as (Country, Boolean) -> Unit).invoke(country, false)
                val navController = second as NavController
                // For Dk, when the current route is not the Denmark route, the back stack is
                // popped to the Denmark destination and that destination is kept. In every other
                // case, including already being on that route, a single entry is popped.
                if (country == Country.Dk) {
                    val currentRoute = navController.currentDestination?.route
                    val denmarkRoute = Destinations.DENMARK
                    if (currentRoute != denmarkRoute) {
                        navController.popBackStack(denmarkRoute, false)
                        return Unit
                    }
                }
                navController.popBackStack()
                return Unit
            }

            23 -> {
                val message = argument as String
                // The message is shown in a launched coroutine, so invoke returns without waiting
                // for the snackbar.
                val task = ShowMessageTask(second as SnackbarHostState, message, null)
                (first as CoroutineScope).launch(block = task)
                return Unit
            }

            24 -> {
                // Mirrors branch 23: the task is built from the captured callback and launched in
                // the captured scope.
                val task = SubmitTask(first as Function1<*, *>, null)
                (second as CoroutineScope).launch(block = task)
                return Unit
            }

            25 -> {
                val provider = argument as LoginProvider
                // Microsoft and Google go to the first callback; every other provider goes to the
                // second.
                when (provider) {
                    LoginProvider.Microsoft, LoginProvider.Google -> (first as (LoginProvider) -> Unit).invoke(provider)
                    else -> (second as (LoginProvider) -> Unit).invoke(provider)
                }
                return Unit
            }

            26 -> {
                (second as MutableState<Any?>).value = first as Pair<*, *>
                return Unit
            }

            else -> {
                // This branch handles all remaining kinds, which in practice is kind 27 and above.
                val book = argument as Book
                (first as (String) -> Unit).invoke(book.materialId)
                val viewModel = second as SearchViewModel
                val lastQuery = viewModel.lastQuery
                val documentId = book.materialId
                var requestId: Any? = null
                val responses = viewModel.resultsState.value as List<SearchResponse>?
                if (responses != null) {
                    // The request id comes from the first response whose results contain this
                    // book. If none is found, it stays null and is sent as an empty string.
                    val response = responses.firstOrNull { searchResponse -> searchResponse.results.any { it.materialId == book.materialId } }
                    if (response != null) {
                        requestId = response.requestId
                    }
                }
                val searchRepository = viewModel.searchRepository
                // An empty last query is sent as a literal pair of double quotes and not as an
                // empty string.
                val query = if (lastQuery.isEmpty()) "\"\"" else lastQuery
                val event = JSONObject()
                    .put("query", query)
                    .put("document_id", documentId)
                    .put("request_id", requestId ?: "")
                    .put("tags", JSONArray().put("Android"))
                // The event is sent through the request queue by a CaptureRequester; its success
                // or failure is reported through the subscription below.
                val request = searchRepository.httpClient.requestQueue
                    .flatMapCompletable(CaptureRequester(7, searchRepository, event, false))
                // Errors go to the view model's error handler. The subscription is added to its
                // composite disposable, so it is disposed with the view model's other
                // subscriptions.
                request.subscribeBy(onError = viewModel.errorHandler, onComplete = viewModel.completeAction)
                    .addTo(viewModel.compositeDisposable)
                return Unit
            }
        }
    }
}
