/*
 * Holds a reading time and a start and end position, each possibly null.
 */
package app.group

data class EvmeRiaPageAndReadingTime(
    val timeRead: Int?,
    val startFrom: Int?,
    val endAt: Int?
)
