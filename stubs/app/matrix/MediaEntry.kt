// Stand-in for androidx.media3.common.MediaItem under the renamed name app.matrix.MediaEntry (its metadata's browsable flag).
package app.matrix

class MediaEntry(val mediaId: String, val metadata: Metadata) {
    class Metadata(val browsable: Boolean?)
}
