/*
 * Routes a single-argument call to one of many screen, view-model or service actions, chosen by
 * dispatchIndex. In each branch, the bound receiver is cast to the type that branch expects. Every
 * constructor argument except dispatchIndex goes straight to FunctionReferenceImpl, so one class
 * can stand in for a reference to any of these targets. invoke casts p1 to the branch's argument
 * type, so a receiver or argument of the wrong type for an index fails with ClassCastException.
 * Branches with an explicit return hand back a value (a cover URL, a focus result or a suspend
 * call's outcome); all others end by returning Unit.
 */
package app.main

import app.elridex.ElriDexViewModel
import android.os.Bundle
import android.view.ActionMode
import android.view.FocusFinder
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.audio.playback.AudioPlaybackViewModel
import app.audio.playback.AudioPlayerService
import books.IsbnLookup
import app.booksearch.ui.BookSearchViewModel
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.ReaderSettingsV2.Font
import com.dorbelia.core.models.User
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.about_book.ElriDexFragment
import com.dorbelia.library.about_series.BridaNoFragment
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment
import com.dorbelia.library.audio_book.AudioPlayerFragment
import com.dorbelia.library.colibrio.ColibrioFragment
import com.colibrio.readingsystem.base.PublicationStyleFontSet
import com.colibrio.readingsystem.base.PublicationStyleOptionsDefaultFontFamily
import extensions.awaitResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import lookup.LookupErrorHandler
import org.joda.time.Instant
import p1.f_2
import app.barcode.ReaderOpener
import app.reader.ReaderViewModel
import app.payment.ReaderSettingsRepository
import kotlinx.coroutines.CoroutineScope
import app.series.BookshelfSearchViewModel as SeriesViewModel
import app.ui.screens.BottomSheetContentType
import shared.FragmentCallback
import java.lang.ref.WeakReference

/**
 * Bound function reference shared by several screens; [dispatchIndex] selects which target is invoked.
 */
class FunctionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Single entry point for every dispatch. The type of p1 depends on dispatchIndex and ranges
     * from ICheckoutBook to a Continuation for the suspend-backed branches. Any index above 28 or
     * below 0 reaches the else branch and starts startAudioBook.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when is used as a statement, not as the return value, so branches without their own
        // return fall through to the Unit at the end.
        when (dispatchIndex) {
            0 -> {
                p1 as ICheckoutBook
                val receiver = this.receiver as MainActivity
                // With inclusive false, popBackStack only pops screens above navigation_library
                // and returns whether anything was popped. The book opens only when nothing was
                // popped, so a tap that merely returns to the library does not also open a reader.
                if (!receiver.navController().popBackStack(R.id.navigation_library, false)) {
                    val checkoutBook = p1 as ICheckoutBook

                    // when book is a Loan
                    if (checkoutBook is Loan) {
                        // This is reported before the type check, so loans of types other than
                        // Ebook or Audiobook are still recorded as opened but open nothing.
                        receiver.viewModel.onBookOpened(checkoutBook)
                        when (checkoutBook.type) {
                            BookType.Ebook -> {
                                val readerArgs = Bundle()
                                readerArgs.putParcelable("loan", checkoutBook)

                                // Path of the downloaded file, looked up by materialId. When no
                                // download status exists for the book, an empty path is passed.
                                val bookPath =
                                    receiver.viewModel.downloadStatuses.value[checkoutBook.materialId]?.filePath
                                        ?: ""
                                readerArgs.putString("bookPath", bookPath)

                                // Saved reading position for this materialId. It is null when no
                                // progress exists, and the reader then receives a null location.
                                val locationCfi =
                                    receiver.viewModel.ebookProgresses.value[checkoutBook.materialId]?.cfi
                                readerArgs.putString("location", locationCfi)

                                receiver.openBook(BookType.Ebook, readerArgs)
                            }
                            BookType.Audiobook -> {
                                val audioArgs = Bundle()
                                audioArgs.putParcelable("loan", checkoutBook)

                                // May be null when nothing has been downloaded; the audio player
                                // receives it as is.
                                val downloadStatus = receiver.viewModel.downloadStatuses.value[checkoutBook.materialId]
                                audioArgs.putParcelable("download_status", downloadStatus)

                                receiver.openBook(checkoutBook.type, audioArgs)
                            }
                            else -> Unit
                        }
                    } else if (checkoutBook is EvmeRiaCheckout) { // when book is a paper book
                        // Paper books are recorded as opened the same way and open through the
                        // EvmeRia route, with the checkout as their only argument.
                        receiver.viewModel.onBookOpened(checkoutBook)
                        val evmeRiaArgs = Bundle()
                        evmeRiaArgs.putParcelable("evmeRiaCheckout", checkoutBook)
                        receiver.openBook(BookType.EvmeRia, evmeRiaArgs)
                    }
                }
                Unit
            }
            // Runs the suspend refresh with the caller's continuation. The result is either the
            // function's value or the coroutine-suspended marker, which the caller must pass on
            // unchanged.
            1 -> return (receiver as LoginViewModel)::refresh
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // p1 is ignored here; the receiver itself is the action being invoked.
            2 -> return (receiver as Function0<*>).invoke()
            3 -> {
                val book = p1 as ILoan
                val frag = receiver as ElriDexFragment
                // The view model comes from the fragment's delegate; if that yields null, nothing
                // opens.
                WeakReference(frag.viewModelDelegate.value).get()?.let { viewModel ->
                    ReaderOpener.start(
                        lifecycleScope = frag.lifecycleScope,
                        materialId = book.materialId,
                    ) {
                        // navigateToReader runs only as the callback handed to ReaderOpener,
                        // together with the fragment's lifecycleScope and the loan's materialId.
                        viewModel.navigateToReader(frag, book)
                    }
                }
                Unit
            }
            4 -> {
                // Both bounds are forwarded unchanged; for example, 6..9 gives ageRangeFirst 6 and
                // ageRangeLast 9.
                val ageRange = p1 as IntRange
                val fragment = receiver as ElriDexFragment
                val activity = fragment.mainActivity
                // If no mainActivity is attached, the route is skipped without any error.
                activity?.onFragmentRouted(
                    fragment,
                    bundleOf(
                        Pair("ageRangeFirst", ageRange.first),
                        Pair("ageRangeLast", ageRange.last)
                    ),
                )
                Unit
            }
            5 -> with(receiver as ElriDexFragment) {
                // Routes to the book with this ISBN, using the same bundle shape as branches 11
                // and 18.
                val isbn = p1 as String
                mainActivity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString("isbn", isbn)
                    activity.onFragmentRouted(
                        this,
                        bundle,
                    )
                }
                Unit
            }
            6 -> with(receiver as ElriDexFragment) {
                val book = p1 as MyListBook
                // The whole MyListBook goes into the bundle under the key myListBook.
                mainActivity?.onFragmentRouted(
                    this,
                    bundleOf(Pair("myListBook", book)),
                )
                Unit
            }
            7 -> {
                val content = p1 as BottomSheetContentType
                // The as? cast leaves activity null when the host is not MainActivity, in which
                // case no sheet is shown.
                val activity = (receiver as ElriDexFragment).activity as? MainActivity
                activity?.showBottomSheet(content)
            }
            8 -> with(receiver as ElriDexViewModel) {
                // Same lookup as branches 10 and 14: the cover URL for the given string at
                // CoverSize.Large.
                return coverUtil.getCoverUrl(p1 as String, CoverSize.Large)
            }
            // Toggles the book on the user's list. A null downloadStatusState writes the entry;
            // any other value removes it by materialId. A null Book does nothing.
            9 -> (receiver as ElriDexViewModel).apply {
                (p1 as Book?)?.let { book ->
                    when (downloadStatusState.value) {
                        null -> {
                            // The added time is taken as now with Instant(); all other fields are
                            // copied from the Book.
                            val myListBook = MyListBook(
                                book.id,
                                book.materialId,
                                book.type,
                                book.wordCount,
                                book.durationSeconds,
                                book.lix,
                                Instant(),
                                book.title,
                            )
                            // The !! throws when no user is signed in, so this branch relies on a
                            // logged-in session.
                            val user: User = myListRepository.authService.currentUser()!!
                            // The entry is keyed by uid and materialId, so adding the same book
                            // twice writes to the same entry.
                            myListRepository.firestoreRefs.myListEntry(user.uid, myListBook.materialId)
                                .f(MyListBook.toMap(myListBook), T9.D_2.b)
                        }
                        else -> myListRepository.removeBook(book.materialId)
                    }
                }
                Unit
            }
            10 -> with(receiver as ElriDexViewModel) {
                return coverUtil.getCoverUrl(p1 as String, CoverSize.Large)
            }
            11 -> with(receiver as BridaNoFragment) {
                val isbn = p1 as String
                mainActivity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString("isbn", isbn)
                    activity.onFragmentRouted(
                        this,
                        bundle,
                    )
                }
                Unit
            }
            // Cover URL from the series view model, with no size argument.
            12 -> with(receiver as SeriesViewModel) {
                return getCoverUrl(p1 as String)
            }
            13 -> (receiver as AddEvmeRiaFragment).run {
                // A null ISBN skips the lookup and goes straight to publishing the checkout state
                // below.
                val isbn = p1 as String?
                if (isbn != null) {
                    // A non-null result returns from the branch; a null result falls through to
                    // the checkout fallback.
                    val result = when {
                        // If empty, publish null and skip lookup
                        isbn.isEmpty() -> publishCheckoutResult(null)
                        // Otherwise look the ISBN up and collect the result
                        else -> {
                            val bookRepository = viewModel.bookRepository
                            val updates = bookRepository.userStream
                            val lookup = IsbnLookup(bookRepository, isbn)
                            // The lookup flow is built from the repository's userStream and an
                            // IsbnLookup for this ISBN. It is then guarded with LookupErrorHandler
                            // and collected into lookupState through a FragmentCallback on this
                            // fragment.
                            val lookupFlow = Rb.A_2(Qb.e_2(updates, lookup, 0), 3)
                            val errorHandler = LookupErrorHandler(null)
                            val guardedFlow = Rb.b0_2(lookupFlow, errorHandler, 0)
                            collectWith(guardedFlow, lookupState, FragmentCallback(this, 5))
                        }
                    }
                    if (result != null) return Unit
                }
                // Fallback path: an active checkout is published. A missing or inactive checkout
                // publishes null, and so does an active checkout whose publish returns null.
                val checkout = viewModel.checkout.value
                if (checkout == null || (if (checkout.active) publishCheckoutResult(checkout) else null) == null) {
                    publishCheckoutResult(null)
                }
            }
            14 -> with(receiver as BookSearchViewModel) {
                return coverUtil.getCoverUrl(p1 as String, CoverSize.Large)
            }
            // Same suspend pattern as branch 1, running isCheckoutActive.
            15 -> return (receiver as BookSearchViewModel)::isCheckoutActive
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            16 -> with(receiver as BookSearchViewModel) {
                // The paper book is converted with a null argument, looked up with the Manual
                // type, and the lookup's result is returned.
                return (p1 as EvmeRia).toNewEvmeRiaCheckoutData(null).run {
                    bookRepository.lookup(this, EvmeRiaLookUpType.Manual)
                }
            }
            17 -> {
                with(receiver as BookSearchViewModel) {
                    val book = p1 as MyListBook
                    // Same !! caveat as branch 9; the entry is written under the user's uid and
                    // the book's materialId.
                    val user: User = myListRepository.authService.currentUser()!!
                    myListRepository.firestoreRefs.myListEntry(user.uid, book.materialId)
                        .f(MyListBook.toMap(book), T9.D_2.b)
                }
                Unit
            }
            18 -> with(receiver as AudioPlayerFragment) {
                val isbn = p1 as String
                getMainActivity()?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString("isbn", isbn)
                    activity.onFragmentRouted(
                        this,
                        bundle,
                    )
                }
                Unit
            }
            // Same suspend pattern, running refreshExpiry on the playback view model.
            19 -> return (receiver as AudioPlaybackViewModel)::refreshExpiry
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            20 -> with(receiver as AudioPlayerService) {
                // Accepting Number lets Int, Long or Double through. A Double is truncated, so
                // 1500.9 becomes 1500.
                val positionMs = (p1 as Number).toLong()
                // The seek is launched in the service's scope, so invoke returns Unit before the
                // seek completes.
                scope.launch { seekTo(positionMs) }
            }
            21 -> with(receiver as AudioPlayerService) {
                // Converted with toFloat, so an Int such as 2 becomes 2.0 before the speed is set
                // asynchronously.
                val speed = (p1 as Number).toFloat()
                scope.launch { setPlaybackSpeed(speed) }
            }
            22 -> (receiver as ColibrioFragment).run {
                // Stored on the fragment so the item listeners below and branch 23 can reach the
                // current mode.
                actionMode = p1 as ActionMode
                (p1 as ActionMode).menu.also { menu ->
                    menu.add(666, Menu.NONE, Menu.NONE, getString(R.string.copy))
                        .setOnMenuItemClickListener {
                            // The items are added in the order copy, search, share, all in group
                            // 666. Each one runs its export, then finishes the mode; returning
                            // true marks the click as handled.
                            onMenuExport(ColibrioFragment.ExportAction.COPY)

                            actionMode?.finish() // Close the action mode
                            true
                        }
                    menu.add(666, Menu.NONE, Menu.NONE, getString(R.string.search))
                        .setOnMenuItemClickListener {
                            onMenuExport(ColibrioFragment.ExportAction.SEARCH)

                            actionMode?.finish() // Close the action mode
                            true
                        }
                    menu.add(666, Menu.NONE, Menu.NONE, getString(R.string.share))
                        .setOnMenuItemClickListener {
                            onMenuExport(ColibrioFragment.ExportAction.SHARE)

                            actionMode?.finish() // Close the action mode
                            true
                        }
                    (p1 as ActionMode).invalidate()
                }
            }
            23 -> (receiver as ColibrioFragment).run {
                p1 as ActionMode
                // Clears the stored mode when it ends, so later finish calls in the listeners find
                // null and do nothing.
                actionMode = null
            }
            // Same suspend pattern, running awaitResult on the receiving CoroutineScope.
            24 -> return (receiver as CoroutineScope)::awaitResult
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            25 -> {
                // The direction read here is converted with V0.e_2.K before being used for the
                // focus request.
                val direction = (p1 as V0.b_2).a
                val node = receiver as O1.p_2
                val view = O1.l_2.c(node)
                // If the view already has focus, V0.q_2.b is returned without moving anything.
                // Otherwise focus is requested in the converted direction using the rect from
                // focusOwner, hostView and view, and success picks V0.q_2.b while failure picks
                // V0.q_2.c.
                return if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (f_2.w(node) as q1.t_2).focusOwner
                    val hostView = f_2.w(node) as View
                    if (V0.e_2.F(view, V0.e_2.K(direction), O1.l_2.b(focusOwner, hostView, view))) {
                        V0.q_2.b
                    } else {
                        V0.q_2.c
                    }
                } else {
                    V0.q_2.b
                }
            }
            26 -> {
                val direction = (p1 as V0.b_2).a
                val node = receiver as O1.p_2
                val view = O1.l_2.c(node)
                val result: V0.q_2
                // A view with no focus inside it returns V0.q_2.b at once.
                if (!view.hasFocus()) {
                    result = V0.q_2.b
                } else {
                    val focusOwner = (f_2.w(node) as q1.t_2).focusOwner
                    val hostView = f_2.w(node) as View
                    // A plain View has no children to step through, so focus goes back to the host
                    // view, and a refusal throws.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = V0.q_2.b
                    } else {
                        val rect = O1.l_2.b(focusOwner, hostView, view)
                        // A null conversion falls back to View.FOCUS_DOWN.
                        val androidDirection = V0.e_2.K(direction) ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.g0
                        // Continue from the focused child if there is one, else from the focused rect
                        val next = if (focusedChild != null) {
                            // FocusFinder searches inside hostView, starting from node.g0 when it
                            // is set.
                            finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        // Focus moves only when a candidate exists and passes the O1.l_2.a check
                        // against view. The rect gives requestFocus its starting area.
                        if (next != null && O1.l_2.a(view, next)) {
                            next.requestFocus(androidDirection, rect)
                            result = V0.q_2.c
                        } else {
                            // Otherwise the host view takes focus, and a refusal throws rather
                            // than leaving focus unplaced.
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = V0.q_2.b
                        }
                    }
                }
                return result
            }
            // Applies new reader settings by comparing each field with the current value. Changed
            // fields update the reader's options, and render records that the settings must be
            // saved.
            27 -> (receiver as ReaderViewModel).run {
                p1 as ReaderSettingsV2 // New settings value
                // Current value read from settingsState, then compared field by field with p1.
                val current = android.support.v4.media.session.b_2.C(settingsState) as ReaderSettingsV2 // Current local value

                // Starts as p1, but the reading-aid block below may override its swipe flag.
                var updatedSettings = p1

                var restored = readerView().options
                var style = restored.publicationStyleOptions

                // Whether the settings must be saved
                var render = false

                if (current.lineSpacing != p1.lineSpacing) {
                    style = style.copy(lineHeightScaleFactor = p1.lineSpacing.scaleFactor)
                    render = true
                }
                if (current.fontSize != p1.fontSize) {
                    style = style.copy(fontSizeScaleFactor = p1.fontSizeScaleFactor)
                    render = true
                }
                if (current.fontType != p1.fontType) {

                    // Leaving Font.None first installs customFontSet directly on the reader view,
                    // before the fontSet chosen below replaces it in style.
                    if (current.fontType == Font.None) {
                        readerView().apply {
                            setOptions(
                                options.copy(
                                    publicationStyleOptions = options.publicationStyleOptions.copy(
                                        fontSet = customFontSet,
                                    )
                                ),
                            )
                        }
                    }

                    // OpenDyslexic and Georgia build a set from the font itself, Roboto uses the
                    // default sans-serif family, and every other font clears the set with null.
                    val fontSet: PublicationStyleFontSet? = when (p1.fontType) {
                        Font.OpenDyslexic, Font.Georgia -> buildFontSet(font = p1.fontType)
                        Font.Roboto -> buildFontSet(
                            PublicationStyleOptionsDefaultFontFamily.SANS_SERIF,
                        )
                        else -> null
                    }
                    style = style.copy(fontSet = fontSet)
                    render = true
                }
                if (current.backgroundColor != p1.backgroundColor) {
                    style = applyBackgroundColor(p1.backgroundColor, style)
                    render = true
                }
                // A change to swipe alone updates the options but does not set render, so it is
                // not saved.
                if (current.isSwipeEnabled != p1.isSwipeEnabled)
                    restored = ReaderViewModel.withSwipeNavigation(restored, p1.isSwipeEnabled)
                if (current.isMultiColumnEnabled != p1.isMultiColumnEnabled) {
                    // Switches renderer right away, before setOptions runs below.
                    chooseRenderer(p1.isMultiColumnEnabled)
                    render = true
                }
                if (current.forceCompleteRendition != p1.forceCompleteRendition) {
                    // Starts from the reader view's current timeline options rather than from
                    // restored.
                    restored = restored.copy(
                        pageProgressionTimelineOptions =
                            readerView().options.pageProgressionTimelineOptions.copy(
                                enableForcedDualPageTimeline = p1.forceCompleteRendition
                            )
                    )
                    render = true
                }

                // Example: with swipe on, turning the aid on stores true in firstRender and turns
                // swipe off in both the view and the settings; turning the aid off restores swipe
                // to true. This runs after the swipe check, so it wins when both change, and it
                // does not set render.
                if (current.isReadingAidEnabled != p1.isReadingAidEnabled) {
                    if (p1.isReadingAidEnabled) { // enable

                        // store current swipe setting
                        firstRender = current.isSwipeEnabled

                        // disable Swipe
                        restored = ReaderViewModel.withSwipeNavigation(restored, false)
                        updatedSettings = updatedSettings.copy(isSwipeEnabled = false)
                    } else {
                        // restore to original state
                        restored = ReaderViewModel.withSwipeNavigation(restored, firstRender)
                        updatedSettings = updatedSettings.copy(isSwipeEnabled = firstRender)
                    }
                }

                // Only marks the settings for saving; the view options are left untouched.
                if (current.ttsSpeed != p1.ttsSpeed) {
                    render = true
                }

                // Volume-key changes are compared against updatedSettings and stored in
                // localPreferences; they are not saved remotely unless some other change sets
                // render.
                val volumeButtonsToTurnPages =
                    current.isVolumeButtonsToTurnPages != updatedSettings.isVolumeButtonsToTurnPages
                val volumeButtonsPageTurnReversed =
                    current.isVolumeButtonsPageTurnReversed != updatedSettings.isVolumeButtonsPageTurnReversed

                // Computed before setOptions: true when the style equals what the reader already
                // shows, in which case renderVisible is skipped at the end.
                val x = style == readerView().options.publicationStyleOptions

                // Apply any changes to options
                restored = restored.copy(publicationStyleOptions = style)
                // Swipe and timeline changes carried in restored take effect here even when style
                // is unchanged.
                readerView().setOptions(restored)

                // Save the settings to the user's reader settings document
                if (render) {
                    val settingsToSave = updatedSettings
                    val repository = readerSettingsRepository as ReaderSettingsRepository
                    val user: User = repository.authService.currentUser()!!
                    val uid = user.uid
                    // Written under the user's document with the keys reader_settings and android;
                    // the !! above throws without a signed-in user.
                    repository.firestoreRefs.userDocument(uid).b("reader_settings").o("android")
                        .f(settingsToSave.toMap(), T9.D_2.c)
                }

                if (volumeButtonsToTurnPages || volumeButtonsPageTurnReversed) viewModelScope.launch {
                    localPreferences.setVolumeKeyBehavior(
                        enabled = updatedSettings.isVolumeButtonsToTurnPages,
                        reversed = updatedSettings.isVolumeButtonsPageTurnReversed,
                    )
                }
                // Published after the save and the option updates, so observers see the final
                // settings, including any reading-aid swipe override.
                settingsState.onNext(updatedSettings)

                // Redraws only when the publication style actually differed from the reader's
                // options.
                if (!x) viewModelScope.launch { renderVisible() }
            }
            28 -> with(receiver as ReaderViewModel) {
                val enabled = p1 as Boolean
                // The page step runs in viewModelScope, so the call returns before it completes.
                viewModelScope.launch { pageStepInvoked(enabled) }
            }
            else -> return (receiver as ReaderViewModel)::startAudioBook
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        // Shared result of every branch that has no return of its own.
        return Unit
    }
}
