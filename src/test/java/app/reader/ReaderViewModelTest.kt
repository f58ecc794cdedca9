package app.reader

import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.home.LoansViewModel
import app.mlkit.util.MlKitUtils
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.dorbelia.library.App
import com.google.firebase.functions.backend.Books
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReaderViewModelTest {
    private val g = Graph()
    private val component = AppComponent(MlKitUtils(0), g.context as App)

    private fun epub(): ByteArray {
        val files = linkedMapOf(
            "META-INF/container.xml" to """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container" version="1.0"><rootfiles><rootfile full-path="OEBPS/book.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""",
            "OEBPS/book.opf" to """<package xmlns="http://www.idpf.org/2007/opf" version="3.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Dragons</dc:title><dc:language>en</dc:language></metadata><manifest><item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/></manifest><spine><itemref idref="c1"/></spine></package>""",
            "OEBPS/c1.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Deep in the cave slept a dragon.</p></body></html>",
        )
        return ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { zip -> files.forEach { (n, t) -> zip.putNextEntry(ZipEntry(n)); zip.write(t.toByteArray()) } } }.toByteArray()
    }

    /** E1: a borrowed e-book, encrypted, opens with no key cached: the reader unwraps the key the loan's link request hands the signed-in user. */
    @Test
    fun borrowedEncryptedBookOpensWithTheKeyOfItsLoan() {
        g.signUp()
        g.put("materials/m1", "title" to "Dragons", "type" to "ebook", "material_type" to "ebook", "loan_provider" to "pubhub")
        // the downloaded file: the book as the backend stores it
        val book = File(g.context.filesDir, "m1.epub").apply { writeBytes(Books.publish(g.projects.app, "m1.epub", epub())) }
        val loan = g.run { (component.groupSyncService.get() as LoansViewModel).loanRepository.requestLoan("m1") }.loan!!
        val viewModel = (component.fragmentInjectorFactories.get() as ViewModelProvider.Factory).create(ReaderViewModel::class.java)
        viewModel.readingSystemEngine = ColibrioReadingSystemView(g.context).readingSystemEngine
        viewModel.bookPath = book.path

        var opened: EpubReaderPublication? = null
        g.run { viewModel.loadLoan(loan); viewModel.initReader { opened = it } }

        assertEquals("Deep in the cave slept a dragon.", opened?.spine?.single()?.text)
    }
}
