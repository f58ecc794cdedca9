/*
 * Wraps AudioBookProgress.fromMap as a two-argument function over an untyped map and a string.
 */
package app.repository

import com.dorbelia.core.models.AudioBookProgress

class AudioProgressFromMapFunction : (Map<*, *>, String) -> AudioBookProgress {
    override fun invoke(map: Map<*, *>, string: String): AudioBookProgress {
        return AudioBookProgress.fromMap(map as Map<String, Any>, string)
    }
}
