package app.dorbelia.prefs

import kotlinx.serialization.json.Json

/**
 * The one Json instance the preference stores write their lists and maps with (SearchDataStore).
 * Unknown keys are skipped on reading, so older stored values still decode.
 */
val jsonFormatter = Json { ignoreUnknownKeys = true }
