package reader

import android.os.ParcelFileDescriptor
import app.reader.ReaderSearchController
import app.reader.ResourceDecryptor
import app.reader.io.FileDescriptorSource
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import com.colibrio.readingsystem.base.EpubRandomAccessDataSourceLoadConfig
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.colibrio.readingsystem.base.ReadingSessionOptions
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** E1: the reader's in-book search finds the words and names the contents entry each hit is in. */
@RunWith(RobolectricTestRunner::class)
class ReaderSearcherTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun epub(): File {
        val files = linkedMapOf(
            "META-INF/container.xml" to """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container" version="1.0"><rootfiles><rootfile full-path="OEBPS/book.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""",
            "OEBPS/book.opf" to """<package xmlns="http://www.idpf.org/2007/opf" version="3.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Dragons</dc:title><dc:language>en</dc:language></metadata>
                <manifest><item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/><item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="c2.xhtml" media-type="application/xhtml+xml"/><item id="c3" href="c3.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/><itemref idref="c3"/></spine></package>""",
            "OEBPS/nav.xhtml" to """<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body><nav epub:type="toc"><ol>
                <li><a href="c1.xhtml">Part One</a><ol><li><a href="c1.xhtml">The Village</a></li><li><a href="c2.xhtml">The Cave</a></li></ol></li>
                <li><a href="c3.xhtml">The Flight</a></li></ol></nav></body></html>""",
            "OEBPS/c1.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>A quiet village by the sea.</p></body></html>",
            "OEBPS/c2.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Deep in the cave slept a dragon.</p></body></html>",
            "OEBPS/c3.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>The Dragon woke and flew away.</p></body></html>",
        )
        val file = File(context.cacheDir, "dragons.epub")
        ZipOutputStream(file.outputStream()).use { zip -> files.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) } }
        return file
    }

    @Test
    fun hitsAreNamedByTheNestedChapterTheyAreIn() = runBlocking<Unit> {
        // loaded as the reader view model loads it; the search set up as ReaderEventCallback (10) does
        val engine = ColibrioReadingSystemView(context).readingSystemEngine
        val source = FileDescriptorSource(ParcelFileDescriptor.open(epub(), ParcelFileDescriptor.MODE_READ_ONLY))
        lateinit var publication: EpubReaderPublication
        engine.loadEpub(EpubRandomAccessDataSourceLoadConfig(source, ReadingSessionOptions("p", "u"), listOf(ResourceDecryptor())), { publication = it }, { throw it })
        engine.readerView.setReaderDocuments(publication.spine) // as the publication-loaded callback does
        lateinit var navigation: ReaderPublicationNavigationData
        publication.fetchPublicationNavigation({ navigation = it }, { throw it })
        val searcher = ReaderSearcher(ReaderSearchController(engine.readerDocumentSearch, engine.readerView, publication, navigation))

        val hits = searcher.search(searcher.iterator("dragon"), 10)!!

        assertEquals(listOf("dragon" to listOf("The Cave"), "Dragon" to listOf("The Flight")), hits.map { (item, chapters) -> item.matchingText to chapters })
    }
}
