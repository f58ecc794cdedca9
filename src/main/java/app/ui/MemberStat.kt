package app.ui

import com.dorbelia.core.models.GroupStats

/**
 * One member's line in the group stats card: [pagesRead] is the member's reading in the period
 * (in minutes, as the group stats hold no page counts) and [score] the stars earned.
 */
data class MemberStat(val uid: String, val name: String, val pagesRead: Int, val score: Int)

/** The group's members as the stats card ranks them; a member without a display name shows the name. */
val GroupStats.individualStats: List<MemberStat>
    get() = persons.map { MemberStat(it.uid, it.displayName.ifEmpty { it.name }, (it.secondsRead / 60).toInt(), it.stars) }
