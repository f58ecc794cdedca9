package app.ui.support

/** Routes of the group overview's student screens, by the student's uid and the tab key. */
class MessageKeys private constructor() {
    /** The student-details route that opens on tab [key]. */
    fun route(uid: String, key: String): String = "group_overview/student_details/$uid/$key"

    companion object {
        val instance = MessageKeys()
    }
}
