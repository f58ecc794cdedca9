package app.dorbelia.prefs

import android.app.DownloadManager
import android.database.Cursor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import java.util.regex.Pattern

object DataUtils {

    /**
     * Created once, when DataUtils is first initialized, and shared by all callers.
     */
    val sharedHelper = ua.a_2()

    /**
     * Null and unsupported types give null. A string such as "1e3" parses to 1000.0, and "abc"
     * gives null.
     */
    fun toDouble(obj: Any?): Double? {
        return when (obj) {
            is Int -> obj.toDouble()
            is Long -> obj.toDouble()
            is Double -> obj
            is Float -> obj.toDouble()
            is String -> {
                // Try to convert a string to a double
                obj.toDoubleOrNull()
            }
            else -> null
        }
    }

    /**
     * Long narrows by wrapping, so 4294967297L gives 1. Double and Float truncate toward zero (2.9
     * gives 2, -2.9 gives -2). A string such as "2.5" gives null, not 2.
     */
    fun toInteger(value: Any?): Int? {
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            is Float -> value.toInt()
            is String -> if (value.isEmpty()) null else value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Double truncates toward zero. Strings must be whole numbers, so "3.0" gives null.
     */
    fun toLong(value: Any?): Long? {
        return when (value) {
            is Int -> value.toLong()
            is Long -> value
            is Double -> value.toLong()
            is Float -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }
    }

    fun readDownloadStatus(cursor: Cursor): EbookDownloadStatus {
        // Helpers to get values from the cursor
        val id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
        // Any status outside the five DownloadManager constants maps to NotStarted.
        val state = when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            DownloadManager.STATUS_PENDING -> DownloadState.Waiting
            DownloadManager.STATUS_PAUSED -> DownloadState.Paused
            DownloadManager.STATUS_RUNNING -> DownloadState.Downloading
            DownloadManager.STATUS_SUCCESSFUL -> DownloadState.Finished
            DownloadManager.STATUS_FAILED -> DownloadState.Error
            else -> DownloadState.NotStarted
        }
        val bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        // Progress is a fraction: 512 of 2048 bytes gives 0.25. A non-positive total or byte count
        // gives 0.0 instead of dividing.
        val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

        // calculate progress from bytes so far and total bytes
        val progress = if (totalBytes <= 0 || bytesSoFar <= 0) 0.0 else bytesSoFar.toDouble() / totalBytes

        // A null local URI or title is passed on as an empty string.
        val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))

        val errorCodeIndex: Int = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        val errorCode = if (cursor.isNull(errorCodeIndex)) 0 else cursor.getInt(errorCodeIndex)

        return EbookDownloadStatus(id, localUri ?: "", title ?: "", state, progress)
    }

    /**
     * Highlight matching parts of the search text in the AnnotatedString.
     *
     * @receiver The source text where we have to find and highlight the searchedText.
     * @param query The text to search for in the source text. It could be multiple words.
     * @return The AnnotatedString with highlighted parts.
     */

    fun String.highlightMatches(
        query: String
    ): AnnotatedString {
        // The query is split on single spaces only, blank words are dropped, and each word is
        // matched literally and case-insensitively. For "Harry Potter" with query "har arr", the
        // ranges 0..2 and 1..3 merge into 0..3, so "Harr" is styled and "y Potter" is left plain.
        val text = this
        val styledText = AnnotatedString.Builder()

        // Find the query positions in the text
        val ranges = mutableListOf<IntRange>()

        query.split(" ")
            .filter { !it.isBlank() }  // Filter out any blank query
            .forEach { queryWord ->
                val queryRegex = Pattern.quote(queryWord)  // Escape any special characters in the query
                val matches = Regex(
                    queryRegex,
                    RegexOption.IGNORE_CASE
                ).findAll(text)
                matches.forEach { matchResult ->
                    ranges.add(matchResult.range)
                }
            }

        // Sort ranges by their start index and merge overlapping or adjacent ones
        val mergedRanges = if (ranges.isEmpty()) {
            emptyList()
        } else {
            val sortedRanges = ranges.sortedBy { it.first }
            val result = mutableListOf<IntRange>()
            var current = sortedRanges.first()
            for (range in sortedRanges.drop(1)) {
                // The +1 also merges touching ranges: 0..2 and 3..5 become 0..5, giving one span
                // instead of two.
                if (range.first <= current.last + 1) { // Check overlap or contiguity
                    current = IntRange(current.first, maxOf(current.last, range.last))  // Merge ranges
                } else {
                    result.add(current)
                    current = range
                }
            }
            result.add(current)
            result
        }

        var currentIndex = 0

        // Style the matched areas
        mergedRanges.sortedBy { it.first }.forEach { range ->
            if (range.first > currentIndex) {
                // Append non-matching text before the match
                styledText.append(text.substring(currentIndex, range.first))
            }

            // Apply the styling to ranges of query matches
            styledText.withStyle(SpanStyle(fontWeight = D1.z_2.Z)) {
                append(
                    text.substring(range),
                )
            }

            // IntRange is inclusive, so the next unstyled text starts one past last.
            currentIndex = range.last + 1
        }

        // Append any remaining non-matching text after the last match
        if (currentIndex < text.length) {
            styledText.append(text.substring(currentIndex))
        }

        // If there are no matches, just add the original text un-changed
        if (styledText.length == 0) {
            styledText.append(text)
        }

        return styledText.toAnnotatedString()
    }
}
