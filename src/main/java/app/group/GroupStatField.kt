package app.group

/** The field a group's member rows are ordered by. */
enum class GroupStatField {
    Name,
    Minutes,
    Stars,
    Streak
}
