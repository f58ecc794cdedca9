// Stand-in for Media3 DownloadNotificationHelper under its obfuscated name k3.t_2: the real class.
package k3

typealias t_2 = androidx.media3.exoplayer.offline.DownloadNotificationHelper
