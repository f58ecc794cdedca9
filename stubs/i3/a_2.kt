// Stand-in for Media3 DownloadManager under its obfuscated name i3.a_2: the real class.
package i3

typealias a_2 = androidx.media3.exoplayer.offline.DownloadManager
