// Stand-in for Media3's TrackGroup under the renamed name tracks.TrackGroupInfo.
package tracks

typealias TrackGroupInfo = androidx.media3.common.TrackGroup
