package com.dorbelia.library.colibrio

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.auth.FirestorePaths
import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import org.robolectric.shadows.ShadowStatFs
import app.home.LoansViewModel
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.library.App
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.functions.backend.Books
import di.ClockTime
import java.io.File
import android.content.pm.PackageInfo
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.ActionMode
import java.time.Duration
import java.util.Locale
import org.robolectric.shadows.ShadowTextToSpeech
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import kotlinx.coroutines.flow.first
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.click
import testing.completeDownloads
import testing.epub
import testing.onWifi
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views

/** E1: a borrowed e-book read in the reader screen (ColibrioFragment over the Colibrio stand-in). */
@RunWith(RobolectricTestRunner::class)
class ColibrioFragmentTest {
    private val g = Graph()

    private var uid = ""

    /** The book's file as downloaded (the backend's stored bytes). */
    private lateinit var file: File

    /** Signs a user up, publishes the book m1 ("Dragons") and lends it to them; the app is on Home. */
    private fun lendBook(): Pair<MainActivity, Loan> {
        uid = g.signUp()
        g.put("users/$uid", "accepted_terms" to ClockTime.now())
        g.put("materials/m1", "title" to "Dragons", "type" to "ebook", "material_type" to "ebook", "loan_provider" to "pubhub")
        file = File(g.context.filesDir, "m1.epub").apply { writeBytes(Books.publish(g.projects.app, "m1.epub", epub())) }
        val activity = mainActivity()
        settle()
        val loans = (g.context as App).component.groupSyncService.get() as LoansViewModel
        val loan = g.run { loans.loanRepository.requestLoan("m1") }.loan!!
        settle()
        return activity to loan
    }

    /** [lendBook], then opens the loan's downloaded file in the reader from MainActivity. */
    private fun openBook(): MainActivity {
        val (activity, loan) = lendBook()
        activity.openBook(BookType.Ebook, bundleOf("loan" to loan, "bookPath" to file.toURI().toString(), "location" to ""))
        settle()
        return activity
    }

    private fun MainActivity.reader() = supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.single() as ColibrioFragment

    private fun MainActivity.page() = texts().single { it.startsWith("word") || it.startsWith("An egg") }

