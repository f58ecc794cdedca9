// Stand-ins for a library's handler factory under the renamed names playback.HandlerFactory/PlaybackHandler/PlaybackDefaults, as
// app.core.AnimationKeyProvider makes a handler from a config and the defaults; nothing shows more of them.
package playback

import config.HandlerConfig

interface HandlerFactory {
    fun createHandler(config: HandlerConfig): PlaybackHandler
}

class PlaybackHandler(val config: HandlerConfig, val defaults: PlaybackDefaults)

class PlaybackDefaults private constructor() {
    companion object {
        @JvmField val DEFAULT = PlaybackDefaults()
    }
}
