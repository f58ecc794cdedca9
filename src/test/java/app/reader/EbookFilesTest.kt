package app.reader

import app.dorbelia.prefs.EbookDownloadManager
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadState
import java.io.File
import java.security.MessageDigest
import java.util.zip.Deflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** D3: a downloaded e-book is found on disk and its encrypted resources are opened. */
@RunWith(RobolectricTestRunner::class)
class EbookFilesTest {
    private val text = "<html><body>Chapter one. ".repeat(40).toByteArray()

    @Test
    fun encryptedCompressedChapterIsDecryptedAndInflated() {
        assertArrayEquals(text, openSealedChapter(text.size))
        // encryption.xml gives no OriginalLength: the chapter inflates to far more than twice its sealed size
        assertArrayEquals(text, openSealedChapter(null))
    }

    private fun openSealedChapter(originalLength: Int?): ByteArray {
        val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true).apply { setInput(text); finish() }
        val packed = ByteArray(4096).let { it.copyOf(deflater.deflate(it)) }
        val iv = ByteArray(16) { 7 }
        val sealed = iv + Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }.doFinal(packed)

        val decryptor = ResourceDecryptor().apply { secret = key }
        return decryptor.decrypt(sealed, k7.f_2("OEBPS/ch1.xhtml", "application/xhtml+xml"), j7.a_2("OEBPS/ch1.xhtml", decryptor.getName(), null, j7.d_2(8, originalLength)))
    }

    @Test
    fun obfuscatedFontIsUnmaskedOverItsFirst1040Bytes() {
        val font = ByteArray(3000) { (it % 251).toByte() }
        val id = "urn:uuid:1234 5678"
        val mask = MessageDigest.getInstance("SHA-1").digest("urn:uuid:12345678".toByteArray())
        val masked = ByteArray(3000) { i -> if (i < 1040) (font[i].toInt() xor mask[i % 20].toInt()).toByte() else font[i] }
        assertArrayEquals(font, ResourceDecryptor(id).decrypt(masked, k7.f_2("font.otf", null), j7.a_2("font.otf", "", null, null)))
    }

    @Test
    fun bookFileLeftOnDiskCountsAsDownloaded() {
        val manager = EbookDownloadManager(RuntimeEnvironment.getApplication())
        File(manager.ensureTypeDir(BookType.Ebook), manager.buildFileName("m1", "u1", BookType.Ebook)).writeBytes(text)
        val status = manager.getDownloadedStatus("m1", "u1")!!
        assertEquals(DownloadState.Finished, status.state)
        assertEquals(text.size.toLong(), File(java.net.URI(status.filePath)).length())
    }
}
