// Stand-in for Media3's TrackGroup (renamed tracks.TrackGroupInfo): the formats of one track of a type.
package tracks

class TrackGroupInfo(val id: String, val type: Int, vararg val formats: String)
