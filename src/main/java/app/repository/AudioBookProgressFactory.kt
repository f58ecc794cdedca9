/*
 * Turns a field map and a document id into an AudioBookProgress by passing both to
 * AudioBookProgress.fromMap, so an instance can be called like a function.
 */
package app.repository

import com.dorbelia.core.models.AudioBookProgress

class AudioBookProgressFactory {
    operator fun invoke(map: Map<String, Any>, id: String): AudioBookProgress = AudioBookProgress.fromMap(map, id)
}
