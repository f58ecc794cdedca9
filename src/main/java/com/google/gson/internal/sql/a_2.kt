package com.google.gson.internal.sql

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.element
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.LibraryCard
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.SearchAffiliationsResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch

/** R8 host class: Kotlin range and not-null helpers, RxKotlin's combineLatest of two sources, next to app code that R8 moved here. */
object a_2 {
    /** The login screen's Google button: a tap calls [onClick]; nothing while not [enabled] or [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(modifier: Any?, onClick: () -> Unit, text: String?, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.material3.Button(onClick = onClick, enabled = enabled && !loading) { Text(text ?: app.account.LoginProvider.Google.displayName!!) }
    }

    /** The read-aloud sheet while [visible]: the speed of [readerSettings]; a tap calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(
        player: Any?, onDismiss: () -> Unit, visible: Boolean, readerSettings: com.dorbelia.core.models.ReaderSettingsV2,
        setReaderSettings: (Any?) -> Any?, onSelect: (Any?) -> Any?, composer: Any?, changed: Int,
    ) {
        if (visible) {
            Column(androidx.compose.ui.Modifier.clickable(onClick = onDismiss)) {
                Text("${readerSettings.ttsSpeed}x")
            }
        }
    }

    /** coerceIn */
    @JvmStatic
    fun Q(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** BorderStroke(width, color) */
    @JvmStatic
    fun h(width: Float, color: Long): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(L1.e_2(width), X0.w_2(color))

    /** BorderStroke(width, color) with the width and colour as their classes (BookProfileContent's stroke). */
    @JvmStatic
    fun h(width: L1.e_2, color: X0.w_2): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(width, color)

    /** coerceAtMost */
    @JvmStatic
    fun N(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun N(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

    /** coerceAtLeast */
    @JvmStatic
    fun L(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    @JvmStatic
    fun L(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)

    @JvmStatic
    fun M(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    /** The not-null check of a parameter: throws NullPointerException naming [name]. */
    @JvmStatic
    fun F(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** from until to: the ints from [from] up to but not including [to]. */
    @JvmStatic
    fun l0(from: Int, to: Int): IntRange = from until to

    /** Observables.combineLatest(first, second): the latest pair, once both have emitted. */
    @JvmStatic
    fun <A : Any, B : Any> n0(first: ObservableSource<A>, second: ObservableSource<B>): Observable<Pair<A, B>> =
        Observable.combineLatest(first, second) { a, b -> Pair(a, b) }

    /**
     * The library card form (AppUtils.librarySearchContent): card number and PIN from [inputs] (edits go to
     * [onInputsChange]); Search asks [searchLibraries] (LibraryRepository.searchLibraries, suspending) which
     * libraries issued the card; a tap on one saves the card for that library ([save]) and closes the form.
     * [onIgnored] takes the inputs the form doesn't use; [onSaved] (a default, bit 6 of [defaults]) runs after
     * a card is saved (the onboarding passes its next step there).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        onClose: Function0<*>, inputs: LibraryCardInputs, onInputsChange: Function1<*, *>, searchLibraries: Function2<*, *, *>,
        save: Function1<*, *>, onIgnored: Function1<*, *>, onSaved: Function0<*>?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val libraries = remember { mutableStateOf<List<Organization>>(emptyList()) }
        val saveFailed = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val onUpdate = onInputsChange as (LibraryCardInputs) -> Unit
        val afterSave = if (defaults and 64 != 0) null else onSaved
        Column {
            TextField(inputs.cardNumber, { onUpdate(inputs.copy(cardNumber = it.trim())) }, label = { Text("Card number") })
            TextField(inputs.cardPin, { onUpdate(inputs.copy(cardPin = it.trim())) }, label = { Text("PIN") })
            TextButton(onClick = {
                scope.launch {
                    val result = (searchLibraries as suspend (Any?) -> Any?)(inputs) as SearchAffiliationsResult
                    libraries.value = if (result.success) result.cards else emptyList()
                }
            }) { Text("Search") }
            libraries.value.forEach { library ->
                TextButton(onClick = {
                    val card = LibraryCard("", inputs.cardNumber, inputs.cardPin, library.id, library.name)
                    ((save as (Any?) -> Any?)(listOf(card)) as Single<*>).subscribe({ onClose(); afterSave?.invoke() }, { saveFailed.value = true })
                }) { Text(library.name) }
            }
            if (saveFailed.value) Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.error_something_went_wrong_try_again_later))
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    }

    /**
     * The sign-in screen's e-mail form: address and password fields over [form] (an auth.EmailForm),
     * Sign in ([onSignIn]), Forgot password (sends the reset mail to the typed address through
     * [onSendReset], which gives a Single) and Back ([onNavigate]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun n(form: androidx.compose.runtime.MutableState<Any?>, onSignIn: Function0<*>, onNavigate: Function0<*>, onSendReset: Function1<*, *>,
          composer: Any?, changed: Int) {
        val typed = form.value as auth.EmailForm
        Column {
            TextField(typed.email, { form.value = typed.copy(email = it) }, label = { Text("E-mail") })
            TextField(typed.password, { form.value = typed.copy(password = it) }, label = { Text("Password") })
            TextButton(onClick = { onSignIn() }) { Text("Sign in") }
            TextButton(onClick = { ((onSendReset as (Any?) -> Any?)(typed.email) as Single<*>).subscribe({}, {}) }) {
                Text("Forgot password")
            }
            TextButton(onClick = { onNavigate() }) { Text("Back") }
        }
    }

    /**
     * The paper-book reading session's page ("paper_book" route): the book, the [seconds] read in this
     * session, and the page reached ([pageText], a number typed in; [startPage] holds the page the
     * session began on). Done saves the session ([saveReadingStats]: checkout, seconds, end page, pages
     * read) and goes on to the session summary ([onRoute] with its route); back leaves ([onBack]),
     * cancel closes the reader ([onClose]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(
        seconds: Long, checkout: com.dorbelia.core.models.EvmeRiaCheckout, onBack: Function0<*>, onClose: Function0<*>,
        saveReadingStats: Function4<*, *, *, *, *>, pageText: androidx.compose.runtime.MutableState<Any?>, startPage: androidx.compose.runtime.State<*>, onRoute: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val save = saveReadingStats as (Any?, Any?, Any?, Any?) -> Any?
        Column {
            TextButton({ onBack() }) { Text(checkout.title) }
            Text(format.TimeFormat.formatDuration(seconds * 1000))
            TextField(pageText.value as String? ?: "", { pageText.value = it.filter(Char::isDigit) },
                label = { Text(com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.general_pages_physical_book, composer)) })
            val endPage = (pageText.value as String?)?.toIntOrNull()
            TextButton({
                if (endPage != null) {
                    save(checkout, seconds, endPage, endPage - (startPage.value as Number).toInt())
                    (onRoute as (Any?) -> Any?)(app.navigation.Routes.ERROR)
                }
            }) { Text(com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.done, composer)) }
            TextButton({ onClose() }) { Text(com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.cancel, composer)) }
        }
    }

    /**
     * A picker over the items [state] holds (a list): each item a button that hands it to
     * [onSelect]; a close button calls [onDismiss].
     */
    @JvmStatic
    fun g(state: androidx.compose.runtime.State<*>, onDismiss: Function0<Any?>, onSelect: Function1<Any?, Any?>,
          composer: Any?, changed: Int) {
        Column {
            (state.value as? List<*>).orEmpty().forEach { item ->
                TextButton(onClick = { onSelect(item) }) { Text(item.toString()) }
            }
            TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
        }
    }

    /** A text field holding [text]; typing goes to [onValueChange]; [label] (composable content) labels it. */
    @JvmStatic
    fun r(text: String, onValueChange: Function1<Any?, Any?>, label: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        TextField(text, { onValueChange(it) }, label = { label(composer, 0) })
    }

    /**
     * A search field for [value] in [modifier], [placeholder] shown while it is empty; typing goes
     * to [onValueChange]; the drawable [iconRes] after it calls [onIconClick]. The flags and colours
     * change nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: androidx.compose.ui.Modifier, value: String, onValueChange: (String) -> Unit, placeholder: String,
          readOnly: Boolean, shapeKind: Int, hintColor: Long, textColor: Long, isError: Boolean, singleLine: Boolean,
          keyboardOptions: Any?, keyboardActions: Any?, leadingIcon: Int?, iconRes: Int?, iconDescription: String?,
          onIconClick: () -> Unit, autoFocus: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int) {
        val trailing: (() -> Unit)? = iconRes?.let { res ->
            { androidx.compose.material.IconButton(onClick = onIconClick) { androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(res), iconDescription) } }
        }
        TextField(value, onValueChange, modifier, placeholder = { Text(placeholder) }, trailingIcon = trailing)
    }

    /**
     * [d] as the reader's search panel (app.reader.ui.ReaderContent2) calls it, its callbacks handed as
     * Function1<Any?, Any?> and Function0<Any?>.
     */
    @JvmStatic
    @JvmName("dAny")
    fun d(modifier: androidx.compose.ui.Modifier, value: String, onValueChange: Function1<Any?, Any?>, placeholder: String,
          readOnly: Boolean, shapeKind: Int, hintColor: Long, textColor: Long, isError: Boolean, singleLine: Boolean,
          keyboardOptions: Any?, keyboardActions: Any?, leadingIcon: Int?, iconRes: Int?, iconDescription: String?,
          onIconClick: Function0<Any?>, autoFocus: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int) =
        d(modifier, value, { text: String -> onValueChange(text) }, placeholder, readOnly, shapeKind, hintColor, textColor,
          isError, singleLine, keyboardOptions, keyboardActions, leadingIcon, iconRes, iconDescription, { onIconClick() },
          autoFocus, composer, changed, changed1, default)

    /**
     * [d] in the form RequestLambda calls it: the drawable [leadingIcon] before the field calls
     * [onLeadingIconClick], the drawable [iconRes] after it calls [onIconClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: androidx.compose.ui.Modifier, value: String, onValueChange: (String) -> Unit, placeholder: String,
          readOnly: Boolean, shapeKind: Int, hintColor: Long, textColor: Long, isError: Boolean, singleLine: Boolean,
          keyboardOptions: Any?, keyboardActions: Any?, leadingIcon: Int?, iconRes: Int?, onLeadingIconClick: () -> Unit,
          onIconClick: () -> Unit, autoFocus: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int) {
        val leading: (() -> Unit)? = leadingIcon?.let { res ->
            { androidx.compose.material.IconButton(onClick = onLeadingIconClick) { androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(res), null) } }
        }
        val trailing: (() -> Unit)? = iconRes?.let { res ->
            { androidx.compose.material.IconButton(onClick = onIconClick) { androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(res), null) } }
        }
        TextField(value, onValueChange, modifier, readOnly = readOnly, placeholder = { Text(placeholder) }, leadingIcon = leading,
            trailingIcon = trailing, isError = isError, singleLine = singleLine)
    }

    /**
     * A book tile in [modifier]: the title, and [label] (the lix) when given; a click hands the book to
     * [onClick], a long press to [onLongClick]. The size and the two flags (0f, false) change nothing here.
     */
    @JvmStatic
    fun s(modifier: androidx.compose.ui.Modifier, book: Book, size: Float, onClick: (Book) -> Unit, onLongClick: (Book) -> Unit,
          primaryFlag: Boolean, secondaryFlag: Boolean, label: Long?, composer: Any? = null, changed: Int = 0) {
        val longPress = modifier.clickable { onClick(book) }.element("longClickable") { it.props["onLongClick"] = { onLongClick(book) } }
        Column(longPress) {
            Text(book.title)
            if (label != null) Text("LIX $label")
        }
    }

    /**
     * The signed-in Home lists (LibraryContent): [content] (the header) over the books being read
     * (a click opens one, see-all shows the loans; the go-to-library button while there are none), the reservations and
     * My list (a click opens the book, each with its see-all action), the reading-history entry
     * (or, with history logging off, the way to the data consent), the add-paper-book button, and
     * the popup of [popupType] while [showOfflinePopupState] holds true.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun t(
        content: Any?, readingNow: List<*>, reservations: List<*>, myList: List<*>, getCoverUrl: Function1<*, *>,
        removeMyListBook: Function1<*, *>, removeReservation: Function2<*, *, *>, onCheckoutClick: Function1<*, *>,
        materialDownloadState: androidx.compose.runtime.State<*>, loanProgressState: androidx.compose.runtime.State<*>,
        openElriDex: Function2<*, *, *>, showYourLoansGrid: Function0<*>, showReservationsGrid: Function0<*>,
        showMyListFullClick: Function0<*>, checkCanRenew: Function1<*, *>, returnLoan: Function1<*, *>,
        renewLoan: Function1<*, *>, onReservationClick: Function3<*, *, *, *>, canLoan: Function2<*, *, *>,
        showOfflinePopupState: androidx.compose.runtime.MutableState<*>, popupState: androidx.compose.runtime.MutableState<*>,
        cover: app.firebase.FirebaseProject?, onAddEvmeRiaClick: Function0<*>, enabled: Boolean,
        onGoToLibraryClick: Function0<*>, onGoToDataConsentClick: Function0<*>, profile: com.dorbelia.core.models.BaseProfile,
        onAllReadBooksClick: Function0<*>, popupType: androidx.compose.runtime.MutableState<*>, navController: Any?,
        composer: Any? = null, changed: Int = 0, changed1: Int = 0, changed2: Int = 0,
    ) {
        val str = { id: Int -> androidx.compose.ui.res.stringResource(id) }
        val openBook = openElriDex as (Any?, Any?) -> Any?
        Column {
            when (content) {
                is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(composer, 0)
                is Function0<*> -> content()
            }
            if (readingNow.isEmpty()) {
                app.ui.common.GoToLibraryButton { onGoToLibraryClick() }
            } else {
                val openLoan = onCheckoutClick as (Any?) -> Any?
                TextButton(onClick = { showYourLoansGrid() }) { Text(str(com.dorbelia.library.R.string.see_all)) }
                readingNow.filterIsInstance<com.dorbelia.core.models.ICheckoutBook>().forEach { book ->
                    Text(book.title, androidx.compose.ui.Modifier.clickable { openLoan(book) })
                }
            }
            if (reservations.isNotEmpty()) {
                TextButton(onClick = { showReservationsGrid() }) { Text(str(com.dorbelia.library.R.string.reservations)) }
                reservations.filterIsInstance<com.dorbelia.core.models.Reservation>().forEach { reservation ->
                    Text(reservation.title, androidx.compose.ui.Modifier.clickable { openBook(reservation.materialId, null) })
                }
            }
            if (myList.isNotEmpty()) {
                TextButton(onClick = { showMyListFullClick() }) { Text(str(com.dorbelia.library.R.string.general_my_list)) }
                myList.filterIsInstance<com.dorbelia.core.models.MyListBook>().forEach { book ->
                    Text(book.title, androidx.compose.ui.Modifier.clickable { openBook(book.materialId, book) })
                }
            }
            if (profile.historyConsent) {
                TextButton(onClick = { onAllReadBooksClick() }) { Text(str(com.dorbelia.library.R.string.profile_your_reading_history)) }
            } else {
                TextButton(onClick = { onGoToDataConsentClick() }) { Text(str(com.dorbelia.library.R.string.general_history_logging_is_disabled)) }
            }
            TextButton(onClick = { onAddEvmeRiaClick() }) { Text(str(com.dorbelia.library.R.string.add_paper_book)) }
            if (showOfflinePopupState.value == true) {
                if (popupType.value == app.home2.PopupType.Offline) {
                    app.home2.OfflineContent()
                } else {
                    Text(str(com.dorbelia.library.R.string.error_something_went_wrong_try_again_later))
                }
                TextButton(onClick = { (showOfflinePopupState as androidx.compose.runtime.MutableState<Any?>).value = false }) {
                    Text(str(android.R.string.ok))
                }
            }
        }
    }

    /** The gender step: [title], then every gender, [selected] marked; a tap hands it to [onSelect]; back calls [onBack]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(onBack: Function0<*>, selected: com.dorbelia.core.models.Gender?, title: String, onSelect: Function1<*, *>, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        Column {
            Text(title)
            for (gender in com.dorbelia.core.models.Gender.values()) {
                TextButton(onClick = { select(gender) }) { Text(if (gender == selected) "\u2713 " + gender.value else gender.value) }
            }
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
    }
    /**
     * A book's info line (app.obderex.BookInfoContent): its [type], then its listening time ([durationSeconds], in minutes)
     * for an audiobook, else its [wordCount]; a tap hands [materialId] to [onAction].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        modifier: Any?, height: Float, width: Float, type: com.dorbelia.core.models.BookType?, wordCount: Long?, durationSeconds: Double?,
        color: Long, onEvent: Function1<*, *>, onAction: Function1<*, *>, materialId: String?, composer: Any?, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val action = onAction as (Any?) -> Any?
        Column(androidx.compose.ui.Modifier.clickable { action(materialId) }) {
            if (type != null) Text(type.type)
            if (type == com.dorbelia.core.models.BookType.Audiobook) {
                if (durationSeconds != null) Text("${(durationSeconds / 60).toLong()} min")
            } else if (wordCount != null) {
                Text(wordCount.toString())
            }
        }
    }

    /**
     * A library-card form (StatsScreenLambda's second kind restarts it): [title] and [subtitle], the card number and
     * PIN fields over [inputs] (each change hands the new inputs to [onInputsChange]), [label] and [library], the
     * string [message] when given; the action button runs [onAction] while [enabled], then [onRetry] and [onBack].
     * [expanded] only styles it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(inputs: com.dorbelia.core.models.LibraryCardInputs, onInputsChange: (Any?) -> Any?, enabled: Boolean, onAction: () -> Any?,
          title: String?, subtitle: String?, label: String?, library: String?, expanded: Boolean, message: Int?,
          onRetry: () -> Any?, onBack: () -> Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column {
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            androidx.compose.material.TextField(inputs.cardNumber, { onInputsChange(inputs.copy(cardNumber = it.trim())) })
            androidx.compose.material.TextField(inputs.cardPin, { onInputsChange(inputs.copy(cardPin = it.trim())) })
            label?.let { Text(it) }
            library?.let { Text(it) }
            if (message != null && message != 0) Text(androidx.compose.ui.res.stringResource(message))
            TextButton(onClick = { onAction() }, enabled = enabled) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            TextButton(onClick = { onRetry() }) { Text("\u21bb") }
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
    }

    /**
     * The library-card check page of the sign-up pager: card number and PIN from [inputs] (edits to [onInputsChange]),
     * Verify ([onVerify]) and Submit ([onSubmit]), both off while [busy], and Next ([onStep]). The other callbacks
     * (next, select, dismiss, message, card input) are the page's own; [modifier] is not drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        onStep: Function0<*>, inputs: LibraryCardInputs, onInputsChange: Function1<*, *>, onVerify: Function0<*>, onNext: Function1<*, *>,
        onSelect: Function2<*, *, *>, onDismiss: Function1<*, *>, modifier: Any?, onMessage: Function1<*, *>, busy: Boolean,
        onCardInput: Function1<*, *>, onSubmit: Function0<*>, composer: Any?, changed: Int, defaults: Int,
    ) {
        val onUpdate = onInputsChange as (LibraryCardInputs) -> Any?
        Column {
            TextField(inputs.cardNumber, { onUpdate(inputs.copy(cardNumber = it.trim())) }, label = { Text("Card number") })
            TextField(inputs.cardPin, { onUpdate(inputs.copy(cardPin = it.trim())) }, label = { Text("PIN") })
            TextButton(onClick = { onVerify() }, enabled = !busy) { Text("Verify") }
            TextButton(onClick = { onSubmit() }, enabled = !busy) { Text("Submit") }
            TextButton(onClick = { onStep() }) { Text("Next") }
        }
    }

    /**
     * A check row (ReaderDispatchLambda kind 2): a checkbox showing whether [checked] holds true, whose tap runs [onClick], and a
     * button that runs [onSecondaryClick]; both only while [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Q0.p_2?, onClick: Function0<*>, enabled: Boolean, onSecondaryClick: Function0<*>, checked: D0.a0_2, composer: D0.o,
          changed: Int, defaults: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "row", modifier) {
            androidx.compose.runtime.composerEmitNode(composer, "checkbox", null, "checked" to (checked.value == true), "enabled" to enabled,
                "onCheckedChange" to { _: Boolean -> onClick() })
            androidx.compose.runtime.composerEmitNode(composer, "button", null, "enabled" to enabled, "onClick" to { onSecondaryClick() })
        }
    }

    /**
     * The paper-book checkout (its restart lambda app.checkout.ui.CheckoutDetailsContent): the [title], the [checkout]'s
     * book and authors, the [remaining] time (minutes:seconds of its milliseconds) and the [count]; one button each for
     * [onFirst]..[onFourth]. Nothing in the tree shows what [onSelect], [onEdit], [onConfirm], [index] and the slot
     * [content] take, so they are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(remaining: Long, count: Int, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, onFourth: Function0<*>,
          checkout: com.dorbelia.core.models.EvmeRiaCheckout?, title: String?, onSelect: Function1<*, *>, onEdit: Function1<*, *>,
          onConfirm: Function1<*, *>, index: Int, content: Function4<*, *, *, *, *>, composer: Any?, changed: Int, changed1: Int) =
        checkoutBody(remaining, count, checkout, title, listOf(onFirst, onSecond, onThird, onFourth))

    /**
     * The paper-book checkout in [modifier] (its restart lambdas CheckoutScreenContent and CheckoutBodyContent): what [o]
     * draws, with a button for each of the five callbacks; [body] runs once per checkout (a LaunchedEffect).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun q(modifier: androidx.compose.ui.Modifier?, remaining: Long, count: Int, onFirst: Function0<*>, onSecond: Function0<*>,
          onThird: Function0<*>, onFourth: Function0<*>, onFifth: Function0<*>, checkout: com.dorbelia.core.models.EvmeRiaCheckout?,
          title: String?, onSelect: Function1<*, *>, onEdit: Function1<*, *>, index: Int, content: Function4<*, *, *, *, *>,
          body: Function2<*, *, *>, composer: Any?, changed: Int, changed1: Int) {
        val effect = body as suspend (kotlinx.coroutines.CoroutineScope) -> Any?
        androidx.compose.runtime.LaunchedEffect(checkout) { effect(this) }
        Column(modifier ?: androidx.compose.ui.Modifier) {
            checkoutBody(remaining, count, checkout, title, listOf(onFirst, onSecond, onThird, onFourth, onFifth))
        }
    }

    private fun checkoutBody(remaining: Long, count: Int, checkout: com.dorbelia.core.models.EvmeRiaCheckout?, title: String?,
                             actions: List<Function0<*>>) {
        Column {
            title?.let { Text(it) }
            checkout?.let {
                Text(it.title)
                if (it.author.isNotEmpty()) Text(it.author.joinToString(", "))
            }
            val seconds = remaining / 1000
            Text("%d:%02d".format(seconds / 60, seconds % 60))
            Text("$count")
            actions.forEachIndexed { i, action -> TextButton(onClick = { action() }) { Text("${i + 1}") } }
        }
    }

    /**
     * The library-card form (DialogContent's kind 2): card number and PIN fields over [inputs] (each change hands the
     * new inputs to [onInputsChange]) and OK ([onSubmit]) while [enabled] and not [loading]; [modifier] is not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun m(modifier: Q0.p_2?, enabled: Boolean, inputs: com.dorbelia.core.models.LibraryCardInputs, onInputsChange: Function1<*, *>,
          onSubmit: Function0<*>, loading: Boolean, composer: Any?, changed: Int) {
        val change = onInputsChange as (Any?) -> Any?
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.TextField(inputs.cardNumber, { change(inputs.copy(cardNumber = it.trim())) })
            androidx.compose.material.TextField(inputs.cardPin, { change(inputs.copy(cardPin = it.trim())) })
            TextButton(onClick = { onSubmit() }, enabled = enabled && !loading) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
        }
    }

    /**
     * Two lists to pick from (app.ui.screens.ComposableActionWrapper kind 8): the items of [first], then of [second], a tap
     * handing the item to [onSelect] while [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(enabled: Boolean, onSelect: Function1<*, *>, first: List<*>?, second: List<*>?, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            ((first ?: emptyList<Any?>()) + (second ?: emptyList<Any?>())).forEach { item ->
                androidx.compose.material3.TextButton({ (onSelect as (Any?) -> Any?)(item) }, enabled = enabled) {
                    androidx.compose.material3.Text(item.toString())
                }
            }
        }
    }
}