    /** The key [code], handed to the screen's key handlers, turns the first page on to the second. */
    private fun MainActivity.keyTurnsToPageTwo(code: Int) {
        assertTrue(dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)))
        settle()
        assertTrue(page(), page().startsWith("word251 "))
    }

    /** D3: a loan tapped on Home is downloaded through the signed link (DownloadManager, done when its completion is
     *  broadcast) and, tapped again, opens in the reader, its encrypted resources decrypted. */
    @Test
    fun loanFromHomeIsDownloadedThenOpens() {
        onWifi()
        val (activity, _) = lendBook()
        activity.click("Dragons")
        assertEquals(R.id.mainNav, activity.navController().currentDestination?.id)

        completeDownloads()
        activity.click("Dragons")
        assertEquals(R.id.ebookContainer, activity.navController().currentDestination?.id)
        assertTrue(activity.page(), activity.page().startsWith("word1 word2 "))
    }

    /** D2: a loan opened in the reader is marked as just opened (LoanManager-update_last_opened). */
    @Test
    fun openingALoanUpdatesItsLastOpenedTime() {
        val (activity, loan) = lendBook()
        g.store.set("shared/application_data/loans/${loan.id}", mapOf("last_opened_at" to ClockTime(0, 0)), true)
        activity.openBook(BookType.Ebook, bundleOf("loan" to loan, "bookPath" to file.toURI().toString(), "location" to ""))
        settle()
        assertTrue((g.doc("loans/${loan.id}")!!["last_opened_at"] as ClockTime).seconds > 0)
    }

    /** E1 (README's start): a book borrowed on its page is downloaded through its signed link (the system DownloadManager,
     *  room on the device) and Read there opens it at its first page, its resources decrypted. */
    @Test
    fun bookBorrowedOnItsPageOpensFromRead() {
        val activity = borrowOnItsPage()
        activity.click("Read")
        assertEquals(R.id.ebookContainer, activity.navController().currentDestination?.id)
        assertTrue(activity.page(), activity.page().startsWith("word1 word2 "))
    }

    /** E5: a book read on to its second page reopens there from its page's Read (its saved progress). */
    @Test
    fun readFromTheBookPageReopensAtTheSavedPage() {
        val activity = readOnToPageTwoAndBack()
        activity.click("Read")
        assertTrue(activity.page(), activity.page().startsWith("word251 "))
    }

    /** A3/E5: the player bar reopens the e-book last read, from its downloaded file, at its saved place. */
    @Test
    fun playerBarReopensTheBookAtItsSavedPlace() {
        val activity = readOnToPageTwoAndBack()
        click(activity.binding.composeTabs, "Dragons") { settle(bounded = true) }
        assertTrue(activity.page(), activity.page().startsWith("word251 "))
    }

    /** D3: a book downloaded on its page opens from its loan on Home, at its first page. */
    @Test
    fun bookDownloadedOnItsPageOpensFromHome() {
        val activity = borrowOnItsPage()
        activity.onBackPressedDispatcher.onBackPressed()
        settle(bounded = true)
        activity.click("Home") { settle(bounded = true) }
        activity.click("Dragons") { settle(bounded = true) }
        assertTrue(activity.page(), activity.page().startsWith("word1 word2 "))
    }

    /** [borrowOnItsPage], Read, a page turned (its progress saved), and back on the book page. */
    private fun readOnToPageTwoAndBack() = borrowOnItsPage().also { activity ->
        activity.click("Read")
        g.run { activity.reader().viewModel.pageStepInvoked(true) }
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle(bounded = true)
    }

    /** The book 9781111 opened from its link, borrowed there and downloaded. */
    private fun borrowOnItsPage(): MainActivity {
        ShadowStatFs.registerStats(g.context.getExternalFilesDir(null) ?: g.context.filesDir, 51200, 51200, 51200)
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, FirebaseProject.No)
        FirestorePaths(g.projects)
        uid = g.acceptedUser("organizations" to listOf("o1"), "selected_organization" to "o1")
        g.store.set("shared/application_data/organizations/o1", mapOf("name" to "School"), false)
        g.store.set("shared/material/isbns/9781111", mapOf("isbn" to "9781111", "title" to "Dragons", "type" to "ebook", "material_type" to "ebook"), false)
        g.put("materials/9781111", "title" to "Dragons", "type" to "ebook", "material_type" to "ebook", "loan_provider" to "pubhub")
        Books.publish(g.projects.app, "9781111.epub", epub())
        val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9781111"))).also { settle(bounded = true) }
        activity.click("Borrow") { settle(bounded = true) }
        completeDownloads()
        return activity
    }

    /** E1: the book opens at its first page in the reader, and a page step (what taps and page keys do) turns to the next. */
    @Test
    fun borrowedBookOpensAtItsFirstPageAndTurns() {
        val activity = openBook()
        assertEquals(R.id.ebookContainer, activity.navController().currentDestination?.id)
        assertTrue(activity.page().startsWith("word1 word2 "))

        g.run { activity.reader().viewModel.pageStepInvoked(true) }
        settle()
        assertTrue(activity.page(), activity.page().startsWith("word251 "))
    }

    /** E5: a page turn saves the book's progress (where it reopens) and records the page left as a reading stat of its 250 words. */
    @Test
    fun pageTurnSavesProgressAndAReadingStat() {
        val activity = openBook()
        g.run { activity.reader().viewModel.pageStepInvoked(true) }
        settle()
        val user = "shared/application_data/users/$uid"
        val progress = g.store.get("$user/book_progress/m1")!!
        assertEquals(activity.reader().viewModel.getReaderView().readingPosition!!.texts.single(), progress["cfi"])
        assertEquals(2.0 / 3, progress["progress"] as Double, 1e-9)
        val stat = g.store.get(g.store.list("$user/inbound_stats/ebook/entries", null).single())!!
        assertEquals(250L, (stat["words_read"] as Number).toLong())
    }

    /** E1: with volume-key paging on and the controls hidden, a volume-down key (handed to the screen's key handlers, innermost first) turns the page. */
    @Test
    fun volumeDownKeyTurnsThePage() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        viewModel.settingsState.onNext(ReaderSettingsV2(isVolumeButtonsToTurnPages = true))
        viewModel.isFullscreen.value = true
        settle()
        activity.keyTurnsToPageTwo(KeyEvent.KEYCODE_VOLUME_DOWN)
    }

    /** Opens the reader's settings sheet with its button. */
    private fun MainActivity.openSettings() {
        val settingsIcon = views().first { it.tooltipText == "d_7f0802e6" }
        generateSequence(settingsIcon) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }

    /** The switch in the row of the settings sheet's title [title]. */
    private fun MainActivity.switchBeside(title: String): View {
        val row = views().first { it is TextView && it.text == title }.parent as ViewGroup
        return (0 until row.childCount).map(row::getChildAt).single { it is CompoundButton }
    }

    /** E1: the settings sheet's list turns volume-key paging on and its reversing switch (the first commit's panel, by its
     *  title) reverses it: once the sheet gives way (here to the contents, whose pick closes it), volume-up turns forward. */
    @Test
    fun volumeKeysReversedFromTheSettingsSheet() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        activity.openSettings()
        activity.switchBeside("Volume keys").performClick()
        settle()
        assertTrue(viewModel.settingsState.value!!.isVolumeButtonsToTurnPages)
        activity.switchBeside(activity.getString(R.string.s_7f130566)).performClick()
        settle()
        assertTrue(viewModel.settingsState.value!!.isVolumeButtonsPageTurnReversed)

        activity.click("Contents")
        activity.click("The Cave")
        viewModel.isFullscreen.value = true
        settle()
        activity.keyTurnsToPageTwo(KeyEvent.KEYCODE_VOLUME_UP)
    }

    /** E1: a tap in the page's middle (the reading system's click) hides the controls; then a page-down key turns the page. */
    @Test
    fun middleTapHidesTheControlsAndAPageKeyTurns() {
        val activity = openBook()
        activity.reader().viewModel.getReaderView().click(0.5)
        settle()
        assertTrue(activity.texts().toString(), "Contents" !in activity.texts())
        activity.keyTurnsToPageTwo(KeyEvent.KEYCODE_PAGE_DOWN)
    }

    /** E1: the table of contents lists the book's chapters; choosing one shows its first page. */
    @Test
    fun contentsGoToTheChosenChapter() {
        val activity = openBook()
        activity.click("Contents")
        assertTrue(activity.texts().containsAll(listOf("The Cave", "The Egg")))

        activity.click("The Egg")
        assertEquals("An egg lay in the nest.", activity.page())
    }

    /** E1: a bookmark with a note is saved for the user, listed under Contents, and removed from its dialog. */
    @Test
    fun bookmarkWithANoteIsSavedListedAndRemoved() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        val cfi = viewModel.uiState.value!!.currentLocation.first
        g.run { viewModel.saveBookmark(BookmarkV2(cfi = cfi, text = "word1 word2", decryptedNote = "Dragons sleep here")) }
        settle()
        val stored = g.store.list("shared/application_data/users/$uid/bookmarks", null)
        assertEquals("word1 word2", g.store.get(stored.single())!!["text"])
        activity.click("Contents")
        assertTrue(activity.texts().contains("word1 word2"))

        val saved = viewModel.uiState.value!!.bookmarks.single()
        viewModel.uiState.onNext(viewModel.uiState.value!!.copy(selectedBookmark = Optional(saved)))
        settle()
        activity.click("Delete")
        assertEquals(emptyList<String>(), g.store.list("shared/application_data/users/$uid/bookmarks", null))
        assertEquals(emptyList<BookmarkV2>(), viewModel.uiState.value!!.bookmarks)
    }

    /** E1: a bookmark made from the bookmark tab with no text selected is saved at the page being read. */
    @Test
    fun newBookmarkIsSavedAtThePageRead() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        g.run { viewModel.pageStepInvoked(true) }
        settle()
        viewModel.uiState.onNext(viewModel.uiState.value!!.copy(activeTab = app.reader.ui.ReaderTab.Bookmark))
        settle()
        activity.click("Save")
        settle(500, 20) { g.store.list("shared/application_data/users/$uid/bookmarks", null).isNotEmpty() } // saved off the main thread
        val stored = g.store.get(g.store.list("shared/application_data/users/$uid/bookmarks", null).single())!!
        assertEquals(viewModel.getReaderView().readingPosition!!.texts.single(), stored["cfi"])
    }

    /** E1: reader settings picked in the settings sheet's list (a larger text size, a dark page colour) apply to the reading
     *  system's page style. */
    @Test
    fun darkThemeAndLargerTextApplyToThePage() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        activity.openSettings()
        repeat(7) { activity.click("+") }
        activity.click("Dark")

        val style = viewModel.getReaderView().options.publicationStyleOptions
        assertEquals(1.6, style.fontSizeScaleFactor!!.toDouble(), 0.0)
        assertEquals("#222222", style.palette?.backgroundLight)
    }

    /** E1: search in the book lists its hits by chapter, and a chosen hit shows its page. */
    @Test
    fun searchInTheBookGoesToTheChosenHit() {
        val activity = openBook()
        activity.click("Search")
        val query = activity.views().filterIsInstance<EditText>().single()
        query.setText("egg")
        settle()
        assertTrue(activity.texts().toString(), activity.texts().contains("The Egg"))

        activity.click("The Egg")
        assertEquals("An egg lay in the nest.", activity.page())
    }

    /** E1: a blank search (the harmless mistake) is run as none: the hits of the query before leave the list and the page's marks. */
    @Test
    fun blankSearchClearsTheHits() {
        val activity = openBook()
        activity.click("Search")
        activity.views().filterIsInstance<EditText>().single().setText("egg")
        settle()
        val marks = activity.reader().viewModel.searchSession.value!!.annotationLayer
        assertEquals(1, marks.annotations.size)

        activity.views().filterIsInstance<EditText>().single().setText("  ")
        settle()
        assertTrue(activity.texts().toString(), "The Egg" !in activity.texts())
        assertEquals(0, marks.annotations.size)
    }

    /** E1: with a system WebView older than 52 the reader can't run: the store opens on the WebView's page and the reader closes. */
    @Test
    fun outdatedWebViewSendsToTheStore() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "51.0.2704.90" })
        val activity = openBook()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.webview", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(activity.navController().currentDestination?.id != R.id.ebookContainer)
    }

    /** E1: the dyslexia font becomes the page's font (the reader's bundled face), and the reading aid, once on, shows over the page with its play control. */
    @Test
    fun dyslexiaFontAndReadingAidApply() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        assertTrue(activity.views().none { it.contentDescription == "Play" })
        viewModel.settingsState.onNext(ReaderSettingsV2(fontType = ReaderSettingsV2.Font.OpenDyslexic, isReadingAidEnabled = true))
        settle()

        val fonts = viewModel.getReaderView().options.publicationStyleOptions.fontSet!!
        assertEquals(ReaderSettingsV2.Font.OpenDyslexic.font, fonts.defaults?.fontFamily)
        assertTrue(fonts.fontFaces.any { it.family == ReaderSettingsV2.Font.OpenDyslexic.font })
        assertTrue(activity.views().any { it.contentDescription == "Play" })
    }

    /** A text-selection action mode as the system starts it over the reader's selection, its menu in memory. */
    private fun selectionMode(activity: MainActivity) = object : ActionMode() {
        private val menu = RoboMenu(activity)
        override fun getMenu(): Menu = menu
        override fun getMenuInflater() = MenuInflater(activity)
        override fun setTitle(title: CharSequence?) {}
        override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}
        override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}
        override fun invalidate() {}
        override fun finish() {}
        override fun getTitle(): CharSequence? = null
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
    }

    /** E1: the selection menu's bookmark action opens the bookmark tab on the selected text; saved with a note (which closes
     *  it, the note stored encrypted) it is a highlight, marked on the page and listed under Contents; a tap on its mark opens
     *  it with its note, and it is deleted there. */
    @Test
    fun selectionMenuSavesAHighlightWithANote() {
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        viewModel.getReaderView().select(viewModel.getReaderView().readingPosition, "word1 word2")
        val mode = selectionMode(activity)
        activity.onActionModeStarted(mode)
        settle()
        val menu = mode.menu
        ((0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Reader selection bookmark" } as RoboMenuItem).click()
        settle()
        activity.views().filterIsInstance<EditText>().single().setText("Dragons sleep here")
        settle()
        activity.click("Save")
        settle(500, 20) { viewModel.uiState.value!!.bookmarks.singleOrNull()?.decryptedNote == "Dragons sleep here" } // saved and read back off the main thread

        val saved = viewModel.uiState.value!!.bookmarks.single()
        assertEquals("word1 word2" to "Dragons sleep here", saved.text to saved.decryptedNote)
        assertEquals(listOf(saved), g.run { viewModel.highlights.first() })
        val stored = g.store.get(g.store.list("shared/application_data/users/$uid/bookmarks", null).single())!!
        assertTrue(stored.toString(), stored["encrypted_note"].let { it is String && it != "Dragons sleep here" })
        val marks = viewModel.annotationLayer!!
        assertEquals(1, marks.annotations.size)
        assertTrue("Save" !in activity.texts())
        activity.click("Contents")
        assertTrue(activity.texts().contains("word1 word2"))

        activity.click("word1 word2") // back on its page, a tap on its mark opens it; Delete removes it
        marks.click(marks.annotations.single())
        settle(500, 20) { activity.views().filterIsInstance<EditText>().any { it.text.isNotEmpty() } } // the note is shown once read back
        assertEquals(listOf("Dragons sleep here"), activity.views().filterIsInstance<EditText>().map { it.text.toString() })
        activity.click("Delete")
        assertEquals(emptyList<BookmarkV2>(), g.run { viewModel.highlights.first() })
        assertEquals(0, marks.annotations.size)
    }

    /** E1 listen mode: with Android's text-to-speech ready (a voice for the book's language), the selection menu's read-aloud
     *  action speaks the book from the selected sentence on, through TTS. */
    @Test
    fun selectionIsReadAloudThroughTextToSpeech() {
        val voice = Voice("en-us-x-one", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
        ShadowTextToSpeech.addVoice(voice)
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        viewModel.ttsUtil.tts.voice = voice // the engine's default voice, which Robolectric's engine lacks
        shadowOf(viewModel.ttsUtil.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        settle(step = Duration.ofSeconds(1), until = { viewModel.ttsPlayer.value?.syncMediaPlayer != null })
        activity.click("Contents")
        activity.click("The Egg")
        viewModel.getReaderView().select(viewModel.getReaderView().readingPosition, "An egg")
        val mode = selectionMode(activity)
        activity.onActionModeStarted(mode)
        settle()
        ((0 until mode.menu.size()).map { mode.menu.getItem(it) }.single { it.title == "Reader selection read aloud" } as RoboMenuItem).click()
        settle()
        assertEquals("An egg lay in the nest.", shadowOf(viewModel.ttsUtil.tts).lastSpokenText)
    }

    /** E1 listen mode: for a book whose only way of listening is speech, the reader's listen button shows the player at once,
     *  and its Listen speaks the page through TTS (the first commit's player control). */
    @Test
    fun listenButtonSpeaksThePageThroughTextToSpeech() {
        val voice = Voice("en-us-x-one", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
        ShadowTextToSpeech.addVoice(voice)
        val activity = openBook()
        val viewModel = activity.reader().viewModel
        viewModel.ttsUtil.tts.voice = voice
        shadowOf(viewModel.ttsUtil.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        settle(step = Duration.ofSeconds(1), until = { viewModel.ttsPlayer.value?.syncMediaPlayer != null })
        assertEquals(listOf(app.reader.ReaderMode.TTS), viewModel.contentTypes.value)
        assertTrue("Listen" !in activity.texts())

        generateSequence(activity.views().first { it.tooltipText?.toString() == "Filled.PlayArrow" }) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        activity.click("Listen")
        assertTrue(shadowOf(viewModel.ttsUtil.tts).lastSpokenText, shadowOf(viewModel.ttsUtil.tts).lastSpokenText.startsWith("word1 word2"))
    }
}
