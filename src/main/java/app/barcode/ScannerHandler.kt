package app.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * The add-paper-book scan's frame analyzer: each camera frame is read by ML Kit's text recognition, and the first
 * line that holds an ISBN-13 (978/979, hyphens and spaces left out, its check digit right) goes to [onIsbn].
 */
class ScannerHandler(private val onIsbn: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun analyze(image: ImageProxy) {
        val frame = image.image ?: return image.close()
        recognizer.process(InputImage.fromMediaImage(frame, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { text ->
                text.textBlocks.flatMap { it.lines }.firstNotNullOfOrNull { isbnIn(it.text) }?.let(onIsbn)
            }
            .addOnCompleteListener { image.close() }
    }

    private fun isbnIn(line: String): String? =
        Regex("97[89][0-9]{10}").find(line.replace(Regex("[- ]"), ""))?.value?.takeIf { isbn ->
            isbn.mapIndexed { i, c -> (c - '0') * (if (i % 2 == 0) 1 else 3) }.sum() % 10 == 0
        }
}
