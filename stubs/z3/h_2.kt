// Stand-in for Media3 DownloadManager under its obfuscated name z3.h_2: the real class.
package z3

typealias h_2 = androidx.media3.exoplayer.offline.DownloadManager
