// Stand-in for Compose foundation's ScrollState.animateScrollBy under the R8 name t0 (the host package of
// androidx.datastore.preferences.protobuf): scrolls by [delta] pixels at once (no animation).
package androidx.datastore.preferences.protobuf

suspend fun scrolling.ScrollPosition.t0(delta: Float): Float = scrollBy(delta)
